/*
 * Binds the views of the market promo walkthrough item layout to typed final fields, so callers
 * reach them without lookups. Either inflate overload inflates the layout and hands its root to
 * bind. bind finds each of eight required children by id, in field order, and builds the binding.
 * The constructor only stores what it is given. A missing child stops bind with a
 * NullPointerException naming that id, so a binding returned by bind never holds a null view.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ItemMarketPromoWalkthroughBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCloseImageView;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final View seperator;

  @NonNull
  public final ImageView thumbnailVideoView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final VideoView videoView;

  public ItemMarketPromoWalkthroughBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCloseImageView, @NonNull LinearLayout constraintLayout,
      @NonNull TextView descriptionTextView, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull View seperator, @NonNull ImageView thumbnailVideoView,
      @NonNull TextView titleTextView, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.buttonCloseImageView = buttonCloseImageView;
    this.constraintLayout = constraintLayout;
    this.descriptionTextView = descriptionTextView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.seperator = seperator;
    this.thumbnailVideoView = thumbnailVideoView;
    this.titleTextView = titleTextView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketPromoWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketPromoWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the return value as the item's own root, which bind needs; with
    // attach the inflater would return the parent instead. Passing parent still lets layout params
    // be built for it.
    View root = inflater.inflate(R.layout.item_market_promo_walkthrough, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketPromoWalkthroughBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if button_close_image_view and constraintLayout are found but
    // description_text_view is not, the break leaves id at description_text_view and the five
    // later ids are never looked up.
    missingId: {
      id = R.id.button_close_image_view;
      ImageView buttonCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseImageView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      // This field is typed LinearLayout despite its id, so the view with id constraintLayout must
      // be a LinearLayout or this assignment throws.
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      id = R.id.seperator;
      View seperator = ViewBindings.findChildViewById(rootView, id);
      if (seperator == null) {
        break missingId;
      }

      id = R.id.thumbnailVideoView;
      ImageView thumbnailVideoView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailVideoView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a RelativeLayout for this
      // cast.
      return new ItemMarketPromoWalkthroughBinding((RelativeLayout) rootView, buttonCloseImageView,
          constraintLayout, descriptionTextView, mainConstraintLayout, seperator, thumbnailVideoView,
          titleTextView, videoView);
    }
    // getResourceName gives the full package:type/entry form, so the message names the view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
