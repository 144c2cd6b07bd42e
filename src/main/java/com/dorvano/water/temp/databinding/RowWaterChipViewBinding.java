/*
 * Binds a chip row made of a ConstraintLayout root and one GAChipView, found under the id
 * popularSearchesChipView and exposed as chipView. Inflation runs through bind, which throws
 * naming that id if the chip is absent.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GAChipView;
import com.dorvano.water.temp.R;

public final class RowWaterChipViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAChipView chipView;

  public RowWaterChipViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAChipView chipView) {
    this.rootView = rootView;
    this.chipView = chipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the row root goes to bind; attaching, when requested, happens next
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_water_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterChipViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error.
    int id;
    missingId: {
      id = R.id.popularSearchesChipView;
      GAChipView chipView = ViewBindings.findChildViewById(rootView, id);
      if (chipView == null) {
        break missingId;
      }

      // Reached only with a non-null chip; the root must be a ConstraintLayout or the cast throws.
      return new RowWaterChipViewBinding((ConstraintLayout) rootView, chipView);
    }
    // Only runs after the single lookup fails, so the message always names
    // popularSearchesChipView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
