/*
 * Wraps the item_regist_hobby layout, whose root is itself a TextView with no children to look up.
 * inflate builds the view and passes it to bind, which only checks for null and casts.
 */
package com.ixlevex.runer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlevex.runer.R;

public final class ItemRegistHobbyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemRegistHobbyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegistHobbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegistHobbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_regist_hobby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegistHobbyBinding bind(@NonNull View rootView) {
    // There is no resource ID to report here, so a null root throws an NPE whose message is just
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    return new ItemRegistHobbyBinding((TextView) rootView);
  }
}
