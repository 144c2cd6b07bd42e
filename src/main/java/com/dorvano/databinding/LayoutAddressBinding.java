/*
 * Binds the address row layout: nine looked-up child views, three of them Guidelines, plus the
 * ConstraintLayout root. The root is exposed twice, as rootView and as addressLayout. inflate
 * creates the layout, may add it to a parent, and hands the new root to bind; bind also takes a
 * root inflated elsewhere. bind looks up the ids in order and throws on the first one missing. It
 * casts the root partway through the lookups, not at the end.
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

public final class LayoutAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View deleteView;

  @NonNull
  public final TextView destinationAddressTextView;

  @NonNull
  public final ImageView destinationIconImageView;

  @NonNull
  public final TextView destinationTitleTextView;

  /**
   * A Guideline is a ConstraintLayout helper view, so it is found by id like any other child.
   */
  @NonNull
  public final Guideline iconGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Same object as rootView, because bind passes the root in both places; there is no separate
   * container view behind this field.
   */
  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final View textDividerView;

  /**
   * rootView2 fills addressLayout; bind passes the same instance for rootView and rootView2, but
   * the constructor itself does not require that.
   */
  public LayoutAddressBinding(@NonNull ConstraintLayout rootView, @NonNull View deleteView,
      @NonNull TextView destinationAddressTextView, @NonNull ImageView destinationIconImageView,
      @NonNull TextView destinationTitleTextView, @NonNull Guideline iconGuideline,
      @NonNull Guideline leftGuideline, @NonNull ImageView rightArrowImageView,
      @NonNull Guideline rightGuideline, @NonNull ConstraintLayout rootView2,
      @NonNull View textDividerView) {
    this.rootView = rootView;
    this.deleteView = deleteView;
    this.destinationAddressTextView = destinationAddressTextView;
    this.destinationIconImageView = destinationIconImageView;
    this.destinationTitleTextView = destinationTitleTextView;
    this.iconGuideline = iconGuideline;
    this.leftGuideline = leftGuideline;
    this.rightArrowImageView = rightArrowImageView;
    this.rightGuideline = rightGuideline;
    this.addressLayout = rootView2;
    this.textDividerView = textDividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from a parent and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the new layout root; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_address, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      // The id is recorded before each lookup, so a break reports the exact id that was not found.
      id = R.id.layoutaddress_deleteView;
      View deleteView = ViewBindings.findChildViewById(rootView, id);
      if (deleteView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_destinationAddressTextView;
      TextView destinationAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressTextView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_destinationIconImageView;
      ImageView destinationIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (destinationIconImageView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_destinationTitleTextView;
      TextView destinationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationTitleTextView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_iconGuideline;
      Guideline iconGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iconGuideline == null) {
        break missingId;
      }

      id = R.id.layoutaddress_leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.layoutaddress_rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.layoutaddress_rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after the eight earlier ids pass and before textDividerView is checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      View textDividerView;
      id = R.id.layoutaddress_textDividerView;
      textDividerView = ViewBindings.findChildViewById(rootView, id);
      if (textDividerView == null) {
        break missingId;
      }

      // The root is cast again here; by this point it has already passed the cast above, so this
      // one cannot fail.
      return new LayoutAddressBinding((ConstraintLayout) rootView, deleteView,
          destinationAddressTextView, destinationIconImageView, destinationTitleTextView,
          iconGuideline, leftGuideline, rightArrowImageView, rightGuideline, rootView2,
          textDividerView);
    }
    // Example: with layoutaddress_textDividerView absent, id still holds that id when the break
    // lands here, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
