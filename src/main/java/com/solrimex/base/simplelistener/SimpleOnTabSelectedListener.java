package com.solrimex.base.simplelistener;

import com.google.android.material.tabs.TabLayout;

/**
 * A tab listener that does nothing; override only the callbacks needed.
 */
public class SimpleOnTabSelectedListener implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
