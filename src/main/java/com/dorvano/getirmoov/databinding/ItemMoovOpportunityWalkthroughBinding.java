/*
 * Binds the item_moov_opportunity_walkthrough layout to typed final fields, so callers reach its
 * children without looking them up again. Callers get an instance through either inflate overload,
 * which inflates the layout and hands the root to bind, or they call bind on a root that is
 * already inflated. bind finds each required child by ID in a fixed order and hands all seven,
 * plus the RelativeLayout root, to the constructor.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class ItemMoovOpportunityWalkthroughBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot; bind casts it to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Comes from R.id.button_close_image_view; field names do not always match the layout IDs, and
   * mainLayout, for example, comes from R.id.mainConstraintLayout.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ImageView thumbnailVideoView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VideoView videoView;

  /**
   * Stores the references and checks nothing, so building an instance directly skips the
   * missing-view check that bind performs.
   */
  public ItemMoovOpportunityWalkthroughBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView descriptionText, @NonNull ConstraintLayout mainLayout,
      @NonNull ImageView thumbnailVideoView, @NonNull TextView titleText,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.constraintLayout = constraintLayout;
    this.descriptionText = descriptionText;
    this.mainLayout = mainLayout;
    this.thumbnailVideoView = thumbnailVideoView;
    this.titleText = titleText;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoovOpportunityWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoovOpportunityWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false so the parent only supplies layout params while inflating;
    // attaching is done below. When attachToParent is true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_moov_opportunity_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoovOpportunityWalkthroughBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the ID that failed; a
    // missing description_text_view, for example, skips the four lookups after it.
    missingId: {
      id = R.id.button_close_image_view;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.thumbnailVideoView;
      ImageView thumbnailVideoView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailVideoView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemMoovOpportunityWalkthroughBinding((RelativeLayout) rootView, closeImage,
          constraintLayout, descriptionText, mainLayout, thumbnailVideoView, titleText, videoView);
    }
    // Turns the numeric ID into its full resource name, so the message names the view that is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
