/*
 * Binds the previous-order row layout, whose root is a CardView, and exposes thirteen child views
 * as typed fields: a barrier, five TextViews, two FrameLayouts, two images, a star layout and two
 * status badges. Both inflate overloads produce the tree and call bind. bind looks up each child
 * by id in a fixed order and breaks out at the first null. Otherwise it casts the root and builds
 * the binding. All fields are final, so a binding always reflects the single tree it was bound to.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.dorvano.water.temp.customviews.WaterRateStarLayout;
import com.dorvano.water.temp.customviews.WaterStatusBadgeView;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowWaterPreviousOrderBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * A Barrier is a ConstraintLayout helper that is itself a View, so it is found and null-checked
   * like any other child.
   */
  @NonNull
  public final Barrier barrierBelowIcon;

  /**
   * Declared as TextView, so the view with this id must be a TextView; otherwise the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final TextView buttonRepeatOrder;

  @NonNull
  public final FrameLayout frameRateOrder;

  @NonNull
  public final FrameLayout frameRepeatOrder;

  @NonNull
  public final ShapeableImageView imageBrandIcon;

  @NonNull
  public final ImageView imageRightArrow;

  @NonNull
  public final WaterRateStarLayout layoutRateStar;

  @NonNull
  public final TextView textBrandName;

  @NonNull
  public final TextView textCartProductNames;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textRateOrder;

  /**
   * The first and second badges have separate ids and are bound independently, and bind requires
   * both to be present.
   */
  @NonNull
  public final WaterStatusBadgeView viewStatusBadgeFirst;

  @NonNull
  public final WaterStatusBadgeView viewStatusBadgeSecond;

  /**
   * Stores its arguments without any check. bind is the path that null-checks each view before
   * calling it.
   */
  public RowWaterPreviousOrderBinding(@NonNull CardView rootView,
      @NonNull Barrier barrierBelowIcon, @NonNull TextView buttonRepeatOrder,
      @NonNull FrameLayout frameRateOrder, @NonNull FrameLayout frameRepeatOrder,
      @NonNull ShapeableImageView imageBrandIcon, @NonNull ImageView imageRightArrow,
      @NonNull WaterRateStarLayout layoutRateStar, @NonNull TextView textBrandName,
      @NonNull TextView textCartProductNames, @NonNull TextView textDescription,
      @NonNull TextView textRateOrder, @NonNull WaterStatusBadgeView viewStatusBadgeFirst,
      @NonNull WaterStatusBadgeView viewStatusBadgeSecond) {
    this.rootView = rootView;
    this.barrierBelowIcon = barrierBelowIcon;
    this.buttonRepeatOrder = buttonRepeatOrder;
    this.frameRateOrder = frameRateOrder;
    this.frameRepeatOrder = frameRepeatOrder;
    this.imageBrandIcon = imageBrandIcon;
    this.imageRightArrow = imageRightArrow;
    this.layoutRateStar = layoutRateStar;
    this.textBrandName = textBrandName;
    this.textCartProductNames = textCartProductNames;
    this.textDescription = textDescription;
    this.textRateOrder = textRateOrder;
    this.viewStatusBadgeFirst = viewStatusBadgeFirst;
    this.viewStatusBadgeSecond = viewStatusBadgeSecond;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterPreviousOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the root is created standalone, without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterPreviousOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, while attaching is done separately. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.row_water_previous_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterPreviousOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so on a break it names the missing view. With
      // several missing, the earliest in this sequence is reported, starting with
      // barrier_below_icon.
      id = R.id.barrier_below_icon;
      // findChildViewById searches the views inside the root, not the root itself. It returns the
      // view cast to the declared type, so a view of the wrong type fails with ClassCastException
      // rather than a null.
      Barrier barrierBelowIcon = ViewBindings.findChildViewById(rootView, id);
      if (barrierBelowIcon == null) {
        break missingId;
      }

      id = R.id.button_repeat_order;
      TextView buttonRepeatOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeatOrder == null) {
        break missingId;
      }

      id = R.id.frame_rate_order;
      FrameLayout frameRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (frameRateOrder == null) {
        break missingId;
      }

      id = R.id.frame_repeat_order;
      FrameLayout frameRepeatOrder = ViewBindings.findChildViewById(rootView, id);
      if (frameRepeatOrder == null) {
        break missingId;
      }

      id = R.id.image_brand_icon;
      ShapeableImageView imageBrandIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageBrandIcon == null) {
        break missingId;
      }

      id = R.id.image_right_arrow;
      ImageView imageRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageRightArrow == null) {
        break missingId;
      }

      id = R.id.layout_rate_star;
      // WaterRateStarLayout is a custom view class, but its lookup works the same way as the
      // platform views above.
      WaterRateStarLayout layoutRateStar = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateStar == null) {
        break missingId;
      }

      id = R.id.text_brand_name;
      TextView textBrandName = ViewBindings.findChildViewById(rootView, id);
      if (textBrandName == null) {
        break missingId;
      }

      id = R.id.text_cart_product_names;
      TextView textCartProductNames = ViewBindings.findChildViewById(rootView, id);
      if (textCartProductNames == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_rate_order;
      TextView textRateOrder = ViewBindings.findChildViewById(rootView, id);
      if (textRateOrder == null) {
        break missingId;
      }

      id = R.id.view_status_badge_first;
      WaterStatusBadgeView viewStatusBadgeFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBadgeFirst == null) {
        break missingId;
      }

      id = R.id.view_status_badge_second;
      WaterStatusBadgeView viewStatusBadgeSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBadgeSecond == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all thirteen lookups succeed. A missing
      // child is therefore reported before a wrong root type.
      return new RowWaterPreviousOrderBinding((CardView) rootView, barrierBelowIcon,
          buttonRepeatOrder, frameRateOrder, frameRepeatOrder, imageBrandIcon, imageRightArrow,
          layoutRateStar, textBrandName, textCartProductNames, textDescription, textRateOrder,
          viewStatusBadgeFirst, viewStatusBadgeSecond);
    }
    // getResourceName turns the last assigned id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
