/*
 * Binds the row_filtersectiontitle layout, whose root is a LinearLayout, to a separator view and a
 * title text. bind finds the separator by R.id.layoutpaymenfiltertoption_seperatorView, the same
 * id the payment option row binds, and the title by R.id.rowsectiontitle_textView. The root is
 * also exposed as rowsectiontitleLinearLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowFiltersectiontitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound through R.id.layoutpaymenfiltertoption_seperatorView, so the layout must carry that id
   * for bind to succeed.
   */
  @NonNull
  public final View cardbottomsectionrowSeperatorView;

  @NonNull
  public final LinearLayout rowsectiontitleLinearLayout;

  @NonNull
  public final TextView rowsectiontitleTextView;

  public RowFiltersectiontitleBinding(@NonNull LinearLayout rootView,
      @NonNull View cardbottomsectionrowSeperatorView,
      @NonNull LinearLayout rowsectiontitleLinearLayout, @NonNull TextView rowsectiontitleTextView) {
    this.rootView = rootView;
    this.cardbottomsectionrowSeperatorView = cardbottomsectionrowSeperatorView;
    this.rowsectiontitleLinearLayout = rowsectiontitleLinearLayout;
    this.rowsectiontitleTextView = rowsectiontitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFiltersectiontitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFiltersectiontitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.row_filtersectiontitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFiltersectiontitleBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view in id.
    int id;
    missingId: {
      id = R.id.layoutpaymenfiltertoption_seperatorView;
      View cardbottomsectionrowSeperatorView = ViewBindings.findChildViewById(rootView, id);
      if (cardbottomsectionrowSeperatorView == null) {
        break missingId;
      }

      // Cast from the root, so it is the same view as rootView and needs no lookup or null check.
      LinearLayout rowsectiontitleLinearLayout = (LinearLayout) rootView;

      id = R.id.rowsectiontitle_textView;
      TextView rowsectiontitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowsectiontitleTextView == null) {
        break missingId;
      }

      return new RowFiltersectiontitleBinding((LinearLayout) rootView,
          cardbottomsectionrowSeperatorView, rowsectiontitleLinearLayout, rowsectiontitleTextView);
    }
    // If the separator is missing, the title lookup never runs and id names the separator; if only
    // the title is missing, id is R.id.rowsectiontitle_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
