/*
 * Wraps the manage-member subscription layout in an object that exposes each required child view
 * as a final field, so callers reach views without repeated lookups. Callers either inflate the
 * layout through one of the inflate methods, which always end in bind, or pass an already inflated
 * root straight to bind. bind looks up every id under the root in a fixed order. It stops at the
 * first id it cannot find and throws with that id's resource name; otherwise it passes all found
 * views to the constructor. One section is an included layout, so it is held as its own nested
 * binding rather than as a bare view.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.databinding.LayoutPaymentOptionBinding;
import com.dorvano.subscription.ui.R;
import com.zaltario.view.ForegroundConstraintLayout;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Holds references into one inflated view tree and never reassigns them after construction, so a
 * binding stays tied to the root it was built from; inflating the layout again needs a new
 * binding.
 */
public final class ActivitySubscriptionManageMemberBinding implements ViewBinding {
  /**
   * Root of the layout and the value returned by getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException once the lookups
   * have succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.add_card_button, not from an id named after an area; field names here do not
   * always mirror the ids, so check bind when tracing a field back to the layout.
   */
  @NonNull
  public final ForegroundConstraintLayout addCardButtonArea;

  @NonNull
  public final ConstraintLayout agreementsArea;

  @NonNull
  public final ImageButton agreementsDetailsButton;

  @NonNull
  public final ImageView agreementsImage;

  @NonNull
  public final View agreementsAboveDivider;

  @NonNull
  public final View agreementsBelowDivider;

  @NonNull
  public final TextView agreementsTitle;

  @NonNull
  public final TextView addCardTitle;

  @NonNull
  public final ImageView addCardImage;

  @NonNull
  public final ConstraintLayout cancelSubscriptionArea;

  @NonNull
  public final ImageButton cancelSubscriptionButton;

  @NonNull
  public final ImageView cancelSubscriptionImage;

  @NonNull
  public final View cancelSubscriptionAboveDivider;

  @NonNull
  public final View cancelSubscriptionBelowDivider;

  @NonNull
  public final TextView cancelSubscriptionTitle;

  @NonNull
  public final Button changeInvoiceAddressButton;

  @NonNull
  public final FrameLayout embeddedContainer;

  @NonNull
  public final LinearLayout masterPassLayout;

  @NonNull
  public final ConstraintLayout invoiceAddressInfoArea;

  @NonNull
  public final ConstraintLayout invoiceAddressArea;

  @NonNull
  public final ImageView invoiceAddressImage;

  @NonNull
  public final View invoiceAddressAboveDivider;

  @NonNull
  public final View invoiceAddressBelowDivider;

  /**
   * Bound to R.id.txt_manage_member_invoice_address, while invoiceAddressSectionTitle comes from
   * R.id.txt_manage_member_invoice_address_title and invoiceAddressInfoTitle from
   * R.id.txt_invoice_address_title; the three similar names map to three distinct views.
   */
  @NonNull
  public final TextView invoiceAddressTitle;

  @NonNull
  public final TextView invoiceAddressSectionTitle;

  @NonNull
  public final TextView invoiceAddressInfoTitle;

  @NonNull
  public final TextView invoiceDetailsTitle;

  @NonNull
  public final ConstraintLayout paymentMethodSectionArea;

  /**
   * Holds the nested binding built by LayoutPaymentOptionBinding.bind on the included view, so
   * that section's children are reached through this object rather than through fields of the
   * outer binding.
   */
  @NonNull
  public final LayoutPaymentOptionBinding paymentOptionCreditCardSection;

  @NonNull
  public final View paymentMethodAboveDivider;

  @NonNull
  public final View paymentMethodBelowDivider;

  @NonNull
  public final TextView paymentMethodTitle;

  @NonNull
  public final TextView planDescription;

  @NonNull
  public final TextView planPrice;

  @NonNull
  public final ConstraintLayout subscriptionPlanArea;

  @NonNull
  public final View planAboveDivider;

  /**
   * Bound from R.id.view_subscription_member_plan_below, whose prefix differs from the
   * view_manage_member_* ids used for the other plain View fields.
   */
  @NonNull
  public final View planBelowDivider;

