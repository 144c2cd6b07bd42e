/*
 * Gives typed access to the donation checkout screen's child views so callers don't look them up
 * one by one. The inflate overloads build the donation_checkout_view layout and pass its root to
 * bind. bind looks up eight required children by id, in a fixed order. It either returns a binding
 * holding all of them or throws, naming the first id it could not find. The fields are set once in
 * the constructor and never change; getRoot returns the root cast to ConstraintLayout.
 */
package com.dorvano.donation.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.donation.presentation.R;

public final class DonationCheckoutViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id addressSelectionBottomSheet_divider, not from an id matching this
   * field's name.
   */
  @NonNull
  public final View addressSelectionDivider;

  @NonNull
  public final View bottomButtonsView;

  @NonNull
  public final Button donateButton;

  @NonNull
  public final ImageView donationLogo;

  @NonNull
  public final TextView donationSubtitle;

  @NonNull
  public final TextView donationTitle;

  @NonNull
  public final Button skipTextView;

  @NonNull
  public final ImageView stickView;

  /**
   * Does no null checks of its own; bind is the path that checks that every view exists before
   * calling this.
   */
  public DonationCheckoutViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addressSelectionDivider, @NonNull View bottomButtonsView,
      @NonNull Button donateButton, @NonNull ImageView donationLogo,
      @NonNull TextView donationSubtitle, @NonNull TextView donationTitle,
      @NonNull Button skipTextView, @NonNull ImageView stickView) {
    this.rootView = rootView;
    this.addressSelectionDivider = addressSelectionDivider;
    this.bottomButtonsView = bottomButtonsView;
    this.donateButton = donateButton;
    this.donationLogo = donationLogo;
    this.donationSubtitle = donationSubtitle;
    this.donationTitle = donationTitle;
    this.skipTextView = skipTextView;
    this.stickView = stickView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationCheckoutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching means the root gets no layout params from a parent; the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonationCheckoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params, but it is never
    // attached here. Attaching is done by hand below, so attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.donation_checkout_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonationCheckoutViewBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the return inside
    // runs only when all eight views were found.
    missingId: {
      id = R.id.addressSelectionBottomSheet_divider;
      View addressSelectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectionDivider == null) {
        break missingId;
      }

      id = R.id.bottomButtonsView;
      View bottomButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsView == null) {
        break missingId;
      }

      id = R.id.donateButton;
      Button donateButton = ViewBindings.findChildViewById(rootView, id);
      if (donateButton == null) {
        break missingId;
      }

      id = R.id.donation_logo;
      ImageView donationLogo = ViewBindings.findChildViewById(rootView, id);
      if (donationLogo == null) {
        break missingId;
      }

      id = R.id.donation_subtitle;
      TextView donationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (donationSubtitle == null) {
        break missingId;
      }

      id = R.id.donation_title;
      TextView donationTitle = ViewBindings.findChildViewById(rootView, id);
      if (donationTitle == null) {
        break missingId;
      }

      id = R.id.skipTextView;
      Button skipTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipTextView == null) {
        break missingId;
      }

      id = R.id.stick_view;
      ImageView stickView = ViewBindings.findChildViewById(rootView, id);
      if (stickView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DonationCheckoutViewBinding((ConstraintLayout) rootView, addressSelectionDivider,
          bottomButtonsView, donateButton, donationLogo, donationSubtitle, donationTitle,
          skipTextView, stickView);
    }
    // Turns the numeric id into its full resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
