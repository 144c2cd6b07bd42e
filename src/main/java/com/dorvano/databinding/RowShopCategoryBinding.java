/*
 * Binds the row_shop_category layout, whose root is a CardView containing a clickable FrameLayout,
 * a rounded image, a name text and an inner ConstraintLayout. After inflate builds the tree, bind
 * looks up four children by id. bind reuses the root itself as cardView, so rootView and cardView
 * are one object. A missing child stops bind with a NullPointerException naming its id; otherwise
 * the binding keeps final references to all of them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class RowShopCategoryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  /**
   * Not a separate view: bind assigns the root here, so changes made through cardView and through
   * rootView act on the same CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final GARoundedImageView imageView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  public RowShopCategoryBinding(@NonNull CardView rootView,
      @NonNull FrameLayout clickableFrameLayout, @NonNull CardView cardView,
      @NonNull GARoundedImageView imageView, @NonNull TextView nameText,
      @NonNull ConstraintLayout rootConstraintLayout) {
    this.rootView = rootView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.nameText = nameText;
    this.rootConstraintLayout = rootConstraintLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the CardView root itself, and attaching is
    // left to the optional step below.
    View root = inflater.inflate(R.layout.row_shop_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShopCategoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // This lookup runs first, so if the frame is absent its id is reported even when later views
      // are missing too.
      id = R.id.rowartisanshop_clickableFrameLayout;
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      // cardView comes from the root by cast, not by id, so it can never be reported missing. A
      // root that is not a CardView throws ClassCastException here, before the remaining lookups
      // run.
      CardView cardView = (CardView) rootView;

      id = R.id.rowshopcategory_imageView;
      // This is the com.dorvano.core GARoundedImageView, not the com.zaltario one used by the
      // retail shelf row. The layout must declare this exact class.
      GARoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rowshopcategory_nameTextView;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // This is a child found by id, not the binding's root; the root stays the CardView.
      id = R.id.rowshopcategory_rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      // This cast repeats the one made for cardView and cannot fail once that one has passed.
      return new RowShopCategoryBinding((CardView) rootView, clickableFrameLayout, cardView,
          imageView, nameText, rootConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
