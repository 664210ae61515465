/*
 * Gives typed, final references to the eight views of the include_runinfo_detail layout: an
 * ImageView and seven text views. The inflate overloads build the layout and bind attaches to an
 * existing one. Each path goes through the data binding library, which creates the concrete
 * subclass and sets these fields once through the protected constructor.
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

import com.ixlevex.runer.R;

/**
 * Typed view holder for R.layout.include_runinfo_detail.
 */
public abstract class IncludeRuninfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView mBupin;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mLength;

  @NonNull
  public final TextView mNickname;

  @NonNull
  public final TextView mSpeed;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  /**
   * Only subclasses call this. The seven TextView parameters share a type, so a caller that gets
   * their order wrong still compiles and fills the wrong fields.
   */
  protected IncludeRuninfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mBupin, TextView mDistance, ImageView mIcon, TextView mLength, TextView mNickname,
      TextView mSpeed, TextView mTime, TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBupin = mBupin;
    this.mDistance = mDistance;
    this.mIcon = mIcon;
    this.mLength = mLength;
    this.mNickname = mNickname;
    this.mSpeed = mSpeed;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @NonNull
  public static IncludeRuninfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRuninfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout parameters; if attachToRoot is true, the inflated root is also
    // added to root.
    return ViewDataBinding.<IncludeRuninfoDetailBinding>inflateInternal(inflater, R.layout.include_runinfo_detail, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeRuninfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeRuninfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a parentless hierarchy, leaving the caller to attach it.
    return ViewDataBinding.<IncludeRuninfoDetailBinding>inflateInternal(inflater, R.layout.include_runinfo_detail, null, false, component);
  }

  public static IncludeRuninfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeRuninfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an include_runinfo_detail hierarchy for the cast to hold.
    return (IncludeRuninfoDetailBinding)bind(component, view, R.layout.include_runinfo_detail);
  }
}
