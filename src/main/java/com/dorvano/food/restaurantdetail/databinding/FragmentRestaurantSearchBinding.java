/*
 * Holds typed references to the search screen's views: a cancel text, a custom search field, a
 * dimming view, an empty-result row, a result list and a top bar. Both inflate overloads build the
 * layout and pass its root to bind. bind resolves the six children in order, wraps the
 * empty-result row in its own binding, and throws on the first id it cannot find.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;
import com.dorvano.food.restaurantdetail.search.customview.SearchTextFieldCustomView;

public final class FragmentRestaurantSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final SearchTextFieldCustomView customField;

  @NonNull
  public final View dimmedView;

  /**
   * A nested binding rather than a raw View, so the empty-result row's own child views are reached
   * through it.
   */
  @NonNull
  public final RowRestaurantSearchEmptyViewBinding noResult;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout topBar;

  public FragmentRestaurantSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull SearchTextFieldCustomView customField,
      @NonNull View dimmedView, @NonNull RowRestaurantSearchEmptyViewBinding noResult,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout topBar) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.customField = customField;
    this.dimmedView = dimmedView;
    this.noResult = noResult;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's root; parent, if given, only provides layout
    // params here.
    View root = inflater.inflate(R.layout.fragment_restaurant_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so after a break id holds the first missing
    // view's id.
    missingId: {
      id = R.id.search_cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.search_custom_field;
      // findChildViewById is generic, so a view of another class under this id throws
      // ClassCastException at this assignment instead of reaching the null check.
      SearchTextFieldCustomView customField = ViewBindings.findChildViewById(rootView, id);
      if (customField == null) {
        break missingId;
      }

      id = R.id.search_dimmed_view;
      View dimmedView = ViewBindings.findChildViewById(rootView, id);
      if (dimmedView == null) {
        break missingId;
      }

      id = R.id.search_no_result;
      View noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }
      // Binding the row here means a missing view inside it throws from that bind before the
      // recycler view and top bar are looked up.
      RowRestaurantSearchEmptyViewBinding binding_noResult = RowRestaurantSearchEmptyViewBinding.bind(noResult);

      id = R.id.search_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is called on a view that is not a
      // ConstraintLayout.
      return new FragmentRestaurantSearchBinding((ConstraintLayout) rootView, cancelText,
          customField, dimmedView, binding_noResult, recyclerView, topBar);
    }
    // For example, if only search_top_bar is absent, the first five lookups succeed and the
    // message ends in ":id/search_top_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
