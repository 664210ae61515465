/*
 * Declares the search screen's binding. It has final, non-null fields for the mWord EditText; the
 * mHistory, mHot and mResult lists with their containers; the mDel, mEmpty and title TextViews;
 * and the included navigator's binding. A subclass constructor hands all of them in once. The
 * static inflate and bind methods return instances for R.layout.activity_search, and the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrimex.base.databinding.MainNavigatorBinding;
import com.ixlevex.runer.R;

/**
 * Every field is final, so a subclass must provide all thirteen when it is constructed.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout mContent;
    @NonNull
    public final TextView mDel;
    @NonNull
    public final TextView mEmpty;
    @NonNull
    public final RecyclerView mHistory;
    @NonNull
    public final ConstraintLayout mHistoryLayout;
    @NonNull
    public final RecyclerView mHot;
    @NonNull
    public final ConstraintLayout mHotLayout;
    /**
     * A binding for the navigator layout from the com.solrimex.base package, kept as a binding so
     * the subclass can observe it and run its bindings.
     */
    @NonNull
    public final MainNavigatorBinding mNavigator;
    @NonNull
    public final RecyclerView mResult;
    @NonNull
    public final ConstraintLayout mResultLayout;
    @NonNull
    public final EditText mWord;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView title2;
    /**
     * Arguments arrive in field order and are stored unchanged. _localFieldCount goes to
     * ViewDataBinding to size its observed-field slots.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mContent, TextView mDel,
        TextView mEmpty, RecyclerView mHistory, ConstraintLayout mHistoryLayout, RecyclerView mHot,
        ConstraintLayout mHotLayout, MainNavigatorBinding mNavigator, RecyclerView mResult,
        ConstraintLayout mResultLayout, EditText mWord, TextView title1, TextView title2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mContent = mContent;
        this.mDel = mDel;
        this.mEmpty = mEmpty;
        this.mHistory = mHistory;
        this.mHistoryLayout = mHistoryLayout;
        this.mHot = mHot;
        this.mHotLayout = mHotLayout;
        this.mNavigator = mNavigator;
        this.mResult = mResult;
        this.mResultLayout = mResultLayout;
        this.mWord = mWord;
        this.title1 = title1;
        this.title2 = title2;
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null and false mean the view is returned detached.
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull View view) {
        // Wraps an existing activity_search view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from activity_search.
        return (ActivitySearchBinding) ViewDataBinding.bind(component, view, R.layout.activity_search);
    }
}
