/*
 * Wraps the row_water_select_promo layout: a FrameLayout root with an inner ConstraintLayout, an
 * apply button, an arrow image, an icon, and title, description, no-applicable-promo and
 * continue-without-promo texts. inflate builds the tree and delegates to bind, which finds eight
 * children in a fixed order and casts the root into containerLayout. It builds the binding only
 * when every lookup succeeds.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowWaterSelectPromoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button buttonApply;

  /**
   * Same object as rootView, obtained by cast in bind.
   */
  @NonNull
  public final FrameLayout containerLayout;

  /**
   * Found by id like the other children, unlike containerLayout, which is the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintSelectPromo;

  @NonNull
  public final ImageView imageArrowEnd;

  @NonNull
  public final ShapeableImageView imageIcon;

  @NonNull
  public final TextView textContinueWithoutPromo;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textNoApplicablePromo;

  @NonNull
  public final TextView textTitle;

  public RowWaterSelectPromoBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonApply, @NonNull FrameLayout containerLayout,
      @NonNull ConstraintLayout constraintSelectPromo, @NonNull ImageView imageArrowEnd,
      @NonNull ShapeableImageView imageIcon, @NonNull TextView textContinueWithoutPromo,
      @NonNull TextView textDescription, @NonNull TextView textNoApplicablePromo,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.containerLayout = containerLayout;
    this.constraintSelectPromo = constraintSelectPromo;
    this.imageArrowEnd = imageArrowEnd;
    this.imageIcon = imageIcon;
    this.textContinueWithoutPromo = textContinueWithoutPromo;
    this.textDescription = textDescription;
    this.textNoApplicablePromo = textNoApplicablePromo;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterSelectPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterSelectPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root is returned. addView below attaches it,
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.row_water_select_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RowWaterSelectPromoBinding.bind(root);
  }

  @NonNull
  public static RowWaterSelectPromoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Eight lookups run in declaration order; the first null exits the block with id still
      // holding that view's id.
      id = R.id.button_apply;
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      // Cast between lookups: if button_apply is found but the root is not a FrameLayout,
      // ClassCastException is thrown before later children are checked.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.constraint_select_promo;
      // findChildViewById is generic, so each result is cast to its declared type on assignment. A
      // widget of another class under one of these ids throws ClassCastException.
      ConstraintLayout constraintSelectPromo = ViewBindings.findChildViewById(rootView, id);
      if (constraintSelectPromo == null) {
        break missingId;
      }

      id = R.id.image_arrow_end;
      ImageView imageArrowEnd = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowEnd == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ShapeableImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_continue_without_promo;
      TextView textContinueWithoutPromo = ViewBindings.findChildViewById(rootView, id);
      if (textContinueWithoutPromo == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_no_applicable_promo;
      TextView textNoApplicablePromo = ViewBindings.findChildViewById(rootView, id);
      if (textNoApplicablePromo == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // containerLayout and the first argument are the same root view.
      return new RowWaterSelectPromoBinding((FrameLayout) rootView, buttonApply, containerLayout,
          constraintSelectPromo, imageArrowEnd, imageIcon, textContinueWithoutPromo,
          textDescription, textNoApplicablePromo, textTitle);
    }
    // If several children are missing, only the earliest in lookup order is named. For example,
    // with button_apply and text_title both absent, the message cites button_apply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
