/*
 * Declares the views of the activity_my_benefit layout as final public fields: an empty-state
 * text, a list, a swipe-refresh container and the included navigator binding. It also offers
 * static factories that inflate that layout or bind an already inflated view into this type. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and calls
 * the deprecated overload that takes one. That overload hands R.layout.activity_my_benefit to
 * ViewDataBinding, which builds the concrete binding and fills these fields.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.ixlevex.runer.R;

/**
 * Views of R.layout.activity_my_benefit: one field per view with an id and per include.
 */
public abstract class ActivityMyBenefitBinding extends ViewDataBinding {
  @NonNull
  public final TextView mEmpty;

  @NonNull
  public final RecyclerView mList;

  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final SwipeRefreshLayout mSwipe;

  /**
   * Called only by a subclass that has already located each view in the tree. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected ActivityMyBenefitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mEmpty, RecyclerView mList, MainNavigatorBinding mNavigator,
      SwipeRefreshLayout mSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEmpty = mEmpty;
    this.mList = mList;
    this.mNavigator = mNavigator;
    this.mSwipe = mSwipe;
  }

  @NonNull
  public static ActivityMyBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityMyBenefitBinding>inflateInternal(inflater, R.layout.activity_my_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the tree comes back unattached and without parent layout parameters.
    return ViewDataBinding.<ActivityMyBenefitBinding>inflateInternal(inflater, R.layout.activity_my_benefit, null, false, component);
  }

  public static ActivityMyBenefitBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_my_benefit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyBenefitBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call looks up or creates the binding for view using the layout id, and the result
    // is cast to this type.
    return (ActivityMyBenefitBinding)bind(component, view, R.layout.activity_my_benefit);
  }
}
