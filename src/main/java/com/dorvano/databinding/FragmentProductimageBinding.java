/*
 * Holds typed references to the views of the product image layout, so callers reach them without
 * repeated ID lookups. inflate builds the view tree from R.layout.fragment_productimage and hands
 * its root to bind. bind looks up the eight child views by ID in a fixed order and passes them,
 * with the root, to the constructor, which stores them in final fields. getRoot returns that root.
 * If any lookup fails, bind throws rather than return a partly filled binding.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.photogallery.ZoomImageView;
import com.zaltario.view.OverlayView;

public final class FragmentProductimageBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it is given to this type, so a root of any other
   * class fails with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView badgeBottomLeftImageView;

  @NonNull
  public final ImageView badgeBottomRightImageView;

  @NonNull
  public final ImageView badgeTopLeftImageView;

  @NonNull
  public final ImageView badgeTopRightImageView;

  @NonNull
  public final ImageView normalImageView;

  @NonNull
  public final OverlayView overlayView;

  @NonNull
  public final FrameLayout rippleFrameLayout;

  @NonNull
  public final ZoomImageView zoomImageView;

  /**
   * Only stores its arguments; bind is the path that ensures every one of them was found in the
   * same tree.
   */
  public FragmentProductimageBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView badgeBottomLeftImageView, @NonNull ImageView badgeBottomRightImageView,
      @NonNull ImageView badgeTopLeftImageView, @NonNull ImageView badgeTopRightImageView,
      @NonNull ImageView normalImageView, @NonNull OverlayView overlayView,
      @NonNull FrameLayout rippleFrameLayout, @NonNull ZoomImageView zoomImageView) {
    this.rootLayout = rootLayout;
    this.badgeBottomLeftImageView = badgeBottomLeftImageView;
    this.badgeBottomRightImageView = badgeBottomRightImageView;
    this.badgeTopLeftImageView = badgeTopLeftImageView;
    this.badgeTopRightImageView = badgeTopRightImageView;
    this.normalImageView = normalImageView;
    this.overlayView = overlayView;
    this.rippleFrameLayout = rippleFrameLayout;
    this.zoomImageView = zoomImageView;
  }

  /**
   * Returns the view that callers add to a hierarchy or return from a fragment; the other fields
   * are descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentProductimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so layout parameters from the XML root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout root itself,
    // which bind needs; attaching, when asked, is done separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_productimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductimageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried, so that after a break it still names the
    // view that was not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below; falling out
    // of it only happens through a break.
    missingId: {
      id = R.id.gridproduct_badgeBottomLeftImageView;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this ID.
      ImageView badgeBottomLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeBottomLeftImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeBottomRightImageView;
      ImageView badgeBottomRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeBottomRightImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeTopLeftImageView;
      ImageView badgeTopLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTopLeftImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_badgeTopRightImageView;
      ImageView badgeTopRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeTopRightImageView == null) {
        break missingId;
      }

      id = R.id.productimage_normalImageView;
      ImageView normalImageView = ViewBindings.findChildViewById(rootView, id);
      if (normalImageView == null) {
        break missingId;
      }

      id = R.id.productimage_overlayView;
      OverlayView overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.productimage_rippleFrameLayout;
      FrameLayout rippleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (rippleFrameLayout == null) {
        break missingId;
      }

      id = R.id.productimage_zoomImageView;
      ZoomImageView zoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomImageView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new FragmentProductimageBinding((ConstraintLayout) rootView, badgeBottomLeftImageView,
          badgeBottomRightImageView, badgeTopLeftImageView, badgeTopRightImageView, normalImageView,
          overlayView, rippleFrameLayout, zoomImageView);
    }
    // Turns the numeric ID into its resource name, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
