/*
 * Gives typed access to the item_my_benifit layout: an image and five text views under a
 * ConstraintLayout root. There is no data binding, only direct view lookup. inflate inflates the
 * layout without attaching it, adds the root to the parent only when attachToParent is true, and
 * delegates to bind. bind checks the six ids in a fixed order. It returns the binding only if all
 * of them resolve, and otherwise throws a NullPointerException for the first id that is missing.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixlevex.runer.R;

public final class ItemMyBenifitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mImg;

  @NonNull
  public final TextView mLike;

  @NonNull
  public final TextView mStatus;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mView;

  private ItemMyBenifitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mImg,
      @NonNull TextView mLike, @NonNull TextView mStatus, @NonNull TextView mTime,
      @NonNull TextView mTitle, @NonNull TextView mView) {
    this.rootView = rootView;
    this.mImg = mImg;
    this.mLike = mLike;
    this.mStatus = mStatus;
    this.mTime = mTime;
    this.mTitle = mTitle;
    this.mView = mView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBenifitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBenifitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item as the returned root. Attaching afterwards
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_benifit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBenifitBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it identifies the failed view. If m_status is
    // missing, the later ids are never checked.
    missingId: {
      id = R.id.m_img;
      ImageView mImg = rootView.findViewById(id);
      if (mImg == null) {
        break missingId;
      }

      id = R.id.m_like;
      TextView mLike = rootView.findViewById(id);
      if (mLike == null) {
        break missingId;
      }

      id = R.id.m_status;
      TextView mStatus = rootView.findViewById(id);
      if (mStatus == null) {
        break missingId;
      }

      id = R.id.m_time;
      TextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      id = R.id.m_title;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.m_view;
      TextView mView = rootView.findViewById(id);
      if (mView == null) {
        break missingId;
      }

      // All six views must exist and the root must be a ConstraintLayout. Otherwise the cast
      // throws.
      return new ItemMyBenifitBinding((ConstraintLayout) rootView, mImg, mLike, mStatus, mTime,
          mTitle, mView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full name, such as "com.ixlevex.runer:id/m_like".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
