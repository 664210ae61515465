/*
 * Binds the item_popopwindow_single_select_noline layout. Its root is a LinearLayout that holds
 * one TextView with the ID m_text. Each inflate overload builds the view tree and passes its root
 * to bind. bind finds the child once and wraps both views in a holder with final fields, so
 * callers use mText directly instead of searching the tree again.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevex.runer.R;

public final class ItemPopopwindowSingleSelectNolineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mText;

  private ItemPopopwindowSingleSelectNolineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mText) {
    this.rootView = rootView;
    this.mText = mText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopopwindowSingleSelectNolineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopopwindowSingleSelectNolineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false gives the new view the parent's layout params without attaching it, so the
    // view is added at most once, below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_popopwindow_single_select_noline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopopwindowSingleSelectNolineBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup, so after the break it names the view that was missing, and the
    // exception message reports that ID.
    missingId: {
      id = R.id.m_text;
      TextView mText = rootView.findViewById(id);
      if (mText == null) {
        break missingId;
      }

      // If the given root is not a LinearLayout, this cast throws ClassCastException.
      return new ItemPopopwindowSingleSelectNolineBinding((LinearLayout) rootView, mText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
