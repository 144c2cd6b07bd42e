/*
 * Binds the activity_invoiceoptions layout to three typed child fields plus its root. Both inflate
 * methods inflate the layout and hand the root to bind. bind looks up the recycler view, the
 * shadow view and the toolbar in that order, and builds the binding only if all three exist. A
 * missing id ends in a NullPointerException naming it.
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

public final class ActivityInvoiceoptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView invoiceoptionsRecyclerView;

  /**
   * Typed as a plain View, so any view class declared under invoiceoptions_recyclerViewBelowShadow
   * satisfies the lookup.
   */
  @NonNull
  public final View invoiceoptionsRecyclerViewBelowShadow;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityInvoiceoptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView invoiceoptionsRecyclerView,
      @NonNull View invoiceoptionsRecyclerViewBelowShadow, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.invoiceoptionsRecyclerView = invoiceoptionsRecyclerView;
    this.invoiceoptionsRecyclerViewBelowShadow = invoiceoptionsRecyclerViewBelowShadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceoptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root rather than the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_invoiceoptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceoptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.invoiceoptions_recyclerView;
      RecyclerView invoiceoptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceoptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.invoiceoptions_recyclerViewBelowShadow;
      View invoiceoptionsRecyclerViewBelowShadow = ViewBindings.findChildViewById(rootView, id);
      if (invoiceoptionsRecyclerViewBelowShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // three lookups have passed.
      return new ActivityInvoiceoptionsBinding((ConstraintLayout) rootView,
          invoiceoptionsRecyclerView, invoiceoptionsRecyclerViewBelowShadow, toolbar);
    }
    // Example: if the recycler view is found but invoiceoptions_recyclerViewBelowShadow is not, id
    // holds that second id, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