  @NonNull
  public final TextView planSectionTitle;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout noInvoiceAddressArea;

  @NonNull
  public final Button revokeSubscribeButton;

  @NonNull
  public final ImageButton seeInvoiceDetailsImageButton;

  @NonNull
  public final ImageView seeInvoiceImage;

  @NonNull
  public final Button seeInvoiceDetailsButton;

  /**
   * Looked up by R.id.toolbar, the same id the payment-options binding uses; each lookup is scoped
   * to its own root, so the shared id does not clash.
   */
  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Parameter order differs from the field declaration order, and many parameters share a type
   * (TextView, View, ConstraintLayout). A swapped argument in bind would still compile but would
   * wire the wrong view into a field, so keep bind's call in step with this list.
   */
  public ActivitySubscriptionManageMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForegroundConstraintLayout addCardButtonArea,
      @NonNull ConstraintLayout invoiceAddressInfoArea, @NonNull ConstraintLayout agreementsArea,
      @NonNull ConstraintLayout cancelSubscriptionArea, @NonNull ConstraintLayout invoiceAddressArea,
      @NonNull ConstraintLayout paymentMethodSectionArea,
      @NonNull LinearLayout noInvoiceAddressArea, @NonNull ConstraintLayout subscriptionPlanArea,
      @NonNull ImageButton agreementsDetailsButton, @NonNull ImageButton cancelSubscriptionButton,
      @NonNull Button changeInvoiceAddressButton, @NonNull Button revokeSubscribeButton,
      @NonNull Button seeInvoiceDetailsButton, @NonNull LinearLayout masterPassLayout,
      @NonNull FrameLayout embeddedContainer, @NonNull ImageView cancelSubscriptionImage,
      @NonNull ImageView agreementsImage, @NonNull ImageView invoiceAddressImage,
      @NonNull ImageView seeInvoiceImage, @NonNull ImageView addCardImage,
      @NonNull ImageButton seeInvoiceDetailsImageButton,
      @NonNull LayoutPaymentOptionBinding paymentOptionCreditCardSection,
      @NonNull NestedScrollView scrollView, @NonNull GetirToolBar toolbar,
      @NonNull TextView addCardTitle, @NonNull TextView cancelSubscriptionTitle,
      @NonNull TextView invoiceAddressInfoTitle, @NonNull TextView invoiceDetailsTitle,
      @NonNull TextView agreementsTitle, @NonNull TextView invoiceAddressTitle,
      @NonNull TextView invoiceAddressSectionTitle, @NonNull TextView planDescription,
      @NonNull TextView planPrice, @NonNull TextView planSectionTitle,
      @NonNull TextView planTitle, @NonNull TextView paymentMethodTitle,
      @NonNull View agreementsAboveDivider, @NonNull View agreementsBelowDivider,
      @NonNull View cancelSubscriptionAboveDivider, @NonNull View cancelSubscriptionBelowDivider,
      @NonNull View invoiceAddressAboveDivider, @NonNull View invoiceAddressBelowDivider,
      @NonNull View paymentMethodAboveDivider, @NonNull View paymentMethodBelowDivider,
      @NonNull View planAboveDivider, @NonNull View planBelowDivider) {
    // Stores each argument unchanged with no null check; the non-null guarantee on the fields
    // comes from bind rejecting missing views before it calls this constructor.
    this.rootView = rootView;
    this.addCardButtonArea = addCardButtonArea;
    this.invoiceAddressInfoArea = invoiceAddressInfoArea;
    this.agreementsArea = agreementsArea;
    this.cancelSubscriptionArea = cancelSubscriptionArea;
    this.invoiceAddressArea = invoiceAddressArea;
    this.paymentMethodSectionArea = paymentMethodSectionArea;
    this.noInvoiceAddressArea = noInvoiceAddressArea;
    this.subscriptionPlanArea = subscriptionPlanArea;
    this.agreementsDetailsButton = agreementsDetailsButton;
    this.cancelSubscriptionButton = cancelSubscriptionButton;
    this.changeInvoiceAddressButton = changeInvoiceAddressButton;
    this.revokeSubscribeButton = revokeSubscribeButton;
    this.seeInvoiceDetailsButton = seeInvoiceDetailsButton;
    this.masterPassLayout = masterPassLayout;
    this.embeddedContainer = embeddedContainer;
    this.cancelSubscriptionImage = cancelSubscriptionImage;
    this.agreementsImage = agreementsImage;
    this.invoiceAddressImage = invoiceAddressImage;
    this.seeInvoiceImage = seeInvoiceImage;
    this.addCardImage = addCardImage;
    this.seeInvoiceDetailsImageButton = seeInvoiceDetailsImageButton;
    this.paymentOptionCreditCardSection = paymentOptionCreditCardSection;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.addCardTitle = addCardTitle;
    this.cancelSubscriptionTitle = cancelSubscriptionTitle;
    this.invoiceAddressInfoTitle = invoiceAddressInfoTitle;
    this.invoiceDetailsTitle = invoiceDetailsTitle;
    this.agreementsTitle = agreementsTitle;
    this.invoiceAddressTitle = invoiceAddressTitle;
    this.invoiceAddressSectionTitle = invoiceAddressSectionTitle;
    this.planDescription = planDescription;
    this.planPrice = planPrice;
    this.planSectionTitle = planSectionTitle;
    this.planTitle = planTitle;
    this.paymentMethodTitle = paymentMethodTitle;
    this.agreementsAboveDivider = agreementsAboveDivider;
    this.agreementsBelowDivider = agreementsBelowDivider;
    this.cancelSubscriptionAboveDivider = cancelSubscriptionAboveDivider;
    this.cancelSubscriptionBelowDivider = cancelSubscriptionBelowDivider;
    this.invoiceAddressAboveDivider = invoiceAddressAboveDivider;
    this.invoiceAddressBelowDivider = invoiceAddressBelowDivider;
    this.paymentMethodAboveDivider = paymentMethodAboveDivider;
    this.paymentMethodBelowDivider = paymentMethodBelowDivider;
    this.planAboveDivider = planAboveDivider;
    this.planBelowDivider = planBelowDivider;
  }

  /**
   * Returns the root stored at construction, the top of the tree that every other field points
   * into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the inflated root gets no layout params
   * derived from a parent; the caller attaches the root wherever it is needed.
   */
  @NonNull
  public static ActivitySubscriptionManageMemberBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionManageMemberBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent only
    // supplies layout params here, and attaching is done by hand below. When it attaches, inflate
    // returns the parent instead of the new view, so this order makes bind receive the layout's
    // own root.
    View root = inflater.inflate(R.layout.activity_subscription_manage_member, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it; with a
    // null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the layout lacks R.id.btn_revoke_subscribe, the first eleven lookups succeed and
   * id holds R.id.btn_revoke_subscribe at the break. The thrown message then reads "Missing
   * required view with ID: " followed by that id's full resource name, ending in
   * id/btn_revoke_subscribe.
   */
  @NonNull
  public static ActivitySubscriptionManageMemberBinding bind(@NonNull View rootView) {
    // Each step writes the id it is about to look up into this variable before the lookup, so at
    // any break it still names the view that was not found. The lookup order therefore decides
    // which missing view is reported when several are absent.
    int id;
    // Labeled block: break missingId skips the return and falls to the error path after the block.
    // The label and the String declared after the block share a name but live in separate
    // namespaces.
    missingId: {
      id = R.id.add_card_button;
      // ViewBindings.findChildViewById returns the view with this id beneath rootView, or null.
      // The result is assigned without a prior type check, so a layout view of a different class
      // than the declared variable fails here with ClassCastException instead of being reported as
      // missing.
      ForegroundConstraintLayout addCardButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (addCardButtonArea == null) {
        break missingId;
      }

      id = R.id.area_invoice_address_info;
      ConstraintLayout invoiceAddressInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddressInfoArea == null) {
        break missingId;
      }

      id = R.id.area_manage_member_agreements;
      ConstraintLayout agreementsArea = ViewBindings.findChildViewById(rootView, id);
      if (agreementsArea == null) {
        break missingId;
      }

      id = R.id.area_manage_member_cancel_subscription;
      ConstraintLayout cancelSubscriptionArea = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionArea == null) {
        break missingId;
      }

      id = R.id.area_manage_member_invoice_address;
      ConstraintLayout invoiceAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddressArea == null) {
        break missingId;
      }

      id = R.id.area_manage_member_payment_method_section;
      ConstraintLayout paymentMethodSectionArea = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodSectionArea == null) {
        break missingId;
      }

      id = R.id.area_no_invoice_address;
      LinearLayout noInvoiceAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (noInvoiceAddressArea == null) {
        break missingId;
      }

      id = R.id.area_subscription_plan;
      ConstraintLayout subscriptionPlanArea = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPlanArea == null) {
        break missingId;
      }

      id = R.id.btn_agreements_details;
      ImageButton agreementsDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (agreementsDetailsButton == null) {
        break missingId;
      }

      id = R.id.btn_cancel_subscription;
      ImageButton cancelSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.btn_change_invoice_address;
      Button changeInvoiceAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (changeInvoiceAddressButton == null) {
        break missingId;
      }

      id = R.id.btn_revoke_subscribe;
      Button revokeSubscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (revokeSubscribeButton == null) {
        break missingId;
      }

      id = R.id.btn_see_invoice_details;
      Button seeInvoiceDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeInvoiceDetailsButton == null) {
        break missingId;
      }

      id = R.id.checkout_masterPassLinearLayout;
      LinearLayout masterPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterPassLayout == null) {
        break missingId;
      }

      id = R.id.embedded;
      FrameLayout embeddedContainer = ViewBindings.findChildViewById(rootView, id);
      if (embeddedContainer == null) {
        break missingId;
      }

      id = R.id.img_cancel_subscription;
      ImageView cancelSubscriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionImage == null) {
        break missingId;
      }

      id = R.id.img_manage_member_agreements;
      ImageView agreementsImage = ViewBindings.findChildViewById(rootView, id);
      if (agreementsImage == null) {
        break missingId;
      }

      id = R.id.img_manage_member_invoice_address;
      ImageView invoiceAddressImage = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddressImage == null) {
        break missingId;
      }

      id = R.id.img_manage_member_see_invoice;
      ImageView seeInvoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (seeInvoiceImage == null) {
        break missingId;
      }

      id = R.id.img_member_add_card;
      ImageView addCardImage = ViewBindings.findChildViewById(rootView, id);
      if (addCardImage == null) {
        break missingId;
      }

      id = R.id.img_see_invoice_details;
      ImageButton seeInvoiceDetailsImageButton = ViewBindings.findChildViewById(rootView, id);
      if (seeInvoiceDetailsImageButton == null) {
        break missingId;
      }

      id = R.id.manage_member_payment_option_credit_card_section;
      // Looked up as a plain View because it is the root of an included layout; the typed wrapper
      // is built from it on the next step.
      View paymentOptionCreditCardSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionCreditCardSection == null) {
        break missingId;
      }
      // Built as soon as the view is found, before the remaining lookups; if a later id is
      // missing, this nested binding is discarded along with everything else.
      LayoutPaymentOptionBinding binding_paymentOptionCreditCardSection = LayoutPaymentOptionBinding.bind(paymentOptionCreditCardSection);

      id = R.id.manage_member_scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_add_card_title;
      TextView addCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (addCardTitle == null) {
        break missingId;
      }

      id = R.id.txt_cancel_subscription_title;
      TextView cancelSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.txt_invoice_address_title;
      TextView invoiceAddressInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddressInfoTitle == null) {
        break missingId;
      }

      id = R.id.txt_invoice_details_title;
      TextView invoiceDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceDetailsTitle == null) {
        break missingId;
      }

      id = R.id.txt_manage_member_agreements_title;
      TextView agreementsTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementsTitle == null) {
        break missingId;
      }

      id = R.id.txt_manage_member_invoice_address;
      TextView invoiceAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddressTitle == null) {
        break missingId;
      }

      id = R.id.txt_manage_member_invoice_address_title;
      TextView invoiceAddressSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddressSectionTitle == null) {
        break missingId;
      }

      id = R.id.txt_manage_member_plan_description;
      TextView planDescription = ViewBindings.findChildViewById(rootView, id);
      if (planDescription == null) {
        break missingId;
      }

      id = R.id.txt_manage_member_plan_price;
      TextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      id = R.id.txt_manage_member_plan_section_title;
      TextView planSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (planSectionTitle == null) {
        break missingId;
      }

      id = R.id.txt_manage_member_plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.txt_member_payment_method_title;
      TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.view_manage_member_agreements_above;
      View agreementsAboveDivider = ViewBindings.findChildViewById(rootView, id);
      if (agreementsAboveDivider == null) {
        break missingId;
      }

      id = R.id.view_manage_member_agreements_below;
      View agreementsBelowDivider = ViewBindings.findChildViewById(rootView, id);
      if (agreementsBelowDivider == null) {
        break missingId;
      }

      id = R.id.view_manage_member_cancel_subscription_above;
      View cancelSubscriptionAboveDivider = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionAboveDivider == null) {
        break missingId;
      }

      id = R.id.view_manage_member_cancel_subscription_below;
      View cancelSubscriptionBelowDivider = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionBelowDivider == null) {
        break missingId;
      }

      id = R.id.view_manage_member_invoice_address_above;
      View invoiceAddressAboveDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddressAboveDivider == null) {
        break missingId;
      }

      id = R.id.view_manage_member_invoice_address_below;
      View invoiceAddressBelowDivider = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddressBelowDivider == null) {
        break missingId;
      }

      id = R.id.view_manage_member_payment_method_above;
      View paymentMethodAboveDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodAboveDivider == null) {
        break missingId;
      }

      id = R.id.view_manage_member_payment_method_below;
      View paymentMethodBelowDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodBelowDivider == null) {
        break missingId;
      }

      id = R.id.view_manage_member_plan_above;
      View planAboveDivider = ViewBindings.findChildViewById(rootView, id);
      if (planAboveDivider == null) {
        break missingId;
      }

      id = R.id.view_subscription_member_plan_below;
      View planBelowDivider = ViewBindings.findChildViewById(rootView, id);
      if (planBelowDivider == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, so every constructor argument is non-null.
      // The arguments follow the constructor's parameter order, not the field order, and the
      // rootView cast happens here, after all lookups.
      return new ActivitySubscriptionManageMemberBinding((ConstraintLayout) rootView,
          addCardButtonArea, invoiceAddressInfoArea, agreementsArea, cancelSubscriptionArea,
          invoiceAddressArea, paymentMethodSectionArea, noInvoiceAddressArea, subscriptionPlanArea,
          agreementsDetailsButton, cancelSubscriptionButton, changeInvoiceAddressButton,
          revokeSubscribeButton, seeInvoiceDetailsButton, masterPassLayout, embeddedContainer,
          cancelSubscriptionImage, agreementsImage, invoiceAddressImage, seeInvoiceImage,
          addCardImage, seeInvoiceDetailsImageButton, binding_paymentOptionCreditCardSection,
          scrollView, toolbar, addCardTitle, cancelSubscriptionTitle, invoiceAddressInfoTitle,
          invoiceDetailsTitle, agreementsTitle, invoiceAddressTitle, invoiceAddressSectionTitle,
          planDescription, planPrice, planSectionTitle, planTitle, paymentMethodTitle,
          agreementsAboveDivider, agreementsBelowDivider, cancelSubscriptionAboveDivider,
          cancelSubscriptionBelowDivider, invoiceAddressAboveDivider, invoiceAddressBelowDivider,
          paymentMethodAboveDivider, paymentMethodBelowDivider, planAboveDivider,
          planBelowDivider);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message; it throws Resources.NotFoundException if the id cannot be resolved in rootView's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so that a missing view fails at bind time with the id's name,
    // instead of a null field being dereferenced later by a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
