/*
 * Holds typed references to the views of the address-collapsable layout, so callers reach each
 * child without looking it up again. Both inflate overloads build the hierarchy and pass it to
 * bind. bind resolves all fifteen required children by id and then either builds the binding or
 * throws, naming the first id it could not find. The constructor only stores what bind resolved,
 * and getRoot returns the root that bind received, cast to FrameLayout.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaltario.R;

/**
 * Every field is final and set once in the constructor, so a new view hierarchy needs a new
 * binding instance.
 */
public final class LayoutAddressCollapsableViewBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts the root it receives to FrameLayout, so a root of another
   * class fails bind rather than reaching this field.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView buttonSaveAddress;

  @NonNull
  public final MaterialCardView cardUnknownAddress;

  @NonNull
  public final ImageButton closeAddressViewButton;

  /**
   * The four Guideline fields are looked up and required just like the visible views, so a layout
   * edit that drops or renames any guideline id makes bind throw.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineEndSaveAddress;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineStartSaveAddress;

  @NonNull
  public final AppCompatImageView imageUnknownMap;

  @NonNull
  public final ConstraintLayout layoutSaveAddress;

  @NonNull
  public final AppCompatImageView markerUnknownAddress;

  @NonNull
  public final TextView textAddAddressDesc;

  @NonNull
  public final TextView textUnknownAddressTitle;

  @NonNull
  public final View viewGradient;

  @NonNull
  public final View viewSaveAddressBg;

  @NonNull
  public final View viewUnderGradient;

  /**
   * Stores the references as given, without checking them. Only the bind path guarantees that each
   * argument was actually found under the root.
   */
  public LayoutAddressCollapsableViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView buttonSaveAddress, @NonNull MaterialCardView cardUnknownAddress,
      @NonNull ImageButton closeAddressViewButton, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineEndSaveAddress, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineStartSaveAddress, @NonNull AppCompatImageView imageUnknownMap,
      @NonNull ConstraintLayout layoutSaveAddress,
      @NonNull AppCompatImageView markerUnknownAddress, @NonNull TextView textAddAddressDesc,
      @NonNull TextView textUnknownAddressTitle, @NonNull View viewGradient,
      @NonNull View viewSaveAddressBg, @NonNull View viewUnderGradient) {
    this.rootView = rootView;
    this.buttonSaveAddress = buttonSaveAddress;
    this.cardUnknownAddress = cardUnknownAddress;
    this.closeAddressViewButton = closeAddressViewButton;
    this.guidelineEnd = guidelineEnd;
    this.guidelineEndSaveAddress = guidelineEndSaveAddress;
    this.guidelineStart = guidelineStart;
    this.guidelineStartSaveAddress = guidelineStartSaveAddress;
    this.imageUnknownMap = imageUnknownMap;
    this.layoutSaveAddress = layoutSaveAddress;
    this.markerUnknownAddress = markerUnknownAddress;
    this.textAddAddressDesc = textAddAddressDesc;
    this.textUnknownAddressTitle = textUnknownAddressTitle;
    this.viewGradient = viewGradient;
    this.viewSaveAddressBg = viewSaveAddressBg;
    this.viewUnderGradient = viewUnderGradient;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to resolve against,
   * and the caller must attach getRoot itself.
   */
  @NonNull
  public static LayoutAddressCollapsableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressCollapsableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params for the root
    // from parent while leaving the adding to the next step, so the binding is produced the same
    // way whether or not it is attached.
    View root = inflater.inflate(R.layout.layout_address_collapsable_view, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root, not on parent, so the lookups see only this layout's
    // hierarchy.
    return bind(root);
  }

  /**
   * Returns a binding only when every required child is present. Any absence ends in an exception,
   * so a binding with a null field is never handed out.
   */
  @NonNull
  public static LayoutAddressCollapsableViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps straight to the error path with id still holding the id that
    // failed. Reaching the return inside the block is the only normal exit.
    missingId: {
      // The lookup order decides which id is reported. For example, if both button_save_address
      // and view_under_gradient are absent, the message names button_save_address.
      id = R.id.button_save_address;
      TextView buttonSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAddress == null) {
        break missingId;
      }

      id = R.id.card_unknown_address;
      MaterialCardView cardUnknownAddress = ViewBindings.findChildViewById(rootView, id);
      if (cardUnknownAddress == null) {
        break missingId;
      }

      id = R.id.close_address_view_button;
      ImageButton closeAddressViewButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAddressViewButton == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_end_save_address;
      Guideline guidelineEndSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndSaveAddress == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_start_save_address;
      Guideline guidelineStartSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartSaveAddress == null) {
        break missingId;
      }

      id = R.id.image_unknown_map;
      AppCompatImageView imageUnknownMap = ViewBindings.findChildViewById(rootView, id);
      if (imageUnknownMap == null) {
        break missingId;
      }

      id = R.id.layout_save_address;
      ConstraintLayout layoutSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveAddress == null) {
        break missingId;
      }

      id = R.id.marker_unknown_address;
      AppCompatImageView markerUnknownAddress = ViewBindings.findChildViewById(rootView, id);
      if (markerUnknownAddress == null) {
        break missingId;
      }

      id = R.id.text_add_address_desc;
      TextView textAddAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (textAddAddressDesc == null) {
        break missingId;
      }

      id = R.id.text_unknown_address_title;
      TextView textUnknownAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUnknownAddressTitle == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      id = R.id.view_save_address_bg;
      View viewSaveAddressBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSaveAddressBg == null) {
        break missingId;
      }

      id = R.id.view_under_gradient;
      View viewUnderGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderGradient == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all fifteen lookups have passed, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new LayoutAddressCollapsableViewBinding((FrameLayout) rootView, buttonSaveAddress,
          cardUnknownAddress, closeAddressViewButton, guidelineEnd, guidelineEndSaveAddress,
          guidelineStart, guidelineStartSaveAddress, imageUnknownMap, layoutSaveAddress,
          markerUnknownAddress, textAddAddressDesc, textUnknownAddressTitle, viewGradient,
          viewSaveAddressBg, viewUnderGradient);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example one ending in id/card_unknown_address, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull promise on every field, since no partially resolved binding
    // can be returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
