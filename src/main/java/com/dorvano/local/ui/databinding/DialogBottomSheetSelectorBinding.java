/*
 * Binds a selector dialog layout whose ConstraintLayout root holds a button, an ImageView, a
 * RecyclerView and a title text, each required. inflate builds the root and bind resolves the four
 * children in a fixed order, throwing on the first missing id. A binding that comes back always
 * has every field set.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

public final class DialogBottomSheetSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView expandIndicator;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView textTitle;

  public DialogBottomSheetSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ImageView expandIndicator, @NonNull RecyclerView listView,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.button = button;
    this.expandIndicator = expandIndicator;
    this.listView = listView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. The view is added by hand when attachToParent is
    // true, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetSelectorBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exception after the block can name whichever view
    // was not found first.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.expand_indicator;
      ImageView expandIndicator = ViewBindings.findChildViewById(rootView, id);
      if (expandIndicator == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong type throws ClassCastException even when all
      // children were found.
      return new DialogBottomSheetSelectorBinding((ConstraintLayout) rootView, button,
          expandIndicator, listView, textTitle);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
