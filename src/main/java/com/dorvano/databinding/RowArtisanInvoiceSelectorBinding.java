/*
 * Binds the row_artisan_invoice_selector layout: a ConstraintLayout root with four Guidelines, an
 * invoice image, an invoice text and a right-arrow image. inflate creates the tree and delegates
 * to bind, which looks up seven children in a fixed order and returns a binding only when all are
 * found. A missing child makes bind throw a NullPointerException whose message carries the
 * resource name of the first absent ID.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowArtisanInvoiceSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  /**
   * The four Guidelines are required just like the visible views. Removing one from the layout
   * makes every bind fail, even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView invoiceImage;

  @NonNull
  public final TextView invoiceText;

  public RowArtisanInvoiceSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRight, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull ImageView invoiceImage,
      @NonNull TextView invoiceText) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.invoiceImage = invoiceImage;
    this.invoiceText = invoiceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanInvoiceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanInvoiceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding manually means the returned view is the layout
    // root in both cases. With attachToParent true and a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.row_artisan_invoice_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanInvoiceSelectorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // The check order is arrow_right, gl_bottom, gl_end, gl_start, gl_top, invoice_image,
    // invoice_text. For example, with gl_top and invoice_text both absent, id is set to gl_top and
    // the block is left before invoice_text is tried.
    missingId: {
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, R.id.arrow_right);
      if (arrowRight == null) {
        id = R.id.arrow_right;
        break missingId;
      }

      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, R.id.gl_bottom);
      if (guidelineBottom == null) {
        id = R.id.gl_bottom;
        break missingId;
      }

      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, R.id.gl_end);
      if (guidelineEnd == null) {
        id = R.id.gl_end;
        break missingId;
      }

      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, R.id.gl_start);
      if (guidelineStart == null) {
        id = R.id.gl_start;
        break missingId;
      }

      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, R.id.gl_top);
      if (guidelineTop == null) {
        id = R.id.gl_top;
        break missingId;
      }

      ImageView invoiceImage = ViewBindings.findChildViewById(rootView, R.id.invoice_image);
      if (invoiceImage == null) {
        id = R.id.invoice_image;
        break missingId;
      }

      TextView invoiceText = ViewBindings.findChildViewById(rootView, R.id.invoice_text);
      if (invoiceText == null) {
        id = R.id.invoice_text;
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root is cast to
      // ConstraintLayout here, so a different root type throws ClassCastException at this point.
      return new RowArtisanInvoiceSelectorBinding((ConstraintLayout) rootView, arrowRight,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, invoiceImage, invoiceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
