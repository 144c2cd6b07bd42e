/*
 * Binds the views of layout_subscription_profile_expandable, which are inflated straight into a
 * supplied parent instead of under a separate root. inflate attaches the layout to parent and then
 * binds parent, making it the binding's root. bind looks up eight children, including a constraint
 * Group and an expand button, in a fixed order. The binding is built only when all eight are
 * found; otherwise a NullPointerException names the first missing id.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;

public final class LayoutSubscriptionProfileExpandableBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, typed as plain View since any container can receive the
   * layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Filled from R.id.descriptions_group as a ConstraintLayout Group, which is itself a View and so
   * is found by id like the other children.
   */
  @NonNull
  public final Group descriptionsGroup;

  @NonNull
  public final Button expandButton;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Filled from R.id.total_savings_text_view, the last id bind checks.
   */
  @NonNull
  public final TextView totalSavingsTextView;

  public LayoutSubscriptionProfileExpandableBinding(@NonNull View rootView,
      @NonNull ImageView arrowImageView, @NonNull TextView descriptionTextView,
      @NonNull Group descriptionsGroup, @NonNull Button expandButton,
      @NonNull ImageView iconImageView, @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView, @NonNull TextView totalSavingsTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.descriptionTextView = descriptionTextView;
    this.descriptionsGroup = descriptionsGroup;
    this.expandButton = expandButton;
    this.iconImageView = iconImageView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.totalSavingsTextView = totalSavingsTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the layout's views go directly into it; null is rejected before any
   * inflation happens.
   */
  @NonNull
  public static LayoutSubscriptionProfileExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent as part of inflation.
    inflater.inflate(R.layout.layout_subscription_profile_expandable, parent);
    // parent itself is bound, so the children are searched for beneath it and it becomes the root
    // view.
    return bind(parent);
  }

  @NonNull
  public static LayoutSubscriptionProfileExpandableBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Each id is set before its lookup so that the break reports the view that failed, not an
      // earlier one.
      id = R.id.arrow_image_view;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.descriptions_group;
      Group descriptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (descriptionsGroup == null) {
        break missingId;
      }

      id = R.id.expand_button;
      Button expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.subtitle_text_view;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.total_savings_text_view;
      TextView totalSavingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalSavingsTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new LayoutSubscriptionProfileExpandableBinding((View) rootView, arrowImageView,
          descriptionTextView, descriptionsGroup, expandButton, iconImageView, subtitleTextView,
          titleTextView, totalSavingsTextView);
    }
    // Example: if the first three lookups succeed but expand_button is missing, id equals
    // R.id.expand_button. The message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
