/*
 * Wraps the row_marketsearchhistory layout: a ForegroundConstraintLayout root holding a text label
 * and a remove button. inflate builds the tree and passes its root to bind. bind resolves both
 * children and returns a binding only when both are present; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.view.ForegroundConstraintLayout;

@SuppressWarnings("unchecked")
public final class RowMarketsearchhistoryBinding implements ViewBinding {
  /**
   * Declared as ForegroundConstraintLayout, so getRoot callers receive that type without casting.
   */
  @NonNull
  public final ForegroundConstraintLayout root;

  @NonNull
  public final ImageButton removeImageButton;

  @NonNull
  public final TextView textView;

  public RowMarketsearchhistoryBinding(@NonNull ForegroundConstraintLayout root,
      @NonNull ImageButton removeImageButton, @NonNull TextView textView) {
    this.root = root;
    this.removeImageButton = removeImageButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowMarketsearchhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketsearchhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row root as the returned view; attaching, when requested, is
    // done separately below.
    View root = inflater.inflate(R.layout.row_marketsearchhistory, parent, false);
    if (attachToParent) {
      // Only valid with a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketsearchhistoryBinding bind(@NonNull View rootView) {
    int id;
    // The remove button is checked first, so if both views are missing, its ID is the one
    // reported.
    missingId: {
      id = R.id.marketsearchhistory_removeImagebutton;
      ImageButton removeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (removeImageButton == null) {
        break missingId;
      }

      id = R.id.marketsearchhistory_textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the top-level element is not a ForegroundConstraintLayout.
      return new RowMarketsearchhistoryBinding((ForegroundConstraintLayout) rootView,
          removeImageButton, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
