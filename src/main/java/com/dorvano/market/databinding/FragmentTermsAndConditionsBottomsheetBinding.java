/*
 * Holds typed references to the views of the fragment_terms_and_conditions_bottomsheet layout: a
 * sheet container, a nested web view, a close image, title and description text views, and a
 * handle view. inflate builds the layout and hands its root to bind, which looks up every required
 * child by ID and either returns the filled binding or throws, naming the first missing ID. The
 * root FrameLayout is returned by getRoot and is also exposed as contentLayout.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GANestedWebView;
import com.dorvano.market.R;

public final class FragmentTermsAndConditionsBottomsheetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final GANestedWebView campaignNestedWebView;

  @NonNull
  public final ImageView closeImage;

  /**
   * Same object as rootView, taken by casting the root in bind rather than by an ID lookup.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView promoDescription;

  @NonNull
  public final TextView promoTitle;

  @NonNull
  public final View viewHandler;

  public FragmentTermsAndConditionsBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull GANestedWebView campaignNestedWebView,
      @NonNull ImageView closeImage, @NonNull FrameLayout contentLayout,
      @NonNull TextView promoDescription, @NonNull TextView promoTitle, @NonNull View viewHandler) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.campaignNestedWebView = campaignNestedWebView;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
    this.promoDescription = promoDescription;
    this.promoTitle = promoTitle;
    this.viewHandler = viewHandler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. The root is added manually when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the block is left with id holding the missing ID. Because checks
    // run top to bottom, a layout missing both the close image and the title reports only the
    // close image.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.campaign_nestedWebView;
      GANestedWebView campaignNestedWebView = ViewBindings.findChildViewById(rootView, id);
      if (campaignNestedWebView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // A cast cannot yield null, so there is no break check. If the root is not a FrameLayout,
      // ClassCastException is thrown, but only after the three lookups above succeed.
      FrameLayout contentLayout = (FrameLayout) rootView;

      id = R.id.tvPromoDescription;
      TextView promoDescription = ViewBindings.findChildViewById(rootView, id);
      if (promoDescription == null) {
        break missingId;
      }

      id = R.id.tvPromoTitle;
      TextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      id = R.id.view_handler;
      View viewHandler = ViewBindings.findChildViewById(rootView, id);
      if (viewHandler == null) {
        break missingId;
      }

      return new FragmentTermsAndConditionsBottomsheetBinding((FrameLayout) rootView, bottomSheet,
          campaignNestedWebView, closeImage, contentLayout, promoDescription, promoTitle, viewHandler);
    }
    // Resolves the failing numeric id to its resource name so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
