/*
 * Holds typed references to the views of the artisan checkout layout, so callers reach them as
 * fields instead of looking them up by id. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both paths end in bind, which looks
 * up every required child by id and fails fast with a NullPointerException naming the first id it
 * cannot find. The payment-option block is exposed as its own nested LayoutPaymentOptionBinding
 * rather than as loose views. Once built, every field is final and points into the same view tree
 * as getRoot().
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GAAddressBarView;
import com.dorvano.common.ui.customview.GACheckoutAgreementView;
import com.dorvano.common.ui.customview.GAExpandableCheckoutAddNoteView;
import com.dorvano.common.ui.customview.GAInvoiceView;
import com.dorvano.getirartisan.ui.customview.ArtisanCheckoutButton;
import com.dorvano.getirartisan.ui.customview.ArtisanPromoView;
import com.dorvano.getirartisan.ui.customview.GADeliveryHolderView;
import com.dorvano.getirartisan.ui.customview.paymentsummary.ArtisanPaymentSummaryViewV2;
import com.dorvano.getirartisan.ui.customview.paymentview.GAArtisanPaymentOptionsView;
import com.dorvano.getirartisan.ui.customview.rowgifting.GAArtisanGiftingNote;
import com.dorvano.local.ui.customview.ArtisanCheckoutBottomInfoView;
import com.dorvano.local.ui.customview.scheduledelivery.DeliveryTimeOptionsView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityArtisancheckoutBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the view it receives to ConstraintLayout, so the
   * layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAExpandableCheckoutAddNoteView addNoteView;

  @NonNull
  public final GACheckoutAgreementView agreementView;

  @NonNull
  public final ArtisanCheckoutBottomInfoView bottomInfoView;

  /**
   * Bound from id checkout_checkoutButtonAboveShadowView; the field name does not follow the id.
   */
  @NonNull
  public final View checkoutButtonShadowView;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final GADeliveryHolderView deliveryOptionsView;

  @NonNull
  public final GAAddressBarView destinationAndEtaView;

  @NonNull
  public final ConstraintLayout detailConstraintLayout;

  @NonNull
  public final ArtisanCheckoutButton checkoutButton;

  @NonNull
  public final GAArtisanGiftingNote giftingNoteView;

  @NonNull
  public final TextView giftingSectionTitleView;

  @NonNull
  public final GAInvoiceView invoiceView;

  /**
   * Binding for the included layout whose root has id checkout_istCardRoot; its own views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final LayoutPaymentOptionBinding istCardBinding;

  @NonNull
  public final LinearLayout masterPassLayout;

  /**
   * Bound from id checkout_paymentArtisanOptionCreditCardRoot.
   */
  @NonNull
  public final GAArtisanPaymentOptionsView creditCardOptionsView;

  @NonNull
  public final View istCardDividerView;

  @NonNull
  public final TextView paymentOptionTitleView;

  @NonNull
  public final ConstraintLayout paymentOptionsLayout;

  @NonNull
  public final ConstraintLayout paymentSummaryLayout;

  @NonNull
  public final TextView paymentSummaryTitleView;

  @NonNull
  public final ArtisanPromoView promoView;

  @NonNull
  public final DeliveryTimeOptionsView deliveryTimeOptionsView;

  @NonNull
  public final FrameLayout embeddedLayout;

  /**
   * A ConstraintLayout Group: setting its visibility sets that of every view it references, so the
   * referenced views are shown or hidden together.
   */
  @NonNull
  public final Group paymentOptionGroup;

  @NonNull
  public final Group paymentSummaryGroup;

  @NonNull
  public final ArtisanPaymentSummaryViewV2 paymentSummaryView;

  @NonNull
  public final TextView promoTitleView;

  @NonNull
  public final ConstraintLayout selectPromoLayout;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityArtisancheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAExpandableCheckoutAddNoteView addNoteView,
      @NonNull GACheckoutAgreementView agreementView,
      @NonNull ArtisanCheckoutBottomInfoView bottomInfoView,
      @NonNull View checkoutButtonShadowView, @NonNull NestedScrollView contentScrollView,
      @NonNull GADeliveryHolderView deliveryOptionsView,
      @NonNull GAAddressBarView destinationAndEtaView,
      @NonNull ConstraintLayout detailConstraintLayout,
      @NonNull ArtisanCheckoutButton checkoutButton,
      @NonNull GAArtisanGiftingNote giftingNoteView, @NonNull TextView giftingSectionTitleView,
      @NonNull GAInvoiceView invoiceView, @NonNull LayoutPaymentOptionBinding istCardBinding,
      @NonNull LinearLayout masterPassLayout,
      @NonNull GAArtisanPaymentOptionsView creditCardOptionsView, @NonNull View istCardDividerView,
      @NonNull TextView paymentOptionTitleView, @NonNull ConstraintLayout paymentOptionsLayout,
      @NonNull ConstraintLayout paymentSummaryLayout, @NonNull TextView paymentSummaryTitleView,
      @NonNull ArtisanPromoView promoView,
      @NonNull DeliveryTimeOptionsView deliveryTimeOptionsView,
      @NonNull FrameLayout embeddedLayout, @NonNull Group paymentOptionGroup,
      @NonNull Group paymentSummaryGroup,
      @NonNull ArtisanPaymentSummaryViewV2 paymentSummaryView, @NonNull TextView promoTitleView,
      @NonNull ConstraintLayout selectPromoLayout, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.addNoteView = addNoteView;
    this.agreementView = agreementView;
    this.bottomInfoView = bottomInfoView;
    this.checkoutButtonShadowView = checkoutButtonShadowView;
    this.contentScrollView = contentScrollView;
    this.deliveryOptionsView = deliveryOptionsView;
    this.destinationAndEtaView = destinationAndEtaView;
    this.detailConstraintLayout = detailConstraintLayout;
    this.checkoutButton = checkoutButton;
    this.giftingNoteView = giftingNoteView;
    this.giftingSectionTitleView = giftingSectionTitleView;
    this.invoiceView = invoiceView;
    this.istCardBinding = istCardBinding;
    this.masterPassLayout = masterPassLayout;
    this.creditCardOptionsView = creditCardOptionsView;
    this.istCardDividerView = istCardDividerView;
    this.paymentOptionTitleView = paymentOptionTitleView;
    this.paymentOptionsLayout = paymentOptionsLayout;
    this.paymentSummaryLayout = paymentSummaryLayout;
    this.paymentSummaryTitleView = paymentSummaryTitleView;
    this.promoView = promoView;
    this.deliveryTimeOptionsView = deliveryTimeOptionsView;
    this.embeddedLayout = embeddedLayout;
    this.paymentOptionGroup = paymentOptionGroup;
    this.paymentSummaryGroup = paymentSummaryGroup;
    this.paymentSummaryView = paymentSummaryView;
    this.promoTitleView = promoTitleView;
    this.selectPromoLayout = selectPromoLayout;
    this.toolbar = toolbar;
  }

  /**
   * Satisfies ViewBinding by returning the same root given to the constructor, typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view tree is created detached and without layout
   * parameters derived from a parent.
   */
  @NonNull
  public static ActivityArtisancheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is then called on
   * it.
   */
  @NonNull
  public static ActivityArtisancheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the inflater returns the
    // layout's own root rather than parent; passing parent still lets the inflater build layout
    // parameters that fit it.
    View root = inflater.inflate(R.layout.activity_artisancheckout, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root, which is the view
    // bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs all id lookups, so inflate fails the same way bind does if the layout lacks a
    // required view.
    return bind(root);
  }

  /**
   * Works on any view tree built from the activity_artisancheckout layout, whether inflated here
   * or elsewhere. Lookups run in field order; on the first miss, control leaves the labeled block
   * and an exception reports that id, so views after it are never checked. Example: if
   * checkout_addNoteView is present but checkout_agreementView is not, id holds the latter's value
   * when the break happens and the message names it.
   */
  @NonNull
  public static ActivityArtisancheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block used as an early exit: every failed lookup breaks to the code after it, while
    // full success returns from inside, so reaching the end of the block always means a view was
    // missing.
    missingId: {
      id = R.id.checkout_addNoteView;
      // findChildViewById returns null when no view under rootView has the id; its result is an
      // unchecked generic, so a view of another class at that id would throw ClassCastException on
      // this assignment.
      GAExpandableCheckoutAddNoteView addNoteView = ViewBindings.findChildViewById(rootView, id);
      if (addNoteView == null) {
        break missingId;
      }

      id = R.id.checkout_agreementView;
      GACheckoutAgreementView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.checkout_bottomInfoView;
      ArtisanCheckoutBottomInfoView bottomInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoView == null) {
        break missingId;
      }

      id = R.id.checkout_checkoutButtonAboveShadowView;
      View checkoutButtonShadowView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonShadowView == null) {
        break missingId;
      }

      id = R.id.checkout_contentNestedScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.checkout_deliveryOptions;
      GADeliveryHolderView deliveryOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsView == null) {
        break missingId;
      }

      id = R.id.checkout_destinationAndETA;
      GAAddressBarView destinationAndEtaView = ViewBindings.findChildViewById(rootView, id);
      if (destinationAndEtaView == null) {
        break missingId;
      }

      id = R.id.checkoutDetailConstraintLayout;
      ConstraintLayout detailConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailConstraintLayout == null) {
        break missingId;
      }

      id = R.id.checkout_gaCheckoutButton;
      ArtisanCheckoutButton checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.checkout_gifting_note;
      GAArtisanGiftingNote giftingNoteView = ViewBindings.findChildViewById(rootView, id);
      if (giftingNoteView == null) {
        break missingId;
      }

      id = R.id.checkoutGiftingSectionTitleTextView;
      TextView giftingSectionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (giftingSectionTitleView == null) {
        break missingId;
      }

      id = R.id.checkout_invoiceView;
      GAInvoiceView invoiceView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceView == null) {
        break missingId;
      }

      id = R.id.checkout_istCardRoot;
      // The included layout's root is looked up as a plain View first, so its absence is reported
      // by the same missing-id path as the other views.
      View istCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (istCardRoot == null) {
        break missingId;
      }
      // Its inner views are resolved by LayoutPaymentOptionBinding.bind; anything that call throws
      // propagates out of this method before the remaining lookups run.
      LayoutPaymentOptionBinding istCardBinding = LayoutPaymentOptionBinding.bind(istCardRoot);

      id = R.id.checkout_masterPassLinearLayout;
      LinearLayout masterPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterPassLayout == null) {
        break missingId;
      }

      id = R.id.checkout_paymentArtisanOptionCreditCardRoot;
      GAArtisanPaymentOptionsView creditCardOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (creditCardOptionsView == null) {
        break missingId;
      }

      id = R.id.checkout_paymentOptionIstCardDividerView;
      View istCardDividerView = ViewBindings.findChildViewById(rootView, id);
      if (istCardDividerView == null) {
        break missingId;
      }

      id = R.id.checkout_paymentOptionSectionTitleTextView;
      TextView paymentOptionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionTitleView == null) {
        break missingId;
      }

      id = R.id.checkout_paymentOptionsConstraintLayout;
      ConstraintLayout paymentOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionsLayout == null) {
        break missingId;
      }

      id = R.id.checkout_paymentSummaryConstraintLayout;
      ConstraintLayout paymentSummaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryLayout == null) {
        break missingId;
      }

      id = R.id.checkout_paymentSummarySectionTitleTextView;
      TextView paymentSummaryTitleView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryTitleView == null) {
        break missingId;
      }

      id = R.id.checkout_promoView;
      ArtisanPromoView promoView = ViewBindings.findChildViewById(rootView, id);
      if (promoView == null) {
        break missingId;
      }

      id = R.id.deliveryTimeOptionsView;
      DeliveryTimeOptionsView deliveryTimeOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeOptionsView == null) {
        break missingId;
      }

      id = R.id.embedded;
      FrameLayout embeddedLayout = ViewBindings.findChildViewById(rootView, id);
      if (embeddedLayout == null) {
        break missingId;
      }

      id = R.id.paymentOptionGroup;
      Group paymentOptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionGroup == null) {
        break missingId;
      }

      id = R.id.paymentSummaryGroup;
      Group paymentSummaryGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryGroup == null) {
        break missingId;
      }

      id = R.id.paymentSummaryView;
      ArtisanPaymentSummaryViewV2 paymentSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryView == null) {
        break missingId;
      }

      id = R.id.promoTitleTextView;
      TextView promoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (promoTitleView == null) {
        break missingId;
      }

      id = R.id.selectPromoConstraintLayout;
      ConstraintLayout selectPromoLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectPromoLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All lookups succeeded; the cast of rootView to ConstraintLayout throws ClassCastException
      // if the layout's root is some other type.
      return new ActivityArtisancheckoutBinding((ConstraintLayout) rootView, addNoteView,
          agreementView, bottomInfoView, checkoutButtonShadowView, contentScrollView,
          deliveryOptionsView, destinationAndEtaView, detailConstraintLayout, checkoutButton,
          giftingNoteView, giftingSectionTitleView, invoiceView, istCardBinding, masterPassLayout,
          creditCardOptionsView, istCardDividerView, paymentOptionTitleView, paymentOptionsLayout,
          paymentSummaryLayout, paymentSummaryTitleView, promoView, deliveryTimeOptionsView,
          embeddedLayout, paymentOptionGroup, paymentSummaryGroup, paymentSummaryView,
          promoTitleView, selectPromoLayout, toolbar);
    }
    // id still holds the value assigned just before the failing lookup, because each break
    // directly follows its own assignment. getResourceName returns the package:type/entry form,
    // such as <package>:id/checkout_promoView when the promo view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is raised instead of returning null, so callers of bind and inflate
    // never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
