/*
 * Binds the bottom sheet button layout, exposing its root ConstraintLayout, the button and its
 * container view. The views come either from inflate or from an existing root passed to bind. bind
 * requires both ids and throws, naming the missing one, if either is absent.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;

public final class LayoutBottomSheetButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final View buttonContainer;

  public LayoutBottomSheetButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull View buttonContainer) {
    this.rootView = rootView;
    this.button = button;
    this.buttonContainer = buttonContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes get no container to resolve against, so the
    // caller must size and attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so adding the root to parent happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // button is checked before button_container, so when both are missing only button is
      // reported.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.button_container;
      View buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups succeed, so a root of the wrong class
      // surfaces as ClassCastException.
      return new LayoutBottomSheetButtonBinding((ConstraintLayout) rootView, button,
          buttonContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
