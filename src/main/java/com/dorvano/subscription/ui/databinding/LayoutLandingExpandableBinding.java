/*
 * Binds the views of the layout_landing_expandable layout to final, typed fields. inflate produces
 * the layout and delegates to bind, and bind can also be called on an existing root. bind finds an
 * expand button, two images and two texts in a fixed order. It constructs the binding only if all
 * five exist and otherwise throws a NullPointerException naming the first one missing.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;

public final class LayoutLandingExpandableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.btn_expand. As with the other fields, the layout ids differ from these names,
   * and bind holds the mapping.
   */
  @NonNull
  public final Button expandButton;

  @NonNull
  public final ImageView expandImageView;

  /**
   * Filled from R.id.img_landing_header_content.
   */
  @NonNull
  public final ImageView landingHeaderImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView titleTextView;

  public LayoutLandingExpandableBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button expandButton, @NonNull ImageView expandImageView,
      @NonNull ImageView landingHeaderImageView, @NonNull TextView descriptionTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.expandButton = expandButton;
    this.expandImageView = expandImageView;
    this.landingHeaderImageView = landingHeaderImageView;
    this.descriptionTextView = descriptionTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLandingExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater for layout params only; the root is added to parent here
   * when attachToParent is true. That case needs a non-null parent.
   */
  @NonNull
  public static LayoutLandingExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_landing_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be a ConstraintLayout, since the constructor call casts it after all lookups
   * pass.
   */
  @NonNull
  public static LayoutLandingExpandableBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the break leaves it naming the view not found.
      id = R.id.btn_expand;
      Button expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.img_expand;
      ImageView expandImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandImageView == null) {
        break missingId;
      }

      id = R.id.img_landing_header_content;
      ImageView landingHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (landingHeaderImageView == null) {
        break missingId;
      }

      id = R.id.txt_landing_description;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.txt_landing_title;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new LayoutLandingExpandableBinding((ConstraintLayout) rootView, expandButton,
          expandImageView, landingHeaderImageView, descriptionTextView, titleTextView);
    }
    // Example: if btn_expand and img_expand exist but img_landing_header_content does not, id
    // holds R.id.img_landing_header_content. The message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
