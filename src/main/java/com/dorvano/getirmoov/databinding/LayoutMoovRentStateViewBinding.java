/*
 * Binds the layout_moov_rent_state_view resource, an icon, an arrow image and a message text, to
 * typed fields. inflate builds the tree and hands it to bind. bind checks the three child ids in
 * order and either returns the binding or throws with the first missing id. The fields are final
 * and set once.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMoovRentStateViewBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so the layout's top element must be that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView textMessage;

  public LayoutMoovRentStateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgIcon, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgIcon = imgIcon;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovRentStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovRentStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching is done separately, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_moov_rent_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovRentStateViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the first view not found. With
    // img_arrow and text_message both absent, the error names img_arrow.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null.
      return new LayoutMoovRentStateViewBinding((ConstraintLayout) rootView, imgArrow, imgIcon,
          textMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
