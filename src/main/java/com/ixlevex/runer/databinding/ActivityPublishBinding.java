/*
 * Holds the views of R.layout.activity_publish as final fields and offers static factories that
 * inflate that layout or attach to a view tree already built from it. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * Those twins call ViewDataBinding.inflateInternal or bind with R.layout.activity_publish, so the
 * object returned is the concrete subclass for that layout. The constructor only stores views it
 * is handed; finding them in the tree is left to the subclass.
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
import com.ixlevex.runer.R;

/**
 * Views of R.layout.activity_publish: one field per view with an id and per include.
 */
public abstract class ActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText mContacts;

  @NonNull
  public final EditText mDesc;

  @NonNull
  public final TextView mLength;

  @NonNull
  public final EditText mMobile;

  /**
   * A binding for the included navigator layout, not a single view; the navigator's own views are
   * reached through it.
   */
  @NonNull
  public final MainNavigatorBinding mNavigator;

  @NonNull
  public final TextView mNext;

  @NonNull
  public final TextView mPicCount;

  @NonNull
  public final RecyclerView mPics;

  @NonNull
  public final EditText mTitle;

  /**
   * Views arrive already found and cast. Parameters follow the alphabetical order of the fields,
   * and the subclass must pass its slots in this same order.
   */
  protected ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mContacts, EditText mDesc, TextView mLength, EditText mMobile,
      MainNavigatorBinding mNavigator, TextView mNext, TextView mPicCount, RecyclerView mPics,
      EditText mTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContacts = mContacts;
    this.mDesc = mDesc;
    this.mLength = mLength;
    this.mMobile = mMobile;
    this.mNavigator = mNavigator;
    this.mNext = mNext;
    this.mPicCount = mPicCount;
    this.mPics = mPics;
    this.mTitle = mTitle;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view is created but not
    // added to any ViewGroup.
    return ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }

  public static ActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
  }
}
