/*
 * Gives typed access to the order-success finance card: a CardView root, an inner CardView with an
 * image, a description text and a TextView that serves as the route button. inflate builds the
 * layout detached, attaches it only on request, and calls bind. bind resolves the four children by
 * their snake_case ids in order and throws once one is missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutOrderSuccessFinanceViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView componentCardView;

  @NonNull
  public final ImageView componentImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView financeRouteButton;

  public LayoutOrderSuccessFinanceViewBinding(@NonNull CardView rootView,
      @NonNull CardView componentCardView, @NonNull ImageView componentImageView,
      @NonNull TextView descriptionTextView, @NonNull TextView financeRouteButton) {
    this.rootView = rootView;
    this.componentCardView = componentCardView;
    this.componentImageView = componentImageView;
    this.descriptionTextView = descriptionTextView;
    this.financeRouteButton = financeRouteButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSuccessFinanceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSuccessFinanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root joins the parent only through the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_success_finance_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSuccessFinanceViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in `id`.
    int id;
    // With several ids absent, only the first in this order is reported, for example
    // component_card_view ahead of finance_route_button.
    missingId: {
      id = R.id.component_card_view;
      CardView componentCardView = ViewBindings.findChildViewById(rootView, id);
      if (componentCardView == null) {
        break missingId;
      }

      id = R.id.component_image_view;
      ImageView componentImageView = ViewBindings.findChildViewById(rootView, id);
      if (componentImageView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // This id is read into a TextView, so the view behind finance_route_button must be a
      // TextView or a subclass of it; any other type fails the assignment with a
      // ClassCastException.
      id = R.id.finance_route_button;
      TextView financeRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (financeRouteButton == null) {
        break missingId;
      }

      // The outer root must itself be a CardView, separate from the inner componentCardView found
      // above.
      return new LayoutOrderSuccessFinanceViewBinding((CardView) rootView, componentCardView,
          componentImageView, descriptionTextView, financeRouteButton);
    }
    // getResourceName turns the failing id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
