/*
 * Binds the information bottom sheet. inflate builds the layout and passes its ConstraintLayout
 * root to bind, which finds five required children (a button, two text views and two image views)
 * and keeps them in final fields beside the root. Each lookup is checked as it happens, so a
 * layout edit that drops or renames any of these ids fails inside bind with that id's name, not
 * later when a field is first used.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding implementation.
 */
public final class BottomSheetGlocalsInformationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button button;

  /**
   * Holds the view with id information, not an id matching the field name.
   */
  @NonNull
  public final TextView informationTextView;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Holds the view with id stick_view; the field name differs from the id, so searching the layout
   * for stickImageView finds nothing.
   */
  @NonNull
  public final ImageView stickImageView;

  @NonNull
  public final TextView titleTextView;

  public BottomSheetGlocalsInformationLayoutBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button button, @NonNull TextView informationTextView,
      @NonNull ImageView logoImageView, @NonNull ImageView stickImageView,
      @NonNull TextView titleTextView) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.informationTextView = informationTextView;
    this.logoImageView = logoImageView;
    this.stickImageView = stickImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static BottomSheetGlocalsInformationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetGlocalsInformationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_glocals_information_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetGlocalsInformationLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order: button, information, logo, stick_view, title. The first null
      // result ends the block, so if logo and title are both missing the message names logo.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.information;
      TextView informationTextView = ViewBindings.findChildViewById(rootView, id);
      if (informationTextView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.stick_view;
      ImageView stickImageView = ViewBindings.findChildViewById(rootView, id);
      if (stickImageView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new BottomSheetGlocalsInformationLayoutBinding((ConstraintLayout) rootView, button,
          informationTextView, logoImageView, stickImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
