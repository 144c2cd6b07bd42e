/*
 * Holds typed references to the views of the food search tab layout, so callers can reach each
 * view without looking it up again. inflate builds the view tree from
 * R.layout.fragment_foodsearchtab and passes its root to bind. bind finds every required child by
 * id and throws a NullPointerException naming the first one it cannot find. When all are present,
 * bind hands them to the constructor, and getRoot returns the root ConstraintLayout for the caller
 * to attach or display.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.GASearchView;
import com.dorvano.food.common.android.customview.GAFilterResultAndBottomSheetView;
import com.dorvano.getirfood.R;

public final class FragmentFoodsearchtabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GASearchView foodsearchGaSearchView;

  @NonNull
  public final LinearLayout foodsearchLocationPermissionAddressLayout;

  @NonNull
  public final TextView foodsearchLocationPermissionWarning;

  @NonNull
  public final RecyclerView foodsearchSearchRecyclerView;

  @NonNull
  public final View foodsearchSearchViewHeightMockerView;

  @NonNull
  public final TextView foodsearchSetAddressTextView;

  @NonNull
  public final GAFilterResultAndBottomSheetView restaurantlistGaFilterButtonsView;

  /**
   * This is the same object as rootView, because bind casts the root itself here instead of
   * searching for a child view.
   */
  @NonNull
  public final ConstraintLayout searchRoot;

  @NonNull
  public final RecyclerView searchPredictionsRv;

  @NonNull
  public final View viewShadowBelowView;

  public FragmentFoodsearchtabBinding(@NonNull ConstraintLayout rootView,
      @NonNull GASearchView foodsearchGaSearchView,
      @NonNull LinearLayout foodsearchLocationPermissionAddressLayout,
      @NonNull TextView foodsearchLocationPermissionWarning,
      @NonNull RecyclerView foodsearchSearchRecyclerView,
      @NonNull View foodsearchSearchViewHeightMockerView, @NonNull TextView foodsearchSetAddressTextView,
      @NonNull GAFilterResultAndBottomSheetView restaurantlistGaFilterButtonsView,
      @NonNull ConstraintLayout searchRoot, @NonNull RecyclerView searchPredictionsRv,
      @NonNull View viewShadowBelowView) {
    this.rootView = rootView;
    this.foodsearchGaSearchView = foodsearchGaSearchView;
    this.foodsearchLocationPermissionAddressLayout = foodsearchLocationPermissionAddressLayout;
    this.foodsearchLocationPermissionWarning = foodsearchLocationPermissionWarning;
    this.foodsearchSearchRecyclerView = foodsearchSearchRecyclerView;
    this.foodsearchSearchViewHeightMockerView = foodsearchSearchViewHeightMockerView;
    this.foodsearchSetAddressTextView = foodsearchSetAddressTextView;
    this.restaurantlistGaFilterButtonsView = restaurantlistGaFilterButtonsView;
    this.searchRoot = searchRoot;
    this.searchPredictionsRv = searchPredictionsRv;
    this.viewShadowBelowView = viewShadowBelowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodsearchtabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.foodsearch_gaSearchView;
      // ViewBindings.findChildViewById searches below rootView and returns null when no descendant
      // has the id, and the null check turns that into a break.
      GASearchView foodsearchGaSearchView = ViewBindings.findChildViewById(rootView, id);
      if (foodsearchGaSearchView == null) {
        break missingId;
      }

      id = R.id.foodsearch_locationPermissionAddressLayout;
      LinearLayout foodsearchLocationPermissionAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodsearchLocationPermissionAddressLayout == null) {
        break missingId;
      }

      id = R.id.foodsearch_locationPermissionWarning;
      TextView foodsearchLocationPermissionWarning = ViewBindings.findChildViewById(rootView, id);
      if (foodsearchLocationPermissionWarning == null) {
        break missingId;
      }

      id = R.id.foodsearch_searchRecyclerView;
      RecyclerView foodsearchSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (foodsearchSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.foodsearch_searchViewHeightMockerView;
      View foodsearchSearchViewHeightMockerView = ViewBindings.findChildViewById(rootView, id);
      if (foodsearchSearchViewHeightMockerView == null) {
        break missingId;
      }

      id = R.id.foodsearch_setAddressTextView;
      TextView foodsearchSetAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodsearchSetAddressTextView == null) {
        break missingId;
      }

      id = R.id.restaurantlist_gaFilterButtonsView;
      GAFilterResultAndBottomSheetView restaurantlistGaFilterButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantlistGaFilterButtonsView == null) {
        break missingId;
      }

      // No lookup happens at this step, so id keeps the previous value. The cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout searchRoot = (ConstraintLayout) rootView;

      id = R.id.search_predictions_rv;
      RecyclerView searchPredictionsRv = ViewBindings.findChildViewById(rootView, id);
      if (searchPredictionsRv == null) {
        break missingId;
      }

      id = R.id.view_shadow_below_view;
      View viewShadowBelowView = ViewBindings.findChildViewById(rootView, id);
      if (viewShadowBelowView == null) {
        break missingId;
      }

      // This is reached only when every lookup has succeeded. The root is cast again for rootView,
      // so rootView and searchRoot end up as the same instance.
      return new FragmentFoodsearchtabBinding((ConstraintLayout) rootView, foodsearchGaSearchView,
          foodsearchLocationPermissionAddressLayout, foodsearchLocationPermissionWarning,
          foodsearchSearchRecyclerView, foodsearchSearchViewHeightMockerView,
          foodsearchSetAddressTextView, restaurantlistGaFilterButtonsView, searchRoot,
          searchPredictionsRv, viewShadowBelowView);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message points
    // at the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentFoodsearchtabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodsearchtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_foodsearchtab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree at once, so a layout that lacks a required id fails at
    // inflation rather than at a later use of a field.
    return bind(root);
  }
}
