/*
 * Gives typed access to the single text view of the item_popopwindow_single_select layout, whose
 * root is a LinearLayout. inflate inflates the layout detached, attaches it when asked, and then
 * calls bind. bind finds m_text or throws a NullPointerException naming that id.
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

public final class ItemPopopwindowSingleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mText;

  private ItemPopopwindowSingleSelectBinding(@NonNull LinearLayout rootView,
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
  public static ItemPopopwindowSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopopwindowSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added below only when attachToParent is true. A null parent in that case fails
    // at addView.
    View root = inflater.inflate(R.layout.item_popopwindow_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopopwindowSingleSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // m_text is the only required view, so a missing id here always names m_text.
      id = R.id.m_text;
      TextView mText = rootView.findViewById(id);
      if (mText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemPopopwindowSingleSelectBinding((LinearLayout) rootView, mText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
