/*
 * Binds the views of layout_subscription_error, whose children are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate adds the layout into
 * parent and then calls bind on parent itself. The binding's root is therefore that parent, and
 * the three children are found beneath it. A missing child ends bind with a NullPointerException
 * naming its id.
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

public final class LayoutSubscriptionErrorBinding implements ViewBinding {
  /**
   * Plain View rather than a layout class, because it holds whatever parent the views were
   * inflated into.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView titleTextView;

  public LayoutSubscriptionErrorBinding(@NonNull View rootView,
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
   * parent is required here and has no overload without it, because the layout's views are placed
   * directly into it.
   */
  @NonNull
  public static LayoutSubscriptionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.layout_subscription_error, parent);
    // parent, not a separate inflated root, is bound and becomes the binding's root view.
    return bind(parent);
  }

  @NonNull
  public static LayoutSubscriptionErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Assigning id before each lookup keeps it pointing at the view that failed when the break
      // fires.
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

      return new LayoutSubscriptionErrorBinding((View) rootView, descriptionTextView, iconImageView,
          titleTextView);
    }
    // Example: with description_text_view found but icon_image_view missing, id equals
    // R.id.icon_image_view. The message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
