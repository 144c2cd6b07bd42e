/*
 * Binds a walkthrough page layout with a RelativeLayout root and nine child views: a close button,
 * title and description texts, an info container, a main ConstraintLayout, an indicator container,
 * a separator, a thumbnail image and a VideoView. inflate loads the layout and passes the root to
 * bind, which resolves the children one by one in a fixed order. The first id that cannot be found
 * ends the search and is reported by resource name in a NullPointerException. All nine must exist
 * for bind to return a binding.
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

public final class ItemArtisanWalkthroughItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonCloseImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View indicatorContainerView;

  @NonNull
  public final LinearLayout infoView;

  /**
   * A ConstraintLayout found inside the tree, distinct from the RelativeLayout root.
   */
  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  @NonNull
  public final View separator;

  @NonNull
  public final ImageView thumbnailVideoView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final VideoView videoView;

  public ItemArtisanWalkthroughItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonCloseImageView, @NonNull TextView descriptionTextView,
      @NonNull View indicatorContainerView, @NonNull LinearLayout infoView,
      @NonNull ConstraintLayout mainConstraintLayout, @NonNull View separator,
      @NonNull ImageView thumbnailVideoView, @NonNull TextView titleTextView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.buttonCloseImageView = buttonCloseImageView;
    this.descriptionTextView = descriptionTextView;
    this.indicatorContainerView = indicatorContainerView;
    this.infoView = infoView;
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
  public static ItemArtisanWalkthroughItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanWalkthroughItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent contributes layout params only. The addView below
    // attaches the root when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_artisan_walkthrough_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanWalkthroughItemBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report the id that was looked up.
    int id;
    missingId: {
      id = R.id.button_close_image_view;
      ImageView buttonCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseImageView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.indicator_container_view;
      View indicatorContainerView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainerView == null) {
        break missingId;
      }

      id = R.id.info_view;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.mainConstraintLayout;
      ConstraintLayout mainConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainConstraintLayout == null) {
        break missingId;
      }

      // The id looked up is R.id.seperator even though the field is named separator, so the layout
      // id must stay seperator for this lookup to succeed.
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

      // Last lookup: with all earlier views present, a missing VideoView reports R.id.videoView.
      // If info_view and videoView are both absent, only info_view is reported, because the block
      // is left at the first miss.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemArtisanWalkthroughItemBinding((RelativeLayout) rootView, buttonCloseImageView,
          descriptionTextView, indicatorContainerView, infoView, mainConstraintLayout, separator,
          thumbnailVideoView, titleTextView, videoView);
    }
    // Resolves the id of the failed lookup to its qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
