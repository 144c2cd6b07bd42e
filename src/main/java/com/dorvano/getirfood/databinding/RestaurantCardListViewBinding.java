/*
 * Wraps one inflated restaurant list card whose root is a CardView, and exposes the root and its
 * children as final fields. An inflate overload inflates the layout, attaches it to a parent only
 * on request, and passes the root to bind. bind finds ten child views by id in a fixed order and
 * leaves the labeled block at the first one that is absent. That id then becomes the named subject
 * of a NullPointerException. After all lookups succeed, the root is cast to CardView and stored
 * twice, as rootView and as cardView, and the binding is built with no null fields.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.feature.home.customview.DeliveryOptionLayout;
import com.dorvano.food.feature.home.customview.MultiTagRecyclerView;
import com.dorvano.food.feature.home.customview.RestaurantCardDistanceView;
import com.dorvano.food.feature.home.customview.RestaurantCardRateView;
import com.dorvano.getirfood.R;

public final class RestaurantCardListViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final MultiTagRecyclerView badgesRecyclerView;

  @NonNull
  public final TextView closedTag;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DeliveryOptionLayout deliveryOptionsFirst;

  @NonNull
  public final DeliveryOptionLayout deliveryOptionsSecond;

  @NonNull
  public final RestaurantCardDistanceView distanceCardView;

  @NonNull
  public final ImageFilterView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RestaurantCardRateView ratingCardView;

  @NonNull
  public final TextView sponsoredTextView;

  /**
   * Holds the same object as rootView, because bind passes the single cast root for both.
   */
  @NonNull
  public final CardView cardView;

  public RestaurantCardListViewBinding(@NonNull CardView rootView,
      @NonNull MultiTagRecyclerView badgesRecyclerView, @NonNull TextView closedTag,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull DeliveryOptionLayout deliveryOptionsFirst,
      @NonNull DeliveryOptionLayout deliveryOptionsSecond,
      @NonNull RestaurantCardDistanceView distanceCardView, @NonNull ImageFilterView imageView,
      @NonNull TextView nameTextView, @NonNull RestaurantCardRateView ratingCardView,
      @NonNull TextView sponsoredTextView, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.badgesRecyclerView = badgesRecyclerView;
    this.closedTag = closedTag;
    this.constraintLayout = constraintLayout;
    this.deliveryOptionsFirst = deliveryOptionsFirst;
    this.deliveryOptionsSecond = deliveryOptionsSecond;
    this.distanceCardView = distanceCardView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.ratingCardView = ratingCardView;
    this.sponsoredTextView = sponsoredTextView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantCardListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantCardListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while keeping attach false lets the inflater derive layout params from it
    // and still return the card, not the parent. Attaching then happens below only when asked.
    View root = inflater.inflate(R.layout.restaurant_card_list_view, parent, false);
    // With attachToParent true, a null parent fails here, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantCardListViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.restaurant_card_list_badges_recycler_view;
      MultiTagRecyclerView badgesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (badgesRecyclerView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_list_closed_tag;
      TextView closedTag = ViewBindings.findChildViewById(rootView, id);
      if (closedTag == null) {
        break missingId;
      }

      id = R.id.restaurant_card_list_constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.restaurant_card_list_delivery_options_first;
      DeliveryOptionLayout deliveryOptionsFirst = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsFirst == null) {
        break missingId;
      }

      id = R.id.restaurant_card_list_delivery_options_second;
      DeliveryOptionLayout deliveryOptionsSecond = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsSecond == null) {
        break missingId;
      }

      id = R.id.restaurant_card_list_distance_card_view;
      RestaurantCardDistanceView distanceCardView = ViewBindings.findChildViewById(rootView, id);
      if (distanceCardView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_list_image_view;
      ImageFilterView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_list_name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_list_rating_card_view;
      RestaurantCardRateView ratingCardView = ViewBindings.findChildViewById(rootView, id);
      if (ratingCardView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_list_sponsored_text_view;
      TextView sponsoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredTextView == null) {
        break missingId;
      }

      // This cast runs only after all ten child lookups have succeeded. A missing child is
      // therefore reported before a root that is not a CardView can raise ClassCastException.
      CardView cardView = (CardView) rootView;

      // Both CardView arguments come from the same root, so getRoot and cardView return one
      // object.
      return new RestaurantCardListViewBinding((CardView) rootView, badgesRecyclerView, closedTag,
          constraintLayout, deliveryOptionsFirst, deliveryOptionsSecond, distanceCardView,
          imageView, nameTextView, ratingCardView, sponsoredTextView, cardView);
    }
    // id keeps the value from the lookup that failed, because each step assigns id before
    // searching. For example, a missing rating view ends the block at that step, and its id is
    // named in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
