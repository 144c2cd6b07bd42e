/*
 * Binds the loyalty row layout to typed references for its FrameLayout root and seven child views,
 * so callers can set the badge, background, progress and texts without their own id lookups. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by id
 * in a fixed order and throws a NullPointerException naming the first id it cannot find; otherwise
 * it stores every found view in a new instance.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirfood.R;
import com.dorvano.getirfood.ui.customview.GALoyaltyProgressView;

public final class RowLoyaltyGetirBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final GARoundedImageView backgroundImageView;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final GALoyaltyProgressView progressView;

  @NonNull
  public final FrameLayout titleFrameLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView topDescriptionTextView;

  public RowLoyaltyGetirBinding(@NonNull FrameLayout rootView, @NonNull ImageView badgeImageView,
      @NonNull GARoundedImageView backgroundImageView, @NonNull FrameLayout clickableFrameLayout,
      @NonNull GALoyaltyProgressView progressView, @NonNull FrameLayout titleFrameLayout,
      @NonNull TextView titleTextView, @NonNull TextView topDescriptionTextView) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.backgroundImageView = backgroundImageView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.progressView = progressView;
    this.titleFrameLayout = titleFrameLayout;
    this.titleTextView = titleTextView;
    this.topDescriptionTextView = topDescriptionTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLoyaltyGetirBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, so whoever adds the
    // view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLoyaltyGetirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false lets the parent build LayoutParams from the XML, while
    // the call still returns the inflated root that bind needs; attaching here would return the
    // parent instead.
    View root = inflater.inflate(R.layout.row_loyalty_getir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLoyaltyGetirBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each step sets id before its lookup, so after a break id holds the first missing view's id.
    // If the badge and title views are both absent, the message names the badge id because it is
    // checked first.
    missingId: {
      id = R.id.rowloyaltyinfobox_badgeImageView;
      ImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = R.id.rowloyaltyinfobox_bgImageView;
      GARoundedImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.rowloyaltyinfobox_clickableFrameLayout;
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.rowloyaltyinfobox_progressView;
      GALoyaltyProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.rowloyaltyinfobox_titleFlameLayout;
      FrameLayout titleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleFrameLayout == null) {
        break missingId;
      }

      id = R.id.rowloyaltyinfobox_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.rowloyaltyinfobox_topDescriptionTextView;
      TextView topDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (topDescriptionTextView == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a FrameLayout
      // fails here with ClassCastException rather than the missing-view message.
      return new RowLoyaltyGetirBinding((FrameLayout) rootView, badgeImageView, backgroundImageView,
          clickableFrameLayout, progressView, titleFrameLayout, titleTextView, topDescriptionTextView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
