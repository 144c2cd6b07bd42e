/*
 * Binds the views of fragment_restaurant_single_filter, a layout with a tooltip image, a clear
 * text view, a close button, a list button and a recycler view inside ConstraintLayout containers.
 * The two inflate overloads build the view tree and pass its root to bind, which looks up ten
 * children by id in sequence. Success yields an immutable holder of all ten plus the root, and the
 * first missing id aborts with an exception that names it.
 */
package com.dorvano.food.filterandsort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.filterandsort.R;

public final class FragmentRestaurantSingleFilterBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, so this field and getRoot always refer to
   * the layout's top element.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterTooltipImageView;

  @NonNull
  public final TextView singleFilterAndSortTextView;

  @NonNull
  public final View singleFilterAndSortTopDivider;

  @NonNull
  public final View singleFilterAndSortView;

  @NonNull
  public final ConstraintLayout singleFilterApplyResetButtonView;

  @NonNull
  public final TextView singleFilterClearTextView;

  /**
   * Bound from the id singleFilter_closeImageButton; the field drops the Image part of the id
   * name.
   */
  @NonNull
  public final ImageButton singleFilterCloseButton;

  @NonNull
  public final Button singleFilterListRestaurantsButton;

  @NonNull
  public final RecyclerView singleFilterMainRecyclerview;

  /**
   * The field's casing differs from its id, singleFilterPopup_constraintLayout, which matters when
   * tracing layout ids to fields.
   */
  @NonNull
  public final ConstraintLayout singleFilterpopupConstraintLayout;

  /**
   * Assigns each view as passed; the non-null guarantee comes from bind, not from this
   * constructor.
   */
  public FragmentRestaurantSingleFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterTooltipImageView,
      @NonNull TextView singleFilterAndSortTextView,
      @NonNull View singleFilterAndSortTopDivider,
      @NonNull View singleFilterAndSortView,
      @NonNull ConstraintLayout singleFilterApplyResetButtonView,
      @NonNull TextView singleFilterClearTextView,
      @NonNull ImageButton singleFilterCloseButton,
      @NonNull Button singleFilterListRestaurantsButton,
      @NonNull RecyclerView singleFilterMainRecyclerview,
      @NonNull ConstraintLayout singleFilterpopupConstraintLayout) {
    this.rootView = rootView;
    this.filterTooltipImageView = filterTooltipImageView;
    this.singleFilterAndSortTextView = singleFilterAndSortTextView;
    this.singleFilterAndSortTopDivider = singleFilterAndSortTopDivider;
    this.singleFilterAndSortView = singleFilterAndSortView;
    this.singleFilterApplyResetButtonView = singleFilterApplyResetButtonView;
    this.singleFilterClearTextView = singleFilterClearTextView;
    this.singleFilterCloseButton = singleFilterCloseButton;
    this.singleFilterListRestaurantsButton = singleFilterListRestaurantsButton;
    this.singleFilterMainRecyclerview = singleFilterMainRecyclerview;
    this.singleFilterpopupConstraintLayout = singleFilterpopupConstraintLayout;
  }

  /**
   * Returns the stored root; the binding never replaces it after construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): nothing is attached and no parent supplies
   * layout params.
   */
  @NonNull
  public static FragmentRestaurantSingleFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantSingleFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout's own root, which bind
    // needs; when attachToParent is true, the addView below runs and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_restaurant_single_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantSingleFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first lookup; if the tooltip image is missing, id still equals
      // R.id.filter_tooltipImageView at the break, the message names it, and no further lookups
      // run.
      id = R.id.filter_tooltipImageView;
      ImageView filterTooltipImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterTooltipImageView == null) {
        break missingId;
      }

      id = R.id.singleFilterAndSort_TextView;
      TextView singleFilterAndSortTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleFilterAndSortTextView == null) {
        break missingId;
      }

      id = R.id.singleFilterAndSort_topDivider;
      View singleFilterAndSortTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (singleFilterAndSortTopDivider == null) {
        break missingId;
      }

      id = R.id.singleFilterAndSort_View;
      View singleFilterAndSortView = ViewBindings.findChildViewById(rootView, id);
      if (singleFilterAndSortView == null) {
        break missingId;
      }

      id = R.id.singleFilterApplyReset_buttonView;
      ConstraintLayout singleFilterApplyResetButtonView = ViewBindings.findChildViewById(rootView, id);
      if (singleFilterApplyResetButtonView == null) {
        break missingId;
      }

      id = R.id.singleFilterClear_TextView;
      TextView singleFilterClearTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleFilterClearTextView == null) {
        break missingId;
      }

      id = R.id.singleFilter_closeImageButton;
      ImageButton singleFilterCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (singleFilterCloseButton == null) {
        break missingId;
      }

      id = R.id.singleFilterListRestaurants_Button;
      Button singleFilterListRestaurantsButton = ViewBindings.findChildViewById(rootView, id);
      if (singleFilterListRestaurantsButton == null) {
        break missingId;
      }

      id = R.id.singleFilter_mainRecyclerview;
      RecyclerView singleFilterMainRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (singleFilterMainRecyclerview == null) {
        break missingId;
      }

      // Last check; passing it means all ten views exist and construction can proceed.
      id = R.id.singleFilterPopup_constraintLayout;
      ConstraintLayout singleFilterpopupConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleFilterpopupConstraintLayout == null) {
        break missingId;
      }

      // bind does not check the root's type, so a root other than a ConstraintLayout fails here
      // with ClassCastException.
      return new FragmentRestaurantSingleFilterBinding((ConstraintLayout) rootView,
          filterTooltipImageView, singleFilterAndSortTextView, singleFilterAndSortTopDivider,
          singleFilterAndSortView, singleFilterApplyResetButtonView, singleFilterClearTextView,
          singleFilterCloseButton, singleFilterListRestaurantsButton, singleFilterMainRecyclerview,
          singleFilterpopupConstraintLayout);
    }
    // Converts the remembered id into its resource name, for example one ending in
    // id/singleFilter_closeImageButton when the close button was the view missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any binding returned by bind has all eleven fields
    // set, so its users need no null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
