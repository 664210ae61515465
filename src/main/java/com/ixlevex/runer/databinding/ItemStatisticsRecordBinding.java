/*
 * Binds one item_statistics_record row: a ConstraintLayout root with the ImageView m_img and the
 * TextViews m_distance, m_length, m_speed, m_status and m_time. Either inflate overload builds the
 * tree and passes the root to bind. bind finds all six children in a fixed order and stores them
 * in final fields. The holder is only returned when every child exists, so callers can use each
 * field without a null check.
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

public final class ItemStatisticsRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final ImageView mImg;

  @NonNull
  public final TextView mLength;

  @NonNull
  public final TextView mSpeed;

  @NonNull
  public final TextView mStatus;

  @NonNull
  public final TextView mTime;

  private ItemStatisticsRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mDistance, @NonNull ImageView mImg, @NonNull TextView mLength,
      @NonNull TextView mSpeed, @NonNull TextView mStatus, @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mDistance = mDistance;
    this.mImg = mImg;
    this.mLength = mLength;
    this.mSpeed = mSpeed;
    this.mStatus = mStatus;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatisticsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatisticsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the view is sized for the parent but not yet added, and it is attached below
    // only on request; that step requires a non-null parent.
    View root = inflater.inflate(R.layout.item_statistics_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatisticsRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, and the first missing view breaks out of the block.
    // For example, if m_distance, m_img and m_length exist but m_speed does not, the exception
    // names m_speed and the last two lookups never run.
    missingId: {
      id = R.id.m_distance;
      TextView mDistance = rootView.findViewById(id);
      if (mDistance == null) {
        break missingId;
      }

      id = R.id.m_img;
      ImageView mImg = rootView.findViewById(id);
      if (mImg == null) {
        break missingId;
      }

      id = R.id.m_length;
      TextView mLength = rootView.findViewById(id);
      if (mLength == null) {
        break missingId;
      }

      id = R.id.m_speed;
      TextView mSpeed = rootView.findViewById(id);
      if (mSpeed == null) {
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

      // The root cast fails with ClassCastException when the view passed to bind is not a
      // ConstraintLayout.
      return new ItemStatisticsRecordBinding((ConstraintLayout) rootView, mDistance, mImg, mLength,
          mSpeed, mStatus, mTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
