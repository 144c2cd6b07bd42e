/*
 * Wraps the inflated donations-list layout in an object holding typed references to its root
 * LinearLayout and four required child views, so callers reach them without repeated lookups.
 * Either inflate overload creates the view tree and hands its root to bind. bind looks up each
 * child by id, stops at the first one that is absent and throws with that id's resource name; when
 * all are found it calls the constructor. getRoot returns the same root that bind cast, so the
 * view put on screen and the field references belong to one tree.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GAEmptyListInfoView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityTaxiMyDonationsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GAEmptyListInfoView emptylistinfoviewTaxiMydonations;

  @NonNull
  public final RecyclerView recyclerviewTaxiMydonations;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final View viewTaxiMydonationsBottomShadow;

  public ActivityTaxiMyDonationsBinding(@NonNull LinearLayout rootView,
      @NonNull GAEmptyListInfoView emptylistinfoviewTaxiMydonations,
      @NonNull RecyclerView recyclerviewTaxiMydonations, @NonNull GetirToolBar toolbar,
      @NonNull View viewTaxiMydonationsBottomShadow) {
    this.rootView = rootView;
    this.emptylistinfoviewTaxiMydonations = emptylistinfoviewTaxiMydonations;
    this.recyclerviewTaxiMydonations = recyclerviewTaxiMydonations;
    this.toolbar = toolbar;
    this.viewTaxiMydonationsBottomShadow = viewTaxiMydonationsBottomShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiMyDonationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiMyDonationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's own root even when a
    // parent is given; with true, LayoutInflater would return the parent, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_taxi_my_donations, parent, false);
    // A caller asking to attach must pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiMyDonationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.emptylistinfoview_taxi_mydonations;
      GAEmptyListInfoView emptylistinfoviewTaxiMydonations = ViewBindings.findChildViewById(rootView, id);
      if (emptylistinfoviewTaxiMydonations == null) {
        break missingId;
      }

      id = R.id.recyclerview_taxi_mydonations;
      RecyclerView recyclerviewTaxiMydonations = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTaxiMydonations == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_taxi_mydonations_bottom_shadow;
      View viewTaxiMydonationsBottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewTaxiMydonationsBottomShadow == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; any other root type fails
      // here with a ClassCastException rather than the missing-view error.
      return new ActivityTaxiMyDonationsBinding((LinearLayout) rootView,
          emptylistinfoviewTaxiMydonations, recyclerviewTaxiMydonations, toolbar,
          viewTaxiMydonationsBottomShadow);
    }
    // getResourceName yields the package:type/entry name of the failed id; if the empty-list view
    // is missing, its name is reported even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
