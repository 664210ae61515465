/*
 * Gives typed access to the four children of the item_benefit layout, using plain view binding
 * with no data or observers. Both inflate overloads inflate the layout, optionally attach it, and
 * then call bind. bind looks up each child by id in a fixed order and stops at the first one that
 * is absent. It then throws a NullPointerException that names the missing id.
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

public final class ItemBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mAthor;

  @NonNull
  public final ImageView mImg;

  @NonNull
  public final TextView mTime;

  @NonNull
  public final TextView mTitle;

  private ItemBenefitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mAthor,
      @NonNull ImageView mImg, @NonNull TextView mTime, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mAthor = mAthor;
    this.mImg = mImg;
    this.mTime = mTime;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by hand below. Passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of the labeled block with id still holding the id that failed. For
    // example, if m_img is absent, id is R.id.m_img.
    missingId: {
      id = R.id.m_athor;
      TextView mAthor = rootView.findViewById(id);
      if (mAthor == null) {
        break missingId;
      }

      id = R.id.m_img;
      ImageView mImg = rootView.findViewById(id);
      if (mImg == null) {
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

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new ItemBenefitBinding((ConstraintLayout) rootView, mAthor, mImg, mTime, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, such as "com.ixlevex.runer:id/m_img".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
