/*
 * Gives the order screen typed, final references to the views of the activity_order layout, so
 * callers use fields instead of repeated lookups. Both inflate methods end in bind, and callers
 * with an already inflated tree can call bind directly. bind looks up each required id under the
 * root in a fixed order. It builds four nested bindings for included layouts through their own
 * bind methods, then passes everything to the constructor. The first id that cannot be found stops
 * the lookups and becomes the message of a NullPointerException, so a binding built by bind never
 * holds a null field.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.GACheckoutAgreementView;
import com.dorvano.core.ui.customview.GACheckoutAmountsView;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.core.ui.customview.OrderStatusView;
import com.dorvano.databinding.LayoutOrderBinding;
import com.dorvano.databinding.RowCampaignBinding;
import com.dorvano.market.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the given view to
   * ConstraintLayout, so it is the very object also stored in rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GACheckoutAmountsView amountView;

  @NonNull
  public final LinearLayout cancelAndLiveSupportButtonsLayout;

  @NonNull
  public final Button cancelOrderButton;

  @NonNull
  public final Button cancelOrderButtonDisabled;

  /**
   * Binding for an included layout, created by LayoutRatebarminiBinding.bind from the view found
   * under include_rateminibar; the included layout's children are reached through this object, not
   * as fields here.
   */
  @NonNull
  public final LayoutRatebarminiBinding includeRateminibar;

  /**
   * Binding for the included layout_order view, built while this bind runs; anything its own bind
   * throws passes up through this bind unchanged, since nothing here catches it.
   */
  @NonNull
  public final LayoutOrderBinding layoutOrder;

  @NonNull
  public final Button liveSupportButton;

  @NonNull
  public final GACheckoutAgreementView orderAgreementView;

  @NonNull
  public final LinearLayout orderAmountsSectionLinearLayout;

  @NonNull
  public final GARoundedImageView orderCourierImageView;

  @NonNull
  public final AppCompatTextView orderCourierNameTextView;

  @NonNull
  public final LinearLayout orderCourierSectionLinearLayout;

  @NonNull
  public final TextView orderCourierSectionTitleTextView;

  @NonNull
  public final TextView orderCustomerOrderNote;

  @NonNull
  public final LinearLayout orderDestinationAddressSectionLinearLayout;

  @NonNull
  public final FrameLayout orderExperienceClickFrameLayout;

  @NonNull
  public final LinearLayout orderExperienceSectionLinearLayout;

  @NonNull
  public final TextView orderExperienceSectionTitleTextView;

  @NonNull
  public final LinearLayout orderNoteLinearLayout;

  @NonNull
  public final RecyclerView orderProductRecyclerView;

  /**
   * Same object as rootView: bind passes the cast root both as the first constructor argument and
   * again in the rootLayout slot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView orderPaymentOptionBNPLImageView;

  @NonNull
  public final ConstraintLayout orderPaymentOptionConstraintLayout;

  @NonNull
  public final ImageView orderPaymentOptionMasterpassImageView;

  @NonNull
  public final TextView orderPaymentSectionTitleTextView;

  @NonNull
  public final LinearLayout orderProductsSectionLinearLayout;

  @NonNull
  public final TextView orderProductsSectionTitleTextView;

  @NonNull
  public final LinearLayout orderPromoSectionLinearLayout;

  @NonNull
  public final TextView orderPromoSectionTitleTextView;

  @NonNull
  public final TextView orderRateCommentTextView;

  @NonNull
  public final ImageView orderRateRightArrowImageView;

  @NonNull
  public final ConstraintLayout orderRootConstraintLayout;

  @NonNull
  public final NestedScrollView orderScrollView;

  @NonNull
  public final OrderStatusView orderStatusView;

  @NonNull
  public final Button reorderButton;

  @NonNull
  public final FrameLayout reorderLayout;

  /**
   * Binding for the included row_campaign view, created by RowCampaignBinding.bind; like the other
   * nested bindings it exists before the lookups after it have run.
   */
  @NonNull
  public final RowCampaignBinding rowCampaign;

  @NonNull
  public final RowPaymentoptionBinding rowPaymentoption;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Stores each argument in the matching field and checks nothing; the non-null promise of the
   * fields holds for bindings made by bind, which reaches this call only after every lookup has
   * succeeded.
   */
  public ActivityOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull GACheckoutAmountsView amountView,
      @NonNull LinearLayout cancelAndLiveSupportButtonsLayout,
      @NonNull Button cancelOrderButton, @NonNull Button cancelOrderButtonDisabled,
      @NonNull LayoutRatebarminiBinding includeRateminibar,
      @NonNull LayoutOrderBinding layoutOrder, @NonNull Button liveSupportButton,
      @NonNull GACheckoutAgreementView orderAgreementView,
      @NonNull LinearLayout orderAmountsSectionLinearLayout,
      @NonNull GARoundedImageView orderCourierImageView,
      @NonNull AppCompatTextView orderCourierNameTextView,
      @NonNull LinearLayout orderCourierSectionLinearLayout,
      @NonNull TextView orderCourierSectionTitleTextView,
      @NonNull TextView orderCustomerOrderNote,
      @NonNull LinearLayout orderDestinationAddressSectionLinearLayout,
      @NonNull FrameLayout orderExperienceClickFrameLayout,
      @NonNull LinearLayout orderExperienceSectionLinearLayout,
      @NonNull TextView orderExperienceSectionTitleTextView,
      @NonNull LinearLayout orderNoteLinearLayout,
      @NonNull RecyclerView orderProductRecyclerView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView orderPaymentOptionBNPLImageView,
      @NonNull ConstraintLayout orderPaymentOptionConstraintLayout,
      @NonNull ImageView orderPaymentOptionMasterpassImageView,
      @NonNull TextView orderPaymentSectionTitleTextView,
      @NonNull LinearLayout orderProductsSectionLinearLayout,
      @NonNull TextView orderProductsSectionTitleTextView,
      @NonNull LinearLayout orderPromoSectionLinearLayout,
      @NonNull TextView orderPromoSectionTitleTextView,
      @NonNull TextView orderRateCommentTextView,
      @NonNull ImageView orderRateRightArrowImageView,
      @NonNull ConstraintLayout orderRootConstraintLayout,
      @NonNull NestedScrollView orderScrollView, @NonNull OrderStatusView orderStatusView,
      @NonNull Button reorderButton, @NonNull FrameLayout reorderLayout,
      @NonNull RowCampaignBinding rowCampaign, @NonNull RowPaymentoptionBinding rowPaymentoption,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.cancelAndLiveSupportButtonsLayout = cancelAndLiveSupportButtonsLayout;
    this.cancelOrderButton = cancelOrderButton;
    this.cancelOrderButtonDisabled = cancelOrderButtonDisabled;
    this.includeRateminibar = includeRateminibar;
    this.layoutOrder = layoutOrder;
    this.liveSupportButton = liveSupportButton;
    this.orderAgreementView = orderAgreementView;
    this.orderAmountsSectionLinearLayout = orderAmountsSectionLinearLayout;
    this.orderCourierImageView = orderCourierImageView;
    this.orderCourierNameTextView = orderCourierNameTextView;
    this.orderCourierSectionLinearLayout = orderCourierSectionLinearLayout;
    this.orderCourierSectionTitleTextView = orderCourierSectionTitleTextView;
    this.orderCustomerOrderNote = orderCustomerOrderNote;
    this.orderDestinationAddressSectionLinearLayout = orderDestinationAddressSectionLinearLayout;
    this.orderExperienceClickFrameLayout = orderExperienceClickFrameLayout;
    this.orderExperienceSectionLinearLayout = orderExperienceSectionLinearLayout;
    this.orderExperienceSectionTitleTextView = orderExperienceSectionTitleTextView;
    this.orderNoteLinearLayout = orderNoteLinearLayout;
    this.orderProductRecyclerView = orderProductRecyclerView;
    this.rootLayout = rootLayout;
    this.orderPaymentOptionBNPLImageView = orderPaymentOptionBNPLImageView;
    this.orderPaymentOptionConstraintLayout = orderPaymentOptionConstraintLayout;
    this.orderPaymentOptionMasterpassImageView = orderPaymentOptionMasterpassImageView;
    this.orderPaymentSectionTitleTextView = orderPaymentSectionTitleTextView;
    this.orderProductsSectionLinearLayout = orderProductsSectionLinearLayout;
    this.orderProductsSectionTitleTextView = orderProductsSectionTitleTextView;
    this.orderPromoSectionLinearLayout = orderPromoSectionLinearLayout;
    this.orderPromoSectionTitleTextView = orderPromoSectionTitleTextView;
    this.orderRateCommentTextView = orderRateCommentTextView;
    this.orderRateRightArrowImageView = orderRateRightArrowImageView;
    this.orderRootConstraintLayout = orderRootConstraintLayout;
    this.orderScrollView = orderScrollView;
    this.orderStatusView = orderStatusView;
    this.reorderButton = reorderButton;
    this.reorderLayout = reorderLayout;
    this.rowCampaign = rowCampaign;
    this.rowPaymentoption = rowPaymentoption;
    this.toolbar = toolbar;
  }

  /**
   * Implements ViewBinding with a narrower return type, so callers get the ConstraintLayout root
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument inflate with no parent and no attaching, so the root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for, so the parent only lends
    // layout params and the returned view is always the layout root; attaching is then done by
    // hand. A true attachToParent needs a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing id still throws with the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Wraps an already inflated activity_order tree; the root must be a ConstraintLayout and every
   * required id must be found beneath it.
   */
  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception below.
    int id;
    // Each failed lookup breaks out of this labelled block past the return and lands on the throw,
    // with id still holding the id being searched. Example: if amount_view is found but
    // cancelAndLiveSupportButtonsLayout is not, id equals R.id.cancelAndLiveSupportButtonsLayout
    // when the break fires, and no later id is looked up.
    missingId: {
      id = R.id.amount_view;
      // findChildViewById searches the root's descendants, not the root itself, so an id set on
      // the root view would not be found by these lookups.
      GACheckoutAmountsView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.cancelAndLiveSupportButtonsLayout;
      LinearLayout cancelAndLiveSupportButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelAndLiveSupportButtonsLayout == null) {
        break missingId;
      }

      id = R.id.cancelOrderButton;
      Button cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      id = R.id.cancelOrderButtonDisabled;
      Button cancelOrderButtonDisabled = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderButtonDisabled == null) {
        break missingId;
      }

      id = R.id.include_rateminibar;
      // The included layout's root is fetched as a plain View and handed to
      // LayoutRatebarminiBinding.bind only once it is known to be non-null.
      View include_rateminibar = ViewBindings.findChildViewById(rootView, id);
      if (include_rateminibar == null) {
        break missingId;
      }
      LayoutRatebarminiBinding binding_includeRateminibar =
          LayoutRatebarminiBinding.bind(include_rateminibar);

      id = R.id.layout_order;
      View layout_order = ViewBindings.findChildViewById(rootView, id);
      if (layout_order == null) {
        break missingId;
      }
      LayoutOrderBinding binding_layoutOrder = LayoutOrderBinding.bind(layout_order);

      id = R.id.liveSupportButton;
      Button liveSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (liveSupportButton == null) {
        break missingId;
      }

      id = R.id.order_agreement_view;
      GACheckoutAgreementView orderAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (orderAgreementView == null) {
        break missingId;
      }

      id = R.id.order_amountsSectionLinearLayout;
      LinearLayout orderAmountsSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountsSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_courierImageView;
      GARoundedImageView orderCourierImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderCourierImageView == null) {
        break missingId;
      }

      id = R.id.order_courierName_TextView;
      AppCompatTextView orderCourierNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderCourierNameTextView == null) {
        break missingId;
      }

      id = R.id.order_courierSectionLinearLayout;
      LinearLayout orderCourierSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderCourierSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_courierSectionTitleTextView;
      TextView orderCourierSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderCourierSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_customerOrderNote;
      TextView orderCustomerOrderNote = ViewBindings.findChildViewById(rootView, id);
      if (orderCustomerOrderNote == null) {
        break missingId;
      }

      id = R.id.order_destinationAddressSectionLinearLayout;
      LinearLayout orderDestinationAddressSectionLinearLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (orderDestinationAddressSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_experienceClickFrameLayout;
      FrameLayout orderExperienceClickFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderExperienceClickFrameLayout == null) {
        break missingId;
      }

      id = R.id.order_experienceSectionLinearLayout;
      LinearLayout orderExperienceSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderExperienceSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_experienceSectionTitleTextView;
      TextView orderExperienceSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderExperienceSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_noteLinearLayout;
      LinearLayout orderNoteLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderNoteLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_orderProductRecyclerView;
      RecyclerView orderProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderProductRecyclerView == null) {
        break missingId;
      }

      // The root itself fills rootLayout with no id lookup. The cast sits between lookups, so a
      // root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-id message, and only after every lookup above has succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.order_paymentOptionBNPLImageView;
      ImageView orderPaymentOptionBNPLImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentOptionBNPLImageView == null) {
        break missingId;
      }

      id = R.id.order_paymentOptionConstraintLayout;
      ConstraintLayout orderPaymentOptionConstraintLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentOptionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.order_paymentOptionMasterpassImageView;
      ImageView orderPaymentOptionMasterpassImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentOptionMasterpassImageView == null) {
        break missingId;
      }

      id = R.id.order_paymentSectionTitleTextView;
      TextView orderPaymentSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPaymentSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_productsSectionLinearLayout;
      LinearLayout orderProductsSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderProductsSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_productsSectionTitleTextView;
      TextView orderProductsSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderProductsSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_promoSectionLinearLayout;
      LinearLayout orderPromoSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderPromoSectionLinearLayout == null) {
        break missingId;
      }

      id = R.id.order_promoSectionTitleTextView;
      TextView orderPromoSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderPromoSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.order_rateCommentTextView;
      TextView orderRateCommentTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderRateCommentTextView == null) {
        break missingId;
      }

      id = R.id.order_rateRightArrowImageView;
      ImageView orderRateRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderRateRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.order_rootConstraintLayout;
      ConstraintLayout orderRootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderRootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.order_scrollView;
      NestedScrollView orderScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderScrollView == null) {
        break missingId;
      }

      // The id orderStatusView fills the field orderStatusView. The names differ, so a search by field
      // name will not find this lookup.
      id = R.id.orderStatusView;
      OrderStatusView orderStatusView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusView == null) {
        break missingId;
      }

      id = R.id.reorder_button;
      Button reorderButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }

      id = R.id.reorderLayout;
      FrameLayout reorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reorderLayout == null) {
        break missingId;
      }

      id = R.id.row_campaign;
      View row_campaign = ViewBindings.findChildViewById(rootView, id);
      if (row_campaign == null) {
        break missingId;
      }
      RowCampaignBinding binding_rowCampaign = RowCampaignBinding.bind(row_campaign);

      id = R.id.row_paymentoption;
      // Fetched as a plain View like the other included layouts, then wrapped by
      // RowPaymentoptionBinding.bind, a class in this same package.
      View row_paymentoption = ViewBindings.findChildViewById(rootView, id);
      if (row_paymentoption == null) {
        break missingId;
      }
      RowPaymentoptionBinding binding_rowPaymentoption =
          RowPaymentoptionBinding.bind(row_paymentoption);

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order: rootLayout
      // appears first as the root and again after orderProductRecyclerView. Many neighbouring
      // parameters share a type such as LinearLayout or TextView, so two swapped arguments would
      // still compile and put views in the wrong fields.
      return new ActivityOrderBinding(rootLayout, amountView,
          cancelAndLiveSupportButtonsLayout, cancelOrderButton, cancelOrderButtonDisabled,
          binding_includeRateminibar, binding_layoutOrder, liveSupportButton, orderAgreementView,
          orderAmountsSectionLinearLayout, orderCourierImageView, orderCourierNameTextView,
          orderCourierSectionLinearLayout, orderCourierSectionTitleTextView, orderCustomerOrderNote,
          orderDestinationAddressSectionLinearLayout, orderExperienceClickFrameLayout,
          orderExperienceSectionLinearLayout, orderExperienceSectionTitleTextView,
          orderNoteLinearLayout, orderProductRecyclerView, rootLayout,
          orderPaymentOptionBNPLImageView, orderPaymentOptionConstraintLayout,
          orderPaymentOptionMasterpassImageView, orderPaymentSectionTitleTextView,
          orderProductsSectionLinearLayout, orderProductsSectionTitleTextView,
          orderPromoSectionLinearLayout, orderPromoSectionTitleTextView, orderRateCommentTextView,
          orderRateRightArrowImageView, orderRootConstraintLayout, orderScrollView, orderStatusView,
          reorderButton, reorderLayout, binding_rowCampaign, binding_rowPaymentoption,
          toolbar);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form for the message, and throws Resources.NotFoundException instead if
    // the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException at bind time, carrying the resource
    // name, rather than as a later null dereference of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
