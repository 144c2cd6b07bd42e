/*
 * Binds the views of the activity_donation layout to typed fields: a button, a title and subtitle,
 * an image and the toolbar under a ConstraintLayout root. inflate() builds the view tree and
 * passes its root to bind(), which looks up each required child by id and either constructs the
 * binding or throws naming the first missing view.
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
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityDonationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button checkoutCompleteBtn;

  @NonNull
  public final TextView checkoutSuccessSubtitle;

  @NonNull
  public final TextView checkoutSuccessTitle;

  @NonNull
  public final ImageView checkoutSuccessfulImage;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button checkoutCompleteBtn, @NonNull TextView checkoutSuccessSubtitle,
      @NonNull TextView checkoutSuccessTitle, @NonNull ImageView checkoutSuccessfulImage,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.checkoutCompleteBtn = checkoutCompleteBtn;
    this.checkoutSuccessSubtitle = checkoutSuccessSubtitle;
    this.checkoutSuccessTitle = checkoutSuccessTitle;
    this.checkoutSuccessfulImage = checkoutSuccessfulImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent params, and the caller must
    // attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate() would otherwise return the
    // parent instead of the layout root that bind() needs; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDonationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; the block cannot fall
    // through because it ends in a return.
    missingId: {
      id = R.id.checkout_complete_btn;
      Button checkoutCompleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCompleteBtn == null) {
        break missingId;
      }

      id = R.id.checkout_success_subtitle;
      TextView checkoutSuccessSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSuccessSubtitle == null) {
        break missingId;
      }

      id = R.id.checkout_success_title;
      TextView checkoutSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSuccessTitle == null) {
        break missingId;
      }

      id = R.id.checkout_successful_image;
      ImageView checkoutSuccessfulImage = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSuccessfulImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout, otherwise it
      // throws ClassCastException.
      return new ActivityDonationBinding((ConstraintLayout) rootView, checkoutCompleteBtn,
          checkoutSuccessSubtitle, checkoutSuccessTitle, checkoutSuccessfulImage, toolbar);
    }
    // id still holds the last id tried, so only the first missing view is named; e.g. if the
    // button is found but the subtitle is not, the message ends with the subtitle's name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
