/*
 * Holds typed references to the views of the row_invoice_item layout: an ImageButton and two
 * TextViews under a ConstraintLayout root. Callers either inflate a row or bind an existing view,
 * and bind checks that all three children exist before building the binding.
 */
package com.dorvano.moov.invoice.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.invoice.impl.R;

/**
 * Binding for row_invoice_item.
 */
public final class RowInvoiceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButtonMore;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  public RowInvoiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonMore, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imageButtonMore = imageButtonMore;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInvoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so inflate returns the row itself, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.row_invoice_item, parent, false);
    // Adds the row to parent by hand, so parent has to be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInvoiceItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, so the code after it runs only for a
    // missing view.
    missingId: {
      id = R.id.image_button_more;
      ImageButton imageButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMore == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast needs a ConstraintLayout
      // root.
      return new RowInvoiceItemBinding((ConstraintLayout) rootView, imageButtonMore,
          textDescription, textTitle);
    }
    // With e.g. text_description missing, id is R.id.text_description here and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
