/*
 * Wraps the row_water_search_history layout, a ForegroundConstraintLayout root with one TextView.
 * inflate builds the tree and passes it to bind, which casts the root and finds the text view.
 * constraintContainer is the same object as rootView.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowWaterSearchHistoryBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ForegroundConstraintLayout constraintContainer;

  @NonNull
  public final TextView watersearchhistoryTextView;

  public RowWaterSearchHistoryBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull ForegroundConstraintLayout constraintContainer,
      @NonNull TextView watersearchhistoryTextView) {
    this.rootView = rootView;
    this.constraintContainer = constraintContainer;
    this.watersearchhistoryTextView = watersearchhistoryTextView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards returns the root itself. A null parent with
    // attachToParent true fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.row_water_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RowWaterSearchHistoryBinding.bind(root);
  }

  @NonNull
  public static RowWaterSearchHistoryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException ahead of the
      // missing-view check.
      ForegroundConstraintLayout constraintContainer = (ForegroundConstraintLayout) rootView;

      id = R.id.watersearchhistory_textView;
      TextView watersearchhistoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (watersearchhistoryTextView == null) {
        break missingId;
      }

      return new RowWaterSearchHistoryBinding((ForegroundConstraintLayout) rootView,
          constraintContainer, watersearchhistoryTextView);
    }
    // Only watersearchhistory_textView can be missing, so id always holds that id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
