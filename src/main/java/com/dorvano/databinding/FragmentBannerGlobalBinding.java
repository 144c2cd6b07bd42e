/*
 * Holds typed references to the views of the fragment_banner_global layout: a FrameLayout root and
 * twelve required children. inflate builds the tree and passes the root to bind. bind looks the
 * children up by id in a fixed order and stops at the first missing one, throwing with its
 * resource name. Otherwise it constructs the binding with the root cast to FrameLayout. Every
 * field is final and set once in the constructor, so the binding holds no other state.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentBannerGlobalBinding implements ViewBinding {
  /**
   * rootView and top_frameLayout are both FrameLayout but are different views: top_frameLayout is
   * found by id among the root's children and their subtrees.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout banner_badgeContainer;

  @NonNull
  public final TextView banner_badgeTextView;

  @NonNull
  public final ConstraintLayout banner_bannerHolderConstraintLayout;

  @NonNull
  public final ImageView banner_bg;

  @NonNull
  public final FrameLayout banner_clickableFrameLayout;

  @NonNull
  public final TextView banner_descTextView;

  @NonNull
  public final ImageView banner_foregroundImageView;

  @NonNull
  public final ImageView banner_imageView;

  @NonNull
  public final ImageView banner_maskImageView;

  @NonNull
  public final TextView banner_titleTextView;

  @NonNull
  public final FrameLayout top_frameLayout;

  /**
   * The layout's view with this id must be a LinearLayoutCompat; otherwise the assignment from
   * findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat top_linearLayout;

  /**
   * Takes the views as given; no lookup or null check happens here, only in bind.
   */
  public FragmentBannerGlobalBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout banner_badgeContainer, @NonNull TextView banner_badgeTextView,
      @NonNull ConstraintLayout banner_bannerHolderConstraintLayout, @NonNull ImageView banner_bg,
      @NonNull FrameLayout banner_clickableFrameLayout, @NonNull TextView banner_descTextView,
      @NonNull ImageView banner_foregroundImageView, @NonNull ImageView banner_imageView,
      @NonNull ImageView banner_maskImageView, @NonNull TextView banner_titleTextView,
      @NonNull FrameLayout top_frameLayout, @NonNull LinearLayoutCompat top_linearLayout) {
    this.rootView = rootView;
    this.banner_badgeContainer = banner_badgeContainer;
    this.banner_badgeTextView = banner_badgeTextView;
    this.banner_bannerHolderConstraintLayout = banner_bannerHolderConstraintLayout;
    this.banner_bg = banner_bg;
    this.banner_clickableFrameLayout = banner_clickableFrameLayout;
    this.banner_descTextView = banner_descTextView;
    this.banner_foregroundImageView = banner_foregroundImageView;
    this.banner_imageView = banner_imageView;
    this.banner_maskImageView = banner_maskImageView;
    this.banner_titleTextView = banner_titleTextView;
    this.top_frameLayout = top_frameLayout;
    this.top_linearLayout = top_linearLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannerGlobalBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so on a break id names the failed view. If banner_bg is
    // missing, the badge container, badge text and holder are found first, id holds R.id.banner_bg
    // at the break, and that name is reported.
    missingId: {
      id = R.id.banner_badgeContainer;
      ConstraintLayout banner_badgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (banner_badgeContainer == null) {
        break missingId;
      }

      id = R.id.banner_badgeTextView;
      TextView banner_badgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (banner_badgeTextView == null) {
        break missingId;
      }

      id = R.id.banner_bannerHolderConstraintLayout;
      ConstraintLayout banner_bannerHolderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (banner_bannerHolderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.banner_bg;
      ImageView banner_bg = ViewBindings.findChildViewById(rootView, id);
      if (banner_bg == null) {
        break missingId;
      }

      id = R.id.banner_clickableFrameLayout;
      FrameLayout banner_clickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (banner_clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.banner_descTextView;
      TextView banner_descTextView = ViewBindings.findChildViewById(rootView, id);
      if (banner_descTextView == null) {
        break missingId;
      }

      id = R.id.banner_foregroundImageView;
      ImageView banner_foregroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (banner_foregroundImageView == null) {
        break missingId;
      }

      id = R.id.banner_imageView;
      ImageView banner_imageView = ViewBindings.findChildViewById(rootView, id);
      if (banner_imageView == null) {
        break missingId;
      }

      id = R.id.banner_maskImageView;
      ImageView banner_maskImageView = ViewBindings.findChildViewById(rootView, id);
      if (banner_maskImageView == null) {
        break missingId;
      }

      id = R.id.banner_titleTextView;
      TextView banner_titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (banner_titleTextView == null) {
        break missingId;
      }

      id = R.id.top_frameLayout;
      FrameLayout top_frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (top_frameLayout == null) {
        break missingId;
      }

      // Last of the twelve lookups; the binding is built only after it succeeds, so a partly
      // filled binding is never returned.
      id = R.id.top_linearLayout;
      LinearLayoutCompat top_linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (top_linearLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after every child was found; a root of another
      // type throws ClassCastException at this point.
      return new FragmentBannerGlobalBinding((FrameLayout) rootView, banner_badgeContainer,
          banner_badgeTextView, banner_bannerHolderConstraintLayout, banner_bg,
          banner_clickableFrameLayout, banner_descTextView, banner_foregroundImageView,
          banner_imageView, banner_maskImageView, banner_titleTextView, top_frameLayout,
          top_linearLayout);
    }
    // Builds the message from the failed id's package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentBannerGlobalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent serves two roles: it supplies layout params during inflation, and it receives the
   * view through addView only when attachToParent is true.
   */
  @NonNull
  public static FragmentBannerGlobalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the return value is the layout root, not the parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_banner_global, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentBannerGlobalBinding.bind(root);
  }
}
