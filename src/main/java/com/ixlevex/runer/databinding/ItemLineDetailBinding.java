/*
 * Gives typed access to the item_line_detail layout's image, nickname and time views, with a
 * LinearLayout as the root. inflate inflates the layout detached, attaches it by hand when
 * requested, and passes the root to bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ItemLineDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImg;

  @NonNull
  public final TextView mNickname;

  @NonNull
  public final TextView mTime;

  private ItemLineDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView mImg,
      @NonNull TextView mNickname, @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mImg = mImg;
    this.mNickname = mNickname;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the root is added by hand below. This requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_line_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLineDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends at the first null lookup, and id keeps the id that failed for the
    // error below.
    missingId: {
      id = R.id.m_img;
      ImageView mImg = rootView.findViewById(id);
      if (mImg == null) {
        break missingId;
      }

      id = R.id.m_nickname;
      TextView mNickname = rootView.findViewById(id);
      if (mNickname == null) {
        break missingId;
      }

      id = R.id.m_time;
      TextView mTime = rootView.findViewById(id);
      if (mTime == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A different root type throws
      // ClassCastException.
      return new ItemLineDetailBinding((LinearLayout) rootView, mImg, mNickname, mTime);
    }
    // The resource name gives the message a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
