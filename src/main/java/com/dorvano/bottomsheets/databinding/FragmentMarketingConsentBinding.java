/*
 * Gives typed access to the views of the fragment_marketing_consent layout: accept and deny
 * buttons, a header image, a NestedScrollView, title and description text, and handle, shadow and
 * background views, under a ConstraintLayout root. bind() resolves the nine children by ID in a
 * fixed order and returns a binding only when all are present. Otherwise it throws with the name
 * of the first absent ID. inflate() always ends in bind(), so a layout edit that drops or renames
 * one of these IDs fails at inflation time rather than on later use.
 */
package com.dorvano.bottomsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.bottomsheets.R;

public final class FragmentMarketingConsentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button denyButton;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View sheetHandle;

  @NonNull
  public final View aboveShadow;

  @NonNull
  public final View fixedButtonsBackground;

  /**
   * Assigns the views as given without checks; outside bind(), callers must supply every view
   * non-null themselves.
   */
  public FragmentMarketingConsentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull Button denyButton, @NonNull ImageView headerImage,
      @NonNull NestedScrollView scrollViewContainer, @NonNull TextView descriptionText,
      @NonNull TextView titleText, @NonNull View sheetHandle, @NonNull View aboveShadow,
      @NonNull View fixedButtonsBackground) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.denyButton = denyButton;
    this.headerImage = headerImage;
    this.scrollViewContainer = scrollViewContainer;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.sheetHandle = sheetHandle;
    this.aboveShadow = aboveShadow;
    this.fixedButtonsBackground = fixedButtonsBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView runs afterwards only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_marketing_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingConsentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: with both buttons absent, the message names
      // button_accept_marketing.
      id = R.id.button_accept_marketing;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.button_deny_marketing;
      Button denyButton = ViewBindings.findChildViewById(rootView, id);
      if (denyButton == null) {
        break missingId;
      }

      id = R.id.image_marketing_consent_header;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // scroll_view_container is the same R.id constant the agreement binding looks up; the search
      // is limited to descendants of this rootView, so the two layouts do not interfere.
      id = R.id.scroll_view_container;
      NestedScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.text_marketing_consent_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_marketing_consent_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_bottom_sheet_handle;
      View sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      // The shadow ID is view_consent_aboveShadow, not the view_agreement_aboveShadow ID the other
      // bindings use for their aboveShadow field.
      id = R.id.view_consent_aboveShadow;
      View aboveShadow = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadow == null) {
        break missingId;
      }

      id = R.id.view_fixed_buttons_background;
      View fixedButtonsBackground = ViewBindings.findChildViewById(rootView, id);
      if (fixedButtonsBackground == null) {
        break missingId;
      }

      return new FragmentMarketingConsentBinding((ConstraintLayout) rootView, acceptButton,
          denyButton, headerImage, scrollViewContainer, descriptionText, titleText, sheetHandle,
          aboveShadow, fixedButtonsBackground);
    }
    // Reached only through a break, with id holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
