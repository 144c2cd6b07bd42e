/*
 * Binds the row_taxi_add_new_card layout to typed view fields. inflate builds the tree and passes
 * its root to bind, which finds five child views by id and hands them, with the root, to the
 * constructor. bind can also wrap a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout holding all five ids.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowTaxiAddNewCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addCardImage;

  @NonNull
  public final ForegroundConstraintLayout foregroundLayout;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional and follow bind's lookup order, not the field order, so a change on
   * either side must keep the call in bind matching.
   */
  public RowTaxiAddNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForegroundConstraintLayout foregroundLayout, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull ImageView addCardImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.foregroundLayout = foregroundLayout;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.addCardImage = addCardImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaxiAddNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaxiAddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for the root's layout params and never attaches it. The root
    // is added below only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_taxi_add_new_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaxiAddNewCardBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // id keeps the last id tried, so a break reports the first missing view. If guideline_left is
    // absent, foreground_layout is found, id becomes R.id.guideline_left, and the later lookups
    // are skipped.
    missingId: {
      id = R.id.foreground_layout;
      ForegroundConstraintLayout foregroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (foregroundLayout == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.imageview_add_card;
      ImageView addCardImage = ViewBindings.findChildViewById(rootView, id);
      if (addCardImage == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout, even after every child
      // was found.
      return new RowTaxiAddNewCardBinding((ConstraintLayout) rootView, foregroundLayout,
          guidelineLeft, guidelineRight, addCardImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
