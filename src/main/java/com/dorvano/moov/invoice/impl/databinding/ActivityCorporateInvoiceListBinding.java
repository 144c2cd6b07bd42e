/*
 * Typed view binding for the activity_corporate_invoice_list layout, holding its ConstraintLayout
 * root, the invoice RecyclerView and the toolbar. inflate builds the layout without attaching it,
 * optionally adds it to the parent, and then calls bind. bind looks up each required child by ID
 * and throws if any one is absent.
 */
package com.dorvano.moov.invoice.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.invoice.impl.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityCorporateInvoiceListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewInvoices;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityCorporateInvoiceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewInvoices, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.recyclerViewInvoices = recyclerViewInvoices;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCorporateInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCorporateInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent set to false so the inflated root is returned rather than the
    // parent. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_corporate_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCorporateInvoiceListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the first missing view.
    // For example, if the RecyclerView is found but the toolbar is not, it holds the toolbar's ID.
    int id;
    missingId: {
      id = R.id.recyclerViewInvoices;
      RecyclerView recyclerViewInvoices = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInvoices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCorporateInvoiceListBinding((ConstraintLayout) rootView,
          recyclerViewInvoices, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
