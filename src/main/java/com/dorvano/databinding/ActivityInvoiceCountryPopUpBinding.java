/*
 * Binds the invoice country pop-up screen: a ConstraintLayout root with a country RecyclerView and
 * a toolbar. bind checks the list and then the toolbar, and builds the holder only when both
 * exist. Each inflate overload inflates the layout and delegates to bind.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityInvoiceCountryPopUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the RecyclerView reference is kept; this holder sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView countriesRecyclerView;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityInvoiceCountryPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView countriesRecyclerView, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.countriesRecyclerView = countriesRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceCountryPopUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout lacking countries_recyclerView reports that id even if the
      // toolbar is missing too. A layout that has the list but no toolbar reports toolbar.
      id = R.id.countries_recyclerView;
      RecyclerView countriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityInvoiceCountryPopUpBinding((ConstraintLayout) rootView,
          countriesRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityInvoiceCountryPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceCountryPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invoice_country_pop_up, parent, false);
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException. With a parent, the root is appended and is still what gets returned,
    // since bind receives root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
