/*
 * Binds a checkbox, its text, an image, a text, a ConstraintLayout and two shadow views that are
 * inflated straight into a caller-supplied parent. inflate requires that parent, adds the layout's
 * content to it and then binds the parent itself, so getRoot returns the caller's ViewGroup. bind
 * looks up the seven children in a fixed order and creates the binding only when every one exists,
 * throwing with the name of the first missing id otherwise.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutArtisanProtectenvironmentBinding implements ViewBinding {
  /**
   * Refers to the parent given to inflate or the view given to bind, because no separate root is
   * created.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View protectAboveShadow;

  @NonNull
  public final View protectBelowShadow;

  @NonNull
  public final AppCompatCheckBox protectEnvironmentCheckBox;

  @NonNull
  public final TextView protectEnvironmentCheckText;

  @NonNull
  public final ConstraintLayout protectEnvironmentLayout;

  @NonNull
  public final ImageView protectEnvironmentImage;

  @NonNull
  public final TextView protectEnvironmentText;

  public LayoutArtisanProtectenvironmentBinding(@NonNull View rootView,
      @NonNull View protectAboveShadow, @NonNull View protectBelowShadow,
      @NonNull AppCompatCheckBox protectEnvironmentCheckBox,
      @NonNull TextView protectEnvironmentCheckText,
      @NonNull ConstraintLayout protectEnvironmentLayout, @NonNull ImageView protectEnvironmentImage,
      @NonNull TextView protectEnvironmentText) {
    this.rootView = rootView;
    this.protectAboveShadow = protectAboveShadow;
    this.protectBelowShadow = protectBelowShadow;
    this.protectEnvironmentCheckBox = protectEnvironmentCheckBox;
    this.protectEnvironmentCheckText = protectEnvironmentCheckText;
    this.protectEnvironmentLayout = protectEnvironmentLayout;
    this.protectEnvironmentImage = protectEnvironmentImage;
    this.protectEnvironmentText = protectEnvironmentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only a form that takes a parent exists, because the inflated content must be added to an
   * existing ViewGroup.
   */
  @NonNull
  public static LayoutArtisanProtectenvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // NonNull is only an annotation, so this explicit check throws a NullPointerException naming
    // "parent" before inflation when null is passed.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, and its return value is discarded.
    inflater.inflate(R.layout.layout_artisan_protectenvironment, parent);
    // The parent is bound because it is now the view that directly contains the inflated children.
    return bind(parent);
  }

  @NonNull
  public static LayoutArtisanProtectenvironmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported.
    int id;
    // id always tracks the lookup in progress, so a break leaves it naming the missing view, for
    // example checkout_protectAboveShadowView when none of these views exist.
    missingId: {
      id = R.id.checkout_protectAboveShadowView;
      View protectAboveShadow = ViewBindings.findChildViewById(rootView, id);
      if (protectAboveShadow == null) {
        break missingId;
      }

      id = R.id.checkout_protectBelowShadowView;
      View protectBelowShadow = ViewBindings.findChildViewById(rootView, id);
      if (protectBelowShadow == null) {
        break missingId;
      }

      id = R.id.checkout_protectEnvironmentCheckBox;
      // The lookup result is checked against AppCompatCheckBox on assignment, and a plain view
      // under this id raises ClassCastException.
      AppCompatCheckBox protectEnvironmentCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (protectEnvironmentCheckBox == null) {
        break missingId;
      }

      id = R.id.checkout_protectEnvironmentCheckTextView;
      TextView protectEnvironmentCheckText = ViewBindings.findChildViewById(rootView, id);
      if (protectEnvironmentCheckText == null) {
        break missingId;
      }

      id = R.id.checkout_protectEnvironmentConstraintLayout;
      ConstraintLayout protectEnvironmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (protectEnvironmentLayout == null) {
        break missingId;
      }

      id = R.id.checkout_protectEnvironmentImageView;
      ImageView protectEnvironmentImage = ViewBindings.findChildViewById(rootView, id);
      if (protectEnvironmentImage == null) {
        break missingId;
      }

      id = R.id.checkout_protectEnvironmentTextView;
      TextView protectEnvironmentText = ViewBindings.findChildViewById(rootView, id);
      if (protectEnvironmentText == null) {
        break missingId;
      }

      // rootView is used without a cast, so the parent may be any View type.
      return new LayoutArtisanProtectenvironmentBinding(rootView, protectAboveShadow,
          protectBelowShadow, protectEnvironmentCheckBox, protectEnvironmentCheckText,
          protectEnvironmentLayout, protectEnvironmentImage, protectEnvironmentText);
    }
    // The numeric id becomes a resource name so the thrown message can say which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
