/*
 * Binds the layout_ga_progressdialog layout, whose root is a ConstraintLayout holding one required
 * progress indicator. inflate builds the layout without attaching it, optionally adds it to a
 * parent, then calls bind. bind finds the indicator by id and throws a NullPointerException naming
 * that id when it is absent; otherwise it casts the root and builds the binding.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.util.GetirProgressIndicator;

public final class LayoutGaProgressdialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GetirProgressIndicator viewProgressIndicator;

  public LayoutGaProgressdialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull GetirProgressIndicator viewProgressIndicator) {
    this.rootView = rootView;
    this.viewProgressIndicator = viewProgressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGaProgressdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGaProgressdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here; attaching, when asked for, is the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ga_progressdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGaProgressdialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // With a single lookup the exception can only ever name view_progressIndicator; a root that is
    // not a ViewGroup also ends up there, because the lookup then returns null.
    missingId: {
      id = R.id.view_progressIndicator;
      GetirProgressIndicator viewProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewProgressIndicator == null) {
        break missingId;
      }

      // A ViewGroup root that holds the indicator but is not a ConstraintLayout fails at this cast
      // with ClassCastException.
      return new LayoutGaProgressdialogBinding((ConstraintLayout) rootView,
          viewProgressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
