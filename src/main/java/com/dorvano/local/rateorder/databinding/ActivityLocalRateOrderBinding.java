/*
 * Binds the rate-order activity layout. inflate builds the view tree from the layout resource, and
 * bind looks up each required child by id, wrapping the included order section in its own binding.
 * A missing view ends the lookups at once and throws with that id's resource name, so a
 * constructed binding always holds every view. The root must be a LinearLayout, since it is cast
 * without a check.
 */
package com.dorvano.local.rateorder.databinding;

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

import com.dorvano.databinding.LayoutArtisanOrderBinding;
import com.dorvano.local.rateorder.R;
import com.zaltario.view.GAMiniProgressView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityLocalRateOrderBinding implements ViewBinding {
 /**
  * Root of the inflated layout, returned by getRoot.
  */
 public final LinearLayout rootView;
 
 public final Button skipButton;
 
 public final Button submitButton;
 
 public final FrameLayout bottomFrame;
 
 public final FrameLayout topFrame;
 
 /**
  * Nested binding for the included order section rather than a plain view.
  */
 public final LayoutArtisanOrderBinding artisanOrderSection;
 
 public final LinearLayout destinationAddressSection;
 
 public final GAMiniProgressView loadingProgress;
 
 public final ScrollView scrollContainer;
 
 public final GetirToolBar toolbar;
 
 public final View bottomButtonView;
 
 public final View shadowBelowView;

 public ActivityLocalRateOrderBinding(LinearLayout rootView, Button skipButton,
     Button submitButton, FrameLayout bottomFrame, FrameLayout topFrame,
     LayoutArtisanOrderBinding artisanOrderSection,
     LinearLayout destinationAddressSection, GAMiniProgressView loadingProgress,
     ScrollView scrollContainer, GetirToolBar toolbar, View bottomButtonView,
     View shadowBelowView) {
  this.rootView = rootView;
  this.skipButton = skipButton;
  this.submitButton = submitButton;
  this.bottomFrame = bottomFrame;
  this.topFrame = topFrame;
  this.artisanOrderSection = artisanOrderSection;
  this.destinationAddressSection = destinationAddressSection;
  this.loadingProgress = loadingProgress;
  this.scrollContainer = scrollContainer;
  this.toolbar = toolbar;
  this.bottomButtonView = bottomButtonView;
  this.shadowBelowView = shadowBelowView;
 }

 @Override
 @NonNull
 public LinearLayout getRoot() {
  return rootView;
 }

 @NonNull
 public static ActivityLocalRateOrderBinding inflate(@NonNull LayoutInflater inflater) {
  // With no parent, the root gets no container layout params and is left detached.
  return inflate(inflater, null, false);
 }

 @NonNull
 public static ActivityLocalRateOrderBinding inflate(@NonNull LayoutInflater inflater,
     @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing the parent with attachToRoot false lets the inflater build layout params for it, while
  // attaching stays under this method's control. attachToParent true needs a non-null parent,
  // because addView is called on it.
  View root = inflater.inflate(R.layout.activity_local_rate_order, parent, false);
  if (attachToParent) {
   parent.addView(root);
  }
  return bind(root);
 }

 @NonNull
 public static ActivityLocalRateOrderBinding bind(@NonNull View rootView) {
  // Each lookup stores its id first so that a missing view can be named in the exception.
  int id;
  // Each lookup breaks out of this block when its view is absent, so only a full set reaches the
  // constructor. Lookups run in field order and the first gap is reported: if both
  // button_skip_rate and toolbar are missing, the message names button_skip_rate.
  missingId: {
   id = R.id.button_skip_rate;
   Button skipButton = ViewBindings.findChildViewById(rootView, id);
   if (skipButton == null) {
    break missingId;
   }

   id = R.id.button_submit_rate;
   Button submitButton = ViewBindings.findChildViewById(rootView, id);
   if (submitButton == null) {
    break missingId;
   }

   id = R.id.frame_layout_bottom;
   FrameLayout bottomFrame = ViewBindings.findChildViewById(rootView, id);
   if (bottomFrame == null) {
    break missingId;
   }

   id = R.id.frame_layout_top;
   FrameLayout topFrame = ViewBindings.findChildViewById(rootView, id);
   if (topFrame == null) {
    break missingId;
   }

   id = R.id.include_artisan_order;
   View artisanOrderSection = ViewBindings.findChildViewById(rootView, id);
   if (artisanOrderSection == null) {
    break missingId;
   }
   // The included view is handed to its own binding's bind; any exception from that call
   // propagates from here rather than through the missing-id message.
   LayoutArtisanOrderBinding binding_artisanOrderSection = LayoutArtisanOrderBinding.bind(artisanOrderSection);

   id = R.id.linear_layout_destination_address_section;
   LinearLayout destinationAddressSection = ViewBindings.findChildViewById(rootView, id);
   if (destinationAddressSection == null) {
    break missingId;
   }

   id = R.id.mini_progress_loading;
   GAMiniProgressView loadingProgress = ViewBindings.findChildViewById(rootView, id);
   if (loadingProgress == null) {
    break missingId;
   }

   id = R.id.scroll_view_container;
   ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
   if (scrollContainer == null) {
    break missingId;
   }

   id = R.id.toolbar;
   GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
   if (toolbar == null) {
    break missingId;
   }

   id = R.id.view_bottom_button;
   View bottomButtonView = ViewBindings.findChildViewById(rootView, id);
   if (bottomButtonView == null) {
    break missingId;
   }

   id = R.id.view_shadow_below;
   View shadowBelowView = ViewBindings.findChildViewById(rootView, id);
   if (shadowBelowView == null) {
    break missingId;
   }

   // The root is cast to LinearLayout without a check, so a layout with a different root type
   // throws ClassCastException here.
   return new ActivityLocalRateOrderBinding((LinearLayout) rootView, skipButton, submitButton,
       bottomFrame, topFrame, binding_artisanOrderSection, destinationAddressSection, loadingProgress,
       scrollContainer, toolbar, bottomButtonView, shadowBelowView);
  }
  // Reached only by a break. id still holds the lookup that failed, and getResourceName turns it
  // into the package:type/name form used in the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }
}
