/*
 * Binds the activity_landing layout, whose root ConstraintLayout is exposed both as rootView and
 * as containerLayout. bind looks up the guideline, banner, circle indicator, address bar and
 * service picker in that order. It then reuses the root itself for containerLayout rather than
 * searching for it. If any lookup returns null, the first missing id is reported in a
 * NullPointerException; the inflate methods only produce the root view and delegate to bind.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GAAddressBarView;
import com.dorvano.common.ui.customview.banner.GAGlobalBannerView;
import com.dorvano.core.feature.landing.customview.GAServicePicker;
import com.dorvano.core.ui.customview.CircleIndicator;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAAddressBarView addressBarView;

  @NonNull
  public final GAGlobalBannerView bannerView;

  /**
   * The same instance as rootView when built by bind, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final GAServicePicker servicePicker;

  /**
   * Parameter order differs from field declaration order (guideline comes second here), so
   * positional calls must follow this signature, as bind does.
   */
  public ActivityLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull GAGlobalBannerView bannerView,
      @NonNull CircleIndicator circleIndicator, @NonNull GAAddressBarView addressBarView,
      @NonNull GAServicePicker servicePicker, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.addressBarView = addressBarView;
    this.bannerView = bannerView;
    this.containerLayout = containerLayout;
    this.circleIndicator = circleIndicator;
    this.guideline = guideline;
    this.servicePicker = servicePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // bannerView is bound from id home_bannerConstraintLayout, and addressBarView and
      // servicePicker below from landing_destinationAndETA and landing_picker, so the field names
      // do not match their ids.
      id = R.id.home_bannerConstraintLayout;
      GAGlobalBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.home_circleIndicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.landing_destinationAndETA;
      GAAddressBarView addressBarView = ViewBindings.findChildViewById(rootView, id);
      if (addressBarView == null) {
        break missingId;
      }

      id = R.id.landing_picker;
      GAServicePicker servicePicker = ViewBindings.findChildViewById(rootView, id);
      if (servicePicker == null) {
        break missingId;
      }

      // No lookup is needed for the container because it is the root; this cast runs only after
      // all five lookups pass, so a wrong root type surfaces here as ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new ActivityLandingBinding((ConstraintLayout) rootView, guideline, bannerView,
          circleIndicator, addressBarView, servicePicker, containerLayout);
    }
    // Example: if only landing_picker is missing, the first four lookups pass, and the message
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
