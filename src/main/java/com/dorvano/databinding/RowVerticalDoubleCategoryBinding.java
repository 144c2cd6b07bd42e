/*
 * Binds the row_vertical_double_category layout, which has a CardView root. inflate builds the
 * tree and bind finds a clickable FrameLayout, a rounded image and a name text by id before
 * wrapping them. rootView and cardView are filled from the same root, so both point to one card.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class RowVerticalDoubleCategoryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Found under the id rowartisanshop_clickableFrameLayout; bind requires it and checks it before
   * anything else.
   */
  @NonNull
  public final FrameLayout clickableFrame;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final GARoundedImageView imageView;

  @NonNull
  public final TextView nameText;

  public RowVerticalDoubleCategoryBinding(@NonNull CardView rootView,
      @NonNull FrameLayout clickableFrame, @NonNull CardView cardView,
      @NonNull GARoundedImageView imageView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.clickableFrame = clickableFrame;
    this.cardView = cardView;
    this.imageView = imageView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVerticalDoubleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVerticalDoubleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Attaching happens below when asked and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_vertical_double_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVerticalDoubleCategoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.rowartisanshop_clickableFrameLayout;
      FrameLayout clickableFrame = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrame == null) {
        break missingId;
      }

      // Cast after the first lookup: with a missing frame the NullPointerException comes first,
      // and otherwise a non-CardView root throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.rowshopcategory_imageView;
      GARoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // If only this text is missing, the frame and image were found, id is
      // R.id.rowshopcategory_nameTextView at the break, and the message names it.
      id = R.id.rowshopcategory_nameTextView;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new RowVerticalDoubleCategoryBinding((CardView) rootView, clickableFrame, cardView,
          imageView, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
