/*
 * Binds the views of the activity_foodcheckout layout to typed, final fields, so callers reach
 * them without doing their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up twenty-eight required children by resource id in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws, naming the first absent id. The
 * object holds nothing but these references, all final, so each inflated root needs its own
 * binding instance.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.GAAddressBarView;
import com.dorvano.common.ui.customview.GACheckoutBottomInfoView;
import com.dorvano.common.ui.customview.GAFoodCheckoutButton;
import com.dorvano.common.ui.customview.GAInvoiceView;
import com.dorvano.core.ui.customview.RadioButtonFoodCheckout;
import com.dorvano.food.customview.GAScheduledOptionsView;
import com.dorvano.food.customview.SwipeDialog;
import com.dorvano.food.ui.customview.DeliveryTypeView;
import com.dorvano.food.ui.customview.GAFoodCheckoutAddNoteView;
import com.dorvano.food.ui.customview.GAFoodPaymentOptionsView;
import com.dorvano.getirfood.R;
import com.dorvano.getirfood.ui.customview.PriceSummaryView;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Implementing ViewBinding lets code that only knows the interface obtain the root through
 * getRoot.
 */
public final class ActivityFoodcheckoutBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. It is typed ConstraintLayout because bind
   * casts the root it receives to that type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like every field below, this is set once in the constructor from a lookup in bind. It is never
   * null when built through bind, because bind throws before construction if any lookup comes back
   * null.
   */
  @NonNull
  public final LinearLayout bnplContainerLayout;

  @NonNull
  public final GAFoodCheckoutAddNoteView checkoutAddNoteView;

  /**
   * Both this field and composeView are ComposeView instances that differ only by id, so mixing
   * them up still compiles.
   */
  @NonNull
  public final ComposeView checkoutBnplViews;

  @NonNull
  public final GACheckoutBottomInfoView checkoutBottomInfoView;

  /**
   * Typed only as View, so only base View methods are reachable here without a cast; the same
   * holds for dateOverlay and dividerBNPL.
   */
  @NonNull
  public final View checkoutCheckoutButtonAboveShadowView;

  @NonNull
  public final NestedScrollView checkoutContentNestedScrollView;

  @NonNull
  public final DeliveryTypeView checkoutDeliveryOptions;

  @NonNull
  public final GAAddressBarView checkoutDestinationAndETA;

  @NonNull
  public final GAFoodCheckoutButton checkoutGaFoodCheckoutButton;

  @NonNull
  public final GAScheduledOptionsView checkoutGaScheduledOptionsView;

  @NonNull
  public final GAInvoiceView checkoutInvoiceView;

  @NonNull
  public final LinearLayout checkoutMasterPassLinearLayout;

  @NonNull
  public final GAFoodPaymentOptionsView checkoutPaymentFoodOptionView;

  @NonNull
  public final LinearLayout checkoutPaymentOptionParentLinearLayout;

  @NonNull
  public final TextView checkoutPaymentOptionSectionTitleTextView;

  @NonNull
  public final LinearLayout checkoutPaymentSummaryLinearLayout;

  @NonNull
  public final LinearLayout checkoutPaymentSummaryParentLinearLayout;

  @NonNull
  public final TextView checkoutPaymentSummarySectionTitleTextView;

  @NonNull
  public final PriceSummaryView checkoutPriceSummaryView;

  @NonNull
  public final SwipeDialog checkoutSwipeDialog;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final View dateOverlay;

  @NonNull
  public final TextView deliveryTypeHeader;

  @NonNull
  public final View dividerBNPL;

  @NonNull
  public final FrameLayout embedded;

  @NonNull
  public final RadioButtonFoodCheckout layoutPaymentOptionGaRadioButtonBnpl;

  @NonNull
  public final LinearLayout onlinePaymentContainer;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Stores the given views without checking them. Its argument order must match the call at the
   * end of bind. Several parameters share a type (six LinearLayouts, three TextViews, two
   * ComposeViews), so a swapped pair would compile and silently put views in the wrong fields.
   */
  public ActivityFoodcheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bnplContainerLayout, @NonNull GAFoodCheckoutAddNoteView checkoutAddNoteView,
      @NonNull ComposeView checkoutBnplViews, @NonNull GACheckoutBottomInfoView checkoutBottomInfoView,
      @NonNull View checkoutCheckoutButtonAboveShadowView,
      @NonNull NestedScrollView checkoutContentNestedScrollView,
      @NonNull DeliveryTypeView checkoutDeliveryOptions,
      @NonNull GAAddressBarView checkoutDestinationAndETA,
      @NonNull GAFoodCheckoutButton checkoutGaFoodCheckoutButton,
      @NonNull GAScheduledOptionsView checkoutGaScheduledOptionsView,
      @NonNull GAInvoiceView checkoutInvoiceView,
      @NonNull LinearLayout checkoutMasterPassLinearLayout,
      @NonNull GAFoodPaymentOptionsView checkoutPaymentFoodOptionView,
      @NonNull LinearLayout checkoutPaymentOptionParentLinearLayout,
      @NonNull TextView checkoutPaymentOptionSectionTitleTextView,
      @NonNull LinearLayout checkoutPaymentSummaryLinearLayout,
      @NonNull LinearLayout checkoutPaymentSummaryParentLinearLayout,
      @NonNull TextView checkoutPaymentSummarySectionTitleTextView,
      @NonNull PriceSummaryView checkoutPriceSummaryView,
      @NonNull SwipeDialog checkoutSwipeDialog, @NonNull ComposeView composeView,
      @NonNull View dateOverlay, @NonNull TextView deliveryTypeHeader,
      @NonNull View dividerBNPL, @NonNull FrameLayout embedded,
      @NonNull RadioButtonFoodCheckout layoutPaymentOptionGaRadioButtonBnpl,
      @NonNull LinearLayout onlinePaymentContainer, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.bnplContainerLayout = bnplContainerLayout;
    this.checkoutAddNoteView = checkoutAddNoteView;
    this.checkoutBnplViews = checkoutBnplViews;
    this.checkoutBottomInfoView = checkoutBottomInfoView;
    this.checkoutCheckoutButtonAboveShadowView = checkoutCheckoutButtonAboveShadowView;
    this.checkoutContentNestedScrollView = checkoutContentNestedScrollView;
    this.checkoutDeliveryOptions = checkoutDeliveryOptions;
    this.checkoutDestinationAndETA = checkoutDestinationAndETA;
    this.checkoutGaFoodCheckoutButton = checkoutGaFoodCheckoutButton;
    this.checkoutGaScheduledOptionsView = checkoutGaScheduledOptionsView;
    this.checkoutInvoiceView = checkoutInvoiceView;
    this.checkoutMasterPassLinearLayout = checkoutMasterPassLinearLayout;
    this.checkoutPaymentFoodOptionView = checkoutPaymentFoodOptionView;
    this.checkoutPaymentOptionParentLinearLayout = checkoutPaymentOptionParentLinearLayout;
    this.checkoutPaymentOptionSectionTitleTextView = checkoutPaymentOptionSectionTitleTextView;
    this.checkoutPaymentSummaryLinearLayout = checkoutPaymentSummaryLinearLayout;
    this.checkoutPaymentSummaryParentLinearLayout = checkoutPaymentSummaryParentLinearLayout;
    this.checkoutPaymentSummarySectionTitleTextView = checkoutPaymentSummarySectionTitleTextView;
    this.checkoutPriceSummaryView = checkoutPriceSummaryView;
    this.checkoutSwipeDialog = checkoutSwipeDialog;
    this.composeView = composeView;
    this.dateOverlay = dateOverlay;
    this.deliveryTypeHeader = deliveryTypeHeader;
    this.dividerBNPL = dividerBNPL;
    this.embedded = embedded;
    this.layoutPaymentOptionGaRadioButtonBnpl = layoutPaymentOptionGaRadioButtonBnpl;
    this.onlinePaymentContainer = onlinePaymentContainer;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout rather than View, so
   * callers get layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters are not
   * resolved against any parent container.
   */
  @NonNull
  public static ActivityFoodcheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls addView on it.
   * When it is false, a non-null parent is still used by the inflater to build the root's layout
   * parameters.
   */
  @NonNull
  public static ActivityFoodcheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false. With true, LayoutInflater returns the parent instead
    // of the inflated root, and bind would then cast and search the wrong view. Attachment is
    // therefore done separately below.
    View root = inflater.inflate(R.layout.activity_foodcheckout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths converge here, so a layout missing any required id fails at inflation
    // time rather than on first use of a field.
    return bind(root);
  }

  /**
   * rootView must be the root of the activity_foodcheckout layout, or of a layout with the same
   * ids and a ConstraintLayout root. The method returns a new binding on success and throws
   * otherwise; it does not cache results.
   */
  @NonNull
  public static ActivityFoodcheckoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below.
    // The id variable still holds the resource id of the lookup that failed. The label and the
    // later local variable share a name but live in separate namespaces.
    missingId: {
      // id is assigned before each lookup, not after it, so that on failure it names the view that
      // was just searched for.
      id = R.id.bnplContainerLayout;
      // ViewBindings.findChildViewById searches the views beneath rootView for the id and returns
      // null when none matches. The generic return type takes the declared local type, so a view
      // of another class under this id would fail with a ClassCastException rather than return
      // null.
      LinearLayout bnplContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bnplContainerLayout == null) {
        break missingId;
      }

      id = R.id.checkout_addNoteView;
      GAFoodCheckoutAddNoteView checkoutAddNoteView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAddNoteView == null) {
        break missingId;
      }

      id = R.id.checkout_bnplViews;
      ComposeView checkoutBnplViews = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBnplViews == null) {
        break missingId;
      }

      id = R.id.checkout_bottomInfoView;
      GACheckoutBottomInfoView checkoutBottomInfoView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBottomInfoView == null) {
        break missingId;
      }

      id = R.id.checkout_checkoutButtonAboveShadowView;
      View checkoutCheckoutButtonAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCheckoutButtonAboveShadowView == null) {
        break missingId;
      }

      id = R.id.checkout_contentNestedScrollView;
      NestedScrollView checkoutContentNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutContentNestedScrollView == null) {
        break missingId;
      }

      id = R.id.checkout_deliveryOptions;
      DeliveryTypeView checkoutDeliveryOptions = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDeliveryOptions == null) {
        break missingId;
      }

      id = R.id.checkout_destinationAndETA;
      GAAddressBarView checkoutDestinationAndETA = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDestinationAndETA == null) {
        break missingId;
      }

      id = R.id.checkout_gaFoodCheckoutButton;
      GAFoodCheckoutButton checkoutGaFoodCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutGaFoodCheckoutButton == null) {
        break missingId;
      }

      id = R.id.checkout_gaScheduledOptionsView;
      GAScheduledOptionsView checkoutGaScheduledOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutGaScheduledOptionsView == null) {
        break missingId;
      }

      // Example: if only this view is absent, the ten lookups above succeed, id becomes
      // R.id.checkout_invoiceView, the null check breaks out, and the exception names
      // checkout_invoiceView.
      id = R.id.checkout_invoiceView;
      GAInvoiceView checkoutInvoiceView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInvoiceView == null) {
        break missingId;
      }

      id = R.id.checkout_masterPassLinearLayout;
      LinearLayout checkoutMasterPassLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterPassLinearLayout == null) {
        break missingId;
      }

      id = R.id.checkout_paymentFoodOptionView;
      GAFoodPaymentOptionsView checkoutPaymentFoodOptionView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentFoodOptionView == null) {
        break missingId;
      }

      id = R.id.checkout_paymentOptionParentLinearLayout;
      LinearLayout checkoutPaymentOptionParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentOptionParentLinearLayout == null) {
        break missingId;
      }

      id = R.id.checkout_paymentOptionSectionTitleTextView;
      TextView checkoutPaymentOptionSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentOptionSectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.checkout_paymentSummaryLinearLayout;
      LinearLayout checkoutPaymentSummaryLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentSummaryLinearLayout == null) {
        break missingId;
      }

      id = R.id.checkout_paymentSummaryParentLinearLayout;
      LinearLayout checkoutPaymentSummaryParentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentSummaryParentLinearLayout == null) {
        break missingId;
      }

      id = R.id.checkout_paymentSummarySectionTitleTextView;
      TextView checkoutPaymentSummarySectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentSummarySectionTitleTextView == null) {
        break missingId;
      }

      id = R.id.checkout_priceSummaryView;
      PriceSummaryView checkoutPriceSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPriceSummaryView == null) {
        break missingId;
      }

      id = R.id.checkout_swipeDialog;
      SwipeDialog checkoutSwipeDialog = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSwipeDialog == null) {
        break missingId;
      }

      // Unlike checkout_bnplViews, this ComposeView has an id with no checkout_ prefix; the two
      // are found independently and either one missing aborts the bind.
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.dateOverlay;
      View dateOverlay = ViewBindings.findChildViewById(rootView, id);
      if (dateOverlay == null) {
        break missingId;
      }

      id = R.id.delivery_type_header;
      TextView deliveryTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeHeader == null) {
        break missingId;
      }

      id = R.id.dividerBNPL;
      View dividerBNPL = ViewBindings.findChildViewById(rootView, id);
      if (dividerBNPL == null) {
        break missingId;
      }

      id = R.id.embedded;
      FrameLayout embedded = ViewBindings.findChildViewById(rootView, id);
      if (embedded == null) {
        break missingId;
      }

      id = R.id.layoutPaymentOptionGaRadioButtonBnpl;
      RadioButtonFoodCheckout layoutPaymentOptionGaRadioButtonBnpl = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentOptionGaRadioButtonBnpl == null) {
        break missingId;
      }

      id = R.id.onlinePaymentContainer;
      LinearLayout onlinePaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (onlinePaymentContainer == null) {
        break missingId;
      }

      // This is the last required lookup. If several views are absent, only the first in this
      // order is reported, so fixing one may reveal the next.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout, even when
      // every child was found. Arguments follow the constructor's parameter order exactly.
      return new ActivityFoodcheckoutBinding((ConstraintLayout) rootView, bnplContainerLayout,
          checkoutAddNoteView, checkoutBnplViews, checkoutBottomInfoView,
          checkoutCheckoutButtonAboveShadowView, checkoutContentNestedScrollView,
          checkoutDeliveryOptions, checkoutDestinationAndETA, checkoutGaFoodCheckoutButton,
          checkoutGaScheduledOptionsView, checkoutInvoiceView, checkoutMasterPassLinearLayout,
          checkoutPaymentFoodOptionView, checkoutPaymentOptionParentLinearLayout,
          checkoutPaymentOptionSectionTitleTextView, checkoutPaymentSummaryLinearLayout,
          checkoutPaymentSummaryParentLinearLayout, checkoutPaymentSummarySectionTitleTextView,
          checkoutPriceSummaryView, checkoutSwipeDialog, composeView, dateOverlay, deliveryTypeHeader,
          dividerBNPL, embedded, layoutPaymentOptionGaRadioButtonBnpl, onlinePaymentContainer,
          toolbar);
    }
    // Reached only through a break, so id is always the failed lookup's id here. getResourceName
    // returns the fully qualified name in package:type/entry form, and it can throw
    // Resources.NotFoundException if the id does not belong to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException whose message ends with that fully
    // qualified resource name. Callers that want to tolerate a missing view must catch this
    // exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
