/*
 * Binds the success basket badge layout, which is inflated directly into a required parent; the
 * parent then serves as root and must contain the two description text views.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutSuccessBasketBadgeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView additionalDescriptionTextView;

  @NonNull
  public final TextView descriptionTextView;

  public LayoutSuccessBasketBadgeBinding(@NonNull View rootView,
      @NonNull TextView additionalDescriptionTextView, @NonNull TextView descriptionTextView) {
    this.rootView = rootView;
    this.additionalDescriptionTextView = additionalDescriptionTextView;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSuccessBasketBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null up front, since both the inflater and bind need a real container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call adds the views to parent, so binding parent finds them; the parent may also hold
    // other children.
    inflater.inflate(R.layout.layout_success_basket_badge, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSuccessBasketBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The additional description is looked up first, so if both views are absent the error names
      // only this ID.
      id = R.id.badge_additional_description_text_view;
      TextView additionalDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.badge_description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      return new LayoutSuccessBasketBadgeBinding(rootView, additionalDescriptionTextView,
          descriptionTextView);
    }
    // Reached only through break; the message carries the full resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
