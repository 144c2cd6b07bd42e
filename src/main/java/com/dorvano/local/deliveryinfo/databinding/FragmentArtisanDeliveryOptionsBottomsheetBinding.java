/*
 * Keeps direct references to the views of the fragment_artisan_delivery_options_bottomsheet layout
 * so callers avoid repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind resolves each required child by ID in a fixed order and hands them, with the root cast to
 * ConstraintLayout, to the constructor. The first ID that cannot be found aborts with a
 * NullPointerException naming that resource. Every field is final, so the object never changes
 * after bind returns it.
 */
package com.dorvano.local.deliveryinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.deliveryinfo.R;

public final class FragmentArtisanDeliveryOptionsBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButtonTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView ggDescriptionTextView;

  @NonNull
  public final ImageView ggLogoImageView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView rgDescriptionTextView;

  @NonNull
  public final ImageView rgLogoImageView;

  @NonNull
  public final View seperatorView;

  @NonNull
  public final TextView titleTextView;

  public FragmentArtisanDeliveryOptionsBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButtonTextView, @NonNull TextView descriptionTextView,
      @NonNull TextView ggDescriptionTextView, @NonNull ImageView ggLogoImageView,
      @NonNull ImageView logoImageView, @NonNull TextView rgDescriptionTextView,
      @NonNull ImageView rgLogoImageView, @NonNull View seperatorView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeButtonTextView = closeButtonTextView;
    this.descriptionTextView = descriptionTextView;
    this.ggDescriptionTextView = ggDescriptionTextView;
    this.ggLogoImageView = ggLogoImageView;
    this.logoImageView = logoImageView;
    this.rgDescriptionTextView = rgDescriptionTextView;
    this.rgLogoImageView = rgLogoImageView;
    this.seperatorView = seperatorView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root passed to bind, the top of the inflated hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentArtisanDeliveryOptionsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtisanDeliveryOptionsBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the returned view is
    // the layout's own root and not the parent; bind needs that root to find the children and to
    // cast it.
    View root = inflater.inflate(R.layout.fragment_artisan_delivery_options_bottomsheet, parent, false);
    if (attachToParent) {
      // parent is only used here, so it may be null when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtisanDeliveryOptionsBottomsheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed
    // to resolve.
    int id;
    // Each lookup breaks out of this block on its first null result, so reaching the return means
    // every required view was found.
    missingId: {
      id = R.id.closeButtonTextView;
      TextView closeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.ggDescriptionTextView;
      TextView ggDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (ggDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.ggLogoImageView;
      ImageView ggLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (ggLogoImageView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.rgDescriptionTextView;
      TextView rgDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (rgDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.rgLogoImageView;
      ImageView rgLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (rgLogoImageView == null) {
        break missingId;
      }

      id = R.id.seperatorView;
      View seperatorView = ViewBindings.findChildViewById(rootView, id);
      if (seperatorView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentArtisanDeliveryOptionsBottomsheetBinding((ConstraintLayout) rootView,
          closeButtonTextView, descriptionTextView, ggDescriptionTextView, ggLogoImageView,
          logoImageView, rgDescriptionTextView, rgLogoImageView, seperatorView, titleTextView);
    }
    // Converts the failing numeric ID into its resource name, in package:type/entry form, so the
    // exception message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
