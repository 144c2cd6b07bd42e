/*
 * Holds typed references to the views of the fragment_banner layout: a LinearLayout root and nine
 * required children. bind looks each child up by id in order, leaves on the first null and throws
 * naming it. Otherwise the constructor stores the root, cast to LinearLayout, and all nine
 * children. The inflate overloads create the tree from fragment_banner, optionally add it to a
 * parent, then delegate to bind.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentBannerBinding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout banner_bannerHolderConstraintLayout;

  @NonNull
  public final ConstraintLayout banner_buttonConstraintLayout;

  @NonNull
  public final ImageView banner_buttonRightArrowImageView;

  @NonNull
  public final TextView banner_buttonTextView;

  @NonNull
  public final FrameLayout banner_clickableFrameLayout;

  @NonNull
  public final View banner_gradientView;

  @NonNull
  public final ImageView banner_imageView;

  @NonNull
  public final TextView banner_titleTextView;

  /**
   * A Guideline is a ConstraintLayout helper view, yet bind still requires it to be found, like
   * every other field.
   */
  @NonNull
  public final Guideline banner_verticalGuideline;

  /**
   * Stores the references as given, without any lookup or check; bind is the path that verifies
   * each view exists.
   */
  public FragmentBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout banner_bannerHolderConstraintLayout,
      @NonNull ConstraintLayout banner_buttonConstraintLayout,
      @NonNull ImageView banner_buttonRightArrowImageView,
      @NonNull TextView banner_buttonTextView,
      @NonNull FrameLayout banner_clickableFrameLayout, @NonNull View banner_gradientView,
      @NonNull ImageView banner_imageView, @NonNull TextView banner_titleTextView,
      @NonNull Guideline banner_verticalGuideline) {
    this.rootView = rootView;
    this.banner_bannerHolderConstraintLayout = banner_bannerHolderConstraintLayout;
    this.banner_buttonConstraintLayout = banner_buttonConstraintLayout;
    this.banner_buttonRightArrowImageView = banner_buttonRightArrowImageView;
    this.banner_buttonTextView = banner_buttonTextView;
    this.banner_clickableFrameLayout = banner_clickableFrameLayout;
    this.banner_gradientView = banner_gradientView;
    this.banner_imageView = banner_imageView;
    this.banner_titleTextView = banner_titleTextView;
    this.banner_verticalGuideline = banner_verticalGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the same error code, and id is
    // reassigned before each lookup. If banner_buttonTextView is absent, the first three lookups
    // succeed, id holds R.id.banner_buttonTextView when the break runs, and its name goes into the
    // message.
    missingId: {
      id = R.id.banner_bannerHolderConstraintLayout;
      ConstraintLayout banner_bannerHolderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (banner_bannerHolderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.banner_buttonConstraintLayout;
      ConstraintLayout banner_buttonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (banner_buttonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.banner_buttonRightArrowImageView;
      ImageView banner_buttonRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (banner_buttonRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.banner_buttonTextView;
      TextView banner_buttonTextView = ViewBindings.findChildViewById(rootView, id);
      if (banner_buttonTextView == null) {
        break missingId;
      }

      id = R.id.banner_clickableFrameLayout;
      FrameLayout banner_clickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (banner_clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.banner_gradientView;
      View banner_gradientView = ViewBindings.findChildViewById(rootView, id);
      if (banner_gradientView == null) {
        break missingId;
      }

      id = R.id.banner_imageView;
      ImageView banner_imageView = ViewBindings.findChildViewById(rootView, id);
      if (banner_imageView == null) {
        break missingId;
      }

      id = R.id.banner_titleTextView;
      TextView banner_titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (banner_titleTextView == null) {
        break missingId;
      }

      id = R.id.banner_verticalGuideline;
      Guideline banner_verticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (banner_verticalGuideline == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root is cast to LinearLayout
      // here, so a root of another type fails with ClassCastException.
      return new FragmentBannerBinding((LinearLayout) rootView, banner_bannerHolderConstraintLayout,
          banner_buttonConstraintLayout, banner_buttonRightArrowImageView, banner_buttonTextView,
          banner_clickableFrameLayout, banner_gradientView, banner_imageView, banner_titleTextView,
          banner_verticalGuideline);
    }
    // getResourceName converts the failed id to its package:type/name string, which is appended to
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the inflated root gets no layout params from a
    // parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here regardless of the flag, so the inflated LinearLayout itself is returned
    // and reaches bind.
    View root = inflater.inflate(R.layout.fragment_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentBannerBinding.bind(root);
  }
}
