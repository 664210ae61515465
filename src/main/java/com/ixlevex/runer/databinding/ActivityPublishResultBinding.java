/*
 * Holds the image, the text and the included navigator binding of
 * R.layout.activity_publish_result, and offers static factories to create an instance or attach
 * one to an existing view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). They forward to deprecated overloads that call
 * ViewDataBinding.inflateInternal or bind with this layout id, and those calls pick the concrete
 * subclass. Locating the views is left to that subclass.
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

/**
 * Views of R.layout.activity_publish_result: one field per view with an id and per include.
 */
public abstract class ActivityPublishResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImg;

  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final TextView mText;

  /**
   * Stores views the subclass has already located and cast; the parameters run in alphabetical
   * field order.
   */
  protected ActivityPublishResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImg, MainNavigatorBinding mNavigator, TextView mText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImg = mImg;
    this.mNavigator = mNavigator;
    this.mText = mText;
  }

  @NonNull
  public static ActivityPublishResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root serves only as the parent for layout parameters unless attachToRoot is true, in which
    // case the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishResultBinding>inflateInternal(inflater, R.layout.activity_publish_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishResultBinding>inflateInternal(inflater, R.layout.activity_publish_result, null, false, component);
  }

  public static ActivityPublishResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_publish_result instead of inflating a new
    // one.
    return (ActivityPublishResultBinding)bind(component, view, R.layout.activity_publish_result);
  }
}
