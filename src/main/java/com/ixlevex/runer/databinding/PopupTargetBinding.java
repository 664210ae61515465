/*
 * Binds the popup_target layout. The root is a LinearLayout that holds the TextViews m_left,
 * m_right, m_title and m_tip1 to m_tip4, plus the ImageViews m_status1 to m_status4. Each inflate
 * overload builds the tree and hands its root to bind. bind finds the eleven children in a fixed
 * order and keeps the root itself as mRoot. The holder is only returned when every child is
 * present, and its final fields then give direct access without further searches. The numbered tip
 * and status views are four separate fields, not an array, so callers reach each one by its own
 * name.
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
import androidx.viewbinding.ViewBinding;

import com.ixlevex.runer.R;

public final class PopupTargetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mLeft;

  @NonNull
  public final TextView mRight;

  /**
   * mRoot refers to the same LinearLayout as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout mRoot;

  @NonNull
  public final ImageView mStatus1;

  @NonNull
  public final ImageView mStatus2;

  @NonNull
  public final ImageView mStatus3;

  @NonNull
  public final ImageView mStatus4;

  @NonNull
  public final TextView mTip1;

  @NonNull
  public final TextView mTip2;

  @NonNull
  public final TextView mTip3;

  @NonNull
  public final TextView mTip4;

  @NonNull
  public final TextView mTitle;

  private PopupTargetBinding(@NonNull LinearLayout rootView, @NonNull TextView mLeft,
      @NonNull TextView mRight, @NonNull LinearLayout mRoot, @NonNull ImageView mStatus1,
      @NonNull ImageView mStatus2, @NonNull ImageView mStatus3, @NonNull ImageView mStatus4,
      @NonNull TextView mTip1, @NonNull TextView mTip2, @NonNull TextView mTip3,
      @NonNull TextView mTip4, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mLeft = mLeft;
    this.mRight = mRight;
    this.mRoot = mRoot;
    this.mStatus1 = mStatus1;
    this.mStatus2 = mStatus2;
    this.mStatus3 = mStatus3;
    this.mStatus4 = mStatus4;
    this.mTip1 = mTip1;
    this.mTip2 = mTip2;
    this.mTip3 = mTip3;
    this.mTip4 = mTip4;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false gives the view the parent's layout params; attaching is done below only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTargetBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share this block, and the first null result breaks to the error path. id always
    // holds the ID of the view just searched. For example, if m_status1 and m_status2 exist but
    // m_status3 does not, the exception names m_status3 and the later lookups never run.
    missingId: {
      id = R.id.m_left;
      TextView mLeft = rootView.findViewById(id);
      if (mLeft == null) {
        break missingId;
      }

      id = R.id.m_right;
      TextView mRight = rootView.findViewById(id);
      if (mRight == null) {
        break missingId;
      }

      // The root is taken as mRoot without a lookup, so this step neither fails nor changes id; a
      // root of another type throws ClassCastException here.
      LinearLayout mRoot = (LinearLayout) rootView;

      id = R.id.m_status1;
      ImageView mStatus1 = rootView.findViewById(id);
      if (mStatus1 == null) {
        break missingId;
      }

      id = R.id.m_status2;
      ImageView mStatus2 = rootView.findViewById(id);
      if (mStatus2 == null) {
        break missingId;
      }

      id = R.id.m_status3;
      ImageView mStatus3 = rootView.findViewById(id);
      if (mStatus3 == null) {
        break missingId;
      }

      id = R.id.m_status4;
      ImageView mStatus4 = rootView.findViewById(id);
      if (mStatus4 == null) {
        break missingId;
      }

      id = R.id.m_tip1;
      TextView mTip1 = rootView.findViewById(id);
      if (mTip1 == null) {
        break missingId;
      }

      id = R.id.m_tip2;
      TextView mTip2 = rootView.findViewById(id);
      if (mTip2 == null) {
        break missingId;
      }

      id = R.id.m_tip3;
      TextView mTip3 = rootView.findViewById(id);
      if (mTip3 == null) {
        break missingId;
      }

      id = R.id.m_tip4;
      TextView mTip4 = rootView.findViewById(id);
      if (mTip4 == null) {
        break missingId;
      }

      id = R.id.m_title;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      return new PopupTargetBinding((LinearLayout) rootView, mLeft, mRight, mRoot, mStatus1,
          mStatus2, mStatus3, mStatus4, mTip1, mTip2, mTip3, mTip4, mTitle);
    }
    // getResourceName turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
