/*
 * Binds the views of layout_subscription_information, which are inflated directly into a given
 * parent. inflate attaches the layout to parent and binds parent, so the binding's root is that
 * parent. bind looks up a description text, an icon and a title beneath it. If any of them is
 * missing, bind throws a NullPointerException with that view's resource name.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;

public final class LayoutSubscriptionInformationBinding implements ViewBinding {
  /**
   * Holds the parent the layout was inflated into, which may be any View, so no layout class is
   * assumed.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  public LayoutSubscriptionInformationBinding(@NonNull View rootView,
      @NonNull TextView descriptionTextView, @NonNull ImageView iconImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.iconImageView = iconImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is mandatory because the layout has no root of its own to return. A null parent is
   * rejected before inflation.
   */
  @NonNull
  public static LayoutSubscriptionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent immediately.
    inflater.inflate(R.layout.layout_subscription_information, parent);
    // Binding parent makes getRoot return the caller's own container.
    return bind(parent);
  }

  @NonNull
  public static LayoutSubscriptionInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // id is written before each lookup so that a failed lookup leaves it naming the missing
      // view.
      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.icon_image_view;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LayoutSubscriptionInformationBinding((View) rootView, descriptionTextView,
          iconImageView, titleTextView);
    }
    // Example: if title_text_view is the only child not found, id equals R.id.title_text_view. Its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
