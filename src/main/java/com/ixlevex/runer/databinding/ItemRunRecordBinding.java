/*
 * Holds the views of one item_run_record row. The root is a ConstraintLayout holding the TextViews
 * m_all, m_distance, m_title and m_total and the ImageView m_img. The inflate overloads create the
 * tree and call bind, which finds the five children once and returns a holder whose final fields
 * give direct access to them. If any child is absent, no binding is produced and the exception
 * names that child's ID.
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

public final class ItemRunRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAll;

  @NonNull
  public final TextView mDistance;

  @NonNull
  public final ImageView mImg;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView mTotal;

  private ItemRunRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mAll,
      @NonNull TextView mDistance, @NonNull ImageView mImg, @NonNull TextView mTitle,
      @NonNull TextView mTotal) {
    this.rootView = rootView;
    this.mAll = mAll;
    this.mDistance = mDistance;
    this.mImg = mImg;
    this.mTitle = mTitle;
    this.mTotal = mTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params; attaching is a separate step, so both
    // the attach and no-attach cases go through bind the same way.
    View root = inflater.inflate(R.layout.item_run_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and the first null result breaks out. Because id is reset
    // before each search, the message names the first absent view, for example m_distance when
    // m_all exists but m_distance does not.
    missingId: {
      id = R.id.m_all;
      TextView mAll = rootView.findViewById(id);
      if (mAll == null) {
        break missingId;
      }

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

      id = R.id.m_title;
      TextView mTitle = rootView.findViewById(id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.m_total;
      TextView mTotal = rootView.findViewById(id);
      if (mTotal == null) {
        break missingId;
      }

      return new ItemRunRecordBinding((ConstraintLayout) rootView, mAll, mDistance, mImg, mTitle,
          mTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
