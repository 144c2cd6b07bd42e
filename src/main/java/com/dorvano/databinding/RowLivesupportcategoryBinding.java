/*
 * Binds the live-support category row layout: a ConstraintLayout root with a required name text
 * and an arrow image. inflate inflates the layout, optionally attaches it, and calls bind. bind
 * resolves both children in that order and throws a NullPointerException naming the first missing
 * id.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;

public final class RowLivesupportcategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView arrowImage;

  public RowLivesupportcategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameText, @NonNull ImageView arrowImage) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.arrowImage = arrowImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLivesupportcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLivesupportcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the row root. When attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.row_livesupportcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLivesupportcategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.rowlivesupportcategory_nameTextView;
      // The name view is looked up first, so it is the one reported when both children are
      // missing.
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rowlivesupportcategory_rightArrowImageView;
      // Reached only when the name view exists; a missing arrow image alone produces the error.
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after both lookups, so a wrong root type throws
      // ClassCastException only when both children are present.
      return new RowLivesupportcategoryBinding((ConstraintLayout) rootView, nameText, arrowImage);
    }
    // id still holds the failed lookup's id, which getResourceName expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
