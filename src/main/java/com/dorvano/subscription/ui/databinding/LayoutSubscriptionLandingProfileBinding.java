/*
 * Binds the landing profile card, whose root is a CardView rather than a ConstraintLayout. It
 * exposes an accept button, a name text, a profile image and two subscription-date texts. inflate
 * creates the card and calls bind, which resolves each child by id in order and either builds the
 * instance or throws naming the first absent id. getRoot returns the CardView type, so callers can
 * use its card methods without casting.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;
import com.zaltario.view.GARoundedImageView;

public final class LayoutSubscriptionLandingProfileBinding implements ViewBinding {
  /**
   * Typed as CardView to match the layout's top element; bind casts to it, so changing that
   * element's type makes bind throw ClassCastException.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button buttonAcceptAgreement;

  @NonNull
  public final TextView fullNameTextView;

  /**
   * Declared as GARoundedImageView; the view under profile_image_view must be that class or a
   * subclass, or the assignment in bind fails.
   */
  @NonNull
  public final GARoundedImageView profileImageView;

  @NonNull
  public final TextView subscribedDateContentTextView;

  @NonNull
  public final TextView subscribedDateInfoTextView;

  public LayoutSubscriptionLandingProfileBinding(@NonNull CardView rootView,
      @NonNull Button buttonAcceptAgreement, @NonNull TextView fullNameTextView,
      @NonNull GARoundedImageView profileImageView,
      @NonNull TextView subscribedDateContentTextView,
      @NonNull TextView subscribedDateInfoTextView) {
    this.rootView = rootView;
    this.buttonAcceptAgreement = buttonAcceptAgreement;
    this.fullNameTextView = fullNameTextView;
    this.profileImageView = profileImageView;
    this.subscribedDateContentTextView = subscribedDateContentTextView;
    this.subscribedDateInfoTextView = subscribedDateInfoTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionLandingProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionLandingProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are built for it; attaching is handled separately
    // through the flag below.
    View root = inflater.inflate(R.layout.layout_subscription_landing_profile, parent, false);
    // Requires a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionLandingProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookup order decides the reported id: with button_accept_agreement and full_name_text_view
      // both absent, the message names button_accept_agreement.
      id = R.id.button_accept_agreement;
      Button buttonAcceptAgreement = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptAgreement == null) {
        break missingId;
      }

      id = R.id.full_name_text_view;
      TextView fullNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTextView == null) {
        break missingId;
      }

      id = R.id.profile_image_view;
      GARoundedImageView profileImageView = ViewBindings.findChildViewById(rootView, id);
      if (profileImageView == null) {
        break missingId;
      }

      id = R.id.subscribed_date_content_text_view;
      TextView subscribedDateContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscribedDateContentTextView == null) {
        break missingId;
      }

      id = R.id.subscribed_date_info_text_view;
      TextView subscribedDateInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (subscribedDateInfoTextView == null) {
        break missingId;
      }

      // Runs only after all five children are found; unlike the other bindings, the root is cast
      // to CardView here.
      return new LayoutSubscriptionLandingProfileBinding((CardView) rootView, buttonAcceptAgreement,
          fullNameTextView, profileImageView, subscribedDateContentTextView,
          subscribedDateInfoTextView);
    }
    // Turns the id of the first failed lookup into its resource name, so the exception message
    // shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
