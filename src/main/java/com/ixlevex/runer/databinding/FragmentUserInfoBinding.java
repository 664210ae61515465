/*
 * Gives typed, final references to seven views of the fragment_user_info layout: four edit fields,
 * two LinearLayouts and a next text view. Instances come from an inflate overload, which builds a
 * new hierarchy, or from bind, which attaches to an existing one. The data binding library creates
 * the concrete subclass in both cases and sets each field once through the protected constructor.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.runer.R;

/**
 * Typed view holder for R.layout.fragment_user_info.
 */
public abstract class FragmentUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText mBanji;

  @NonNull
  public final EditText mName;

  @NonNull
  public final LinearLayout mNameLayout;

  @NonNull
  public final TextView mNext;

  @NonNull
  public final EditText mTyxuehao;

  @NonNull
  public final EditText mXuehao;

  @NonNull
  public final LinearLayout mXuehaoLayout;

  /**
   * Called only by subclasses. The four EditText fields and the two LinearLayout fields share
   * types, so the argument order alone decides which view lands in which field.
   */
  protected FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mBanji, EditText mName, LinearLayout mNameLayout, TextView mNext, EditText mTyxuehao,
      EditText mXuehao, LinearLayout mXuehaoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBanji = mBanji;
    this.mName = mName;
    this.mNameLayout = mNameLayout;
    this.mNext = mNext;
    this.mTyxuehao = mTyxuehao;
    this.mXuehao = mXuehao;
    this.mXuehaoLayout = mXuehaoLayout;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which is null unless DataBindingUtil has one set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the new root view; attachToRoot true also adds the
    // hierarchy to root.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attaching, the caller places the returned root view itself.
    return ViewDataBinding.<FragmentUserInfoBinding>inflateInternal(inflater, R.layout.fragment_user_info, null, false, component);
  }

  public static FragmentUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_user_info hierarchy.
    return (FragmentUserInfoBinding)bind(component, view, R.layout.fragment_user_info);
  }
}
