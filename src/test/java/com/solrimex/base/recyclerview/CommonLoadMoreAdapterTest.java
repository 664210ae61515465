/*
 * Checks CommonLoadMoreAdapter, which adds a footer row after the data while load-more is enabled
 * and calls the listener each time that footer is bound. The subclass binds each item as its text
 * plus its position, so rows read a0, b1 and so on. layout measures and lays out a detached 480 by
 * 800 RecyclerView by hand so that rows get bound.
 */
package com.solrimex.base.recyclerview;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.recyclerview.base.ViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonLoadMoreAdapterTest {
    private final List<String> data = new ArrayList<>(Arrays.asList("a", "b"));
    /**
     * The test adds to data directly, relying on the adapter reading this same list after
     * notifyDataWithFooterSetChanged.
     */
    private final CommonLoadMoreAdapter<String> adapter = new CommonLoadMoreAdapter<String>(
            RuntimeEnvironment.getApplication(), android.R.layout.simple_list_item_1, data) {
        @Override
        protected void convert(ViewHolder holder, String s, int position) {
            holder.setText(android.R.id.text1, s + position);
        }
    };
    private final RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
    private int loads;

    private void layout() {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
    }

    private String rowText(int i) {
        return ((TextView) list.getChildAt(i)).getText().toString();
    }

    @Test
    public void footerAsksForNextPageEachTimeItIsBoundWhileEnabled() {
        adapter.setOnLoadMoreListener(() -> loads++);
        adapter.setLoadMoreEnable(true);
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        layout();

        assertEquals(3, list.getChildCount());
        assertEquals("a0", rowText(0));
        assertEquals("b1", rowText(1));
        // Binding the footer at position 2 fires the first load.
        assertEquals("加载中...", rowText(2));
        assertEquals(1, loads);

        data.add("c");
        // After c is added the footer moves to position 3 and is bound again, which fires the
        // second load.
        adapter.notifyDataWithFooterSetChanged();
        layout();
        assertEquals("c2", rowText(2));
        assertEquals(2, loads);

        adapter.setLoadMoreEnable(false);
        adapter.notifyDataWithFooterSetChanged();
        layout();
        // With load-more off the footer is gone, leaving the three data rows, and no further load
        // fires.
        assertEquals(3, list.getChildCount());
        assertEquals(2, loads);
    }

    @Test
    public void noFooterAndNoLoadWhileDisabledOrWithoutListener() {
        adapter.setOnLoadMoreListener(() -> loads++);
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        layout();
        // Load-more is off by default, so only the two data rows appear.
        assertEquals(2, list.getChildCount());

        adapter.setOnLoadMoreListener(null);
        adapter.setLoadMoreEnable(true);
        adapter.notifyDataWithFooterSetChanged();
        layout();
        // Enabling load-more without a listener still shows no footer and fires nothing.
        assertEquals(2, list.getChildCount());
        assertEquals(0, loads);
    }
}
