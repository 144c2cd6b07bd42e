/*
 * Gives typed access to the views of the return-request summary layout. inflate builds the view
 * tree from the layout resource and hands it to bind. bind looks up each of the 16 required
 * children by ID, in a fixed order. Only when every lookup succeeds does bind call the
 * constructor, which stores the references in final fields. getRoot later returns the
 * ConstraintLayout root of that tree.
 */
package com.dorvano.local.returnorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.returnorder.R;
import com.dorvano.local.ui.customview.basecard.BasicCardView;
import com.dorvano.local.ui.customview.infocard.InfoCardGroupView;
import com.dorvano.local.ui.customview.infocard.InfoCardView;

/**
 * An instance exists only when every child view was found, so callers can read any field without a
 * null check.
 */
public final class FragmentArtisanCreateReturnRequestSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCreateDemand;

  @NonNull
  public final BasicCardView buttonPanel;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final BasicCardView paymentItems;

  @NonNull
  public final InfoCardGroupView returnInfoCard;

  @NonNull
  public final InfoCardView returnInfoCardAddress;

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

  @NonNull
  public final BasicCardView returnProductsCard;

  @NonNull
  public final RecyclerView returnProductsSummaryRecycler;

  @NonNull
  public final TextView returnProductsTitle;

  @NonNull
  public final TextView textWarning;

  /**
   * Only stores the references and performs no lookup or validation. Code that calls it directly,
   * rather than through bind, must pass views that belong to one inflated tree.
   */
  public FragmentArtisanCreateReturnRequestSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCreateDemand, @NonNull BasicCardView buttonPanel,
      @NonNull NestedScrollView nestedScrollView, @NonNull BasicCardView paymentItems,
      @NonNull InfoCardGroupView returnInfoCard, @NonNull InfoCardView returnInfoCardAddress,
      @NonNull InfoCardView returnInfoCardTimeslot, @NonNull BasicCardView returnMethodCard,
      @NonNull TextView returnMethodCardTitle, @NonNull TextView returnMethodTitle,
      @NonNull TextView returnPaymentDetailTitle,
      @NonNull RecyclerView returnPaymentItemsRecycler,
      @NonNull BasicCardView returnProductsCard,
      @NonNull RecyclerView returnProductsSummaryRecycler,
      @NonNull TextView returnProductsTitle, @NonNull TextView textWarning) {
    this.rootView = rootView;
    this.buttonCreateDemand = buttonCreateDemand;
    this.buttonPanel = buttonPanel;
    this.nestedScrollView = nestedScrollView;
    this.paymentItems = paymentItems;
    this.returnInfoCard = returnInfoCard;
    this.returnInfoCardAddress = returnInfoCardAddress;
    this.returnInfoCardTimeslot = returnInfoCardTimeslot;
    this.returnMethodCard = returnMethodCard;
    this.returnMethodCardTitle = returnMethodCardTitle;
    this.returnMethodTitle = returnMethodTitle;
    this.returnPaymentDetailTitle = returnPaymentDetailTitle;
    this.returnPaymentItemsRecycler = returnPaymentItemsRecycler;
    this.returnProductsCard = returnProductsCard;
    this.returnProductsSummaryRecycler = returnProductsSummaryRecycler;
    this.returnProductsTitle = returnProductsTitle;
    this.textWarning = textWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call, which is the view a fragment would hand back
    // as its content.
    return rootView;
  }

  @NonNull
  public static FragmentArtisanCreateReturnRequestSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from any container, and
    // it is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtisanCreateReturnRequestSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root. Attaching happens on the next line instead, so root is always
    // the inflated layout itself.
    View root = inflater.inflate(R.layout.fragment_artisan_create_return_request_summary, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    // A layout file that lacks any required ID fails in bind, after the view has already been
    // added to parent in the attach case.
    return bind(root);
  }

  @NonNull
  public static FragmentArtisanCreateReturnRequestSummaryBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup just failed.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Success returns
    // from inside the block, so control reaches the code after it only when a view is missing.
    missingId: {
      id = R.id.button_create_demand;
      // Searches the children of rootView and their descendants for this ID. The lookup order
      // decides which ID gets reported when several are missing: it is the first missing one in
      // this sequence.
      Button buttonCreateDemand = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateDemand == null) {
        break missingId;
      }

      id = R.id.button_panel;
      BasicCardView buttonPanel = ViewBindings.findChildViewById(rootView, id);
      if (buttonPanel == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.paymentItems;
      BasicCardView paymentItems = ViewBindings.findChildViewById(rootView, id);
      if (paymentItems == null) {
        break missingId;
      }

      id = R.id.return_info_card;
      InfoCardGroupView returnInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (returnInfoCard == null) {
        break missingId;
      }

      id = R.id.return_info_card_address;
      InfoCardView returnInfoCardAddress = ViewBindings.findChildViewById(rootView, id);
      if (returnInfoCardAddress == null) {
        break missingId;
      }

      id = R.id.return_info_card_timeslot;
      InfoCardView returnInfoCardTimeslot = ViewBindings.findChildViewById(rootView, id);
      if (returnInfoCardTimeslot == null) {
        break missingId;
      }

      id = R.id.return_method_card;
      BasicCardView returnMethodCard = ViewBindings.findChildViewById(rootView, id);
      if (returnMethodCard == null) {
        break missingId;
      }

      id = R.id.return_method_card_title;
      TextView returnMethodCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnMethodCardTitle == null) {
        break missingId;
      }

      id = R.id.return_method_title;
      TextView returnMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnMethodTitle == null) {
        break missingId;
      }

      id = R.id.return_payment_detail_title;
      TextView returnPaymentDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnPaymentDetailTitle == null) {
        break missingId;
      }

      id = R.id.return_payment_items_recycler;
      RecyclerView returnPaymentItemsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (returnPaymentItemsRecycler == null) {
        break missingId;
      }

      id = R.id.return_products_card;
      BasicCardView returnProductsCard = ViewBindings.findChildViewById(rootView, id);
      if (returnProductsCard == null) {
        break missingId;
      }

      id = R.id.return_products_summary_recycler;
      RecyclerView returnProductsSummaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (returnProductsSummaryRecycler == null) {
        break missingId;
      }

      id = R.id.return_products_title;
      TextView returnProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnProductsTitle == null) {
        break missingId;
      }

      id = R.id.text_warning;
      TextView textWarning = ViewBindings.findChildViewById(rootView, id);
      if (textWarning == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException rather than the missing-ID error.
      return new FragmentArtisanCreateReturnRequestSummaryBinding((ConstraintLayout) rootView,
          buttonCreateDemand, buttonPanel, nestedScrollView, paymentItems, returnInfoCard,
          returnInfoCardAddress, returnInfoCardTimeslot, returnMethodCard, returnMethodCardTitle,
          returnMethodTitle, returnPaymentDetailTitle, returnPaymentItemsRecycler, returnProductsCard,
          returnProductsSummaryRecycler, returnProductsTitle, textWarning);
    }
    // Turns the numeric ID into its full resource name for the message. For example, if only
    // text_warning is absent, all 15 earlier lookups succeed, id holds R.id.text_warning, and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here instead of returning null keeps the guarantee that every field of a returned
    // binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
