/*
 * Wraps the item_publish_pic layout, a ConstraintLayout with two ImageViews found by the IDs
 * m_background and m_img. The inflate overloads build the tree and hand its root to bind. bind
 * finds both children once and keeps them in final fields, so callers need no further lookups.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixlevex.runer.R;

public final class ItemPublishPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBackground;

  @NonNull
  public final ImageView mImg;

  private ItemPublishPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mBackground, @NonNull ImageView mImg) {
    this.rootView = rootView;
    this.mBackground = mBackground;
    this.mImg = mImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPublishPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPublishPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still sizes the view's layout params from the parent. The view is added
    // below only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_publish_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPublishPicBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the missing view's ID.
    // If m_background is absent, the message names m_background and m_img is never searched.
    missingId: {
      id = R.id.m_background;
      ImageView mBackground = rootView.findViewById(id);
      if (mBackground == null) {
        break missingId;
      }

      id = R.id.m_img;
      ImageView mImg = rootView.findViewById(id);
      if (mImg == null) {
        break missingId;
      }

      return new ItemPublishPicBinding((ConstraintLayout) rootView, mBackground, mImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
