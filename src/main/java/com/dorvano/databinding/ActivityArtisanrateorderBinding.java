/*
 * Binds the views of the artisan rate-order layout into final fields so they can be used as typed
 * references. The inflate overloads create the view tree and pass it to bind, which resolves each
 * required id in turn and throws a NullPointerException naming the first one it cannot find. The
 * include_artisan_order subtree is wrapped in its own nested LayoutArtisanOrderBinding.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GAMiniProgressView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityArtisanrateorderBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts what it receives to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from id artisanorderdetail_destinationAddressSectionLinearLayout, whose prefix differs
   * from the other ids in this layout.
   */
  @NonNull
  public final LinearLayout destinationAddressSectionLayout;

  @NonNull
  public final ScrollView containerScrollView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout secondFrameLayout;

  @NonNull
  public final View shadowBelowView;

  /**
   * Nested binding for the subtree whose root has id include_artisan_order; its inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutArtisanOrderBinding artisanOrderBinding;

  @NonNull
  public final View bottomButtonsView;

  @NonNull
  public final GAMiniProgressView loadingProgressView;

  @NonNull
  public final Button sendButton;

  /**
   * Bound from id rateorder_skipTextView but typed as Button, so the view at that id must be a
   * Button or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Button skipButton;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityArtisanrateorderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout destinationAddressSectionLayout,
      @NonNull ScrollView containerScrollView, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout secondFrameLayout, @NonNull View shadowBelowView,
      @NonNull LayoutArtisanOrderBinding artisanOrderBinding, @NonNull View bottomButtonsView,
      @NonNull GAMiniProgressView loadingProgressView, @NonNull Button sendButton,
      @NonNull Button skipButton, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.destinationAddressSectionLayout = destinationAddressSectionLayout;
    this.containerScrollView = containerScrollView;
    this.frameLayout = frameLayout;
    this.secondFrameLayout = secondFrameLayout;
    this.shadowBelowView = shadowBelowView;
    this.artisanOrderBinding = artisanOrderBinding;
    this.bottomButtonsView = bottomButtonsView;
    this.loadingProgressView = loadingProgressView;
    this.sendButton = sendButton;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanrateorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached with attachToRoot false and then adds the root by hand when attachToParent
   * is true; parent must then be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityArtisanrateorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_artisanrateorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same fail-fast scheme as the checkout binding: ids are checked in field order and
   * only the first missing one is reported. Example: if include_artisan_order is absent, the
   * message names it and the send and skip buttons are never looked up.
   */
  @NonNull
  public static ActivityArtisanrateorderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.artisanorderdetail_destinationAddressSectionLinearLayout;
      LinearLayout destinationAddressSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressSectionLayout == null) {
        break missingId;
      }

      id = R.id.artisanrateorder_containerScroll;
      ScrollView containerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (containerScrollView == null) {
        break missingId;
      }

      id = R.id.artisanrateorder_frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.artisanrateorder_frameLayout_second;
      FrameLayout secondFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondFrameLayout == null) {
        break missingId;
      }

      id = R.id.artisanrateorder_shadow_below;
      View shadowBelowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowBelowView == null) {
        break missingId;
      }

      id = R.id.include_artisan_order;
      View artisanOrder = ViewBindings.findChildViewById(rootView, id);
      if (artisanOrder == null) {
        break missingId;
      }
      // The nested bind runs before the bottom buttons, progress view and toolbar are looked up,
      // so an exception from it stops the remaining checks.
      LayoutArtisanOrderBinding artisanOrderBinding = LayoutArtisanOrderBinding.bind(artisanOrder);

      id = R.id.rateorder_bottomButtonsView;
      View bottomButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsView == null) {
        break missingId;
      }

      id = R.id.rateorder_loadingGAMiniProgressView;
      GAMiniProgressView loadingProgressView = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressView == null) {
        break missingId;
      }

      id = R.id.rateorder_sendButton;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.rateorder_skipTextView;
      Button skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout throws ClassCastException if the layout's root is
      // another type.
      return new ActivityArtisanrateorderBinding((LinearLayout) rootView,
          destinationAddressSectionLayout, containerScrollView, frameLayout, secondFrameLayout,
          shadowBelowView, artisanOrderBinding, bottomButtonsView, loadingProgressView, sendButton,
          skipButton, toolbar);
    }
    // getResourceName turns the numeric id of the failed lookup back into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
