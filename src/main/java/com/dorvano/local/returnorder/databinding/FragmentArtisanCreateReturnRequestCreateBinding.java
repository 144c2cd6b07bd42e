/*
 * Binds the create-return-request screen layout to typed fields: a return-type card and list, a
 * products card with a title, count, remove-selected text and list, a scroll view, and a button
 * panel with the create button. inflate parses the layout, attaches it if asked, and hands the
 * root to bind, which looks up the eleven children by ID in a fixed order. Either every field is
 * filled, or bind throws a NullPointerException naming the first ID it could not find; it never
 * returns a partial binding.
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

public final class FragmentArtisanCreateReturnRequestCreateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button createDemandButton;

  @NonNull
  public final BasicCardView buttonPanel;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView returnProductCount;

  @NonNull
  public final TextView returnProductRemoveSelected;

  @NonNull
  public final BasicCardView returnProductsCard;

  @NonNull
  public final RecyclerView returnProductsRecycler;

  @NonNull
  public final TextView returnProductsTitle;

  @NonNull
  public final BasicCardView returnTypeCard;

  /**
   * The tint is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View returnTypeCardTint;

  @NonNull
  public final RecyclerView returnTypeRecycler;

  public FragmentArtisanCreateReturnRequestCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button createDemandButton, @NonNull BasicCardView buttonPanel,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView returnProductCount,
      @NonNull TextView returnProductRemoveSelected, @NonNull BasicCardView returnProductsCard,
      @NonNull RecyclerView returnProductsRecycler, @NonNull TextView returnProductsTitle,
      @NonNull BasicCardView returnTypeCard, @NonNull View returnTypeCardTint,
      @NonNull RecyclerView returnTypeRecycler) {
    this.rootView = rootView;
    this.createDemandButton = createDemandButton;
    this.buttonPanel = buttonPanel;
    this.nestedScrollView = nestedScrollView;
    this.returnProductCount = returnProductCount;
    this.returnProductRemoveSelected = returnProductRemoveSelected;
    this.returnProductsCard = returnProductsCard;
    this.returnProductsRecycler = returnProductsRecycler;
    this.returnProductsTitle = returnProductsTitle;
    this.returnTypeCard = returnTypeCard;
    this.returnTypeCardTint = returnTypeCardTint;
    this.returnTypeRecycler = returnTypeRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload has no parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static FragmentArtisanCreateReturnRequestCreateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtisanCreateReturnRequestCreateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching is asked for; the view is
    // then added here. This way bind receives the layout root itself. attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_artisan_create_return_request_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtisanCreateReturnRequestCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the ID that failed. Order
    // matters only for the message: with the create button present and the button panel absent,
    // the error names button_panel even if later views are missing too.
    missingId: {
      id = R.id.button_create_demand;
      Button createDemandButton = ViewBindings.findChildViewById(rootView, id);
      if (createDemandButton == null) {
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

      id = R.id.return_product_count;
      TextView returnProductCount = ViewBindings.findChildViewById(rootView, id);
      if (returnProductCount == null) {
        break missingId;
      }

      id = R.id.return_product_remove_selected;
      TextView returnProductRemoveSelected = ViewBindings.findChildViewById(rootView, id);
      if (returnProductRemoveSelected == null) {
        break missingId;
      }

      id = R.id.return_products_card;
      BasicCardView returnProductsCard = ViewBindings.findChildViewById(rootView, id);
      if (returnProductsCard == null) {
        break missingId;
      }

      id = R.id.return_products_recycler;
      RecyclerView returnProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (returnProductsRecycler == null) {
        break missingId;
      }

      id = R.id.return_products_title;
      TextView returnProductsTitle = ViewBindings.findChildViewById(rootView, id);
      if (returnProductsTitle == null) {
        break missingId;
      }

      id = R.id.return_type_card;
      BasicCardView returnTypeCard = ViewBindings.findChildViewById(rootView, id);
      if (returnTypeCard == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type with this ID satisfies the check.
      id = R.id.return_type_card_tint;
      View returnTypeCardTint = ViewBindings.findChildViewById(rootView, id);
      if (returnTypeCardTint == null) {
        break missingId;
      }

      // The field is named returnTypeRecycler, but the ID looked up is return_type_recyclerview.
      id = R.id.return_type_recyclerview;
      RecyclerView returnTypeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (returnTypeRecycler == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The root is cast to ConstraintLayout, which
      // throws ClassCastException if the layout root has another type.
      return new FragmentArtisanCreateReturnRequestCreateBinding((ConstraintLayout) rootView,
          createDemandButton, buttonPanel, nestedScrollView, returnProductCount,
          returnProductRemoveSelected, returnProductsCard, returnProductsRecycler,
          returnProductsTitle, returnTypeCard, returnTypeCardTint, returnTypeRecycler);
    }
    // Converts the failed id to its resource name for the message. The throw is a
    // NullPointerException, marking a required view as absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
