/*
 * Binds the activity_restaurantlist layout to typed fields. inflate creates the view tree, and
 * bind looks up seven required child views by id and stores them with the root in one holder of
 * final fields. If any of the seven is absent, bind stops at the first missing one in lookup order
 * and throws, so a binding that is returned has every field non-null.
 */
package com.dorvano.food.restaurantlist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.common.android.customview.GAFilterResultAndBottomSheetView;
import com.dorvano.food.restaurantlist.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityRestaurantlistBinding implements ViewBinding {
  /**
   * The layout's root, cast to ConstraintLayout in bind and returned by getRoot().
   */
  public final ConstraintLayout rootView;

  public final LinearLayout filterSearchLayout;

  public final TextView clearTextView;

  public final GAFilterResultAndBottomSheetView gaFilterButtonsView;

  public final CardView noResultCardView;

  public final TextView noResultTextView;

  public final RecyclerView recyclerView;

  public final GetirToolBar toolbar;

  public ActivityRestaurantlistBinding(ConstraintLayout rootView,
      LinearLayout filterSearchLayout, TextView clearTextView,
      GAFilterResultAndBottomSheetView gaFilterButtonsView,
      CardView noResultCardView, TextView noResultTextView,
      RecyclerView recyclerView, GetirToolBar toolbar) {
    this.rootView = rootView;
    this.filterSearchLayout = filterSearchLayout;
    this.clearTextView = clearTextView;
    this.gaFilterButtonsView = gaFilterButtonsView;
    this.noResultCardView = noResultCardView;
    this.noResultTextView = noResultTextView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRestaurantlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestaurantlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. With attachment, inflate
    // would return the parent rather than the layout root, and bind needs the layout root. Passing
    // the parent still lets the root's XML layout parameters be created.
    View root = inflater.inflate(R.layout.activity_restaurantlist, parent, false);
    // Attaching with a null parent throws NullPointerException, so attachToParent set to true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestaurantlistBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // Each break leaves the labeled block and skips the return, landing on the throw below. For
    // example, if the clear text view is missing, id holds restaurantlist_clearTextView and the
    // filter search layout found before it is discarded.
    missingId: {
      id = R.id.layout_linear_filter_search_component;
      LinearLayout filterSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterSearchLayout == null) {
        break missingId;
      }

      id = R.id.restaurantlist_clearTextView;
      TextView clearTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearTextView == null) {
        break missingId;
      }

      id = R.id.restaurantlist_gaFilterButtonsView;
      GAFilterResultAndBottomSheetView gaFilterButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (gaFilterButtonsView == null) {
        break missingId;
      }

      id = R.id.restaurantlist_noResultCardView;
      CardView noResultCardView = ViewBindings.findChildViewById(rootView, id);
      if (noResultCardView == null) {
        break missingId;
      }

      id = R.id.restaurantlist_noResultTextView;
      TextView noResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (noResultTextView == null) {
        break missingId;
      }

      id = R.id.restaurantlist_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ActivityRestaurantlistBinding((ConstraintLayout) rootView, filterSearchLayout,
          clearTextView, gaFilterButtonsView, noResultCardView, noResultTextView, recyclerView,
          toolbar);
    }
    // getResourceName gives the full resource name in package:type/entry form, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
