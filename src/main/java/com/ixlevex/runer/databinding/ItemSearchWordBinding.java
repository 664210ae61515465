/*
 * Wraps the item_search_word layout, a ConstraintLayout holding one TextView with the ID m_text.
 * inflate creates the tree and bind finds the TextView once, keeping it in a final field for
 * direct use.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixlevex.runer.R;

public final class ItemSearchWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mText;

  private ItemSearchWordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mText) {
    this.rootView = rootView;
    this.mText = mText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. The add below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchWordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_text;
      TextView mText = rootView.findViewById(id);
      if (mText == null) {
        break missingId;
      }

      // This cast throws ClassCastException if bind is given a root that is not a
      // ConstraintLayout.
      return new ItemSearchWordBinding((ConstraintLayout) rootView, mText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
