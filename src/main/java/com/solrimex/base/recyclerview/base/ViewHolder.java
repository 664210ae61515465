/*
 * Wraps a row view and caches child lookups by id, so repeated binds of a recycled row skip
 * findViewById. Each setter returns the holder so that calls can be chained.
 */
package com.solrimex.base.recyclerview.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder that looks each child view up once and keeps it by id.
 */
public class ViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
    }

    public View getConvertView() {
        return itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        // An id that is not found caches null and is looked up again on the next call. Asking for
        // the wrong view type fails with a ClassCastException at the caller.
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public ViewHolder setText(int viewId, String text) {
        this.<TextView>getView(viewId).setText(text);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // A hidden view is set to GONE, so it takes up no space in the layout.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int resId) {
        getView(viewId).setBackgroundResource(resId);
        return this;
    }
}
