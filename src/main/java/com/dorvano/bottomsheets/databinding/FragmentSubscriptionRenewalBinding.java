/*
 * Gives typed access to the views of the fragment_subscription_renewal layout, whose root is a
 * LinearLayout rather than the ConstraintLayout of the other fragment layouts. bind() looks up the
 * renew button, two guidelines, the header image, description and title text and the handle view
 * by ID, in that order. It throws with the name of the first view that is missing. inflate()
 * always goes through bind(), so both entry points enforce the same seven required views.
 */
package com.dorvano.bottomsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.bottomsheets.R;

public final class FragmentSubscriptionRenewalBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button renewButton;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View sheetHandle;

  /**
   * Stores the views unchecked; callers that bypass bind() are responsible for passing non-null
   * views.
   */
  public FragmentSubscriptionRenewalBinding(@NonNull LinearLayout rootView,
      @NonNull Button renewButton, @NonNull Guideline endGuide, @NonNull ImageView headerImage,
      @NonNull Guideline startGuide, @NonNull TextView descriptionText,
      @NonNull TextView titleText, @NonNull View sheetHandle) {
    this.rootView = rootView;
    this.renewButton = renewButton;
    this.endGuide = endGuide;
    this.headerImage = headerImage;
    this.startGuide = startGuide;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.sheetHandle = sheetHandle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so afterwards, only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionRenewalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Order matters for the error: with every view absent, the message names
      // button_subscription_renew, the first checked.
      id = R.id.button_subscription_renew;
      Button renewButton = ViewBindings.findChildViewById(rootView, id);
      if (renewButton == null) {
        break missingId;
      }

      // end_guide and start_guide are the same R.id constants the agreement binding uses; lookups
      // stay within this rootView's descendants.
      id = R.id.end_guide;
      Guideline endGuide = ViewBindings.findChildViewById(rootView, id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.image_subscription_renew_header;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = ViewBindings.findChildViewById(rootView, id);
      if (startGuide == null) {
        break missingId;
      }

      id = R.id.text_subscription_renew_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_subscription_renew_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_bottom_sheet_handle;
      View sheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (sheetHandle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass, so a root of another type
      // fails with ClassCastException, not the missing-view message.
      return new FragmentSubscriptionRenewalBinding((LinearLayout) rootView, renewButton, endGuide,
          headerImage, startGuide, descriptionText, titleText, sheetHandle);
    }
    // id holds the ID of the lookup that returned null, resolved to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
