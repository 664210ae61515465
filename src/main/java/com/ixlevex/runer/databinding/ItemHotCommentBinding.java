/*
 * Gives typed access to the item_hot_comment layout's content, image, nickname and time views
 * without data binding. inflate creates the layout detached, adds it to the parent only when
 * asked, and hands the root to bind. bind resolves each child by id in order. The first lookup
 * that returns null ends the search and raises a NullPointerException carrying that id's resource
 * name.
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

public final class ItemHotCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ImageView mImg;

  @NonNull
  public final TextView mNickname;

  @NonNull
  public final TextView mTime;

  private ItemHotCommentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView mContent,
      @NonNull ImageView mImg, @NonNull TextView mNickname, @NonNull TextView mTime) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mImg = mImg;
    this.mNickname = mNickname;
    this.mTime = mTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false are used, so the root is created without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added manually, so the binding always receives the
    // item root, not the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_hot_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the id being searched. If m_nickname is absent,
    // the message names m_nickname even though m_content and m_img were found.
    missingId: {
      id = R.id.m_content;
      TextView mContent = rootView.findViewById(id);
      if (mContent == null) {
        break missingId;
      }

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

      // This succeeds only when all four views exist and the root is a ConstraintLayout.
      return new ItemHotCommentBinding((ConstraintLayout) rootView, mContent, mImg, mNickname,
          mTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
