/*
 * Gives typed, final access to the views of the review screen layout and builds instances of
 * itself. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_review, and each bind overload ends in ViewDataBinding.bind with the same
 * layout. Both paths return a concrete subclass whose constructor fills the six fields. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes one.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.ixlevex.runer.R;

public abstract class ActivityReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView mConfirm;

  @NonNull
  public final TextView mEndTime;

  @NonNull
  public final ImageView mImage;

  /**
   * Holds the binding of the included navigator layout rather than a single view, so its own views
   * are reached through this object.
   */
  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final ImageView mSelect;

  @NonNull
  public final TextView mStartTime;

  /**
   * Subclasses call this once with the views already located. _localFieldCount goes to the
   * superclass unchanged, and the final assignments fix every field for the life of the binding.
   */
  protected ActivityReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mConfirm, TextView mEndTime, ImageView mImage, MainNavigatorBinding mNavigator,
      ImageView mSelect, TextView mStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mConfirm = mConfirm;
    this.mEndTime = mEndTime;
    this.mImage = mImage;
    this.mNavigator = mNavigator;
    this.mSelect = mSelect;
    this.mStartTime = mStartTime;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, root, attachToRoot, component);
  }

  /**
   * Passes no parent to inflateInternal, so the new root is left detached from any container.
   */
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewBinding>inflateInternal(inflater, R.layout.activity_review, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views, using the
   * default component.
   */
  public static ActivityReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReviewBinding)bind(component, view, R.layout.activity_review);
  }
}
