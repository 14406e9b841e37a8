/*
 * Sets list or grid layout managers on a RecyclerView, oriented vertically or horizontally and
 * never reversed.
 */
package com.evrivo.glamera.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewUtils {

    public static void setupRecyclerView(RecyclerView recyclerView, boolean vertical) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                vertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
    }

    /**
     * spanCount is columns for a vertical grid and rows for a horizontal one, so 2 gives two
     * columns when vertical. A count below 1 throws.
     */
    public static void initGridRecycler(RecyclerView recyclerView, int spanCount, boolean vertical) {
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount,
                vertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false));
    }
}
