/*
 * Gives typed access to the views of the activity_food_tip_payment layout. Either inflate overload
 * inflates that layout and passes the root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up twenty-three required children by their R.id values in a fixed order,
 * casts the root to ConstraintLayout and hands everything to the constructor, which stores each
 * view in a final field. If any child is absent, bind throws a NullPointerException naming the
 * first missing id instead of returning a binding; otherwise getRoot returns the same root view
 * bind received.
 */
package com.dorvano.getirfood.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.ui.customview.GAFoodPaymentOptionsView;
import com.dorvano.getirfood.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityFoodTipPaymentBinding implements ViewBinding {
  /**
   * The top-level view; bind casts the view it is given to ConstraintLayout before it lands here,
   * and getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.checkout_amexIconImageView; field names here often drop or change the
   * prefixes of their ids, so search by id, not field name, when editing the layout.
   */
  @NonNull
  public final ImageView amexIconImageView;

  @NonNull
  public final FrameLayout embedded;

  @NonNull
  public final LinearLayout paymentoptionsBottomContainer;

  @NonNull
  public final Button paymentoptionsCheckoutButton;

  /**
   * Despite the ConstraintLayout in its id, R.id.paymentoptions_checkoutButtonConstraintLayout is
   * read as a LinearLayout, so the view in the layout must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout paymentoptionsCheckoutButtonConstraintLayout;

  /**
   * Held as a plain View, as are paymentoptionsPaymentAmountDivider and
   * paymentoptionsRecyclerViewBelowShadow, so only View methods such as visibility changes are
   * available without a cast.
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

  /**
   * Custom type: R.id.paymentoptions_paymentOptionsView must be this class or a subclass in the
   * layout, because the generic lookup in bind is only type-checked when its result is assigned.
   */
  @NonNull
  public final GAFoodPaymentOptionsView paymentoptionsPaymentOptionsView;

  @NonNull
  public final View paymentoptionsRecyclerViewBelowShadow;

  /**
   * Found under R.id.paymentoptions_3DSecureImageView, whose prefix is paymentoptions_ while this
   * field begins with paymentsoptions.
   */
  @NonNull
  public final ImageView paymentsoptions3DSecureImageView;

  /**
   * Found under R.id.toolbar, the same id constant the basket popup and campaign bindings use for
   * their toolbars.
   */
  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Found under R.id.checkout_masterPassInfoTextView, so the id and field names differ beyond the
   * prefix.
   */
  @NonNull
  public final TextView tvMasterpassInfo;

  /**
   * Found under R.id.checkout_masterPassLinearLayout; despite the tv prefix this field holds the
   * LinearLayout, while tvMasterpassInfo holds the TextView.
   */
  @NonNull
  public final LinearLayout tvMasterpassInfoLinearLayout;

  @NonNull
  public final ImageView visaIconImageView;

  /**
   * Found under R.id.checkout_mastercardIconImageView.
   */
  @NonNull
  public final ImageView ivMastercardIcon;

  /**
   * Found under R.id.checkout_masterpassImageView.
   */
  @NonNull
  public final ImageView ivMasterpass;

  @NonNull
  public final ImageView troyIconImageView;

  public ActivityFoodTipPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView amexIconImageView, @NonNull TextView tvMasterpassInfo,
      @NonNull LinearLayout tvMasterpassInfoLinearLayout, @NonNull ImageView ivMastercardIcon,
      @NonNull ImageView ivMasterpass, @NonNull ImageView troyIconImageView,
      @NonNull ImageView visaIconImageView, @NonNull FrameLayout embedded,
      @NonNull ImageView paymentsoptions3DSecureImageView,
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
      @NonNull GAFoodPaymentOptionsView paymentoptionsPaymentOptionsView,
      @NonNull View paymentoptionsRecyclerViewBelowShadow, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.amexIconImageView = amexIconImageView;
    this.embedded = embedded;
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
    this.paymentoptionsPaymentOptionsView = paymentoptionsPaymentOptionsView;
    this.paymentoptionsRecyclerViewBelowShadow = paymentoptionsRecyclerViewBelowShadow;
    this.paymentsoptions3DSecureImageView = paymentsoptions3DSecureImageView;
    this.toolbar = toolbar;
    this.tvMasterpassInfo = tvMasterpassInfo;
    this.tvMasterpassInfoLinearLayout = tvMasterpassInfoLinearLayout;
    this.visaIconImageView = visaIconImageView;
    this.ivMastercardIcon = ivMastercardIcon;
    this.ivMasterpass = ivMasterpass;
    this.troyIconImageView = troyIconImageView;
  }

  /**
   * Returns the root narrowed to ConstraintLayout rather than the View that ViewBinding declares,
   * so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller
   * attaches it, for example through setContentView.
   */
  @NonNull
  public static ActivityFoodTipPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false even when a parent is given: the parent still
   * supplies layout params built from the root's layout_ attributes, and the root is added only by
   * the explicit addView below when attachToParent is true.
   */
  @NonNull
  public static ActivityFoodTipPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_food_tip_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required view missing from the inflated layout makes bind throw here, so inflate never
    // returns a partial binding; when attachToParent is true the root has already been added to
    // parent by then.
    return bind(root);
  }

  @NonNull
  public static ActivityFoodTipPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The labeled block lets each failed lookup break out with id still holding the id that was
    // searched for; the return inside the block is reached only after every lookup succeeds, and
    // falling out of the block always leads to the throw below.
    missingId: {
      // Lookups run in this fixed order and each uses ViewBindings.findChildViewById, which
      // returns null when no descendant of rootView has the id. If both checkout_visaIconImageView
      // and toolbar were absent, only checkout_visaIconImageView would be reported.
      id = R.id.checkout_amexIconImageView;
      ImageView amexIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (amexIconImageView == null) {
        break missingId;
      }

      id = R.id.checkout_masterPassInfoTextView;
      TextView tvMasterpassInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterpassInfo == null) {
        break missingId;
      }

      id = R.id.checkout_masterPassLinearLayout;
      LinearLayout tvMasterpassInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterpassInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.checkout_mastercardIconImageView;
      ImageView ivMastercardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMastercardIcon == null) {
        break missingId;
      }

      id = R.id.checkout_masterpassImageView;
      ImageView ivMasterpass = ViewBindings.findChildViewById(rootView, id);
      if (ivMasterpass == null) {
        break missingId;
      }

      id = R.id.checkout_troyIconImageView;
      ImageView troyIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (troyIconImageView == null) {
        break missingId;
      }

      id = R.id.checkout_visaIconImageView;
      ImageView visaIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (visaIconImageView == null) {
        break missingId;
      }

      id = R.id.embedded;
      FrameLayout embedded = ViewBindings.findChildViewById(rootView, id);
      if (embedded == null) {
        break missingId;
      }

      id = R.id.paymentoptions_3DSecureImageView;
      ImageView paymentsoptions3DSecureImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentsoptions3DSecureImageView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_bottomContainer;
      LinearLayout paymentoptionsBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsBottomContainer == null) {
        break missingId;
      }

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

      id = R.id.paymentoptions_paymentOptionsView;
      GAFoodPaymentOptionsView paymentoptionsPaymentOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsPaymentOptionsView == null) {
        break missingId;
      }

      id = R.id.paymentoptions_recyclerViewBelowShadow;
      View paymentoptionsRecyclerViewBelowShadow = ViewBindings.findChildViewById(rootView, id);
      if (paymentoptionsRecyclerViewBelowShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; any other root type throws ClassCastException
      // here, after all twenty-three lookups have passed.
      return new ActivityFoodTipPaymentBinding((ConstraintLayout) rootView, amexIconImageView,
          tvMasterpassInfo, tvMasterpassInfoLinearLayout, ivMastercardIcon, ivMasterpass,
          troyIconImageView, visaIconImageView, embedded, paymentsoptions3DSecureImageView,
          paymentoptionsBottomContainer, paymentoptionsCheckoutButton,
          paymentoptionsCheckoutButtonConstraintLayout, paymentoptionsCheckoutButtonShadow,
          paymentoptionsDebitCardWarningLinearLayout, paymentoptionsDebitCardWarningTextView,
          paymentoptionsMasterPassInfoConstraintLayout, paymentoptionsPaymentAmountDivider,
          paymentoptionsPaymentAmountTitleTextView, paymentoptionsPaymentAmountValueTextView,
          paymentoptionsPaymentInfoConstraintLayout, paymentoptionsPaymentOptionsView,
          paymentoptionsRecyclerViewBelowShadow, toolbar);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because this is the only exit besides the return above, every binding returned holds
    // non-null views in all its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
