/*
 * Exposes the views of the row_success_page_product layout: a ConstraintLayout root with a product
 * image, name, description, count and price texts, an info holder LinearLayout, a layout Barrier
 * and a promo badge custom view. bind checks for each of the eight children by id in a set order
 * and builds the holder only when all are found. Otherwise it throws a NullPointerException naming
 * the first absent id. inflate creates the tree and always finishes through bind, so an inflated
 * binding has passed the same checks.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.feature.ordersuccess.customview.OrderSuccessPromoBadgeView;

public final class RowSuccessPageProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The found child is assigned to the custom badge type without an explicit cast, so a view with
   * this id of another type fails with ClassCastException at the assignment.
   */
  @NonNull
  public final OrderSuccessPromoBadgeView badgeView;

  /**
   * A ConstraintLayout Barrier draws nothing itself and positions views from the edges of the
   * views it references; it is still required here like the drawn views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout infoHolderLinearLayout;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView productImageView;

  public RowSuccessPageProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderSuccessPromoBadgeView badgeView, @NonNull Barrier barrier,
      @NonNull TextView countTextView, @NonNull TextView descriptionTextView,
      @NonNull LinearLayout infoHolderLinearLayout, @NonNull TextView nameTextView,
      @NonNull TextView priceTextView, @NonNull ImageView productImageView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.barrier = barrier;
    this.countTextView = countTextView;
    this.descriptionTextView = descriptionTextView;
    this.infoHolderLinearLayout = infoHolderLinearLayout;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSuccessPageProductBinding bind(@NonNull View view) {
    // Updated before each lookup, so after a break it holds exactly the id that was not found.
    int id;
    missingId: {
      // The badge is checked first; if it is missing, no later lookups run, even when other views
      // are also absent.
      id = R.id.badge_view;
      OrderSuccessPromoBadgeView badgeView = ViewBindings.findChildViewById(view, id);
      if (badgeView == null) {
        break missingId;
      }

      // The Barrier must be present too; a layout without it cannot be bound.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(view, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.count_text_view;
      TextView countTextView = ViewBindings.findChildViewById(view, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(view, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.info_holder_linear_layout;
      LinearLayout infoHolderLinearLayout = ViewBindings.findChildViewById(view, id);
      if (infoHolderLinearLayout == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(view, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(view, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.product_image_view;
      ImageView productImageView = ViewBindings.findChildViewById(view, id);
      if (productImageView == null) {
        break missingId;
      }

      // The root is cast last, after all eight children have been found.
      return new RowSuccessPageProductBinding((ConstraintLayout) view, badgeView, barrier,
          countTextView, descriptionTextView, infoHolderLinearLayout, nameTextView, priceTextView,
          productImageView);
    }
    // Here id still holds the failing lookup; for example, it is price_text_view if the first six
    // views were found and the price text was not.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowSuccessPageProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSuccessPageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout params; the manual add below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_success_page_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
