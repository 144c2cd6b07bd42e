/*
 * Binds the row_water_add_card_button layout, a row whose root ConstraintLayout holds an image and
 * a title. inflate builds the tree detached, optionally attaches it to a parent, and passes the
 * root to bind. bind takes the root as containerLayout, then finds the image and the title by id
 * and throws at the first one missing.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowWaterAddCardButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind fills it by casting the root and not through a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Typed as ShapeableImageView, so the view with this id must be that Material class or a
   * subclass.
   */
  @NonNull
  public final ShapeableImageView imageAddCard;

  @NonNull
  public final TextView textTitle;

  public RowWaterAddCardButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ShapeableImageView imageAddCard,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.imageAddCard = imageAddCard;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterAddCardButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterAddCardButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the row's own root comes back. parent only supplies layout params
    // unless attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_water_add_card_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterAddCardButtonBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast first, before id is assigned, so a root of the wrong type throws
      // ClassCastException before any child is searched.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // image_add_card is checked before text_title, so its id wins when both are missing.
      id = R.id.image_add_card;
      ShapeableImageView imageAddCard = ViewBindings.findChildViewById(rootView, id);
      if (imageAddCard == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is passed as both rootView and containerLayout.
      return new RowWaterAddCardButtonBinding((ConstraintLayout) rootView, containerLayout,
          imageAddCard, textTitle);
    }
    // Gives the missing id as a resource name so the error shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
