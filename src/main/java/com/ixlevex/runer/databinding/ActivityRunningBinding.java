/*
 * Declares the running screen's binding: one final, non-null field per view of the
 * activity_running layout, plus the included map layout's own binding. A subclass sets all of them
 * once, through the protected constructor, after it has located each view. The static inflate and
 * bind methods are how callers get an instance. The shorter overloads pass DataBindingUtil's
 * default component to the longer ones, which inflate or wrap that layout through ViewDataBinding.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlevex.runer.R;
import com.ixlevex.runer.ui.view.CircularProgressView;

/**
 * Each field is final and marked non-null, so a subclass must supply all twenty-one at
 * construction.
 */
public abstract class ActivityRunningBinding extends ViewDataBinding {
    @NonNull
    public final Button mClear;
    @NonNull
    public final TextView mCountdown;
    @NonNull
    public final Button mDivider;
    @NonNull
    public final Button mHide;
    @NonNull
    public final ConstraintLayout mInfoLayout;
    @NonNull
    public final TextView mLog;
    @NonNull
    public final LinearLayout mLogLayout;
    @NonNull
    public final NestedScrollView mLogView;
    @NonNull
    public final ImageView mMap;
    /**
     * Holds a nested binding rather than a plain view, so the included layout's rebinds can be
     * driven from the enclosing binding.
     */
    @NonNull
    public final IncludeRunningMapBinding mMapLayout;
    @NonNull
    public final ImageView mPause;
    /**
     * An app view class, held like the other views with no extra handling here.
     */
    @NonNull
    public final CircularProgressView mProgress;
    @NonNull
    public final TextView mSpeed;
    @NonNull
    public final TextView mSpeedTip;
    @NonNull
    public final ImageView mStop;
    @NonNull
    public final ConstraintLayout mStopLayout;
    @NonNull
    public final TextView mTime;
    @NonNull
    public final TextView mTimeTip;
    @NonNull
    public final TextView mTotal;
    @NonNull
    public final TextView mUnit;
    @NonNull
    public final View point1;
    /**
     * Views arrive in the same order as the fields and are stored unchanged.
     */
    protected ActivityRunningBinding(Object _bindingComponent, View _root, int _localFieldCount, Button mClear, TextView mCountdown,
        Button mDivider, Button mHide, ConstraintLayout mInfoLayout, TextView mLog, LinearLayout mLogLayout,
        NestedScrollView mLogView, ImageView mMap, IncludeRunningMapBinding mMapLayout, ImageView mPause,
        CircularProgressView mProgress, TextView mSpeed, TextView mSpeedTip, ImageView mStop,
        ConstraintLayout mStopLayout, TextView mTime, TextView mTimeTip, TextView mTotal, TextView mUnit,
        View point1) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.mClear = mClear;
        this.mCountdown = mCountdown;
        this.mDivider = mDivider;
        this.mHide = mHide;
        this.mInfoLayout = mInfoLayout;
        this.mLog = mLog;
        this.mLogLayout = mLogLayout;
        this.mLogView = mLogView;
        this.mMap = mMap;
        this.mMapLayout = mMapLayout;
        this.mPause = mPause;
        this.mProgress = mProgress;
        this.mSpeed = mSpeed;
        this.mSpeedTip = mSpeedTip;
        this.mStop = mStop;
        this.mStopLayout = mStopLayout;
        this.mTime = mTime;
        this.mTimeTip = mTimeTip;
        this.mTotal = mTotal;
        this.mUnit = mUnit;
        this.point1 = point1;
    }
    @NonNull
    public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless the app sets one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_running; with attachToRoot false the parent only supplies
        // layout params and the view is not added to it.
        return ViewDataBinding.<ActivityRunningBinding>inflateInternal(inflater, R.layout.activity_running, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout root's XML layout params are not applied at inflation.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRunningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the new view is never attached here.
        return ViewDataBinding.<ActivityRunningBinding>inflateInternal(inflater, R.layout.activity_running, null, false, component);
    }
    @NonNull
    public static ActivityRunningBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_running, such as an activity's
        // content view, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRunningBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view coming from activity_running, because the layout id chooses
        // which binding class is built.
        return (ActivityRunningBinding) ViewDataBinding.bind(component, view, R.layout.activity_running);
    }
}
