/*
 * Binds the rate layout's views to typed final fields so callers reach them without their own
 * findViewById calls. Both inflate overloads build the view tree and pass its root to bind, which
 * looks up fourteen children by id, casts the root to ConstraintLayout and hands everything to the
 * constructor. The root is stored twice, in rootView and in rateorderRootView. A lookup miss makes
 * bind throw before any instance exists, so a binding returned by bind always has every field set.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.tip.GACourierTipView;
import com.zaltario.view.GARateBar;

public final class LayoutRateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView foodrateChipsRecyclerView;

  @NonNull
  public final ImageView orderInfoImageView;

  @NonNull
  public final View rateorderBottomShadowBelow;

  @NonNull
  public final EditText rateorderCommentEditText;

  @NonNull
  public final GARateBar rateorderGaRateBar;

  @NonNull
  public final LinearLayout rateorderImageHoldingCardView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to the views it references, so those
   * views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group rateorderImprovementLayoutHolder;

  @NonNull
  public final RecyclerView rateorderImprovementRecyclerView;

  @NonNull
  public final TextView rateorderImprovementTitleTextView;

  @NonNull
  public final TextView rateorderLegalInfoTextView;

  @NonNull
  public final ConstraintLayout rateorderRateSection;

  @NonNull
  public final TextView rateorderRateSectionTitleTextView;

  /**
   * Same object as rootView, because bind fills both from the one root it was given.
   */
  @NonNull
  public final ConstraintLayout rateorderRootView;

  @NonNull
  public final View rateorderShadowAbove;

  @NonNull
  public final GACourierTipView rateorderTipView;

  /**
   * Stores the views as given without any checks; bind is the path that ensures they all come from
   * one inflated tree.
   */
  public LayoutRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView foodrateChipsRecyclerView, @NonNull ImageView orderInfoImageView,
      @NonNull View rateorderBottomShadowBelow, @NonNull EditText rateorderCommentEditText,
      @NonNull GARateBar rateorderGaRateBar, @NonNull LinearLayout rateorderImageHoldingCardView,
      @NonNull Group rateorderImprovementLayoutHolder,
      @NonNull RecyclerView rateorderImprovementRecyclerView,
      @NonNull TextView rateorderImprovementTitleTextView,
      @NonNull TextView rateorderLegalInfoTextView,
      @NonNull ConstraintLayout rateorderRateSection,
      @NonNull TextView rateorderRateSectionTitleTextView,
      @NonNull ConstraintLayout rateorderRootView, @NonNull View rateorderShadowAbove,
      @NonNull GACourierTipView rateorderTipView) {
    this.rootView = rootView;
    this.foodrateChipsRecyclerView = foodrateChipsRecyclerView;
    this.orderInfoImageView = orderInfoImageView;
    this.rateorderBottomShadowBelow = rateorderBottomShadowBelow;
    this.rateorderCommentEditText = rateorderCommentEditText;
    this.rateorderGaRateBar = rateorderGaRateBar;
    this.rateorderImageHoldingCardView = rateorderImageHoldingCardView;
    this.rateorderImprovementLayoutHolder = rateorderImprovementLayoutHolder;
    this.rateorderImprovementRecyclerView = rateorderImprovementRecyclerView;
    this.rateorderImprovementTitleTextView = rateorderImprovementTitleTextView;
    this.rateorderLegalInfoTextView = rateorderLegalInfoTextView;
    this.rateorderRateSection = rateorderRateSection;
    this.rateorderRateSectionTitleTextView = rateorderRateSectionTitleTextView;
    this.rateorderRootView = rateorderRootView;
    this.rateorderShadowAbove = rateorderShadowAbove;
    this.rateorderTipView = rateorderTipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are not applied and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params for parent's type. It still returns the layout root itself rather than parent, which
    // bind needs as its starting point.
    View root = inflater.inflate(R.layout.layout_rate, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRateBinding bind(@NonNull View rootView) {
    // Looks up each child in order; on a miss, id holds the missing view's resource id.
    int id;
    missingId: {
      id = R.id.foodrateChipsRecyclerView;
      RecyclerView foodrateChipsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (foodrateChipsRecyclerView == null) {
        break missingId;
      }

      id = R.id.order_infoImageView;
      ImageView orderInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoImageView == null) {
        break missingId;
      }

      id = R.id.rateorder_bottom_shadow_below;
      View rateorderBottomShadowBelow = ViewBindings.findChildViewById(rootView, id);
      if (rateorderBottomShadowBelow == null) {
        break missingId;
      }

      id = R.id.rateorder_commentEditText;
      EditText rateorderCommentEditText = ViewBindings.findChildViewById(rootView, id);
      if (rateorderCommentEditText == null) {
        break missingId;
      }

      id = R.id.rateorder_gaRateBar;
      GARateBar rateorderGaRateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateorderGaRateBar == null) {
        break missingId;
      }

      id = R.id.rateorder_imageHoldingCardView;
      LinearLayout rateorderImageHoldingCardView = ViewBindings.findChildViewById(rootView, id);
      if (rateorderImageHoldingCardView == null) {
        break missingId;
      }

      id = R.id.rateorder_improvementLayoutHolder;
      Group rateorderImprovementLayoutHolder = ViewBindings.findChildViewById(rootView, id);
      if (rateorderImprovementLayoutHolder == null) {
        break missingId;
      }

      id = R.id.rateorder_improvementRecyclerView;
      RecyclerView rateorderImprovementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rateorderImprovementRecyclerView == null) {
        break missingId;
      }

      id = R.id.rateorder_improvementTitleTextView;
      TextView rateorderImprovementTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateorderImprovementTitleTextView == null) {
        break missingId;
      }

      id = R.id.rateorder_legalInfoTextView;
      TextView rateorderLegalInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateorderLegalInfoTextView == null) {
        break missingId;
      }

      id = R.id.rateorder_rateSection;
      ConstraintLayout rateorderRateSection = ViewBindings.findChildViewById(rootView, id);
      if (rateorderRateSection == null) {
        break missingId;
      }

      id = R.id.rateorder_rateSectionTitleTextView;
      TextView rateorderRateSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateorderRateSectionTitleTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise a ClassCastException is thrown here; this
      // line is reached only after the twelve lookups above all succeed.
      ConstraintLayout rateorderRootView = (ConstraintLayout) rootView;

      id = R.id.rateorder_shadow_above;
      View rateorderShadowAbove = ViewBindings.findChildViewById(rootView, id);
      if (rateorderShadowAbove == null) {
        break missingId;
      }

      id = R.id.rateorder_tipView;
      GACourierTipView rateorderTipView = ViewBindings.findChildViewById(rootView, id);
      if (rateorderTipView == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as rateorderRootView, and only
      // after all fourteen lookups have succeeded.
      return new LayoutRateBinding((ConstraintLayout) rootView, foodrateChipsRecyclerView,
          orderInfoImageView, rateorderBottomShadowBelow, rateorderCommentEditText,
          rateorderGaRateBar, rateorderImageHoldingCardView, rateorderImprovementLayoutHolder,
          rateorderImprovementRecyclerView, rateorderImprovementTitleTextView,
          rateorderLegalInfoTextView, rateorderRateSection, rateorderRateSectionTitleTextView,
          rateorderRootView, rateorderShadowAbove, rateorderTipView);
    }
    // Turns the failed id into its full resource name. For example, if the first three lookups
    // succeed and rateorder_commentEditText is absent, id still holds
    // R.id.rateorder_commentEditText and the name reads "<package>:id/rateorder_commentEditText".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of inflate and bind are not forced to handle it; the
    // message names only the first missing view, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
