/*
 * Holds typed references to the three views of the selected-invoice layout: a Button and two
 * TextViews. An instance comes from bind, which looks each view up under an existing root, or from
 * inflate, which first adds the layout's content to a parent and then binds against that parent.
 * The constructor only stores views that were already found, so every field is non-null once an
 * instance exists.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutSelectedInvoiceRedesignBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button changeInvoiceButton;

  @NonNull
  public final TextView subTitleMaskedTextView;

  @NonNull
  public final TextView titleTextView;

  public LayoutSelectedInvoiceRedesignBinding(@NonNull View rootView,
      @NonNull Button changeInvoiceButton, @NonNull TextView subTitleMaskedTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.changeInvoiceButton = changeInvoiceButton;
    this.subTitleMaskedTextView = subTitleMaskedTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the button, then the masked subtitle, then the title. The first one not found ends
   * the search, and no binding is built in that case.
   */
  @NonNull
  public static LayoutSelectedInvoiceRedesignBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so after a break it names the view that was missing.
    missingId: {
      id = R.id.changeInvoice_Button;
      Button changeInvoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (changeInvoiceButton == null) {
        break missingId;
      }

      id = R.id.subTitleMasked_TextView;
      TextView subTitleMaskedTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleMaskedTextView == null) {
        break missingId;
      }

      id = R.id.title_TextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LayoutSelectedInvoiceRedesignBinding(rootView, changeInvoiceButton,
          subTitleMaskedTextView, titleTextView);
    }
    // Turns the numeric id into its resource name so the message says which view is absent. A
    // missing title, for example, gives a message ending in "id/title_TextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSelectedInvoiceRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent, which is why bind then
    // searches parent itself and getRoot returns parent.
    inflater.inflate(R.layout.layout_selected_invoice_redesign, parent);
    return bind(parent);
  }
}
