/*
 * Binds the row_taxi_profile_preferences layout. inflate creates the tree and passes its root to
 * bind, which finds a divider, a RecyclerView and two texts by id and builds the binding around
 * the ConstraintLayout root. Any absent view ends bind with a NullPointerException naming it.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;

public final class RowTaxiProfilePreferencesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view type under dividerView satisfies bind.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView disabilityDescription;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RecyclerView subItemsList;

  /**
   * Takes the RecyclerView second, ahead of both texts, unlike the field order; the call in bind
   * relies on this positional order.
   */
  public RowTaxiProfilePreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull RecyclerView subItemsList,
      @NonNull TextView disabilityDescription, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.disabilityDescription = disabilityDescription;
    this.itemTitle = itemTitle;
    this.subItemsList = subItemsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaxiProfilePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaxiProfilePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params. addView below
    // attaches it when asked, and throws on a null parent.
    View root = inflater.inflate(R.layout.row_taxi_profile_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaxiProfilePreferencesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    // Lookups run in a fixed order and stop at the first miss. With
    // preferencesDisabilityDescription absent, the divider and list are found, id is set to that
    // description id, and the break leaves the block before preferencesItemTitle is checked.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.preferenceSubsItemRV;
      RecyclerView subItemsList = ViewBindings.findChildViewById(rootView, id);
      if (subItemsList == null) {
        break missingId;
      }

      id = R.id.preferencesDisabilityDescription;
      TextView disabilityDescription = ViewBindings.findChildViewById(rootView, id);
      if (disabilityDescription == null) {
        break missingId;
      }

      id = R.id.preferencesItemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new RowTaxiProfilePreferencesBinding((ConstraintLayout) rootView, dividerView,
          subItemsList, disabilityDescription, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
