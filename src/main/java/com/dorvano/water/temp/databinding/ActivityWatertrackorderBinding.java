/*
 * Binds the views of the activity_watertrackorder layout into final, typed fields, so callers can
 * reach each view without looking it up again. A caller can inflate the layout through inflate,
 * which hands the new tree to bind, or can pass an already inflated tree straight to bind. bind
 * walks a fixed list of ids and stops at the first one it cannot find. It reaches the constructor
 * only after all of them are found, so each field of a returned instance refers to a view from
 * that one tree. The nested destination-and-ETA section is bound by its own binding class and
 * exposed as a single field.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.databinding.LayoutDestinationandetaBinding;
import com.dorvano.getirfood.ui.customview.orderstatus.GAOrderStatusView;
import com.dorvano.maps.GAMapView;
import com.dorvano.water.temp.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Holds references only: every field is final and nothing here inflates, changes or releases views
 * after construction, so the set of views is fixed for the life of the instance.
 */
public final class ActivityWatertrackorderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button buttonNavigateLiveSupport;

  @NonNull
  public final Button buttonNavigateOrderDetail;

  @NonNull
  public final ConstraintLayout constraintBottomButtons;

  @NonNull
  public final ConstraintLayout constraintStatusView;

  @NonNull
  public final GAOrderStatusView gaOrderStatusView;

  @NonNull
  public final ShapeableImageView imageCourier;

  /**
   * A binding object for the included section rather than a raw View; bind creates it from the
   * root of that included subtree, so views inside the section are reached through this object's
   * own fields.
   */
  @NonNull
  public final LayoutDestinationandetaBinding includeDestinationAndEta;

  @NonNull
  public final GAMapView mapViewTrackOrder;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textCourierName;

  @NonNull
  public final TextView textCourierTitle;

  @NonNull
  public final TextView textOrderStatus;

  @NonNull
  public final TextView textSendNote;

  @NonNull
  public final TextView textTeta;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final View trackorderDestinationAndEtaBelowShadowView;

  /**
   * The same ConstraintLayout instance as rootLayout, because bind passes the cast root for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout rootLayoutRef;

  @NonNull
  public final View viewTimeLineSeparator;

  /**
   * Stores the arguments as given with no checks; only bind guarantees that they are all present
   * and come from one inflated tree.
   */
  public ActivityWatertrackorderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button buttonNavigateLiveSupport, @NonNull Button buttonNavigateOrderDetail,
      @NonNull ConstraintLayout constraintBottomButtons,
      @NonNull ConstraintLayout constraintStatusView,
      @NonNull GAOrderStatusView gaOrderStatusView, @NonNull ShapeableImageView imageCourier,
      @NonNull LayoutDestinationandetaBinding includeDestinationAndEta,
      @NonNull GAMapView mapViewTrackOrder, @NonNull TextView textAddress,
      @NonNull TextView textCourierName, @NonNull TextView textCourierTitle,
      @NonNull TextView textOrderStatus, @NonNull TextView textSendNote,
      @NonNull TextView textTeta, @NonNull GetirToolBar toolbar,
      @NonNull View trackorderDestinationAndEtaBelowShadowView,
      @NonNull ConstraintLayout rootLayoutRef, @NonNull View viewTimeLineSeparator) {
    this.rootLayout = rootLayout;
    this.buttonNavigateLiveSupport = buttonNavigateLiveSupport;
    this.buttonNavigateOrderDetail = buttonNavigateOrderDetail;
    this.constraintBottomButtons = constraintBottomButtons;
    this.constraintStatusView = constraintStatusView;
    this.gaOrderStatusView = gaOrderStatusView;
    this.imageCourier = imageCourier;
    this.includeDestinationAndEta = includeDestinationAndEta;
    this.mapViewTrackOrder = mapViewTrackOrder;
    this.textAddress = textAddress;
    this.textCourierName = textCourierName;
    this.textCourierTitle = textCourierTitle;
    this.textOrderStatus = textOrderStatus;
    this.textSendNote = textSendNote;
    this.textTeta = textTeta;
    this.toolbar = toolbar;
    this.trackorderDestinationAndEtaBelowShadowView = trackorderDestinationAndEtaBelowShadowView;
    this.rootLayoutRef = rootLayoutRef;
    this.viewTimeLineSeparator = viewTimeLineSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top ConstraintLayout of the inflated tree, the view a caller attaches to the
    // screen or to a container.
    return rootLayout;
  }

  @NonNull
  public static ActivityWatertrackorderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters declared on the layout's root are not resolved
    // against any container, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatertrackorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be generated. attachToRoot is
    // always false, so this call returns the layout root itself rather than the parent, and any
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_watertrackorder, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatertrackorderBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that on failure the error below can name exactly
    // that id.
    int id;
    // A labeled block: every failed lookup breaks out to the error path, and only a pass in which
    // every id is found reaches the return inside.
    missingId: {
      id = R.id.button_navigate_live_support;
      // Searches under rootView for this id and yields null when it is absent. The result is cast
      // to the declared type on assignment, so a view with the right id but another class throws
      // ClassCastException instead.
      Button buttonNavigateLiveSupport = ViewBindings.findChildViewById(rootView, id);
      if (buttonNavigateLiveSupport == null) {
        break missingId;
      }

      id = R.id.button_navigate_order_detail;
      Button buttonNavigateOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonNavigateOrderDetail == null) {
        break missingId;
      }

      id = R.id.constraint_bottom_buttons;
      ConstraintLayout constraintBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottomButtons == null) {
        break missingId;
      }

      id = R.id.constraint_status_view;
      ConstraintLayout constraintStatusView = ViewBindings.findChildViewById(rootView, id);
      if (constraintStatusView == null) {
        break missingId;
      }

      id = R.id.gaOrderStatusView;
      GAOrderStatusView gaOrderStatusView = ViewBindings.findChildViewById(rootView, id);
      if (gaOrderStatusView == null) {
        break missingId;
      }

      id = R.id.image_courier;
      ShapeableImageView imageCourier = ViewBindings.findChildViewById(rootView, id);
      if (imageCourier == null) {
        break missingId;
      }

      id = R.id.include_destinationAndETA;
      View includeDestinationAndEta = ViewBindings.findChildViewById(rootView, id);
      if (includeDestinationAndEta == null) {
        break missingId;
      }
      // Runs only after the include's root has been found; the nested bind does its own lookups on
      // that subtree, so a missing view inside the section fails in that call rather than in this
      // block.
      LayoutDestinationandetaBinding binding_includeDestinationAndEta = LayoutDestinationandetaBinding.bind(includeDestinationAndEta);

      id = R.id.mapView_track_order;
      GAMapView mapViewTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (mapViewTrackOrder == null) {
        break missingId;
      }

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_courier_name;
      TextView textCourierName = ViewBindings.findChildViewById(rootView, id);
      if (textCourierName == null) {
        break missingId;
      }

      id = R.id.text_courier_title;
      TextView textCourierTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCourierTitle == null) {
        break missingId;
      }

      id = R.id.text_order_status;
      TextView textOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (textOrderStatus == null) {
        break missingId;
      }

      id = R.id.text_send_note;
      TextView textSendNote = ViewBindings.findChildViewById(rootView, id);
      if (textSendNote == null) {
        break missingId;
      }

      id = R.id.text_teta;
      TextView textTeta = ViewBindings.findChildViewById(rootView, id);
      if (textTeta == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trackorder_destinationAndETABelowShadowView;
      View trackorderDestinationAndEtaBelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (trackorderDestinationAndEtaBelowShadowView == null) {
        break missingId;
      }

      // The cast comes before the last lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here, even if view_time_line_separator is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.view_time_line_separator;
      View viewTimeLineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLineSeparator == null) {
        break missingId;
      }

      // rootLayout appears twice, once as the root and once as rootLayoutRef.
      return new ActivityWatertrackorderBinding(rootLayout, buttonNavigateLiveSupport,
          buttonNavigateOrderDetail, constraintBottomButtons, constraintStatusView,
          gaOrderStatusView, imageCourier, binding_includeDestinationAndEta, mapViewTrackOrder,
          textAddress, textCourierName, textCourierTitle, textOrderStatus, textSendNote, textTeta,
          toolbar, trackorderDestinationAndEtaBelowShadowView, rootLayout, viewTimeLineSeparator);
    }
    // Reached only through a break, so id holds the first id in lookup order that was not found.
    // For example, a layout lacking text_courier_name gives a resource name of the form
    // package:id/text_courier_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
