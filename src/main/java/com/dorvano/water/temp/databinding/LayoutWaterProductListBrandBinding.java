/*
 * Binds the layout_water_product_list_brand layout, whose ConstraintLayout root holds fourteen
 * required children. They are two Barriers, a nested ConstraintLayout, images, a LinearLayout, a
 * RecyclerView, texts, a plain divider View and two views from the customviews package. bind walks
 * the ids in alphabetical order of their names and stops at the first one that is absent. inflate
 * creates the view tree and hands its root to the same bind. The fields are public and final, so
 * after one bind a caller reads the views straight from the instance.
 */
package com.dorvano.water.temp.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.dorvano.water.temp.customviews.WaterBrandDeliveryInfoView;
import com.dorvano.water.temp.customviews.WaterHomeRateView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutWaterProductListBrandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barriers are layout helpers that only position other views, yet bind requires both of them.
   */
  @NonNull
  public final Barrier barrierBelowBrandSection;

  @NonNull
  public final Barrier barrierBelowTitleSection;

  @NonNull
  public final ConstraintLayout constraintDeliveryInfo;

  @NonNull
  public final ShapeableImageView imageBrand;

  @NonNull
  public final ImageView imageInfoIcon;

  @NonNull
  public final LinearLayout linearAboutSection;

  /**
   * Only the RecyclerView itself is bound here; this class sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerProductBadges;

  @NonNull
  public final TextView textAdditionalInfo;

  @NonNull
  public final TextView textBrandClosed;

  @NonNull
  public final TextView textOpenClosedTime;

  @NonNull
  public final TextView textTitle;

  /**
   * The custom view fields require the layout to declare these classes, or subclasses of them, for
   * the casts in bind to succeed.
   */
  @NonNull
  public final WaterBrandDeliveryInfoView viewDeliveryInfo;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View viewImageBottomDivider;

  @NonNull
  public final WaterHomeRateView viewRate;

  /**
   * Takes fifteen references, the root plus fourteen children, in the same order bind passes them.
   * Arguments of equal type, such as the two Barriers or the TextViews, are told apart only by
   * position.
   */
  public LayoutWaterProductListBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBelowBrandSection, @NonNull Barrier barrierBelowTitleSection,
      @NonNull ConstraintLayout constraintDeliveryInfo, @NonNull ShapeableImageView imageBrand,
      @NonNull ImageView imageInfoIcon, @NonNull LinearLayout linearAboutSection,
      @NonNull RecyclerView recyclerProductBadges, @NonNull TextView textAdditionalInfo,
      @NonNull TextView textBrandClosed, @NonNull TextView textOpenClosedTime,
      @NonNull TextView textTitle, @NonNull WaterBrandDeliveryInfoView viewDeliveryInfo,
      @NonNull View viewImageBottomDivider, @NonNull WaterHomeRateView viewRate) {
    this.rootView = rootView;
    this.barrierBelowBrandSection = barrierBelowBrandSection;
    this.barrierBelowTitleSection = barrierBelowTitleSection;
    this.constraintDeliveryInfo = constraintDeliveryInfo;
    this.imageBrand = imageBrand;
    this.imageInfoIcon = imageInfoIcon;
    this.linearAboutSection = linearAboutSection;
    this.recyclerProductBadges = recyclerProductBadges;
    this.textAdditionalInfo = textAdditionalInfo;
    this.textBrandClosed = textBrandClosed;
    this.textOpenClosedTime = textOpenClosedTime;
    this.textTitle = textTitle;
    this.viewDeliveryInfo = viewDeliveryInfo;
    this.viewImageBottomDivider = viewImageBottomDivider;
    this.viewRate = viewRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Makes fourteen lookups, and each stores the searched id first, so a null result can leave the
   * labeled block with that id still set. With text_openClosedTime absent, nine lookups succeed
   * and the message names text_openClosedTime. Views after it, such as view_rate, are never
   * searched.
   */
  @NonNull
  public static LayoutWaterProductListBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.barrier_below_brand_section;
      Barrier barrierBelowBrandSection = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBelowBrandSection == null) {
        break missingId;
      }

      id = R.id.barrier_below_title_section;
      Barrier barrierBelowTitleSection = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBelowTitleSection == null) {
        break missingId;
      }

      id = R.id.constraint_delivery_info;
      ConstraintLayout constraintDeliveryInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.image_brand;
      ShapeableImageView imageBrand = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBrand == null) {
        break missingId;
      }

      id = R.id.image_info_icon;
      ImageView imageInfoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageInfoIcon == null) {
        break missingId;
      }

      id = R.id.linear_about_section;
      LinearLayout linearAboutSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearAboutSection == null) {
        break missingId;
      }

      id = R.id.recycler_product_badges;
      RecyclerView recyclerProductBadges = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductBadges == null) {
        break missingId;
      }

      id = R.id.text_additional_info;
      TextView textAdditionalInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.text_brand_closed;
      TextView textBrandClosed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textBrandClosed == null) {
        break missingId;
      }

      id = R.id.text_openClosedTime;
      TextView textOpenClosedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textOpenClosedTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_delivery_info;
      WaterBrandDeliveryInfoView viewDeliveryInfo = (WaterBrandDeliveryInfoView) ViewBindings.findChildViewById(rootView, id);
      if (viewDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.view_image_bottom_divider;
      View viewImageBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_rate;
      WaterHomeRateView viewRate = (WaterHomeRateView) ViewBindings.findChildViewById(rootView, id);
      if (viewRate == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a ConstraintLayout; otherwise
      // ClassCastException follows even after every lookup has succeeded.
      return new LayoutWaterProductListBrandBinding((ConstraintLayout) rootView,
          barrierBelowBrandSection, barrierBelowTitleSection, constraintDeliveryInfo, imageBrand,
          imageInfoIcon, linearAboutSection, recyclerProductBadges, textAdditionalInfo,
          textBrandClosed, textOpenClosedTime, textTitle, viewDeliveryInfo, viewImageBottomDivider,
          viewRate);
    }
    // Reached only by a break; converts the stored int id into its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWaterProductListBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterProductListBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only to resolve layout params; attachToRoot stays false, and addView below
    // attaches the view when asked.
    View root = inflater.inflate(R.layout.layout_water_product_list_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
