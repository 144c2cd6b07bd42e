/*
 * Wraps a payment-option row whose root is a ForegroundConstraintLayout and exposes its ten child
 * views as final fields: images, a radio button, a button, text views and two guidelines. Callers
 * either inflate the layout, optionally attaching it to a parent, or pass an already inflated root
 * to bind. Both routes end in bind, which resolves every child by id and builds the binding, or
 * throws naming the first id not found. getRoot hands back the same root that bind received.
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

public final class LayoutArtisanbkmpaymentoptionBinding implements ViewBinding {
  /**
   * Typed as ForegroundConstraintLayout because bind casts the view it is given to that class.
   */
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final ImageView layoutArtisanbkmpaymentoption3DSecureImageView;

  @NonNull
  public final GARadioButton layoutArtisanbkmpaymentoptionRadioButton;

  @NonNull
  public final ImageView layoutArtisanbkmpaymentoptionIconImageView;

  @NonNull
  public final Button layoutArtisanbkmpaymentoptionItemButton;

  /**
   * The guidelines are kept like the visible views, so removing either one from the layout makes
   * bind fail.
   */
  @NonNull
  public final Guideline layoutArtisanbkmpaymentoptionLeftGuideline;

  @NonNull
  public final TextView layoutArtisanbkmpaymentoptionNameTextView;

  @NonNull
  public final TextView layoutArtisanbkmpaymentoptionNoTextView;

  @NonNull
  public final ImageView layoutArtisanbkmpaymentoptionRightArrowImageView;

  @NonNull
  public final Guideline layoutArtisanbkmpaymentoptionRightGuideline;

  @NonNull
  public final TextView layoutArtisanbkmpaymentoptionTitleTextView;

  /**
   * Only assigns fields and checks nothing; bind is the path that guarantees every view exists.
   */
  public LayoutArtisanbkmpaymentoptionBinding(
      @NonNull ForegroundConstraintLayout rootView,
      @NonNull ImageView layoutArtisanbkmpaymentoption3DSecureImageView,
      @NonNull GARadioButton layoutArtisanbkmpaymentoptionRadioButton,
      @NonNull ImageView layoutArtisanbkmpaymentoptionIconImageView,
      @NonNull Button layoutArtisanbkmpaymentoptionItemButton,
      @NonNull Guideline layoutArtisanbkmpaymentoptionLeftGuideline,
      @NonNull TextView layoutArtisanbkmpaymentoptionNameTextView,
      @NonNull TextView layoutArtisanbkmpaymentoptionNoTextView,
      @NonNull ImageView layoutArtisanbkmpaymentoptionRightArrowImageView,
      @NonNull Guideline layoutArtisanbkmpaymentoptionRightGuideline,
      @NonNull TextView layoutArtisanbkmpaymentoptionTitleTextView) {
    this.rootView = rootView;
    this.layoutArtisanbkmpaymentoption3DSecureImageView = layoutArtisanbkmpaymentoption3DSecureImageView;
    this.layoutArtisanbkmpaymentoptionRadioButton = layoutArtisanbkmpaymentoptionRadioButton;
    this.layoutArtisanbkmpaymentoptionIconImageView = layoutArtisanbkmpaymentoptionIconImageView;
    this.layoutArtisanbkmpaymentoptionItemButton = layoutArtisanbkmpaymentoptionItemButton;
    this.layoutArtisanbkmpaymentoptionLeftGuideline = layoutArtisanbkmpaymentoptionLeftGuideline;
    this.layoutArtisanbkmpaymentoptionNameTextView = layoutArtisanbkmpaymentoptionNameTextView;
    this.layoutArtisanbkmpaymentoptionNoTextView = layoutArtisanbkmpaymentoptionNoTextView;
    this.layoutArtisanbkmpaymentoptionRightArrowImageView = layoutArtisanbkmpaymentoptionRightArrowImageView;
    this.layoutArtisanbkmpaymentoptionRightGuideline = layoutArtisanbkmpaymentoptionRightGuideline;
    this.layoutArtisanbkmpaymentoptionTitleTextView = layoutArtisanbkmpaymentoptionTitleTextView;
  }

  /**
   * Returns the typed root, narrowing the View return type declared by ViewBinding.
   */
  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot build layout params for the root, so its XML layout_
   * attributes are not applied until the row is added to a container.
   */
  @NonNull
  public static LayoutArtisanbkmpaymentoptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanbkmpaymentoptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params. Attachment is done
    // by hand below, so the view handed to bind is the row itself, not the parent.
    View root = inflater.inflate(R.layout.layout_artisanbkmpaymentoption, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanbkmpaymentoptionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still names the view that was missing.
    int id;
    missingId: {
      // findChildViewById returns null rather than throwing when the id is absent, and each null
      // check below relies on that.
      id = R.id.layoutartisanbkmpaymentoption_3DSecureImageView;
      ImageView layoutArtisanbkmpaymentoption3DSecureImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisanbkmpaymentoption3DSecureImageView == null) {
        break missingId;
      }

      // The field name drops the ga prefix that the id carries.
      id = R.id.layoutartisanbkmpaymentoption_gaRadioButton;
      GARadioButton layoutArtisanbkmpaymentoptionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisanbkmpaymentoptionRadioButton == null) {
        break missingId;
      }

      id = R.id.layoutartisanbkmpaymentoption_iconImageView;
      ImageView layoutArtisanbkmpaymentoptionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisanbkmpaymentoptionIconImageView == null) {
        break missingId;
      }

      id = R.id.layoutartisanbkmpaymentoption_itemButton;
      Button layoutArtisanbkmpaymentoptionItemButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisanbkmpaymentoptionItemButton == null) {
        break missingId;
      }

      id = R.id.layoutartisanbkmpaymentoption_leftGuideline;
      Guideline layoutArtisanbkmpaymentoptionLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisanbkmpaymentoptionLeftGuideline == null) {
        break missingId;
      }

      id = R.id.layoutartisanbkmpaymentoption_nameTextView;
      TextView layoutArtisanbkmpaymentoptionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisanbkmpaymentoptionNameTextView == null) {
        break missingId;
      }

      id = R.id.layoutartisanbkmpaymentoption_noTextView;
      TextView layoutArtisanbkmpaymentoptionNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisanbkmpaymentoptionNoTextView == null) {
        break missingId;
      }

      id = R.id.layoutartisanbkmpaymentoption_rightArrowImageView;
      ImageView layoutArtisanbkmpaymentoptionRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisanbkmpaymentoptionRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.layoutartisanbkmpaymentoption_rightGuideline;
      Guideline layoutArtisanbkmpaymentoptionRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisanbkmpaymentoptionRightGuideline == null) {
        break missingId;
      }

      id = R.id.layoutartisanbkmpaymentoption_titleTextView;
      TextView layoutArtisanbkmpaymentoptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutArtisanbkmpaymentoptionTitleTextView == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed, so a missing view is reported before a
      // root of the wrong class could raise a ClassCastException.
      return new LayoutArtisanbkmpaymentoptionBinding((ForegroundConstraintLayout) rootView,
          layoutArtisanbkmpaymentoption3DSecureImageView, layoutArtisanbkmpaymentoptionRadioButton,
          layoutArtisanbkmpaymentoptionIconImageView, layoutArtisanbkmpaymentoptionItemButton,
          layoutArtisanbkmpaymentoptionLeftGuideline, layoutArtisanbkmpaymentoptionNameTextView,
          layoutArtisanbkmpaymentoptionNoTextView, layoutArtisanbkmpaymentoptionRightArrowImageView,
          layoutArtisanbkmpaymentoptionRightGuideline, layoutArtisanbkmpaymentoptionTitleTextView);
    }
    // Example: if nameTextView is absent, the five earlier lookups succeed and id is left at
    // layoutartisanbkmpaymentoption_nameTextView. getResourceName then yields that id's full
    // package:id/name string, which follows the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
