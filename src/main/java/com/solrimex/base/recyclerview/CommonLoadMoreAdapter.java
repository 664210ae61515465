/*
 * Adds one position after the data rows for a footer, whose view type is distinct from every
 * row's; binding that position is what triggers the next load. Neither setter notifies the
 * adapter, so turning the footer on or off needs setLoadMoreEnable or setOnLoadMoreListener
 * followed by notifyDataWithFooterSetChanged.
 */
package com.solrimex.base.recyclerview;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * CommonAdapter with a "加载中..." footer row while load-more is enabled and a listener is set.
 * Each time the footer is bound the listener runs once, so it should fetch the next page.
 */
public abstract class CommonLoadMoreAdapter<T> extends CommonAdapter<T> {
    /**
     * Integer.MAX_VALUE keeps the footer type apart from type 0, which the inherited
     * getItemViewType gives every data row.
     */
    private static final int TYPE_FOOTER = Integer.MAX_VALUE;

    private boolean loadMoreEnable;
    private OnLoadMoreListener onLoadMoreListener;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public CommonLoadMoreAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /**
     * Redraws the rows and adds or removes the footer after setLoadMoreEnable.
     */
    public void notifyDataWithFooterSetChanged() {
        notifyDataSetChanged();
    }

    private boolean hasFooter() {
        return loadMoreEnable && onLoadMoreListener != null;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 items, the footer sits at position 5, just past the last row. When the footer is
        // off, position 5 is not part of the count and is never asked for.
        return position == super.getItemCount() ? TYPE_FOOTER : super.getItemViewType(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return super.onCreateViewHolder(parent, viewType);
        }
        TextView footer = new TextView(parent.getContext());
        // Converts 12dp to pixels: at density 2.0, that is 24 px on each side.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        footer.setPadding(pad, pad, pad, pad);
        footer.setGravity(Gravity.CENTER);
        footer.setText("加载中...");
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(footer);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) != TYPE_FOOTER) {
            super.onBindViewHolder(holder, position);
        } else if (hasFooter()) {
            onLoadMoreListener.onLoadMore();
        }
    }
}
