/*
 * Gives typed access to the list, the swipe container and the tab strip of the lines fragment
 * layout. A binding comes either from inflating fragment_lines, which creates views and binding in
 * one step, or from bind on a tree that was inflated earlier. Both paths end in ViewDataBinding,
 * which chooses the concrete class for the layout id.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.ixlevex.runer.R;

/**
 * Typed view holder for R.layout.fragment_lines.
 */
public abstract class FragmentLinesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final SwipeRefreshLayout mSwipe;

  @NonNull
  public final TabLayout mTab;

  protected FragmentLinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mList, SwipeRefreshLayout mSwipe, TabLayout mTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mList = mList;
    this.mSwipe = mSwipe;
    this.mTab = mTab;
  }

  /**
   * Delegates with the default component so callers never need the deprecated overload; when
   * attachToRoot is false, root is used only to build layout params.
   */
  @NonNull
  public static FragmentLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinesBinding>inflateInternal(inflater, R.layout.fragment_lines, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLinesBinding>inflateInternal(inflater, R.layout.fragment_lines, null, false, component);
  }

  /**
   * The view passed in must be the root of a fragment_lines tree, not a child inside it.
   */
  public static FragmentLinesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLinesBinding)bind(component, view, R.layout.fragment_lines);
  }
}
