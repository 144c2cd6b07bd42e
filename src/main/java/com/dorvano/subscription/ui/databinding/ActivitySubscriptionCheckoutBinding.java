/*
 * Binds the activity_subscription_checkout layout into thirty-five required child views plus its
 * root ConstraintLayout. One of those children is an included section that is wrapped in its own
 * nested LayoutPaymentOptionBinding instead of being kept as a View. inflate builds the tree and
 * always ends in bind. bind finds every child by id in a fixed order and either passes them all to
 * the constructor or throws a NullPointerException naming the first missing id. The fields are
 * final and set once, so a binding keeps the same view instances for its whole life.
 */
package com.dorvano.subscription.ui.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.GACheckoutBottomInfoView;
import com.dorvano.databinding.LayoutPaymentOptionBinding;
import com.dorvano.subscription.ui.R;
import com.zaltario.view.ForegroundConstraintLayout;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivitySubscriptionCheckoutBinding implements ViewBinding {
  /**
   * This is returned by getRoot. bind casts the passed view to ConstraintLayout, so a layout whose
   * top element is another type fails with ClassCastException before any field is set.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Although the name says button, this is typed as ForegroundConstraintLayout and is looked up
   * under the id add_card_button.
   */
  @NonNull
  public final ForegroundConstraintLayout addCardButton;

  /**
   * Only the RecyclerView reference is held. No adapter or layout manager is set anywhere in this
   * class, so callers must supply both.
   */
  @NonNull
  public final RecyclerView agreementRecyclerView;

  /**
   * It is found under the id btn_checkout, so the field name does not match the id used in the
   * layout.
   */
  @NonNull
  public final Button checkoutButton;

  /**
   * It comes from btn_checkout_area and is a ConstraintLayout kept separately from the Button in
   * checkoutButton.
   */
  @NonNull
  public final ConstraintLayout checkoutButtonArea;

  @NonNull
  public final ConstraintLayout cardWarningArea;

  /**
   * It is looked up under checkout_bottomInfoView, one of the two mixed-case ids in this layout;
   * the other is checkout_masterPassLinearLayout.
   */
  @NonNull
  public final GACheckoutBottomInfoView checkoutBottomInfoView;

  /**
   * Do not confuse this with invoiceAddressHeaderTextView. This one comes from
   * checkout_invoice_address_header_text_view, that one from invoice_address_header_text_view, and
   * they are two distinct TextViews.
   */
  @NonNull
  public final TextView checkoutInvoiceAddressHeaderTextView;

  /**
   * The field name drops the word Linear that appears in its id, checkout_masterPassLinearLayout.
   */
  @NonNull
  public final LinearLayout checkoutMasterPassLayout;

  @NonNull
  public final TextView checkoutPaymentMethodHeaderTextView;

  /**
   * The warning image and the warning text below are bound on their own. Nothing here ties their
   * visibility to cardWarningArea or to each other.
   */
  @NonNull
  public final ImageView checkoutPaymentMethodWarningImageView;

  @NonNull
  public final TextView checkoutPaymentMethodWarningTextView;

  /**
   * This holds a nested binding, not a View. bind first finds the included section as a plain
   * View, then wraps it with LayoutPaymentOptionBinding.bind, so the section's inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutPaymentOptionBinding checkoutPaymentOptionCreditCardSection;

  @NonNull
  public final ConstraintLayout checkoutPaymentSummaryArea;

  @NonNull
  public final TextView checkoutPaymentSummaryDescriptionTextView;

  @NonNull
  public final TextView checkoutPaymentSummaryHeaderTextView;

  /**
   * The price, title, description and header of the summary are four separate TextViews. This
   * class sets no text or formatting on any of them.
   */
  @NonNull
  public final TextView checkoutPaymentSummaryPriceTextView;

  @NonNull
  public final TextView checkoutPaymentSummaryTitleTextView;

  @NonNull
  public final NestedScrollView checkoutScrollView;

  /**
   * This FrameLayout is looked up under the id embedded and is left empty here; whatever it holds
   * is added by callers.
   */
  @NonNull
  public final FrameLayout embedded;

  /**
   * It comes from imageview_add_card, with view in lower case, while the field spells it
   * ImageView.
   */
  @NonNull
  public final ImageView imageViewAddCard;

  @NonNull
  public final ConstraintLayout invoiceAddressArea;

  @NonNull
  public final Button invoiceAddressChangeButton;

  @NonNull
  public final TextView invoiceAddressHeaderTextView;

  @NonNull
  public final ImageView invoiceAddressImageView;

  @NonNull
  public final ConstraintLayout invoiceAddressInfoArea;

  @NonNull
  public final TextView invoiceAddressTextView;

  /**
   * bind requires both this view and invoiceAddressInfoArea to exist, so the layout must keep
   * both. Which of the two is visible is not decided here.
   */
  @NonNull
  public final LinearLayout noInvoiceAddressArea;

  @NonNull
  public final TextView textviewTitle;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * This field and the four other Above or Below fields are typed only as View. bind therefore
   * accepts any view class under their ids, and callers get only View methods without a cast.
   */
  @NonNull
  public final View viewCheckoutInvoiceAddressAbove;

  @NonNull
  public final View viewCheckoutPaymentMethodAbove;

  @NonNull
  public final View viewCheckoutPaymentMethodBelow;

  /**
   * It shares the view prefix with its neighbours but, unlike them, is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout viewCheckoutPaymentMethodSection;

  @NonNull
  public final View viewCheckoutPaymentSummaryAbove;

  @NonNull
  public final View viewCheckoutPaymentSummaryBelow;

  public ActivitySubscriptionCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForegroundConstraintLayout addCardButton,
      @NonNull RecyclerView agreementRecyclerView, @NonNull Button checkoutButton,
      @NonNull ConstraintLayout checkoutButtonArea,
      @NonNull ConstraintLayout cardWarningArea,
      @NonNull GACheckoutBottomInfoView checkoutBottomInfoView,
      @NonNull TextView checkoutInvoiceAddressHeaderTextView,
      @NonNull LinearLayout checkoutMasterPassLayout,
      @NonNull TextView checkoutPaymentMethodHeaderTextView,
      @NonNull ImageView checkoutPaymentMethodWarningImageView,
      @NonNull TextView checkoutPaymentMethodWarningTextView,
      @NonNull LayoutPaymentOptionBinding checkoutPaymentOptionCreditCardSection,
      @NonNull ConstraintLayout checkoutPaymentSummaryArea,
      @NonNull TextView checkoutPaymentSummaryDescriptionTextView,
      @NonNull TextView checkoutPaymentSummaryHeaderTextView,
      @NonNull TextView checkoutPaymentSummaryPriceTextView,
      @NonNull TextView checkoutPaymentSummaryTitleTextView,
      @NonNull NestedScrollView checkoutScrollView, @NonNull FrameLayout embedded,
      @NonNull ImageView imageViewAddCard, @NonNull ConstraintLayout invoiceAddressArea,
      @NonNull Button invoiceAddressChangeButton,
      @NonNull TextView invoiceAddressHeaderTextView,
      @NonNull ImageView invoiceAddressImageView,
      @NonNull ConstraintLayout invoiceAddressInfoArea,
      @NonNull TextView invoiceAddressTextView, @NonNull LinearLayout noInvoiceAddressArea,
      @NonNull TextView textviewTitle, @NonNull GetirToolBar toolbar,
      @NonNull View viewCheckoutInvoiceAddressAbove,
      @NonNull View viewCheckoutPaymentMethodAbove,
      @NonNull View viewCheckoutPaymentMethodBelow,
      @NonNull ConstraintLayout viewCheckoutPaymentMethodSection,
      @NonNull View viewCheckoutPaymentSummaryAbove,
      @NonNull View viewCheckoutPaymentSummaryBelow) {
    this.root = rootView;
    this.addCardButton = addCardButton;
    this.agreementRecyclerView = agreementRecyclerView;
    this.checkoutButton = checkoutButton;
    this.checkoutButtonArea = checkoutButtonArea;
    this.cardWarningArea = cardWarningArea;
    this.checkoutBottomInfoView = checkoutBottomInfoView;
    this.checkoutInvoiceAddressHeaderTextView = checkoutInvoiceAddressHeaderTextView;
    this.checkoutMasterPassLayout = checkoutMasterPassLayout;
    this.checkoutPaymentMethodHeaderTextView = checkoutPaymentMethodHeaderTextView;
    this.checkoutPaymentMethodWarningImageView = checkoutPaymentMethodWarningImageView;
    this.checkoutPaymentMethodWarningTextView = checkoutPaymentMethodWarningTextView;
    this.checkoutPaymentOptionCreditCardSection = checkoutPaymentOptionCreditCardSection;
    this.checkoutPaymentSummaryArea = checkoutPaymentSummaryArea;
    this.checkoutPaymentSummaryDescriptionTextView = checkoutPaymentSummaryDescriptionTextView;
    this.checkoutPaymentSummaryHeaderTextView = checkoutPaymentSummaryHeaderTextView;
    this.checkoutPaymentSummaryPriceTextView = checkoutPaymentSummaryPriceTextView;
    this.checkoutPaymentSummaryTitleTextView = checkoutPaymentSummaryTitleTextView;
    this.checkoutScrollView = checkoutScrollView;
    this.embedded = embedded;
    this.imageViewAddCard = imageViewAddCard;
    this.invoiceAddressArea = invoiceAddressArea;
    this.invoiceAddressChangeButton = invoiceAddressChangeButton;
    this.invoiceAddressHeaderTextView = invoiceAddressHeaderTextView;
    this.invoiceAddressImageView = invoiceAddressImageView;
    this.invoiceAddressInfoArea = invoiceAddressInfoArea;
    this.invoiceAddressTextView = invoiceAddressTextView;
    this.noInvoiceAddressArea = noInvoiceAddressArea;
    this.textviewTitle = textviewTitle;
    this.toolbar = toolbar;
    this.viewCheckoutInvoiceAddressAbove = viewCheckoutInvoiceAddressAbove;
    this.viewCheckoutPaymentMethodAbove = viewCheckoutPaymentMethodAbove;
    this.viewCheckoutPaymentMethodBelow = viewCheckoutPaymentMethodBelow;
    this.viewCheckoutPaymentMethodSection = viewCheckoutPaymentMethodSection;
    this.viewCheckoutPaymentSummaryAbove = viewCheckoutPaymentSummaryAbove;
    this.viewCheckoutPaymentSummaryBelow = viewCheckoutPaymentSummaryBelow;
  }

  /**
   * getRoot returns the stored root rather than finding it again, so every call gives the same
   * instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySubscriptionCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is added to nothing; the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept out of the inflater call by passing false, so bind always receives the
    // layout's own root. Passing true would make the inflater return parent instead.
    View root = inflater.inflate(R.layout.activity_subscription_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so when an id is missing the root has already been
    // added to parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionCheckoutBinding bind(@NonNull View rootView) {
    // id holds the most recent id tried. It is read only after a break, when it names the view
    // that came back null.
    int id;
    // This labeled block is the single failure path. Every null check breaks out of it, and only
    // the final return leaves it on success.
    missingId: {
      id = R.id.add_card_button;
      // findChildViewById returns null when no descendant of rootView has this id. Its generic
      // result is cast to the variable's type here, so a view of another class under the same id
      // throws ClassCastException instead of returning null.
      ForegroundConstraintLayout addCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addCardButton == null) {
        break missingId;
      }

      id = R.id.agreement_recycler_view;
      RecyclerView agreementRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (agreementRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_checkout;
      Button checkoutButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButton == null) {
        break missingId;
      }

      id = R.id.btn_checkout_area;
      ConstraintLayout checkoutButtonArea = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonArea == null) {
        break missingId;
      }

      id = R.id.card_warning_area;
      ConstraintLayout cardWarningArea = ViewBindings.findChildViewById(rootView, id);
      if (cardWarningArea == null) {
        break missingId;
      }

      id = R.id.checkout_bottomInfoView;
      GACheckoutBottomInfoView checkoutBottomInfoView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutBottomInfoView == null) {
        break missingId;
      }

      id = R.id.checkout_invoice_address_header_text_view;
      TextView checkoutInvoiceAddressHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutInvoiceAddressHeaderTextView == null) {
        break missingId;
      }

      id = R.id.checkout_masterPassLinearLayout;
      LinearLayout checkoutMasterPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMasterPassLayout == null) {
        break missingId;
      }

      id = R.id.checkout_payment_method_header_text_view;
      TextView checkoutPaymentMethodHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentMethodHeaderTextView == null) {
        break missingId;
      }

      id = R.id.checkout_payment_method_warning_image_view;
      ImageView checkoutPaymentMethodWarningImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentMethodWarningImageView == null) {
        break missingId;
      }

      id = R.id.checkout_payment_method_warning_text_view;
      TextView checkoutPaymentMethodWarningTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentMethodWarningTextView == null) {
        break missingId;
      }

      id = R.id.checkout_payment_option_credit_card_section;
      // The included section is fetched as a plain View and checked for null before it is wrapped,
      // so a missing include is reported under its own id.
      View checkoutPaymentOptionCreditCardSection = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentOptionCreditCardSection == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups. If a later id is missing, it is
      // discarded along with every other partial result.
      LayoutPaymentOptionBinding binding_checkoutPaymentOptionCreditCardSection = LayoutPaymentOptionBinding.bind(checkoutPaymentOptionCreditCardSection);

      id = R.id.checkout_payment_summary_area;
      ConstraintLayout checkoutPaymentSummaryArea = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentSummaryArea == null) {
        break missingId;
      }

      id = R.id.checkout_payment_summary_description_text_view;
      TextView checkoutPaymentSummaryDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentSummaryDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.checkout_payment_summary_header_text_view;
      TextView checkoutPaymentSummaryHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentSummaryHeaderTextView == null) {
        break missingId;
      }

      id = R.id.checkout_payment_summary_price_text_view;
      TextView checkoutPaymentSummaryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentSummaryPriceTextView == null) {
        break missingId;
      }

      id = R.id.checkout_payment_summary_title_text_view;
      TextView checkoutPaymentSummaryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentSummaryTitleTextView == null) {
        break missingId;
      }

      id = R.id.checkout_scroll_view;
      NestedScrollView checkoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutScrollView == null) {
        break missingId;
      }

      id = R.id.embedded;
      FrameLayout embedded = ViewBindings.findChildViewById(rootView, id);
      if (embedded == null) {
        break missingId;
      }

      id = R.id.imageview_add_card;
      ImageView imageViewAddCard = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddCard == null) {
        break missingId;
      }

      id = R.id.invoice_address_area;
      ConstraintLayout invoiceAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddressArea == null) {
        break missingId;
      }

      id = R.id.invoice_address_change_button;
      Button invoiceAddressChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddressChangeButton == null) {
        break missingId;
      }

      id = R.id.invoice_address_header_text_view;
      TextView invoiceAddressHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddressHeaderTextView == null) {
        break missingId;
      }

      id = R.id.invoice_address_image_view;
      ImageView invoiceAddressImageView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddressImageView == null) {
        break missingId;
      }

      id = R.id.invoice_address_info_area;
      ConstraintLayout invoiceAddressInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddressInfoArea == null) {
        break missingId;
      }

      id = R.id.invoice_address_text_view;
      TextView invoiceAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceAddressTextView == null) {
        break missingId;
      }

      id = R.id.no_invoice_address_area;
      LinearLayout noInvoiceAddressArea = ViewBindings.findChildViewById(rootView, id);
      if (noInvoiceAddressArea == null) {
        break missingId;
      }

      id = R.id.textview_title;
      TextView textviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The checks run in a fixed order and stop at the first null. If both
      // view_checkout_invoice_address_above and view_checkout_payment_summary_below are absent,
      // the message names only view_checkout_invoice_address_above.
      id = R.id.view_checkout_invoice_address_above;
      View viewCheckoutInvoiceAddressAbove = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutInvoiceAddressAbove == null) {
        break missingId;
      }

      id = R.id.view_checkout_payment_method_above;
      View viewCheckoutPaymentMethodAbove = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutPaymentMethodAbove == null) {
        break missingId;
      }

      id = R.id.view_checkout_payment_method_below;
      View viewCheckoutPaymentMethodBelow = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutPaymentMethodBelow == null) {
        break missingId;
      }

      id = R.id.view_checkout_payment_method_section;
      ConstraintLayout viewCheckoutPaymentMethodSection = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutPaymentMethodSection == null) {
        break missingId;
      }

      id = R.id.view_checkout_payment_summary_above;
      View viewCheckoutPaymentSummaryAbove = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutPaymentSummaryAbove == null) {
        break missingId;
      }

      id = R.id.view_checkout_payment_summary_below;
      View viewCheckoutPaymentSummaryBelow = ViewBindings.findChildViewById(rootView, id);
      if (viewCheckoutPaymentSummaryBelow == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type (TextView, ConstraintLayout, View), so swapping two would still
      // compile but put views in the wrong fields.
      return new ActivitySubscriptionCheckoutBinding((ConstraintLayout) rootView, addCardButton,
          agreementRecyclerView, checkoutButton, checkoutButtonArea, cardWarningArea,
          checkoutBottomInfoView, checkoutInvoiceAddressHeaderTextView, checkoutMasterPassLayout,
          checkoutPaymentMethodHeaderTextView, checkoutPaymentMethodWarningImageView,
          checkoutPaymentMethodWarningTextView, binding_checkoutPaymentOptionCreditCardSection, checkoutPaymentSummaryArea,
          checkoutPaymentSummaryDescriptionTextView, checkoutPaymentSummaryHeaderTextView,
          checkoutPaymentSummaryPriceTextView, checkoutPaymentSummaryTitleTextView,
          checkoutScrollView, embedded, imageViewAddCard, invoiceAddressArea,
          invoiceAddressChangeButton, invoiceAddressHeaderTextView, invoiceAddressImageView,
          invoiceAddressInfoArea, invoiceAddressTextView, noInvoiceAddressArea, textviewTitle,
          toolbar, viewCheckoutInvoiceAddressAbove, viewCheckoutPaymentMethodAbove,
          viewCheckoutPaymentMethodBelow, viewCheckoutPaymentMethodSection,
          viewCheckoutPaymentSummaryAbove, viewCheckoutPaymentSummaryBelow);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind see a NullPointerException whenever any one of the thirty-five required
    // views is missing from the inflated tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
