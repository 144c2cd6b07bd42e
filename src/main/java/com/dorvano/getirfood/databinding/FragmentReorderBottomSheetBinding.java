/*
 * Wraps the views of the fragment_reorder_bottom_sheet layout in one object of typed, final
 * references. Either inflate overload inflates that layout and hands the root to bind, which looks
 * up sixteen child views by id in a fixed order and, only if all are found, passes them with the
 * root to the constructor. The first id that cannot be found stops the lookup and becomes the
 * message of a NullPointerException, so a caller never receives a partly filled binding. The
 * fields are final, so a binding keeps pointing at the same views for its lifetime.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class FragmentReorderBottomSheetBinding implements ViewBinding {
  /**
   * The inflated layout root itself, not a child; bind casts the view it was given to
   * ConstraintLayout and stores it here, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetTitle;

  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final FrameLayout icCloseLayout;

  @NonNull
  public final TextView messageDescription;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final ConstraintLayout outOfAddressContainer;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final ConstraintLayout restaurantClosedContainer;

  @NonNull
  public final TextView restaurantTitle;

  @NonNull
  public final TextView selectedAddress;

  @NonNull
  public final ImageView selectedAddressIcon;

  @NonNull
  public final TextView selectedAddressTitle;

  @NonNull
  public final RecyclerView suggestedRestaurants;

  @NonNull
  public final TextView suggestedTitle;

  /**
   * Stores each argument as given and checks none of them; the non-null guarantee comes from bind,
   * which only reaches this call after every lookup succeeded. Arguments must follow this
   * parameter order, and since many share a type, such as the several TextViews, a swapped pair
   * would still compile.
   */
  public FragmentReorderBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetTitle, @NonNull ConstraintLayout descriptionContainer,
      @NonNull ImageView icClose, @NonNull FrameLayout icCloseLayout,
      @NonNull TextView messageDescription, @NonNull TextView messageTitle,
      @NonNull Button negativeButton, @NonNull ConstraintLayout outOfAddressContainer,
      @NonNull Button positiveButton, @NonNull ConstraintLayout restaurantClosedContainer,
      @NonNull TextView restaurantTitle, @NonNull TextView selectedAddress,
      @NonNull ImageView selectedAddressIcon, @NonNull TextView selectedAddressTitle,
      @NonNull RecyclerView suggestedRestaurants, @NonNull TextView suggestedTitle) {
    this.rootView = rootView;
    this.bottomSheetTitle = bottomSheetTitle;
    this.descriptionContainer = descriptionContainer;
    this.icClose = icClose;
    this.icCloseLayout = icCloseLayout;
    this.messageDescription = messageDescription;
    this.messageTitle = messageTitle;
    this.negativeButton = negativeButton;
    this.outOfAddressContainer = outOfAddressContainer;
    this.positiveButton = positiveButton;
    this.restaurantClosedContainer = restaurantClosedContainer;
    this.restaurantTitle = restaurantTitle;
    this.selectedAddress = selectedAddress;
    this.selectedAddressIcon = selectedAddressIcon;
    this.selectedAddressTitle = selectedAddressTitle;
    this.suggestedRestaurants = suggestedRestaurants;
    this.suggestedTitle = suggestedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root element are not
   * applied; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentReorderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReorderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build the root's layout params from it, while the false
    // flag keeps inflation itself from attaching; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_reorder_bottom_sheet, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it. With
    // false, the caller must add getRoot() to a hierarchy itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReorderBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still readable after a
    // break; each step assigns id before its lookup for that reason.
    int id;
    // Lookups run in this order and each missing view breaks out at once, so only the first
    // missing id is reported; for example, if messageTitle and suggestedTitle are both absent, the
    // message names messageTitle.
    missingId: {
      id = R.id.bottomSheetTitle;
      // findChildViewById returns a generic view type that is cast to the declared type at
      // assignment, so a view under this id that is not a TextView throws ClassCastException here
      // instead of being reported as missing.
      TextView bottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.descriptionContainer;
      ConstraintLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.icClose;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.icCloseLayout;
      FrameLayout icCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (icCloseLayout == null) {
        break missingId;
      }

      id = R.id.messageDescription;
      TextView messageDescription = ViewBindings.findChildViewById(rootView, id);
      if (messageDescription == null) {
        break missingId;
      }

      id = R.id.messageTitle;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.outOfAddressContainer;
      ConstraintLayout outOfAddressContainer = ViewBindings.findChildViewById(rootView, id);
      if (outOfAddressContainer == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.restaurantClosedContainer;
      ConstraintLayout restaurantClosedContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantClosedContainer == null) {
        break missingId;
      }

      id = R.id.restaurantTitle;
      TextView restaurantTitle = ViewBindings.findChildViewById(rootView, id);
      if (restaurantTitle == null) {
        break missingId;
      }

      id = R.id.selectedAddress;
      TextView selectedAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddress == null) {
        break missingId;
      }

      id = R.id.selectedAddressIcon;
      ImageView selectedAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressIcon == null) {
        break missingId;
      }

      id = R.id.selectedAddressTitle;
      TextView selectedAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedAddressTitle == null) {
        break missingId;
      }

      id = R.id.suggestedRestaurants;
      RecyclerView suggestedRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (suggestedRestaurants == null) {
        break missingId;
      }

      id = R.id.suggestedTitle;
      TextView suggestedTitle = ViewBindings.findChildViewById(rootView, id);
      if (suggestedTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentReorderBottomSheetBinding((ConstraintLayout) rootView, bottomSheetTitle,
          descriptionContainer, icClose, icCloseLayout, messageDescription, messageTitle,
          negativeButton, outOfAddressContainer, positiveButton, restaurantClosedContainer,
          restaurantTitle, selectedAddress, selectedAddressIcon, selectedAddressTitle,
          suggestedRestaurants, suggestedTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // exception names the view, for example ending in id/positiveButton when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
