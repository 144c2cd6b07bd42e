/*
 * Wraps the footer row shown while earlier history entries load, keeping a reference to its single
 * progress view. Both inflate overloads build the row and hand it to bind. bind finds the progress
 * view by id and throws, naming that id, when the view is absent.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;
import com.zaltario.view.GAMiniProgressView;

public final class RowTaxiPreviousHistoryLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GAMiniProgressView gtPreviousHistoryFooterLoading;

  public RowTaxiPreviousHistoryLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull GAMiniProgressView gtPreviousHistoryFooterLoading) {
    this.rootView = rootView;
    this.gtPreviousHistoryFooterLoading = gtPreviousHistoryFooterLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaxiPreviousHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaxiPreviousHistoryLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so that the returned view is the row rather than the parent,
    // which lets bind search it. It is attached with addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_taxi_previous_history_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaxiPreviousHistoryLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id set for the error message below.
    missingId: {
      id = R.id.gt_previous_history_footer_loading;
      GAMiniProgressView gtPreviousHistoryFooterLoading = ViewBindings.findChildViewById(rootView, id);
      if (gtPreviousHistoryFooterLoading == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new RowTaxiPreviousHistoryLoadingBinding((LinearLayout) rootView, gtPreviousHistoryFooterLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
