/*
 * Binds the three views of the taxi-searching dialog footer row to typed fields. Both inflate
 * methods create the row's layout, optionally add it to a parent, and then delegate to bind. bind
 * finds the image view and the two text views under the root in order. It constructs the binding
 * only when all three are present; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.dorvano.getirtaxi.databinding;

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

import com.dorvano.getirtaxi.R;

public final class RowDialogTaxiSearchingFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRowDialogTaxiFooter;

  @NonNull
  public final TextView tvRowDialogTaxiFooterExp;

  @NonNull
  public final TextView tvRowDialogTaxiFooterHeader;

  /**
   * Assigns references without checking them; bind supplies only views whose lookups returned
   * non-null.
   */
  public RowDialogTaxiSearchingFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRowDialogTaxiFooter, @NonNull TextView tvRowDialogTaxiFooterExp,
      @NonNull TextView tvRowDialogTaxiFooterHeader) {
    this.rootView = rootView;
    this.imgRowDialogTaxiFooter = imgRowDialogTaxiFooter;
    this.tvRowDialogTaxiFooterExp = tvRowDialogTaxiFooterExp;
    this.tvRowDialogTaxiFooterHeader = tvRowDialogTaxiFooterHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialogTaxiSearchingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false, so the row is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialogTaxiSearchingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params, and the row is added by the next step.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_dialog_taxi_searching_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialogTaxiSearchingFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when more than one view is missing. With
      // both text views absent, the message names tv_row_dialog_taxi_footer_exp, not the header.
      id = R.id.img_row_dialog_taxi_footer;
      ImageView imgRowDialogTaxiFooter = ViewBindings.findChildViewById(rootView, id);
      if (imgRowDialogTaxiFooter == null) {
        break missingId;
      }

      id = R.id.tv_row_dialog_taxi_footer_exp;
      TextView tvRowDialogTaxiFooterExp = ViewBindings.findChildViewById(rootView, id);
      if (tvRowDialogTaxiFooterExp == null) {
        break missingId;
      }

      id = R.id.tv_row_dialog_taxi_footer_header;
      TextView tvRowDialogTaxiFooterHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvRowDialogTaxiFooterHeader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new RowDialogTaxiSearchingFooterBinding((ConstraintLayout) rootView,
          imgRowDialogTaxiFooter, tvRowDialogTaxiFooterExp, tvRowDialogTaxiFooterHeader);
    }
    // id still holds the value that was set just before the failing break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
