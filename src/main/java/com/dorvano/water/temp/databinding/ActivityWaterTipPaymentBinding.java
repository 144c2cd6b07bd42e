/*
 * Binds the children of the activity_water_tip_payment layout to typed final fields, so a caller
 * looks each view up once instead of on every use. A caller either uses one of the inflate
 * methods, which inflates the layout and then hands its root to bind, or calls bind on a view
 * already inflated from that layout. bind resolves 20 child views by resource ID in a fixed order.
 * It builds the binding only when every one is found, and the first missing one aborts with a
 * NullPointerException naming that ID. An instance holds no state beyond these view references,
 * and getRoot returns the layout's ConstraintLayout root.
 */
package com.dorvano.water.temp.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Every field is final and assigned once in the constructor, so a binding obtained from bind never
 * has a null view and never changes which views it points to.
 */
public final class ActivityWaterTipPaymentBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView checkoutMasterPassInfoTextView;

  @NonNull
  public final LinearLayout checkoutMasterPassLinearLayout;

  @NonNull
  public final ImageView checkoutMasterpassImageView;

  @NonNull
  public final FrameLayout embedded;

  @NonNull
  public final ImageView paymentoptions3DSecureImageView;

  @NonNull
  public final LinearLayout paymentoptionsBottomContainer;

  @NonNull
  public final Button paymentoptionsCheckoutButton;

  /**
   * Typed as LinearLayout despite its name; bind assigns the lookup result to a LinearLayout
   * variable, so the layout element with this ID must be a LinearLayout or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout paymentoptionsCheckoutButtonConstraintLayout;

  /**
   * Plain View fields such as this one accept any widget type, so the layout can change their
   * element kind without affecting bind.
   */
  @NonNull
  public final View paymentoptionsCheckoutButtonShadow;

  @NonNull
  public final LinearLayout paymentoptionsDebitCardWarningLinearLayout;

  @NonNull
  public final TextView paymentoptionsDebitCardWarningTextView;

  @NonNull
  public final ConstraintLayout paymentoptionsMasterPassInfoConstraintLayout;

  @NonNull
  public final View paymentoptionsPaymentAmountDivider;

  @NonNull
  public final TextView paymentoptionsPaymentAmountTitleTextView;

  @NonNull
  public final TextView paymentoptionsPaymentAmountValueTextView;

  @NonNull
  public final ConstraintLayout paymentoptionsPaymentInfoConstraintLayout;

  @NonNull
  public final RecyclerView paymentoptionsRecyclerView;

  @NonNull
  public final View paymentoptionsRecyclerViewBelowShadow;

  @NonNull
  public final LinearLayout paymentoptionsRecyclerViewContainer;

  /**
   * The toolbar is a custom view class from another package; bind needs the element with ID
   * toolbar to be of exactly that type or a subclass.
   */
  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Does no lookup or checking of its own and stores what it is given, so a caller that skips bind
   * must supply all 21 views and keep them non-null.
   */
  public ActivityWaterTipPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkoutMasterPassInfoTextView,
      @NonNull LinearLayout checkoutMasterPassLinearLayout,
      @NonNull ImageView checkoutMasterpassImageView, @NonNull FrameLayout embedded,
      @NonNull ImageView paymentoptions3DSecureImageView,
      @NonNull LinearLayout paymentoptionsBottomContainer,
      @NonNull Button paymentoptionsCheckoutButton,
      @NonNull LinearLayout paymentoptionsCheckoutButtonConstraintLayout,
      @NonNull View paymentoptionsCheckoutButtonShadow,
      @NonNull LinearLayout paymentoptionsDebitCardWarningLinearLayout,
      @NonNull TextView paymentoptionsDebitCardWarningTextView,
      @NonNull ConstraintLayout paymentoptionsMasterPassInfoConstraintLayout,
      @NonNull View paymentoptionsPaymentAmountDivider,
      @NonNull TextView paymentoptionsPaymentAmountTitleTextView,
      @NonNull TextView paymentoptionsPaymentAmountValueTextView,
      @NonNull ConstraintLayout paymentoptionsPaymentInfoConstraintLayout,
      @NonNull RecyclerView paymentoptionsRecyclerView,
      @NonNull View paymentoptionsRecyclerViewBelowShadow,
      @NonNull LinearLayout paymentoptionsRecyclerViewContainer, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.checkoutMasterPassInfoTextView = checkoutMasterPassInfoTextView;
    this.checkoutMasterPassLinearLayout = checkoutMasterPassLinearLayout;
    this.checkoutMasterpassImageView = checkoutMasterpassImageView;
    this.embedded = embedded;
    this.paymentoptions3DSecureImageView = paymentoptions3DSecureImageView;
    this.paymentoptionsBottomContainer = paymentoptionsBottomContainer;
    this.paymentoptionsCheckoutButton = paymentoptionsCheckoutButton;
    this.paymentoptionsCheckoutButtonConstraintLayout = paymentoptionsCheckoutButtonConstraintLayout;
    this.paymentoptionsCheckoutButtonShadow = paymentoptionsCheckoutButtonShadow;
    this.paymentoptionsDebitCardWarningLinearLayout = paymentoptionsDebitCardWarningLinearLayout;
    this.paymentoptionsDebitCardWarningTextView = paymentoptionsDebitCardWarningTextView;
    this.paymentoptionsMasterPassInfoConstraintLayout = paymentoptionsMasterPassInfoConstraintLayout;
    this.paymentoptionsPaymentAmountDivider = paymentoptionsPaymentAmountDivider;
    this.paymentoptionsPaymentAmountTitleTextView = paymentoptionsPaymentAmountTitleTextView;
    this.paymentoptionsPaymentAmountValueTextView = paymentoptionsPaymentAmountValueTextView;
    this.paymentoptionsPaymentInfoConstraintLayout = paymentoptionsPaymentInfoConstraintLayout;
    this.paymentoptionsRecyclerView = paymentoptionsRecyclerView;
    this.paymentoptionsRecyclerViewBelowShadow = paymentoptionsRecyclerViewBelowShadow;
    this.paymentoptionsRecyclerViewContainer = paymentoptionsRecyclerViewContainer;
    this.toolbar = toolbar;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaterTipPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed, which the error message below needs.
    int id;
    // Each failed lookup breaks out of this block to the throw at its end, so reaching the return
    // inside means all 20 lookups succeeded.
    missingId: {
      id = R.id.checkout_masterPassInfoTextView;
      // findChildViewById searches below rootView and yields null when nothing has the ID. The
      // generic result is cast to the variable's declared type at assignment, so a view with the
      // right ID but the wrong class throws ClassCastException here rather than reaching the
      // missing-ID path.
      TextView checkoutMasterPassInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterPassInfoTextView == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several IDs are missing the error names the
      // earliest. For example, if both embedded and toolbar are absent, the message names
      // embedded.
      id = R.id.checkout_masterPassLinearLayout;
      LinearLayout checkoutMasterPassLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterPassLinearLayout == null) {
        break missingId;
      }

      id = R.id.checkout_masterpassImageView;
      ImageView checkoutMasterpassImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterpassImageView == null) {
        break missingId;
      }

      id = R.id.embedded;
      FrameLayout embedded = ViewBindings.findChildViewById(rootView, id);
      if (embedded == null) {
        break missingId;
      }

      id = R.id.paymentoptions_3DSecureImageView;
      ImageView paymentoptions3DSecureImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptions3DSecureImageView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_bottomContainer;
      LinearLayout paymentoptionsBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsBottomContainer == null) {
        break missingId;
      }

      // The checkout button must be a Button or a subclass; a different widget with this ID fails
      // at the assignment rather than being reported as missing.
      id = R.id.paymentoptions_checkoutButton;
      Button paymentoptionsCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsCheckoutButton == null) {
        break missingId;
      }

      id = R.id.paymentoptions_checkoutButtonConstraintLayout;
      LinearLayout paymentoptionsCheckoutButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsCheckoutButtonConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paymentoptions_checkoutButtonShadow;
      View paymentoptionsCheckoutButtonShadow = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsCheckoutButtonShadow == null) {
        break missingId;
      }

      id = R.id.paymentoptions_debitCardWarningLinearLayout;
      LinearLayout paymentoptionsDebitCardWarningLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsDebitCardWarningLinearLayout == null) {
        break missingId;
      }

      id = R.id.paymentoptions_debitCardWarningTextView;
      TextView paymentoptionsDebitCardWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsDebitCardWarningTextView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_masterPassInfoConstraintLayout;
      ConstraintLayout paymentoptionsMasterPassInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsMasterPassInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paymentoptions_paymentAmountDivider;
      View paymentoptionsPaymentAmountDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsPaymentAmountDivider == null) {
        break missingId;
      }

      id = R.id.paymentoptions_paymentAmountTitleTextView;
      TextView paymentoptionsPaymentAmountTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsPaymentAmountTitleTextView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_paymentAmountValueTextView;
      TextView paymentoptionsPaymentAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsPaymentAmountValueTextView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_paymentInfoConstraintLayout;
      ConstraintLayout paymentoptionsPaymentInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsPaymentInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paymentoptions_recyclerView;
      // The RecyclerView is bound only as a view; no adapter or layout manager is attached here,
      // so that setup is left to the caller.
      RecyclerView paymentoptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_recyclerViewBelowShadow;
      View paymentoptionsRecyclerViewBelowShadow = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsRecyclerViewBelowShadow == null) {
        break missingId;
      }

      id = R.id.paymentoptions_recyclerViewContainer;
      LinearLayout paymentoptionsRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsRecyclerViewContainer == null) {
        break missingId;
      }

      // The final lookup; once it passes, every local view variable is non-null.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after all child lookups pass, so a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-ID error.
      return new ActivityWaterTipPaymentBinding((ConstraintLayout) rootView,
          checkoutMasterPassInfoTextView, checkoutMasterPassLinearLayout, checkoutMasterpassImageView,
          embedded, paymentoptions3DSecureImageView, paymentoptionsBottomContainer,
          paymentoptionsCheckoutButton, paymentoptionsCheckoutButtonConstraintLayout,
          paymentoptionsCheckoutButtonShadow, paymentoptionsDebitCardWarningLinearLayout,
          paymentoptionsDebitCardWarningTextView, paymentoptionsMasterPassInfoConstraintLayout,
          paymentoptionsPaymentAmountDivider, paymentoptionsPaymentAmountTitleTextView,
          paymentoptionsPaymentAmountValueTextView, paymentoptionsPaymentInfoConstraintLayout,
          paymentoptionsRecyclerView, paymentoptionsRecyclerViewBelowShadow,
          paymentoptionsRecyclerViewContainer, toolbar);
    }
    // getResourceName gives the full package:type/entry form, so a missing toolbar produces a
    // message ending in com.dorvano.water.temp:id/toolbar rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced; callers catching a
    // missing-view failure must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not resolved
   * against any container and the result is left detached.
   */
  @NonNull
  public static ActivityWaterTipPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaterTipPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, which
    // bind requires; letting the inflater attach would return the parent instead.
    View root = inflater.inflate(R.layout.activity_water_tip_payment, parent, false);
    // Passing true together with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing, the inflated root stays
    // attached to the parent when the exception propagates.
    return bind(root);
  }
}
