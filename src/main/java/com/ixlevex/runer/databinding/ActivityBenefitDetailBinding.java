/*
 * Exposes the views of R.layout.activity_benefit_detail as typed final fields, plus the included
 * navigator as a nested binding. Static factories return an instance. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and bind() wraps a view already inflated
 * from it. The concrete subclass supplies the fields from its mapped view array.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.youth.banner.Banner;
import com.ixlevex.runer.R;

/**
 * Views of R.layout.activity_benefit_detail: one field per view with an id and per include.
 */
public abstract class ActivityBenefitDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAthor;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mFenxiang;

  @NonNull
  public final EditText mInput;

  @NonNull
  public final RecyclerView mList;

  /**
   * A child binding for the included layout, not a View; its own fields hold the navigator's
   * views.
   */
  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final TextView mShoucang;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  /**
   * Arguments follow the field order; the subclass passes each one cast from its slot in the
   * mapped array, so reordering here must be matched there.
   */
  protected ActivityBenefitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAthor, Banner mBanner, TextView mContent, TextView mFenxiang, EditText mInput,
      RecyclerView mList, MainNavigatorBinding mNavigator, TextView mShoucang, TextView mTime,
      TextView mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAthor = mAthor;
    this.mBanner = mBanner;
    this.mContent = mContent;
    this.mFenxiang = mFenxiang;
    this.mInput = mInput;
    this.mList = mList;
    this.mNavigator = mNavigator;
    this.mShoucang = mShoucang;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @NonNull
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated form: passes the default component set through DataBindingUtil; with
    // attachToRoot true the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBenefitDetailBinding>inflateInternal(inflater, R.layout.activity_benefit_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout_ attributes on the layout's root get no parent LayoutParams
    // until the view is added somewhere.
    return ViewDataBinding.<ActivityBenefitDetailBinding>inflateInternal(inflater, R.layout.activity_benefit_detail, null, false, component);
  }

  public static ActivityBenefitDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBenefitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBenefitDetailBinding)bind(component, view, R.layout.activity_benefit_detail);
  }
}
