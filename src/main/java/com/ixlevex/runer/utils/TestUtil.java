/*
 * Builds a RecyclerView adapter that inflates the given layout for each row and binds nothing, so
 * a list shows count identical rows.
 */
package com.ixlevex.runer.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TestUtil {
    /**
     * A placeholder adapter showing count empty rows of the given layout.
     */
    public static RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter(Context context, int layoutId, int count) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false so the RecyclerView, not the inflater, adds the row, while
                // the parent still supplies its layout params.
                View view = LayoutInflater.from(context).inflate(layoutId, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // A count of zero shows an empty list.
                return count;
            }
        };
    }
}
