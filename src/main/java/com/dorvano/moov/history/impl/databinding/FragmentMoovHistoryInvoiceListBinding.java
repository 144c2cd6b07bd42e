/*
 * Binds the fragment_moov_history_invoice_list layout, a FrameLayout root whose single required
 * child is a ComposeView. Both inflate() overloads end in bind(), which finds that child by id and
 * returns the binding, or throws a NullPointerException naming the missing id.
 */
package com.dorvano.moov.history.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.history.impl.R;

public final class FragmentMoovHistoryInvoiceListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ComposeView invoiceListComposeView;

  public FragmentMoovHistoryInvoiceListBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView invoiceListComposeView) {
    this.rootView = rootView;
    this.invoiceListComposeView = invoiceListComposeView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoovHistoryInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovHistoryInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters for that parent
    // without attaching; addView below does the attaching, and attachToParent true with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.fragment_moov_history_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoovHistoryInvoiceListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the throw below, with id set to the
    // view that was not found.
    missingId: {
      id = R.id.invoiceListComposeView;
      ComposeView invoiceListComposeView = ViewBindings.findChildViewById(rootView, id);
      if (invoiceListComposeView == null) {
        break missingId;
      }

      // bind assumes the root view is a FrameLayout; any other root type fails this cast.
      return new FragmentMoovHistoryInvoiceListBinding((FrameLayout) rootView,
          invoiceListComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
