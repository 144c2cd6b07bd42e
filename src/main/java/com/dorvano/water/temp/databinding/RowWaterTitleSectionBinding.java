/*
 * Wraps the row_water_title_section layout, a ConstraintLayout root with one title TextView.
 * inflate builds the tree and passes it to bind, which casts the root into containerLayout and
 * finds text_title.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class RowWaterTitleSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView textTitle;

  public RowWaterTitleSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterTitleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no parent layout params, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterTitleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView returns the root. attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_water_title_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RowWaterTitleSectionBinding.bind(root);
  }

  @NonNull
  public static RowWaterTitleSectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Cast first, so a root of another type throws ClassCastException before text_title is
      // looked up.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Both root arguments are the one cast view.
      return new RowWaterTitleSectionBinding((ConstraintLayout) rootView, containerLayout,
          textTitle);
    }
    // text_title is the only lookup, so id always holds it here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
