/*
 * Holds typed references to five required child views of the invoice layout plus its root. bind
 * looks them up in a fixed order and either returns a full binding or throws naming the first one
 * absent. Both inflate overloads inflate the layout and pass its root to bind.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;
import com.zaltario.view.GALiveSupportButton;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityFoodInvoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GALiveSupportButton foodInvoiceDownloadButton;

  @NonNull
  public final ConstraintLayout foodInvoiceDownloadButtonClickableView;

  @NonNull
  public final TextView foodorinvoiceDownloadTextView;

  @NonNull
  public final ImageView invoiceImage;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityFoodInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull GALiveSupportButton foodInvoiceDownloadButton,
      @NonNull ConstraintLayout foodInvoiceDownloadButtonClickableView,
      @NonNull TextView foodorinvoiceDownloadTextView, @NonNull ImageView invoiceImage,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.foodInvoiceDownloadButton = foodInvoiceDownloadButton;
    this.foodInvoiceDownloadButtonClickableView = foodInvoiceDownloadButtonClickableView;
    this.foodorinvoiceDownloadTextView = foodorinvoiceDownloadTextView;
    this.invoiceImage = invoiceImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block and skips the return, so the lines after it run
    // only when a view is missing, with id still holding the failed id.
    missingId: {
      id = R.id.foodInvoice_downloadButton;
      // findChildViewById searches below the root, not the root itself, and yields null rather
      // than throwing when nothing matches.
      GALiveSupportButton foodInvoiceDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (foodInvoiceDownloadButton == null) {
        break missingId;
      }

      id = R.id.foodInvoice_downloadButtonClickableView;
      ConstraintLayout foodInvoiceDownloadButtonClickableView = ViewBindings.findChildViewById(rootView, id);
      if (foodInvoiceDownloadButtonClickableView == null) {
        break missingId;
      }

      id = R.id.foodorinvoice_downloadTextView;
      TextView foodorinvoiceDownloadTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodorinvoiceDownloadTextView == null) {
        break missingId;
      }

      id = R.id.invoiceImage;
      ImageView invoiceImage = ViewBindings.findChildViewById(rootView, id);
      if (invoiceImage == null) {
        break missingId;
      }

      // Checks stop at the first miss: with both invoiceImage and toolbar absent, the message
      // names invoiceImage only.
      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityFoodInvoiceBinding((ConstraintLayout) rootView, foodInvoiceDownloadButton,
          foodInvoiceDownloadButtonClickableView, foodorinvoiceDownloadTextView, invoiceImage,
          toolbar);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityFoodInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below, so attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_food_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
