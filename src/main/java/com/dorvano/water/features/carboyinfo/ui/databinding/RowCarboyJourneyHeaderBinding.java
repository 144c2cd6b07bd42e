/*
 * Binds the row_carboy_journey_header layout, whose only required child is headerTextView under a
 * ConstraintLayout root. inflate creates the tree and calls bind, which resolves that one view or
 * throws.
 */
package com.dorvano.water.features.carboyinfo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.features.carboyinfo.ui.R;

public final class RowCarboyJourneyHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTextView;

  public RowCarboyJourneyHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCarboyJourneyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCarboyJourneyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the row root; attaching is done afterwards,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_carboy_journey_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup there is only one id that can be missing, so it throws directly instead
   * of leaving a labelled block as the other bindings do.
   */
  @NonNull
  public static RowCarboyJourneyHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.headerTextView;
    TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
    if (headerTextView == null) {
      // The message carries the full resource name of headerTextView, and no binding with a null
      // field can be returned.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new RowCarboyJourneyHeaderBinding((ConstraintLayout) rootView, headerTextView);
  }
}
