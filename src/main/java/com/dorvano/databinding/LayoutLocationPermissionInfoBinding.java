/*
 * Gives typed access to the seven views of the location-permission info layout after they are
 * inflated straight into a parent supplied by the caller. inflate adds the layout's views to that
 * parent and then passes the parent to bind. bind looks up each required child beneath it and
 * builds the binding with the parent as its root. If any view is absent, bind throws a
 * NullPointerException naming the first id it could not find, so it never returns a partly filled
 * binding.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutLocationPermissionInfoBinding implements ViewBinding {
  /**
   * The view given to bind. When built through inflate this is the caller's parent container, not
   * a view that the layout itself defines.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout actionArea;

  @NonNull
  public final TextView actionTextView;

  @NonNull
  public final TextView bottomActionTextView;

  @NonNull
  public final ImageView infoboxArrowImageView;

  @NonNull
  public final ImageView infoboxCloseImageView;

  @NonNull
  public final TextView locationContentTextView;

  @NonNull
  public final ConstraintLayout locationPermissionMainArea;

  public LayoutLocationPermissionInfoBinding(@NonNull View rootView,
      @NonNull LinearLayout actionArea, @NonNull TextView actionTextView,
      @NonNull TextView bottomActionTextView, @NonNull ImageView infoboxArrowImageView,
      @NonNull ImageView infoboxCloseImageView, @NonNull TextView locationContentTextView,
      @NonNull ConstraintLayout locationPermissionMainArea) {
    this.rootView = rootView;
    this.actionArea = actionArea;
    this.actionTextView = actionTextView;
    this.bottomActionTextView = bottomActionTextView;
    this.infoboxArrowImageView = infoboxArrowImageView;
    this.infoboxCloseImageView = infoboxCloseImageView;
    this.locationContentTextView = locationContentTextView;
    this.locationPermissionMainArea = locationPermissionMainArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationPermissionInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was missing.
    // If several views are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.action_area;
      // findChildViewById searches the root's children but not the root itself. If rootView is not
      // a ViewGroup, every lookup returns null, so bind fails on the first id.
      LinearLayout actionArea = ViewBindings.findChildViewById(rootView, id);
      if (actionArea == null) {
        break missingId;
      }

      id = R.id.action_textview;
      TextView actionTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionTextView == null) {
        break missingId;
      }

      id = R.id.bottom_action_textview;
      TextView bottomActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomActionTextView == null) {
        break missingId;
      }

      id = R.id.infobox_arrowImageView;
      ImageView infoboxArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoboxArrowImageView == null) {
        break missingId;
      }

      id = R.id.infobox_closeImageView;
      ImageView infoboxCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoboxCloseImageView == null) {
        break missingId;
      }

      id = R.id.location_content_textview;
      TextView locationContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationContentTextView == null) {
        break missingId;
      }

      id = R.id.location_permission_main_area;
      ConstraintLayout locationPermissionMainArea = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionMainArea == null) {
        break missingId;
      }

      return new LayoutLocationPermissionInfoBinding((View) rootView, actionArea, actionTextView,
          bottomActionTextView, infoboxArrowImageView, infoboxCloseImageView, locationContentTextView,
          locationPermissionMainArea);
    }
    // getResourceName turns the integer id into its full resource name, including package and
    // type, so the message is readable rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLocationPermissionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at runtime despite the annotation, because the layout's views need a
    // container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the new views to parent and returns parent
    // itself, so the result is not kept.
    inflater.inflate(R.layout.layout_location_permission_info, parent);
    // bind scans all of parent's children in order, including any that were there before. If an
    // older child carries one of these ids, that older view is bound. Calling inflate twice on one
    // parent therefore adds a second copy but binds the first.
    return bind(parent);
  }
}
