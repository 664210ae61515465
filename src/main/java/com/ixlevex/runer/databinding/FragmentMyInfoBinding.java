/*
 * Exposes 21 views of the fragment_my_info layout as public final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in the ViewDataBinding library, which builds the concrete binding and fills the
 * fields through the protected constructor, so callers only read the fields. Nine fields are
 * LinearLayouts whose names end in Layout, eleven are TextViews, and one, mImg, is an ImageView.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.runer.R;

/**
 * Typed view holder for R.layout.fragment_my_info.
 */
public abstract class FragmentMyInfoBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor and never reassigned, so a reference read from
   * it stays the same view for the binding's life.
   */
  @NonNull
  public final TextView mBanji;

  @NonNull
  public final LinearLayout mBanjiLayout;

  @NonNull
  public final TextView mBirthday;

  @NonNull
  public final LinearLayout mBirthdayLayout;

  /**
   * The only ImageView among the bound views.
   */
  @NonNull
  public final ImageView mImg;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mNianji;

  @NonNull
  public final LinearLayout mNianjiLayout;

  @NonNull
  public final TextView mNickname;

  @NonNull
  public final LinearLayout mNicknameLayout;

  @NonNull
  public final TextView mSchool;

  @NonNull
  public final LinearLayout mSchoolLayout;

  @NonNull
  public final TextView mSex;

  @NonNull
  public final LinearLayout mSexLayout;

  @NonNull
  public final TextView mSid;

  @NonNull
  public final TextView mTiyu;

  @NonNull
  public final LinearLayout mTiyuLayout;

  @NonNull
  public final TextView mXueyuan;

  @NonNull
  public final LinearLayout mXueyuanLayout;

  @NonNull
  public final TextView mZhuanye;

  @NonNull
  public final LinearLayout mZhuanyeLayout;

  /**
   * Only subclasses call this, and they must pass views in exactly this order; swapping two
   * arguments of the same type still compiles but wires a field to the wrong view.
   */
  protected FragmentMyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mBanji, LinearLayout mBanjiLayout, TextView mBirthday, LinearLayout mBirthdayLayout,
      ImageView mImg, TextView mName, TextView mNianji, LinearLayout mNianjiLayout,
      TextView mNickname, LinearLayout mNicknameLayout, TextView mSchool,
      LinearLayout mSchoolLayout, TextView mSex, LinearLayout mSexLayout, TextView mSid,
      TextView mTiyu, LinearLayout mTiyuLayout, TextView mXueyuan, LinearLayout mXueyuanLayout,
      TextView mZhuanye, LinearLayout mZhuanyeLayout) {
    // Hands the component, the root and the observable-field count to ViewDataBinding before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mBanji = mBanji;
    this.mBanjiLayout = mBanjiLayout;
    this.mBirthday = mBirthday;
    this.mBirthdayLayout = mBirthdayLayout;
    this.mImg = mImg;
    this.mName = mName;
    this.mNianji = mNianji;
    this.mNianjiLayout = mNianjiLayout;
    this.mNickname = mNickname;
    this.mNicknameLayout = mNicknameLayout;
    this.mSchool = mSchool;
    this.mSchoolLayout = mSchoolLayout;
    this.mSex = mSex;
    this.mSexLayout = mSexLayout;
    this.mSid = mSid;
    this.mTiyu = mTiyu;
    this.mTiyuLayout = mTiyuLayout;
    this.mXueyuan = mXueyuan;
    this.mXueyuanLayout = mXueyuanLayout;
    this.mZhuanye = mZhuanye;
    this.mZhuanyeLayout = mZhuanyeLayout;
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_my_info into root and returns its binding; when
    // attachToRoot is false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentMyInfoBinding>inflateInternal(inflater, R.layout.fragment_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the returned root has no parent and gets no layout parameters from one.
    return ViewDataBinding.<FragmentMyInfoBinding>inflateInternal(inflater, R.layout.fragment_my_info, null, false, component);
  }

  public static FragmentMyInfoBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_my_info, such as one a fragment inflated itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding by the view's layout, so the cast holds only for a view
    // inflated from fragment_my_info.
    return (FragmentMyInfoBinding)bind(component, view, R.layout.fragment_my_info);
  }
}
