/*
 * Holds typed references to the views of the fragment_artisan_banner layout, rooted at a
 * ConstraintLayout. Both inflate methods inflate that layout and forward it to bind. bind resolves
 * nine child views by id in order and throws a NullPointerException naming the first absent id.
 * The root is held twice, as rootView and as banner. bind takes banner from the root itself
 * instead of searching for it.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GARoundedImageView;

public final class FragmentArtisanBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView badgeCountTV;

  /**
   * Refers to the same object as rootView; bind fills both from the root view.
   */
  @NonNull
  public final ConstraintLayout banner;

  @NonNull
  public final ConstraintLayout bannerButtonConstraintLayout;

  @NonNull
  public final ImageView bannerButtonRightArrowImageView;

  @NonNull
  public final TextView bannerButtonTextView;

  @NonNull
  public final FrameLayout bannerClickableFrameLayout;

  @NonNull
  public final View bannerGradientView;

  @NonNull
  public final GARoundedImageView bannerImageView;

  @NonNull
  public final TextView bannerTitleTextView;

  /**
   * A ConstraintLayout Guideline is a layout anchor that draws nothing, yet it is still required,
   * so its absence makes bind throw.
   */
  @NonNull
  public final Guideline bannerVerticalGuideline;

  /**
   * Performs no checks; rootView and banner are separate parameters, so direct callers could pass
   * different objects, while bind always passes the root for both.
   */
  public FragmentArtisanBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badgeCountTV, @NonNull ConstraintLayout banner,
      @NonNull ConstraintLayout bannerButtonConstraintLayout,
      @NonNull ImageView bannerButtonRightArrowImageView, @NonNull TextView bannerButtonTextView,
      @NonNull FrameLayout bannerClickableFrameLayout, @NonNull View bannerGradientView,
      @NonNull GARoundedImageView bannerImageView, @NonNull TextView bannerTitleTextView,
      @NonNull Guideline bannerVerticalGuideline) {
    this.rootView = rootView;
    this.badgeCountTV = badgeCountTV;
    this.banner = banner;
    this.bannerButtonConstraintLayout = bannerButtonConstraintLayout;
    this.bannerButtonRightArrowImageView = bannerButtonRightArrowImageView;
    this.bannerButtonTextView = bannerButtonTextView;
    this.bannerClickableFrameLayout = bannerClickableFrameLayout;
    this.bannerGradientView = bannerGradientView;
    this.bannerImageView = bannerImageView;
    this.bannerTitleTextView = bannerTitleTextView;
    this.bannerVerticalGuideline = bannerVerticalGuideline;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers can use it without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtisanBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtisanBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the banner's own root is returned; the parent only supplies layout
    // params, and attaching is done by addView below when asked.
    View root = inflater.inflate(R.layout.fragment_artisan_banner, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtisanBannerBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the throw below can name the first view that was not
    // found.
    int id;
    missingId: {
      // First lookup, so if badgeCountTV is absent it is the one reported even when later views
      // are missing too.
      id = R.id.badgeCountTV;
      TextView badgeCountTV = ViewBindings.findChildViewById(rootView, id);
      if (badgeCountTV == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, since findChildViewById never matches the root; a root
      // that is not a ConstraintLayout fails here with ClassCastException, and banner's id can
      // never be the one named in the exception.
      ConstraintLayout banner = (ConstraintLayout) rootView;

      id = R.id.banner_buttonConstraintLayout;
      ConstraintLayout bannerButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerButtonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.banner_buttonRightArrowImageView;
      ImageView bannerButtonRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerButtonRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.banner_buttonTextView;
      TextView bannerButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerButtonTextView == null) {
        break missingId;
      }

      id = R.id.banner_clickableFrameLayout;
      FrameLayout bannerClickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerClickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.banner_gradientView;
      View bannerGradientView = ViewBindings.findChildViewById(rootView, id);
      if (bannerGradientView == null) {
        break missingId;
      }

      id = R.id.banner_imageView;
      GARoundedImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.banner_titleTextView;
      TextView bannerTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (bannerTitleTextView == null) {
        break missingId;
      }

      id = R.id.banner_verticalGuideline;
      Guideline bannerVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bannerVerticalGuideline == null) {
        break missingId;
      }

      // The root is cast again for rootView, so both rootView and banner end up holding the same
      // instance.
      return new FragmentArtisanBannerBinding((ConstraintLayout) rootView, badgeCountTV, banner,
          bannerButtonConstraintLayout, bannerButtonRightArrowImageView, bannerButtonTextView,
          bannerClickableFrameLayout, bannerGradientView, bannerImageView, bannerTitleTextView,
          bannerVerticalGuideline);
    }
    // The message carries the full resource name, e.g. "com.dorvano:id/banner_imageView", instead of
    // the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
