/*
 * Lays out five fixed-size chips in a RecyclerView driven by FlowLayoutManager and checks where
 * each chip lands and when the list may scroll. layOut runs the measure and layout passes by hand,
 * since the list is never attached to a window, and each test picks only the height.
 */
package com.ixlevex.runer.utils.recycleview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowLayoutManagerTest {
    /** Five 40x20 chips in a 100 px wide list: two per line. */
    private RecyclerView layOut(int height) {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        FlowLayoutManager manager = new FlowLayoutManager();
        list.setLayoutManager(manager);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View chip = new View(parent.getContext());
                // Fixed RecyclerView.LayoutParams give every chip exactly 40 by 20 px, so the
                // expected positions can be worked out by hand.
                chip.setLayoutParams(new RecyclerView.LayoutParams(40, 20));
                return new RecyclerView.ViewHolder(chip) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
        // Exact specs fix the list at 100 px wide and the given height; layout then makes the
        // manager place its children.
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, height);
        return list;
    }

    @Test
    public void wrapsToANewLineWhenAChipDoesNotFit() {
        RecyclerView list = layOut(200);
        assertEquals(5, list.getChildCount());
        // Chips 0 and 1 fill x 0 to 80. Chip 2 would end at 120, past 100, so it starts a new line
        // at y 20, and the same wrap puts chip 4 at y 40.
        int[][] expected = {{0, 0}, {40, 0}, {0, 20}, {40, 20}, {0, 40}};
        for (int i = 0; i < 5; i++) {
            assertEquals(expected[i][0], list.getChildAt(i).getLeft());
            assertEquals(expected[i][1], list.getChildAt(i).getTop());
        }
        // At 200 px tall all three 20 px lines fit, so the manager must refuse vertical scrolling.
        assertFalse(list.getLayoutManager().canScrollVertically());
    }

    @Test
    public void scrollsWhenLinesAreTallerThanTheView() {
        RecyclerView list = layOut(30);
        assertTrue(list.getLayoutManager().canScrollVertically());
        // Asking for 100 px checks that scrolling is clamped at the end of the content.
        list.scrollBy(0, 100);
        // Content is 60 px tall, so at most 30 px can be scrolled.
        assertEquals(40 - 30, list.getChildAt(4).getTop());
    }
}
