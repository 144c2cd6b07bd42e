/*
 * Turns the order-detail activity layout into one object whose final fields point straight at its
 * views, so callers skip repeated id lookups. Both inflate overloads inflate
 * R.layout.activity_water_order_detail, optionally attach the result to a parent, and pass the
 * root to bind. bind looks up every required descendant by id in a fixed sequence, wraps four
 * included sub-layouts in their own binding classes, and hands everything to the constructor. If
 * any required id is not found, bind throws a NullPointerException naming that resource instead of
 * returning a half-filled binding. After construction nothing is reassigned, and getRoot returns
 * the outermost view.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.databinding.LayoutRatebarminiBinding;
import com.dorvano.databinding.RowCampaignBinding;
import com.dorvano.databinding.RowPaymentoptionBinding;
import com.dorvano.water.temp.R;
import com.dorvano.water.temp.customviews.GAWaterRateView;
import com.dorvano.water.temp.customviews.WaterOrderStatusView;
import com.zaltario.view.GALiveSupportButton;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityWaterOrderDetailBinding implements ViewBinding {
  /**
   * The root of the inflated layout, cast to ConstraintLayout in bind and returned by getRoot;
   * rootLayout holds the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every view field here, this points at a live view inside the inflated tree, so changes
   * made through it appear on screen; the binding keeps the references for as long as the binding
   * itself is reachable.
   */
  @NonNull
  public final Button buttonRepeatLastOrder;

  @NonNull
  public final LinearLayout destinationAddressSectionLinearLayout;

  @NonNull
  public final FrameLayout frameBottomButtons;

  @NonNull
  public final GARoundedImageView imageCourier;

  /**
   * A nested binding built from the included layout's root view, so the include's children are
   * reached through this object rather than through fields of this class.
   */
  @NonNull
  public final RowCampaignBinding includeOrderDetailRowCampaign;

  @NonNull
  public final RowPaymentoptionBinding includeOrderDetailRowPaymentOption;

  /**
   * Same nested-binding pattern as the campaign row: this object wraps the subtree found under
   * R.id.include_water_order.
   */
  @NonNull
  public final LayoutWaterPreviousOrderBinding includeWaterOrder;

  @NonNull
  public final WaterOrderStatusView layoutOrderStatus;

  @NonNull
  public final GARadioButton layoutpaymentoptionGaRadioButton;

  @NonNull
  public final LinearLayout linearCourierSection;

  @NonNull
  public final LinearLayout orderDetailAmountsLinearLayout;

  @NonNull
  public final LinearLayout orderDetailAmountsSectionLinearLayout;

  @NonNull
  public final NestedScrollView orderDetailContainerNestedScrollView;

  @NonNull
  public final FrameLayout orderDetailExperienceClickFrameLayout;

  @NonNull
  public final LinearLayout orderDetailExperienceSectionLinearLayout;

  @NonNull
  public final TextView orderDetailExperienceSectionTitletView;

  @NonNull
  public final GALiveSupportButton orderDetailLiveSupportButton;

  @NonNull
  public final ConstraintLayout orderDetailLiveSupportButtonClickableView;

  @NonNull
  public final View orderDetailLiveSupportButtonShadowView;

  @NonNull
  public final ImageView orderDetailLiveSupportImageView;

  @NonNull
  public final TextView orderDetailLiveSupportTextView;

  @NonNull
  public final ConstraintLayout orderDetailPaymentOptionConstraintLayout;

  @NonNull
  public final ImageView orderDetailPaymentOptionMasterpassImageView;

  @NonNull
  public final TextView orderDetailPaymentSectionTitleTextView;

  @NonNull
  public final View orderDetailProductsSectionAboveShadowView;

  @NonNull
  public final LinearLayout orderDetailProductsSectionLinearLayout;

  @NonNull
  public final TextView orderDetailProductsSectionTitleTextView;

  @NonNull
  public final LinearLayout orderDetailPromoSectionLinearLayout;

  @NonNull
  public final TextView orderDetailPromoSectionTitleTextView;

  /**
   * Nested binding for the rate bar include, built from the view found under
   * R.id.order_detail_rate_order_bar.
   */
  @NonNull
  public final LayoutRatebarminiBinding orderDetailRateOrderBar;

  @NonNull
  public final Button orderDetailRateVendorButton;

  @NonNull
  public final LinearLayout orderDetailRateVendorSectionLinearLayout;

  /**
   * Not the same object as rootLayout: bind finds this one by id among the root's descendants, so
   * it is an inner ConstraintLayout of the layout.
   */
  @NonNull
  public final ConstraintLayout orderDetailRootConstraintLayout;

  @NonNull
  public final ImageView orderDetailRouteVendorImageView;

  @NonNull
  public final RelativeLayout orderDetailVendorButtonHolder;

  @NonNull
  public final ImageView orderDetailVendorImageView;

  @NonNull
  public final GAWaterRateView orderDetailVendorScoreView;

  @NonNull
  public final AppCompatTextView orderDetailVendorTitleTextView;

  @NonNull
  public final AppCompatTextView textCourierName;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final TextView waterDeliveryTimeTextView;

  @NonNull
  public final TextView waterOpenClosedTimeTextView;

  @NonNull
  public final RecyclerView waterOrderDetailOrderRecyclerView;

  /**
   * The same reference as rootView, produced by casting the root in bind rather than by an id
   * lookup, because the id search only covers descendants of the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityWaterOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRepeatLastOrder,
      @NonNull LinearLayout destinationAddressSectionLinearLayout,
      @NonNull FrameLayout frameBottomButtons, @NonNull GARoundedImageView imageCourier,
      @NonNull RowCampaignBinding includeOrderDetailRowCampaign,
      @NonNull RowPaymentoptionBinding includeOrderDetailRowPaymentOption,
      @NonNull LayoutWaterPreviousOrderBinding includeWaterOrder,
      @NonNull WaterOrderStatusView layoutOrderStatus,
      @NonNull GARadioButton layoutpaymentoptionGaRadioButton,
      @NonNull LinearLayout linearCourierSection, @NonNull LinearLayout orderDetailAmountsLinearLayout,
      @NonNull LinearLayout orderDetailAmountsSectionLinearLayout,
      @NonNull NestedScrollView orderDetailContainerNestedScrollView,
      @NonNull FrameLayout orderDetailExperienceClickFrameLayout,
      @NonNull LinearLayout orderDetailExperienceSectionLinearLayout,
      @NonNull TextView orderDetailExperienceSectionTitletView,
      @NonNull GALiveSupportButton orderDetailLiveSupportButton,
      @NonNull ConstraintLayout orderDetailLiveSupportButtonClickableView,
      @NonNull View orderDetailLiveSupportButtonShadowView,
      @NonNull ImageView orderDetailLiveSupportImageView,
      @NonNull TextView orderDetailLiveSupportTextView,
      @NonNull ConstraintLayout orderDetailPaymentOptionConstraintLayout,
      @NonNull ImageView orderDetailPaymentOptionMasterpassImageView,
      @NonNull TextView orderDetailPaymentSectionTitleTextView,
      @NonNull View orderDetailProductsSectionAboveShadowView,
      @NonNull LinearLayout orderDetailProductsSectionLinearLayout,
      @NonNull TextView orderDetailProductsSectionTitleTextView,
      @NonNull LinearLayout orderDetailPromoSectionLinearLayout,
      @NonNull TextView orderDetailPromoSectionTitleTextView,
      @NonNull LayoutRatebarminiBinding orderDetailRateOrderBar,
      @NonNull Button orderDetailRateVendorButton,
      @NonNull LinearLayout orderDetailRateVendorSectionLinearLayout,
      @NonNull ConstraintLayout orderDetailRootConstraintLayout,
      @NonNull ImageView orderDetailRouteVendorImageView,
      @NonNull RelativeLayout orderDetailVendorButtonHolder,
      @NonNull ImageView orderDetailVendorImageView,
      @NonNull GAWaterRateView orderDetailVendorScoreView,
      @NonNull AppCompatTextView orderDetailVendorTitleTextView,
      @NonNull AppCompatTextView textCourierName, @NonNull GetirToolBar toolbar,
      @NonNull TextView waterDeliveryTimeTextView, @NonNull TextView waterOpenClosedTimeTextView,
      @NonNull RecyclerView waterOrderDetailOrderRecyclerView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.buttonRepeatLastOrder = buttonRepeatLastOrder;
    this.destinationAddressSectionLinearLayout = destinationAddressSectionLinearLayout;
    this.frameBottomButtons = frameBottomButtons;
    this.imageCourier = imageCourier;
    this.includeOrderDetailRowCampaign = includeOrderDetailRowCampaign;
    this.includeOrderDetailRowPaymentOption = includeOrderDetailRowPaymentOption;
    this.includeWaterOrder = includeWaterOrder;
    this.layoutOrderStatus = layoutOrderStatus;
    this.layoutpaymentoptionGaRadioButton = layoutpaymentoptionGaRadioButton;
    this.linearCourierSection = linearCourierSection;
    this.orderDetailAmountsLinearLayout = orderDetailAmountsLinearLayout;
    this.orderDetailAmountsSectionLinearLayout = orderDetailAmountsSectionLinearLayout;
    this.orderDetailContainerNestedScrollView = orderDetailContainerNestedScrollView;
    this.orderDetailExperienceClickFrameLayout = orderDetailExperienceClickFrameLayout;
    this.orderDetailExperienceSectionLinearLayout = orderDetailExperienceSectionLinearLayout;
    this.orderDetailExperienceSectionTitletView = orderDetailExperienceSectionTitletView;
    this.orderDetailLiveSupportButton = orderDetailLiveSupportButton;
    this.orderDetailLiveSupportButtonClickableView = orderDetailLiveSupportButtonClickableView;
    this.orderDetailLiveSupportButtonShadowView = orderDetailLiveSupportButtonShadowView;
    this.orderDetailLiveSupportImageView = orderDetailLiveSupportImageView;
    this.orderDetailLiveSupportTextView = orderDetailLiveSupportTextView;
    this.orderDetailPaymentOptionConstraintLayout = orderDetailPaymentOptionConstraintLayout;
    this.orderDetailPaymentOptionMasterpassImageView = orderDetailPaymentOptionMasterpassImageView;
    this.orderDetailPaymentSectionTitleTextView = orderDetailPaymentSectionTitleTextView;
    this.orderDetailProductsSectionAboveShadowView = orderDetailProductsSectionAboveShadowView;
    this.orderDetailProductsSectionLinearLayout = orderDetailProductsSectionLinearLayout;
    this.orderDetailProductsSectionTitleTextView = orderDetailProductsSectionTitleTextView;
    this.orderDetailPromoSectionLinearLayout = orderDetailPromoSectionLinearLayout;
    this.orderDetailPromoSectionTitleTextView = orderDetailPromoSectionTitleTextView;
    this.orderDetailRateOrderBar = orderDetailRateOrderBar;
    this.orderDetailRateVendorButton = orderDetailRateVendorButton;
    this.orderDetailRateVendorSectionLinearLayout = orderDetailRateVendorSectionLinearLayout;
    this.orderDetailRootConstraintLayout = orderDetailRootConstraintLayout;
    this.orderDetailRouteVendorImageView = orderDetailRouteVendorImageView;
    this.orderDetailVendorButtonHolder = orderDetailVendorButtonHolder;
    this.orderDetailVendorImageView = orderDetailVendorImageView;
    this.orderDetailVendorScoreView = orderDetailVendorScoreView;
    this.orderDetailVendorTitleTextView = orderDetailVendorTitleTextView;
    this.textCourierName = textCourierName;
    this.toolbar = toolbar;
    this.waterDeliveryTimeTextView = waterDeliveryTimeTextView;
    this.waterOpenClosedTimeTextView = waterOpenClosedTimeTextView;
    this.waterOrderDetailOrderRecyclerView = waterOrderDetailOrderRecyclerView;
    this.rootLayout = rootLayout;
  }

  /**
   * Returns the outer ConstraintLayout, which callers pass to setContentView or add to a
   * container; it is the same object as rootLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; with a null parent, LayoutInflater
   * cannot build layout params for the root from its XML attributes, so the root gets params only
   * when it is later added somewhere.
   */
  @NonNull
  public static ActivityWaterOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and returns a fully bound instance; parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivityWaterOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params suited to it, but attaching is
    // always left false here and done by hand below, so the same path serves both the attached and
    // detached case.
    View root = inflater.inflate(R.layout.activity_water_order_detail, parent, false);
    // When attachToParent is true the parent must be non-null; with a null parent the addView call
    // throws a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing and bind throws, the
    // inflated root is already attached to the parent.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated view, for example a view supplied by a fragment or
   * adapter. rootView must be a ConstraintLayout containing every id looked up below; otherwise
   * the casts near the end throw ClassCastException, or a missing id ends in the
   * NullPointerException at the bottom.
   */
  @NonNull
  public static ActivityWaterOrderDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the exception below.
    int id;
    // Labeled block: success returns from inside it, and every break jumps past the return to the
    // exception code, with id still holding the resource that failed.
    missingId: {
      // id is assigned before each lookup so that, whichever lookup fails first, the exception
      // names exactly that resource; with two views missing, only the earlier one in this sequence
      // is reported.
      id = R.id.button_repeat_last_order;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; if the id occurs more than once in the tree, the first match in traversal order is the
      // one bound.
      Button buttonRepeatLastOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonRepeatLastOrder == null) {
        break missingId;
      }

      id = R.id.destination_address_section_linear_layout;
      LinearLayout destinationAddressSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddressSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.frame_bottom_buttons;
      FrameLayout frameBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomButtons == null) {
        break missingId;
      }

      id = R.id.image_courier;
      GARoundedImageView imageCourier = ViewBindings.findChildViewById(rootView, id);
      if (imageCourier == null) {
        break missingId;
      }

      id = R.id.include_order_detail_row_campaign;
      // Included layouts are found as plain View objects by the include's id, then handed to their
      // own binding class; the null check still covers a missing include.
      View includeOrderDetailRowCampaign = ViewBindings.findChildViewById(rootView, id);
      if (includeOrderDetailRowCampaign == null) {
        break missingId;
      }
      // The nested binding is built only after the include is known to exist, and from the
      // include's root view, so its fields come from inside that subtree and not from the rest of
      // this layout.
      RowCampaignBinding binding_includeOrderDetailRowCampaign = RowCampaignBinding.bind(includeOrderDetailRowCampaign);

      id = R.id.include_order_detail_row_payment_option;
      View includeOrderDetailRowPaymentOption = ViewBindings.findChildViewById(rootView, id);
      if (includeOrderDetailRowPaymentOption == null) {
        break missingId;
      }
      // Same include pattern as the campaign row, for the payment option row.
      RowPaymentoptionBinding binding_includeOrderDetailRowPaymentOption = RowPaymentoptionBinding.bind(includeOrderDetailRowPaymentOption);

      id = R.id.include_water_order;
      View includeWaterOrder = ViewBindings.findChildViewById(rootView, id);
      if (includeWaterOrder == null) {
        break missingId;
      }
      // Same include pattern, wrapping the previous-order layout in
      // LayoutWaterPreviousOrderBinding.
      LayoutWaterPreviousOrderBinding binding_includeWaterOrder = LayoutWaterPreviousOrderBinding.bind(includeWaterOrder);

      id = R.id.layout_order_status;
      WaterOrderStatusView layoutOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderStatus == null) {
        break missingId;
      }

      // This radio button is searched from the activity root like every other view, not through
      // the payment option binding built just above, so it matches the first view with this id
      // anywhere in the tree.
      id = R.id.layoutpaymentoption_gaRadioButton;
      GARadioButton layoutpaymentoptionGaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutpaymentoptionGaRadioButton == null) {
        break missingId;
      }

      id = R.id.linear_courier_section;
      LinearLayout linearCourierSection = ViewBindings.findChildViewById(rootView, id);
      if (linearCourierSection == null) {
        break missingId;
      }

      id = R.id.order_detail_amounts_linear_layout;
      LinearLayout orderDetailAmountsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailAmountsLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_amounts_section_linear_layout;
      LinearLayout orderDetailAmountsSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailAmountsSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_container_nested_scroll_view;
      NestedScrollView orderDetailContainerNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailContainerNestedScrollView == null) {
        break missingId;
      }

      id = R.id.order_detail_experience_click_frame_layout;
      FrameLayout orderDetailExperienceClickFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailExperienceClickFrameLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_experience_section_linear_layout;
      LinearLayout orderDetailExperienceSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailExperienceSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_experience_section_title_text_view;
      TextView orderDetailExperienceSectionTitletView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailExperienceSectionTitletView == null) {
        break missingId;
      }

      id = R.id.order_detail_live_support_button;
      GALiveSupportButton orderDetailLiveSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLiveSupportButton == null) {
        break missingId;
      }

      id = R.id.order_detail_live_support_button_clickable_view;
      ConstraintLayout orderDetailLiveSupportButtonClickableView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLiveSupportButtonClickableView == null) {
        break missingId;
      }

      id = R.id.order_detail_live_support_button_shadow_view;
      View orderDetailLiveSupportButtonShadowView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLiveSupportButtonShadowView == null) {
        break missingId;
      }

      id = R.id.order_detail_live_support_image_view;
      ImageView orderDetailLiveSupportImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLiveSupportImageView == null) {
        break missingId;
      }

      id = R.id.order_detail_live_support_text_view;
      TextView orderDetailLiveSupportTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLiveSupportTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_payment_option_constraint_layout;
      ConstraintLayout orderDetailPaymentOptionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailPaymentOptionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_payment_option_masterpass_image_view;
      ImageView orderDetailPaymentOptionMasterpassImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailPaymentOptionMasterpassImageView == null) {
        break missingId;
      }

      id = R.id.order_detail_payment_section_title_text_view;
      TextView orderDetailPaymentSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailPaymentSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_products_section_above_shadow_view;
      View orderDetailProductsSectionAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailProductsSectionAboveShadowView == null) {
        break missingId;
      }

      id = R.id.order_detail_products_section_linear_layout;
      LinearLayout orderDetailProductsSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailProductsSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_products_section_title_text_view;
      TextView orderDetailProductsSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailProductsSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_detail_promo_section_linear_layout;
      LinearLayout orderDetailPromoSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailPromoSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_promo_section_title_text_view;
      TextView orderDetailPromoSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailPromoSectionTitleTextView == null) {
        break missingId;
      }

      // Fourth and last include in the sequence: looked up as a plain View, then wrapped at the
      // next step.
      id = R.id.order_detail_rate_order_bar;
      View orderDetailRateOrderBar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRateOrderBar == null) {
        break missingId;
      }
      // As with the other includes, this nested bind runs only after the null check on the
      // include's root view.
      LayoutRatebarminiBinding binding_orderDetailRateOrderBar = LayoutRatebarminiBinding.bind(orderDetailRateOrderBar);

      id = R.id.order_detail_rate_vendor_button;
      Button orderDetailRateVendorButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRateVendorButton == null) {
        break missingId;
      }

      id = R.id.order_detail_rate_vendor_section_linear_layout;
      LinearLayout orderDetailRateVendorSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRateVendorSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_root_constraint_layout;
      ConstraintLayout orderDetailRootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_route_vendor_image_view;
      ImageView orderDetailRouteVendorImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailRouteVendorImageView == null) {
        break missingId;
      }

      id = R.id.order_detail_vendor_button_holder;
      RelativeLayout orderDetailVendorButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailVendorButtonHolder == null) {
        break missingId;
      }

      id = R.id.order_detail_vendor_image_view;
      ImageView orderDetailVendorImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailVendorImageView == null) {
        break missingId;
      }

      id = R.id.order_detail_vendor_score_view;
      GAWaterRateView orderDetailVendorScoreView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailVendorScoreView == null) {
        break missingId;
      }

      id = R.id.order_detail_vendor_title_text_view;
      AppCompatTextView orderDetailVendorTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailVendorTitleTextView == null) {
        break missingId;
      }

      id = R.id.text_courier_name;
      AppCompatTextView textCourierName = ViewBindings.findChildViewById(rootView, id);
      if (textCourierName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.water_delivery_time_text_view;
      TextView waterDeliveryTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (waterDeliveryTimeTextView == null) {
        break missingId;
      }

      id = R.id.water_open_closed_time_text_view;
      TextView waterOpenClosedTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (waterOpenClosedTimeTextView == null) {
        break missingId;
      }

      id = R.id.water_order_detail_order_recycler_view;
      RecyclerView waterOrderDetailOrderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (waterOrderDetailOrderRecyclerView == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which only searches descendants, so
      // rootLayout comes from a direct cast; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The argument order must match the constructor's parameter list exactly; bound includes are
      // passed as their binding objects, and the root is cast a second time, which gives the same
      // reference already held in rootLayout.
      return new ActivityWaterOrderDetailBinding((ConstraintLayout) rootView, buttonRepeatLastOrder,
          destinationAddressSectionLinearLayout, frameBottomButtons, imageCourier,
          binding_includeOrderDetailRowCampaign, binding_includeOrderDetailRowPaymentOption,
          binding_includeWaterOrder, layoutOrderStatus, layoutpaymentoptionGaRadioButton,
          linearCourierSection, orderDetailAmountsLinearLayout, orderDetailAmountsSectionLinearLayout,
          orderDetailContainerNestedScrollView, orderDetailExperienceClickFrameLayout,
          orderDetailExperienceSectionLinearLayout, orderDetailExperienceSectionTitletView,
          orderDetailLiveSupportButton, orderDetailLiveSupportButtonClickableView,
          orderDetailLiveSupportButtonShadowView, orderDetailLiveSupportImageView,
          orderDetailLiveSupportTextView, orderDetailPaymentOptionConstraintLayout,
          orderDetailPaymentOptionMasterpassImageView, orderDetailPaymentSectionTitleTextView,
          orderDetailProductsSectionAboveShadowView, orderDetailProductsSectionLinearLayout,
          orderDetailProductsSectionTitleTextView, orderDetailPromoSectionLinearLayout,
          orderDetailPromoSectionTitleTextView, binding_orderDetailRateOrderBar,
          orderDetailRateVendorButton, orderDetailRateVendorSectionLinearLayout,
          orderDetailRootConstraintLayout, orderDetailRouteVendorImageView,
          orderDetailVendorButtonHolder, orderDetailVendorImageView,
          orderDetailVendorScoreView, orderDetailVendorTitleTextView, textCourierName, toolbar,
          waterDeliveryTimeTextView, waterOpenClosedTimeTextView, waterOrderDetailOrderRecyclerView,
          rootLayout);
    }
    // Reached only through a break, so id holds the failing resource. getResourceName returns the
    // full "package:type/entry" form, so a missing frame_bottom_buttons gives a message ending in
    // ":id/frame_bottom_buttons".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers of either inflate overload or of bind see it
    // right away, at binding time, rather than later when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
