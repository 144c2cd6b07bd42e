/*
 * Holds typed, final references to the views of the fragment_artisan_return_detail layout that the
 * return detail screen uses. Callers get an instance from inflate, which inflates the layout and
 * can attach it to a parent, or from bind on a root that is already inflated; both paths end in
 * bind. bind looks up each required child by id in a fixed order and passes them all to the
 * constructor. Two entries, returnProcessCard and returnResultCard, are stored as sub-bindings
 * built from their child views rather than as views. The first absent view stops the lookups and
 * is reported by resource name in a NullPointerException.
 */
package com.dorvano.local.returnorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.databinding.LayoutArtisanReturnResultBinding;
import com.dorvano.databinding.LayoutArtisanReturnStatusBinding;
import com.dorvano.local.returnorder.R;
import com.dorvano.local.ui.customview.basecard.BasicCardView;
import com.dorvano.local.ui.customview.infocard.InfoCardGroupView;
import com.dorvano.local.ui.customview.infocard.InfoCardView;

/**
 * Nothing changes after construction: every reference is final, and bind supplies a non-null value
 * for each one.
 */
public final class FragmentArtisanReturnDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button createDemandButton;

  @NonNull
  public final BasicCardView buttonPanel;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to all the views it references in
   * the layout.
   */
  @NonNull
  public final Group cancelButtonInfoGroup;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final BasicCardView paymentHolder;

  @NonNull
  public final TextView returnCode;

  @NonNull
  public final BasicCardView returnCodeCard;

  @NonNull
  public final TextView returnCodeDesc;

  @NonNull
  public final InfoCardGroupView returnInfoCard;

  @NonNull
  public final InfoCardView returnInfoCardAddress;

  @NonNull
  public final InfoCardView returnInfoCardAddressSingleLine;

  @NonNull
  public final InfoCardGroupView returnInfoCardSingleLine;

  @NonNull
  public final InfoCardView returnInfoCardTimeslot;

  @NonNull
  public final BasicCardView returnMethodCard;

  @NonNull
  public final TextView returnMethodCardTitle;

  @NonNull
  public final TextView returnMethodTitle;

  @NonNull
  public final TextView returnPaymentDetailTitle;

  @NonNull
  public final RecyclerView returnPaymentItemsRecycler;

  /**
   * Holds the binding of the view with id return_process_card, not the view itself, so inner views
   * are reached through this sub-binding.
   */
  @NonNull
  public final LayoutArtisanReturnStatusBinding returnProcessCard;

  @NonNull
  public final TextView returnProcessTitle;

  @NonNull
  public final BasicCardView returnProductsCard;

  @NonNull
  public final RecyclerView returnProductsSummaryRecycler;

  @NonNull
  public final TextView returnProductsTitle;

  /**
   * Like returnProcessCard, this holds the sub-binding made from the view with id
   * return_result_card.
   */
  @NonNull
  public final LayoutArtisanReturnResultBinding returnResultCard;

  @NonNull
  public final TextView textWarning;

  @NonNull
  public final TextView infoText;

  /**
   * Only assigns fields and does no lookup or check, so a direct caller must pass views from one
   * hierarchy; bind meets this by taking every argument from the same root.
   */
  public FragmentArtisanReturnDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createDemandButton, @NonNull BasicCardView buttonPanel,
      @NonNull Group cancelButtonInfoGroup, @NonNull ImageView infoIcon,
      @NonNull NestedScrollView nestedScrollView, @NonNull BasicCardView paymentHolder,
      @NonNull TextView returnCode, @NonNull BasicCardView returnCodeCard,
      @NonNull TextView returnCodeDesc, @NonNull InfoCardGroupView returnInfoCard,
      @NonNull InfoCardView returnInfoCardAddress,
      @NonNull InfoCardView returnInfoCardAddressSingleLine,
      @NonNull InfoCardGroupView returnInfoCardSingleLine,
      @NonNull InfoCardView returnInfoCardTimeslot, @NonNull BasicCardView returnMethodCard,
      @NonNull TextView returnMethodCardTitle, @NonNull TextView returnMethodTitle,
      @NonNull TextView returnPaymentDetailTitle, @NonNull RecyclerView returnPaymentItemsRecycler,
      @NonNull LayoutArtisanReturnStatusBinding returnProcessCard,
      @NonNull TextView returnProcessTitle, @NonNull BasicCardView returnProductsCard,
      @NonNull RecyclerView returnProductsSummaryRecycler, @NonNull TextView returnProductsTitle,
      @NonNull LayoutArtisanReturnResultBinding returnResultCard, @NonNull TextView textWarning,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.createDemandButton = createDemandButton;
    this.buttonPanel = buttonPanel;
    this.cancelButtonInfoGroup = cancelButtonInfoGroup;
    this.infoIcon = infoIcon;
    this.nestedScrollView = nestedScrollView;
    this.paymentHolder = paymentHolder;
    this.returnCode = returnCode;
    this.returnCodeCard = returnCodeCard;
    this.returnCodeDesc = returnCodeDesc;
    this.returnInfoCard = returnInfoCard;
    this.returnInfoCardAddress = returnInfoCardAddress;
    this.returnInfoCardAddressSingleLine = returnInfoCardAddressSingleLine;
    this.returnInfoCardSingleLine = returnInfoCardSingleLine;
    this.returnInfoCardTimeslot = returnInfoCardTimeslot;
    this.returnMethodCard = returnMethodCard;
    this.returnMethodCardTitle = returnMethodCardTitle;
    this.returnMethodTitle = returnMethodTitle;
    this.returnPaymentDetailTitle = returnPaymentDetailTitle;
    this.returnPaymentItemsRecycler = returnPaymentItemsRecycler;
    this.returnProcessCard = returnProcessCard;
    this.returnProcessTitle = returnProcessTitle;
    this.returnProductsCard = returnProductsCard;
    this.returnProductsSummaryRecycler = returnProductsSummaryRecycler;
    this.returnProductsTitle = returnProductsTitle;
    this.returnResultCard = returnResultCard;
    this.textWarning = textWarning;
    this.infoText = infoText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast to use the
   * root's layout methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not generated from any container;
   * same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentArtisanReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtisanReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards, because inflating with
    // attach true returns the parent, and bind needs the inflated root. The parent is still passed
    // so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_artisan_return_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException for the first required view that is absent; a view that is
   * present but of another type fails with ClassCastException at its cast instead.
   */
  @NonNull
  public static FragmentArtisanReturnDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labeled block. The only normal exit is the return at
    // its end, so the code after the block runs only when a view is missing.
    missingId: {
      // The field createDemandButton comes from id button_create_demand, so the field and the
      // layout id have different names. Order matters for reporting: if this view is present but
      // button_panel is absent, the id stays at button_panel, the later views are never checked,
      // and only button_panel is named.
      id = R.id.button_create_demand;
      Button createDemandButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (createDemandButton == null) {
        break missingId;
      }

      id = R.id.button_panel;
      BasicCardView buttonPanel = (BasicCardView) ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.cancelButtonInfoGroup;
      Group cancelButtonInfoGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonInfoGroup == null) {
        break missingId;
      }

      // The field infoIcon comes from id icInfo, and the names don't match.
      id = R.id.icInfo;
      ImageView infoIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.payment_holder;
      BasicCardView paymentHolder = (BasicCardView) ViewBindings.findChildViewById(rootView, id);
      if (paymentHolder == null) {
        break missingId;
      }

      id = R.id.return_code;
      TextView returnCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnCode == null) {
        break missingId;
      }

      id = R.id.return_code_card;
      BasicCardView returnCodeCard = (BasicCardView) ViewBindings.findChildViewById(rootView, id);
      if (returnCodeCard == null) {
        break missingId;
      }

      id = R.id.return_code_desc;
      TextView returnCodeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnCodeDesc == null) {
        break missingId;
      }

      id = R.id.return_info_card;
      InfoCardGroupView returnInfoCard = (InfoCardGroupView) ViewBindings.findChildViewById(rootView, id);
      if (returnInfoCard == null) {
        break missingId;
      }

      id = R.id.return_info_card_address;
      InfoCardView returnInfoCardAddress = (InfoCardView) ViewBindings.findChildViewById(rootView, id);
      if (returnInfoCardAddress == null) {
        break missingId;
      }

      id = R.id.return_info_card_address_single_line;
      InfoCardView returnInfoCardAddressSingleLine = (InfoCardView) ViewBindings.findChildViewById(rootView, id);
      if (returnInfoCardAddressSingleLine == null) {
        break missingId;
      }

      id = R.id.return_info_card_single_line;
      InfoCardGroupView returnInfoCardSingleLine = (InfoCardGroupView) ViewBindings.findChildViewById(rootView, id);
      if (returnInfoCardSingleLine == null) {
        break missingId;
      }

      id = R.id.return_info_card_timeslot;
      InfoCardView returnInfoCardTimeslot = (InfoCardView) ViewBindings.findChildViewById(rootView, id);
      if (returnInfoCardTimeslot == null) {
        break missingId;
      }

      id = R.id.return_method_card;
      BasicCardView returnMethodCard = (BasicCardView) ViewBindings.findChildViewById(rootView, id);
      if (returnMethodCard == null) {
        break missingId;
      }

      id = R.id.return_method_card_title;
      TextView returnMethodCardTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnMethodCardTitle == null) {
        break missingId;
      }

      id = R.id.return_method_title;
      TextView returnMethodTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnMethodTitle == null) {
        break missingId;
      }

      id = R.id.return_payment_detail_title;
      TextView returnPaymentDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnPaymentDetailTitle == null) {
        break missingId;
      }

      id = R.id.return_payment_items_recycler;
      RecyclerView returnPaymentItemsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (returnPaymentItemsRecycler == null) {
        break missingId;
      }

      // Looked up as a plain View, then passed to its sub-binding's bind; the field stores the
      // sub-binding, not this view.
      id = R.id.return_process_card;
      View returnProcessCard = ViewBindings.findChildViewById(rootView, id);
      if (returnProcessCard == null) {
        break missingId;
      }
      // Built only after the null check, so the sub-binding's bind never gets null from this path.
      LayoutArtisanReturnStatusBinding binding_returnProcessCard = LayoutArtisanReturnStatusBinding.bind(returnProcessCard);

      id = R.id.return_process_title;
      TextView returnProcessTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnProcessTitle == null) {
        break missingId;
      }

      id = R.id.return_products_card;
      BasicCardView returnProductsCard = (BasicCardView) ViewBindings.findChildViewById(rootView, id);
      if (returnProductsCard == null) {
        break missingId;
      }

      id = R.id.return_products_summary_recycler;
      RecyclerView returnProductsSummaryRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (returnProductsSummaryRecycler == null) {
        break missingId;
      }

      id = R.id.return_products_title;
      TextView returnProductsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (returnProductsTitle == null) {
        break missingId;
      }

      id = R.id.return_result_card;
      // Also looked up as a plain View and wrapped in its own sub-binding below.
      View returnResultCard = ViewBindings.findChildViewById(rootView, id);
      if (returnResultCard == null) {
        break missingId;
      }
      LayoutArtisanReturnResultBinding binding_returnResultCard = LayoutArtisanReturnResultBinding.bind(returnResultCard);

      id = R.id.text_warning;
      TextView textWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      // The field infoText comes from id tvInfo.
      id = R.id.tvInfo;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found. So a root that is not a
      // ConstraintLayout raises ClassCastException only when all lookups have succeeded.
      return new FragmentArtisanReturnDetailBinding((ConstraintLayout) rootView,
          createDemandButton, buttonPanel, cancelButtonInfoGroup, infoIcon, nestedScrollView,
          paymentHolder, returnCode, returnCodeCard, returnCodeDesc, returnInfoCard,
          returnInfoCardAddress, returnInfoCardAddressSingleLine, returnInfoCardSingleLine,
          returnInfoCardTimeslot, returnMethodCard, returnMethodCardTitle, returnMethodTitle,
          returnPaymentDetailTitle, returnPaymentItemsRecycler, binding_returnProcessCard,
          returnProcessTitle, returnProductsCard, returnProductsSummaryRecycler,
          returnProductsTitle, binding_returnResultCard, textWarning, infoText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
