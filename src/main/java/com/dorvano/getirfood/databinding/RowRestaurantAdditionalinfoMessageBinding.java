/*
 * Binds a restaurant's additional-info message row: a ConstraintLayout root with a parent layout,
 * two dot images, minimum basket title and value texts, a description text with a logo image, and
 * delivery amount, amount value and ETA texts. Both inflate overloads inflate the layout and give
 * its root to bind. bind finds the ten children by id in a fixed order and throws a
 * NullPointerException naming the first absent id; only when all ten exist does it build the
 * binding.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class RowRestaurantAdditionalinfoMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any view class with this id satisfies bind; the ImageView and
   * TextView fields would instead fail with ClassCastException at assignment if the found view had
   * another class.
   */
  @NonNull
  public final View parentLayout;

  @NonNull
  public final ImageView firstDotImageView;

  @NonNull
  public final ImageView secondDotImageView;

  @NonNull
  public final TextView minBasketTitleTextView;

  @NonNull
  public final TextView minBasketValueTextView;

  @NonNull
  public final TextView ggDescriptionTextView;

  @NonNull
  public final ImageView ggLogoImageView;

  @NonNull
  public final TextView deliveryAmountTextView;

  @NonNull
  public final TextView deliveryAmountValueTextView;

  @NonNull
  public final TextView deliveryEtaTextView;

  public RowRestaurantAdditionalinfoMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull View parentLayout, @NonNull ImageView firstDotImageView,
      @NonNull ImageView secondDotImageView, @NonNull TextView minBasketTitleTextView,
      @NonNull TextView minBasketValueTextView, @NonNull TextView ggDescriptionTextView,
      @NonNull ImageView ggLogoImageView, @NonNull TextView deliveryAmountTextView,
      @NonNull TextView deliveryAmountValueTextView, @NonNull TextView deliveryEtaTextView) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.firstDotImageView = firstDotImageView;
    this.secondDotImageView = secondDotImageView;
    this.minBasketTitleTextView = minBasketTitleTextView;
    this.minBasketValueTextView = minBasketValueTextView;
    this.ggDescriptionTextView = ggDescriptionTextView;
    this.ggLogoImageView = ggLogoImageView;
    this.deliveryAmountTextView = deliveryAmountTextView;
    this.deliveryAmountValueTextView = deliveryAmountValueTextView;
    this.deliveryEtaTextView = deliveryEtaTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRestaurantAdditionalinfoMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes produce no LayoutParams until a caller
    // adds the view with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantAdditionalinfoMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but not attaching lets the parent build LayoutParams from the XML, and the
    // returned view is the row root that bind needs; attaching here would return the parent
    // instead.
    View root = inflater.inflate(R.layout.row_restaurant_additionalinfo_message, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since the root is added to it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantAdditionalinfoMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Every lookup first stores its id, so a break leaves id on the first missing child. If the
    // logo image and the ETA text are both absent, the exception names the logo id because it
    // comes earlier.
    missingId: {
      id = R.id.additionalInfoTextParentLayout;
      View parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.deliveryoption_dotFirstImageView;
      ImageView firstDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (firstDotImageView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_dotSecondImageView;
      ImageView secondDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (secondDotImageView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_minBasketTitleTextView;
      TextView minBasketTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (minBasketTitleTextView == null) {
        break missingId;
      }

      id = R.id.deliveryoption_minBasketTitleValueView;
      TextView minBasketValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (minBasketValueTextView == null) {
        break missingId;
      }

      id = R.id.deliveryoptions_ggDescriptionTextView;
      TextView ggDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (ggDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.deliveryoptions_ggLogoImageView;
      ImageView ggLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (ggLogoImageView == null) {
        break missingId;
      }

      id = R.id.rowAdditionalInfo_deliveryAmountTextView;
      TextView deliveryAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAmountTextView == null) {
        break missingId;
      }

      id = R.id.rowAdditionalInfo_deliveryAmountValueTextView;
      TextView deliveryAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAmountValueTextView == null) {
        break missingId;
      }

      id = R.id.rowAdditionalInfo_deliveryEtaInfo;
      TextView deliveryEtaTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryEtaTextView == null) {
        break missingId;
      }

      // The root cast comes after all ten lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-view message.
      return new RowRestaurantAdditionalinfoMessageBinding((ConstraintLayout) rootView, parentLayout,
          firstDotImageView, secondDotImageView, minBasketTitleTextView, minBasketValueTextView,
          ggDescriptionTextView, ggLogoImageView, deliveryAmountTextView,
          deliveryAmountValueTextView, deliveryEtaTextView);
    }
    // Only a break reaches this line; getResourceName gives the readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
