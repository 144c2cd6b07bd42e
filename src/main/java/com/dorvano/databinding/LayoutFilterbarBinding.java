/*
 * Binds a filter bar whose root is a LinearLayout holding one GAFilterButtonsView child. The
 * inflate methods create the root, optionally add it to a parent, and hand it to bind. bind casts
 * the root, looks up the child, and throws with the missing ID if it is absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirfood.feature.filterandsort.customview.GAFilterButtonsView;

public final class LayoutFilterbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GAFilterButtonsView gaFilterButtonsView;

  public LayoutFilterbarBinding(@NonNull LinearLayout rootView,
      @NonNull GAFilterButtonsView gaFilterButtonsView) {
    this.rootView = rootView;
    this.gaFilterButtonsView = gaFilterButtonsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterbarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.layoutfilterbar_gaFilterButtonsView;
      GAFilterButtonsView gaFilterButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (gaFilterButtonsView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new LayoutFilterbarBinding((LinearLayout) rootView, gaFilterButtonsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFilterbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. The view is added below only when asked. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_filterbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the newly created root, not the parent, so getRoot returns the LinearLayout
    // from this layout.
    return bind(root);
  }
}
