/*
 * Binds the views of the agreement and privacy policy layout to typed final fields so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate overloads, which both end in bind, or hand an already inflated root to bind directly.
 * bind checks eleven child ids in a fixed order and throws on the first one it cannot find, so a
 * returned binding holds every view. The fields are set once in the constructor and never change.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.bottomsheets.R;

public final class FragmentAgreementPrivacyPolicyBinding implements ViewBinding {
  /**
   * The layout's root and the value getRoot returns; bind fills it by casting the view it is given
   * to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAcceptAgreement;

  @NonNull
  public final Button viewDocumentButton;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final NestedScrollView scrollViewContainer;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView textAgreementTitle;

  @NonNull
  public final TextView forcedAgreementDescription;

  @NonNull
  public final View aboveShadow;

  @NonNull
  public final View fixedButtonsBackground;

  /**
   * Stores the given views without any checks; bind is the path that confirms each one was found
   * before it calls this.
   */
  public FragmentAgreementPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAcceptAgreement, @NonNull Button viewDocumentButton,
      @NonNull Guideline endGuide, @NonNull ImageView headerImage,
      @NonNull NestedScrollView scrollViewContainer, @NonNull Guideline startGuide,
      @NonNull TextView descriptionText, @NonNull TextView textAgreementTitle,
      @NonNull TextView forcedAgreementDescription, @NonNull View aboveShadow,
      @NonNull View fixedButtonsBackground) {
    this.rootView = rootView;
    this.buttonAcceptAgreement = buttonAcceptAgreement;
    this.viewDocumentButton = viewDocumentButton;
    this.endGuide = endGuide;
    this.headerImage = headerImage;
    this.scrollViewContainer = scrollViewContainer;
    this.startGuide = startGuide;
    this.descriptionText = descriptionText;
    this.textAgreementTitle = textAgreementTitle;
    this.forcedAgreementDescription = forcedAgreementDescription;
    this.aboveShadow = aboveShadow;
    this.fixedButtonsBackground = fixedButtonsBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAgreementPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so this call returns the
    // layout's own root rather than the parent, and attaching is done by hand with addView. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_agreement_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementPrivacyPolicyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it searches, and a null result breaks out of this labelled block
    // straight to the throw below, skipping the constructor. The reported id is therefore the
    // first missing one in this order: if both titles are absent, only text_agreement_description
    // is named.
    missingId: {
      id = R.id.button_accept_agreement;
      Button buttonAcceptAgreement = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptAgreement == null) {
        break missingId;
      }

      id = R.id.button_view_document;
      Button viewDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (viewDocumentButton == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.frame_layout_header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.scroll_view_container;
      NestedScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.text_agreement_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_agreement_title;
      TextView textAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAgreementTitle == null) {
        break missingId;
      }

      id = R.id.text_forced_agreement_description;
      TextView forcedAgreementDescription = ViewBindings.findChildViewById(rootView, id);
      if (forcedAgreementDescription == null) {
        break missingId;
      }

      id = R.id.view_agreement_aboveShadow;
      View aboveShadow = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadow == null) {
        break missingId;
      }

      id = R.id.view_fixed_buttons_background;
      View fixedButtonsBackground = ViewBindings.findChildViewById(rootView, id);
      if (fixedButtonsBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new FragmentAgreementPrivacyPolicyBinding((ConstraintLayout) rootView,
          buttonAcceptAgreement, viewDocumentButton, endGuide, headerImage, scrollViewContainer,
          startGuide, descriptionText, textAgreementTitle, forcedAgreementDescription, aboveShadow,
          fixedButtonsBackground);
    }
    // Turns the numeric id into its full resource name, of the form
    // package:id/text_agreement_title for a missing title, which then ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
