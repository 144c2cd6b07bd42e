/*
 * Collects the views of the fragment_onboarding_login_options layout into one immutable object:
 * three LinearLayout rows, four TextViews, an ImageView and the ConstraintLayout root. bind looks
 * up eight child IDs in a fixed order, but rootLayout is not searched for; it is the root itself
 * cast to ConstraintLayout, so rootView and rootLayout refer to the same object. The inflate
 * overloads never attach through the inflater and add the root to a parent only when asked. The
 * first missing ID ends the lookups with a NullPointerException naming that resource.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentOnboardingLoginOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView continueAsGuest;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout facebookRow;

  @NonNull
  public final LinearLayout googleRow;

  /**
   * Same object as rootView; bind sets it from the cast root instead of searching for an ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView orTextDivider;

  @NonNull
  public final LinearLayout phoneRow;

  @NonNull
  public final ImageView stickView;

  @NonNull
  public final TextView titleText;

  public FragmentOnboardingLoginOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueAsGuest, @NonNull TextView description,
      @NonNull LinearLayout facebookRow, @NonNull LinearLayout googleRow,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView orTextDivider,
      @NonNull LinearLayout phoneRow, @NonNull ImageView stickView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.continueAsGuest = continueAsGuest;
    this.description = description;
    this.facebookRow = facebookRow;
    this.googleRow = googleRow;
    this.rootLayout = rootLayout;
    this.orTextDivider = orTextDivider;
    this.phoneRow = phoneRow;
    this.stickView = stickView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the root are ignored until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent; bind depends
    // on getting that root.
    View root = inflater.inflate(R.layout.fragment_onboarding_login_options, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingLoginOptionsBinding bind(@NonNull View rootView) {
    // Holds the last ID searched for, which becomes the reported name if the block is left early.
    int id;
    missingId: {
      id = R.id.continue_as_guest;
      TextView continueAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (continueAsGuest == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.facebook_row;
      LinearLayout facebookRow = ViewBindings.findChildViewById(rootView, id);
      if (facebookRow == null) {
        break missingId;
      }

      id = R.id.google_row;
      LinearLayout googleRow = ViewBindings.findChildViewById(rootView, id);
      if (googleRow == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before the last four IDs are checked and before any of them could be
      // reported as missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.or_text_divider;
      TextView orTextDivider = ViewBindings.findChildViewById(rootView, id);
      if (orTextDivider == null) {
        break missingId;
      }

      id = R.id.phone_row;
      LinearLayout phoneRow = ViewBindings.findChildViewById(rootView, id);
      if (phoneRow == null) {
        break missingId;
      }

      id = R.id.stick_view;
      ImageView stickView = ViewBindings.findChildViewById(rootView, id);
      if (stickView == null) {
        break missingId;
      }

      // The field titleText is filled from R.id.title.
      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is cast again here, so the first and sixth arguments are the same object.
      return new FragmentOnboardingLoginOptionsBinding((ConstraintLayout) rootView, continueAsGuest,
          description, facebookRow, googleRow, rootLayout, orTextDivider, phoneRow, stickView,
          titleText);
    }
    // Example: if google_row is absent, the three earlier lookups succeed, id holds
    // R.id.google_row, and the message carries that name in the package:id/google_row form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
