/*
 * Wraps a door-step payment-option row rooted in a ForegroundConstraintLayout, exposing ten
 * children as final fields, including a radio button, an item button, three images, three text
 * views and left and right guidelines. Both inflate overloads create the row, optionally attach it
 * to a parent and pass it to bind. bind finds every child by id, in a fixed order, and either
 * returns a filled binding or throws for the first id it cannot find.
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

public final class LayoutArtisandoorpaymentoptionBinding implements ViewBinding {
  /**
   * bind casts whatever root it receives to ForegroundConstraintLayout, so the layout's top
   * element must be that class.
   */
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final ImageView layoutArtisandoorpaymentoption3DSecureImageView;

  @NonNull
  public final GARadioButton layoutArtisandoorpaymentoptionRadioButton;

  @NonNull
  public final ImageView layoutArtisandoorpaymentoptionIconImageView;

  @NonNull
  public final Button layoutArtisandoorpaymentoptionItemButton;

  /**
   * Guidelines carry no content but are still required; bind fails if either one is absent from
   * the layout.
   */
  @NonNull
  public final Guideline layoutArtisandoorpaymentoptionLeftGuideline;

  @NonNull
  public final TextView layoutArtisandoorpaymentoptionNameTextView;

  @NonNull
  public final TextView layoutArtisandoorpaymentoptionNoTextView;

  @NonNull
  public final ImageView layoutArtisandoorpaymentoptionRightArrowImageView;

  @NonNull
  public final Guideline layoutArtisandoorpaymentoptionRightGuideline;

  @NonNull
  public final TextView layoutArtisandoorpaymentoptionTitleTextView;

  /**
   * Plain assignment with no checks; views passed here directly bypass the lookups bind performs.
   */
  public LayoutArtisandoorpaymentoptionBinding(
      @NonNull ForegroundConstraintLayout rootView,
      @NonNull ImageView layoutArtisandoorpaymentoption3DSecureImageView,
      @NonNull GARadioButton layoutArtisandoorpaymentoptionRadioButton,
      @NonNull ImageView layoutArtisandoorpaymentoptionIconImageView,
      @NonNull Button layoutArtisandoorpaymentoptionItemButton,
      @NonNull Guideline layoutArtisandoorpaymentoptionLeftGuideline,
      @NonNull TextView layoutArtisandoorpaymentoptionNameTextView,
      @NonNull TextView layoutArtisandoorpaymentoptionNoTextView,
      @NonNull ImageView layoutArtisandoorpaymentoptionRightArrowImageView,
      @NonNull Guideline layoutArtisandoorpaymentoptionRightGuideline,
      @NonNull TextView layoutArtisandoorpaymentoptionTitleTextView) {
    this.rootView = rootView;
    this.layoutArtisandoorpaymentoption3DSecureImageView = layoutArtisandoorpaymentoption3DSecureImageView;
    this.layoutArtisandoorpaymentoptionRadioButton = layoutArtisandoorpaymentoptionRadioButton;
    this.layoutArtisandoorpaymentoptionIconImageView = layoutArtisandoorpaymentoptionIconImageView;
    this.layoutArtisandoorpaymentoptionItemButton = layoutArtisandoorpaymentoptionItemButton;
    this.layoutArtisandoorpaymentoptionLeftGuideline = layoutArtisandoorpaymentoptionLeftGuideline;
    this.layoutArtisandoorpaymentoptionNameTextView = layoutArtisandoorpaymentoptionNameTextView;
    this.layoutArtisandoorpaymentoptionNoTextView = layoutArtisandoorpaymentoptionNoTextView;
    this.layoutArtisandoorpaymentoptionRightArrowImageView = layoutArtisandoorpaymentoptionRightArrowImageView;
    this.layoutArtisandoorpaymentoptionRightGuideline = layoutArtisandoorpaymentoptionRightGuideline;
    this.layoutArtisandoorpaymentoptionTitleTextView = layoutArtisandoorpaymentoptionTitleTextView;
  }

  /**
   * Overrides getRoot with the concrete root type so callers need no cast.
   */
  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent. The root's layout_ attributes take effect only once
   * the row is added to a container.
   */
  @NonNull
  public static LayoutArtisandoorpaymentoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisandoorpaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to generate layout params, and false keeps it from
    // attaching. This way root is the row itself, which is what bind expects.
    View root = inflater.inflate(R.layout.layout_artisandoorpaymentoption, parent, false);
    // A true attachToParent with a null parent fails at addView, so that combination requires a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisandoorpaymentoptionBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched. A break leaves it naming the absent view for the
    // error message.
    int id;
    missingId: {
      // Each lookup is tried in order, and the first null leaves the labeled block, so views later
      // in the order are never searched.
      id = R.id.layoutartisandoorpaymentoption_3DSecureImageView;
      ImageView layoutArtisandoorpaymentoption3DSecureImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisandoorpaymentoption3DSecureImageView == null) {
        break missingId;
      }

      // The field is named layoutArtisandoorpaymentoptionRadioButton while its id carries a ga
      // prefix.
      id = R.id.layoutartisandoorpaymentoption_gaRadioButton;
      GARadioButton layoutArtisandoorpaymentoptionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisandoorpaymentoptionRadioButton == null) {
        break missingId;
      }

      id = R.id.layoutartisandoorpaymentoption_iconImageView;
      ImageView layoutArtisandoorpaymentoptionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisandoorpaymentoptionIconImageView == null) {
        break missingId;
      }

      id = R.id.layoutartisandoorpaymentoption_itemButton;
      Button layoutArtisandoorpaymentoptionItemButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisandoorpaymentoptionItemButton == null) {
        break missingId;
      }

      id = R.id.layoutartisandoorpaymentoption_leftGuideline;
      Guideline layoutArtisandoorpaymentoptionLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisandoorpaymentoptionLeftGuideline == null) {
        break missingId;
      }

      id = R.id.layoutartisandoorpaymentoption_nameTextView;
      TextView layoutArtisandoorpaymentoptionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisandoorpaymentoptionNameTextView == null) {
        break missingId;
      }

      id = R.id.layoutartisandoorpaymentoption_noTextView;
      TextView layoutArtisandoorpaymentoptionNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisandoorpaymentoptionNoTextView == null) {
        break missingId;
      }

      id = R.id.layoutartisandoorpaymentoption_rightArrowImageView;
      ImageView layoutArtisandoorpaymentoptionRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisandoorpaymentoptionRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.layoutartisandoorpaymentoption_rightGuideline;
      Guideline layoutArtisandoorpaymentoptionRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisandoorpaymentoptionRightGuideline == null) {
        break missingId;
      }

      id = R.id.layoutartisandoorpaymentoption_titleTextView;
      TextView layoutArtisandoorpaymentoptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisandoorpaymentoptionTitleTextView == null) {
        break missingId;
      }

      // Casting only after every lookup passes means a missing child is reported ahead of any
      // mismatch in the root's class.
      return new LayoutArtisandoorpaymentoptionBinding((ForegroundConstraintLayout) rootView,
          layoutArtisandoorpaymentoption3DSecureImageView, layoutArtisandoorpaymentoptionRadioButton,
          layoutArtisandoorpaymentoptionIconImageView, layoutArtisandoorpaymentoptionItemButton,
          layoutArtisandoorpaymentoptionLeftGuideline, layoutArtisandoorpaymentoptionNameTextView,
          layoutArtisandoorpaymentoptionNoTextView, layoutArtisandoorpaymentoptionRightArrowImageView,
          layoutArtisandoorpaymentoptionRightGuideline, layoutArtisandoorpaymentoptionTitleTextView);
    }
    // Example: with noTextView missing, the six lookups before it succeed and id stays at
    // layoutartisandoorpaymentoption_noTextView. getResourceName converts that id to its
    // package:id/name form, which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
