/*
 * Binds the popup_share layout, a LinearLayout root holding the TextViews m_cancle, m_copy, m_pyq
 * and m_wx. Each inflate overload builds the tree and passes its root to bind. bind finds the four
 * TextViews in order and also keeps the root as mRoot. The holder is returned only when all four
 * lookups succeed, and otherwise the exception names the first missing ID.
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

public final class PopupShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCancle;

  @NonNull
  public final TextView mCopy;

  @NonNull
  public final TextView mPyq;

  /**
   * mRoot is the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout mRoot;

  @NonNull
  public final TextView mWx;

  private PopupShareBinding(@NonNull LinearLayout rootView, @NonNull TextView mCancle,
      @NonNull TextView mCopy, @NonNull TextView mPyq, @NonNull LinearLayout mRoot,
      @NonNull TextView mWx) {
    this.rootView = rootView;
    this.mCancle = mCancle;
    this.mCopy = mCopy;
    this.mPyq = mPyq;
    this.mRoot = mRoot;
    this.mWx = mWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params only; the add below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reset before each search, so a break leaves it naming the view that was missing.
      id = R.id.m_cancle;
      TextView mCancle = rootView.findViewById(id);
      if (mCancle == null) {
        break missingId;
      }

      id = R.id.m_copy;
      TextView mCopy = rootView.findViewById(id);
      if (mCopy == null) {
        break missingId;
      }

      id = R.id.m_pyq;
      TextView mPyq = rootView.findViewById(id);
      if (mPyq == null) {
        break missingId;
      }

      // The root itself serves as mRoot with no lookup, so this step cannot fail or change id.
      LinearLayout mRoot = (LinearLayout) rootView;

      id = R.id.m_wx;
      TextView mWx = rootView.findViewById(id);
      if (mWx == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, the cast above already threw ClassCastException before
      // this line.
      return new PopupShareBinding((LinearLayout) rootView, mCancle, mCopy, mPyq, mRoot, mWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
