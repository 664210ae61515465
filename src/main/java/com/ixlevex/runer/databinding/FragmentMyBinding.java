/*
 * Holds typed references to the sixteen views with ids in the fragment_my layout: an ImageView, a
 * CircularProgressView, a SpannableTextView and thirteen TextViews. A binding comes from inflate,
 * which creates the tree and the binding together, or from bind on a root that was inflated
 * earlier. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones, which call ViewDataBinding with R.layout.fragment_my.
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

import com.ixlevex.runer.ui.view.CircularProgressView;
import com.solrimex.base.views.SpannableTextView;
import com.ixlevex.runer.R;

/**
 * Typed view holder for R.layout.fragment_my.
 */
public abstract class FragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView mBenefitLayout;

  @NonNull
  public final TextView mContactLayout;

  @NonNull
  public final ImageView mIcon;

  @NonNull
  public final TextView mInfoLayout;

  @NonNull
  public final TextView mNickname;

  /**
   * Typed as the app's own CircularProgressView, so callers reach its methods without a cast.
   */
  @NonNull
  public final CircularProgressView mProgress;

  /**
   * Typed as SpannableTextView rather than TextView, so its own methods are reachable without a
   * cast.
   */
  @NonNull
  public final SpannableTextView mProgressNum;

  @NonNull
  public final TextView mPublishLayout;

  @NonNull
  public final TextView mRecordLayout;

  @NonNull
  public final TextView mReviewLayout;

  @NonNull
  public final TextView mSetting;

  @NonNull
  public final TextView mSubmitOfflineRecodeLayout;

  @NonNull
  public final TextView mTarget;

  @NonNull
  public final TextView mTotal;

  @NonNull
  public final TextView mTotalDistance;

  @NonNull
  public final TextView mTotalTime;

  /**
   * The sixteen parameters follow the alphabetical field order. Thirteen of them are TextView, so
   * passing two in the wrong order would still compile and leave the fields pointing at the wrong
   * views.
   */
  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mBenefitLayout, TextView mContactLayout, ImageView mIcon, TextView mInfoLayout,
      TextView mNickname, CircularProgressView mProgress, SpannableTextView mProgressNum,
      TextView mPublishLayout, TextView mRecordLayout, TextView mReviewLayout, TextView mSetting,
      TextView mSubmitOfflineRecodeLayout, TextView mTarget, TextView mTotal,
      TextView mTotalDistance, TextView mTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBenefitLayout = mBenefitLayout;
    this.mContactLayout = mContactLayout;
    this.mIcon = mIcon;
    this.mInfoLayout = mInfoLayout;
    this.mNickname = mNickname;
    this.mProgress = mProgress;
    this.mProgressNum = mProgressNum;
    this.mPublishLayout = mPublishLayout;
    this.mRecordLayout = mRecordLayout;
    this.mReviewLayout = mReviewLayout;
    this.mSetting = mSetting;
    this.mSubmitOfflineRecodeLayout = mSubmitOfflineRecodeLayout;
    this.mTarget = mTarget;
    this.mTotal = mTotal;
    this.mTotalDistance = mTotalDistance;
    this.mTotalTime = mTotalTime;
  }

  /**
   * Delegates with the default component; when attachToRoot is false, root only supplies layout
   * params and the tree is returned unattached.
   */
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the caller owns adding the returned root to a
    // container.
    return ViewDataBinding.<FragmentMyBinding>inflateInternal(inflater, R.layout.fragment_my, null, false, component);
  }

  /**
   * The view passed in must be the root of a fragment_my tree.
   */
  public static FragmentMyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyBinding)bind(component, view, R.layout.fragment_my);
  }
}
