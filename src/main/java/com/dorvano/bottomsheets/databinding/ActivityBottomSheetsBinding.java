/*
 * Gives typed access to the views of the activity_bottom_sheets layout, whose root is a
 * CoordinatorLayout. inflate() builds the view tree and always ends in bind(), which looks up the
 * two required children by ID and either returns a binding or throws naming the first missing ID.
 * rootView and coordinatorLayout refer to the same root object.
 */
package com.dorvano.bottomsheets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.bottomsheets.R;

public final class ActivityBottomSheetsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout sheetHolder;

  @NonNull
  public final FrameLayout stackFrameLayout;

  public ActivityBottomSheetsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout sheetHolder,
      @NonNull FrameLayout stackFrameLayout) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.sheetHolder = sheetHolder;
    this.stackFrameLayout = stackFrameLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBottomSheetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBottomSheetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView runs afterwards only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_bottom_sheets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBottomSheetsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The root doubles as the coordinatorLayout field, so a root that is not a CoordinatorLayout
      // fails here with ClassCastException before any child lookup.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.bottomsheet_sheetHolder;
      LinearLayout sheetHolder = ViewBindings.findChildViewById(rootView, id);
      if (sheetHolder == null) {
        break missingId;
      }

      id = R.id.bottomsheet_stackFrameLayout;
      FrameLayout stackFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stackFrameLayout == null) {
        break missingId;
      }

      return new ActivityBottomSheetsBinding((CoordinatorLayout) rootView, coordinatorLayout,
          sheetHolder, stackFrameLayout);
    }
    // Reached only by a break; id then holds the ID of the lookup that returned null, such as
    // bottomsheet_stackFrameLayout when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
