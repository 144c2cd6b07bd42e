/*
 * Binds the promo walkthrough layout, whose root is a RelativeLayout, and keeps eight of its child
 * views in final fields so callers reach them without repeated lookups. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each child by id in a fixed order
 * and builds the binding only when all eight are found. If any child is missing, it throws a
 * NullPointerException naming that id, so dropping or renaming an id in the layout fails at bind
 * time.
 */
package com.dorvano.market.databinding;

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

import com.dorvano.market.R;

public final class ItemMarketPromoWalkthroughBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButtonImageView;

  /**
   * This field holds the LinearLayout found under R.id.constraintLayout. The ConstraintLayout
   * child is held in mainConstraintLayout.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final View separator;

  /**
   * This field is bound from R.id.thumbnailVideoView but is an ImageView, separate from the
   * VideoView held in videoView.
   */
  @NonNull
  public final ImageView thumbnailVideoView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final VideoView videoView;

  public ItemMarketPromoWalkthroughBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButtonImageView, @NonNull LinearLayout constraintLayout,
      @NonNull TextView descriptionTextView, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull View separator, @NonNull ImageView thumbnailVideoView,
      @NonNull TextView titleTextView, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.closeButtonImageView = closeButtonImageView;
    this.constraintLayout = constraintLayout;
    this.descriptionTextView = descriptionTextView;
    this.mainConstraintLayout = mainConstraintLayout;
    this.separator = separator;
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
    // With a null parent, the root gets no layout params from a parent and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketPromoWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate with true would return the parent instead
    // of the layout root, and bind needs the root. The parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_market_promo_walkthrough, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketPromoWalkthroughBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break jumps past the return to the throw below, and id then holds the lookup that failed.
    // Lookups run in declaration order, so if both the close button and videoView are absent, only
    // button_close_image_view is reported.
    missingId: {
      id = R.id.button_close_image_view;
      ImageView closeButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonImageView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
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
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException.
      return new ItemMarketPromoWalkthroughBinding((RelativeLayout) rootView, closeButtonImageView,
          constraintLayout, descriptionTextView, mainConstraintLayout, separator,
          thumbnailVideoView, titleTextView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
