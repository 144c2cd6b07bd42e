/*
 * Binds the search history row, whose root is a ForegroundConstraintLayout holding one text view,
 * to typed fields. Both inflate calls pass an unattached root to bind. bind casts the root first
 * and then requires the text view, throwing with its resource name if it is absent.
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

public final class RowArtisansearchhistoryBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final ForegroundConstraintLayout rootContainer;

  @NonNull
  public final TextView textView;

  /**
   * Takes the root twice, as rootView and rootContainer, plus the text view; bind passes the same
   * object for both roots.
   */
  public RowArtisansearchhistoryBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull ForegroundConstraintLayout rootContainer, @NonNull TextView textView) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisansearchhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisansearchhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the row root; a true attachToParent then adds it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_artisansearchhistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisansearchhistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any id is assigned, so a root of the wrong class throws
      // ClassCastException before the text lookup. The only break follows the assignment of id, so
      // the message path always has an id to report.
      ForegroundConstraintLayout rootContainer = (ForegroundConstraintLayout) rootView;

      id = R.id.artisansearchhistory_textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Built only once the text view was found; rootContainer is the same object as the cast
      // root.
      return new RowArtisansearchhistoryBinding((ForegroundConstraintLayout) rootView,
          rootContainer, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
