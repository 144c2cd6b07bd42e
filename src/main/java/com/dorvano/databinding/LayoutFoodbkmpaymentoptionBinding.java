/*
 * Binds a payment-option row whose root is a ForegroundConstraintLayout and exposes ten child
 * views: three image views, a radio button, a button, two guidelines and three text views. The
 * one-argument inflate delegates to the three-argument form with no parent. That form inflates the
 * layout unattached, adds the root to parent only when asked, and passes it to bind. bind resolves
 * all ten IDs in declaration order and either returns a fully populated binding or throws, naming
 * the first ID it could not find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;
import com.zaltario.view.ForegroundConstraintLayout;

public final class LayoutFoodbkmpaymentoptionBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final ImageView secureImageView;

  @NonNull
  public final GARadioButton radioButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final Button itemButton;

  /**
   * A Guideline draws nothing; it serves only as an anchor for ConstraintLayout constraints.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView noTextView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final TextView titleTextView;

  public LayoutFoodbkmpaymentoptionBinding(
      @NonNull ForegroundConstraintLayout rootView,
      @NonNull ImageView secureImageView, @NonNull GARadioButton radioButton,
      @NonNull ImageView iconImageView, @NonNull Button itemButton,
      @NonNull Guideline leftGuideline, @NonNull TextView nameTextView, @NonNull TextView noTextView,
      @NonNull ImageView rightArrowImageView, @NonNull Guideline rightGuideline,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.secureImageView = secureImageView;
    this.radioButton = radioButton;
    this.iconImageView = iconImageView;
    this.itemButton = itemButton;
    this.leftGuideline = leftGuideline;
    this.nameTextView = nameTextView;
    this.noTextView = noTextView;
    this.rightArrowImageView = rightArrowImageView;
    this.rightGuideline = rightGuideline;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodbkmpaymentoptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, inflation has no parent layout parameters to apply and nothing gets
    // attached, so the caller adds the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodbkmpaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the same root view can be passed to bind whether or
    // not it ends up attached. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.layout_foodbkmpaymentoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodbkmpaymentoptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup below follows the same pattern: set id first, then search. A break therefore
      // leaves id naming the view that failed.
      id = R.id.layoutfoodbkmpaymentoption_3DSecureImageView;
      ImageView secureImageView = ViewBindings.findChildViewById(rootView, id);
      if (secureImageView == null) {
        break missingId;
      }

      id = R.id.layoutfoodbkmpaymentoption_gaRadioButton;
      GARadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.layoutfoodbkmpaymentoption_iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.layoutfoodbkmpaymentoption_itemButton;
      Button itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      id = R.id.layoutfoodbkmpaymentoption_leftGuideline;
      // The generic lookup casts its result on assignment, so a view found under this ID must be
      // the ConstraintLayout Guideline class.
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.layoutfoodbkmpaymentoption_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.layoutfoodbkmpaymentoption_noTextView;
      TextView noTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTextView == null) {
        break missingId;
      }

      id = R.id.layoutfoodbkmpaymentoption_rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.layoutfoodbkmpaymentoption_rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.layoutfoodbkmpaymentoption_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Because of the root cast, bind accepts only a ForegroundConstraintLayout root. Any other
      // root type throws ClassCastException even when all ten children were found.
      return new LayoutFoodbkmpaymentoptionBinding((ForegroundConstraintLayout) rootView,
          secureImageView, radioButton, iconImageView,
          itemButton, leftGuideline, nameTextView, noTextView, rightArrowImageView, rightGuideline,
          titleTextView);
    }
    // getResourceName turns the integer ID into its package:type/name form. For example, a missing
    // title text view yields a name ending in id/layoutfoodbkmpaymentoption_titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
