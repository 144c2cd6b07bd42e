/*
 * Binds the search-history row layout, whose root is a ForegroundConstraintLayout holding a single
 * required text child. inflate inflates the layout, optionally attaches it, then delegates to
 * bind. bind casts the root, looks up the text view and throws with the resource name if that view
 * is absent. root and foregroundLayout refer to the same view object.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowGlobalsearchhistoryBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout root;

  /**
   * Filled by casting the root view in bind, so it is identical to root rather than a separate
   * child.
   */
  @NonNull
  public final ForegroundConstraintLayout foregroundLayout;

  @NonNull
  public final TextView historyText;

  public RowGlobalsearchhistoryBinding(@NonNull ForegroundConstraintLayout root,
      @NonNull ForegroundConstraintLayout foregroundLayout, @NonNull TextView historyText) {
    this.root = root;
    this.foregroundLayout = foregroundLayout;
    this.historyText = historyText;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowGlobalsearchhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGlobalsearchhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row root; when attachToParent is true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.row_globalsearchhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGlobalsearchhistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // before the text view is checked.
      ForegroundConstraintLayout foregroundLayout = (ForegroundConstraintLayout) rootView;

      id = R.id.globalsearchhistory_textView;
      TextView historyText = ViewBindings.findChildViewById(rootView, id);
      if (historyText == null) {
        break missingId;
      }

      return new RowGlobalsearchhistoryBinding((ForegroundConstraintLayout) rootView, foregroundLayout, historyText);
    }
    // Only reached when the lookup found nothing; id is then globalsearchhistory_textView,
    // resolved to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
