/*
 * Binds the activity_artisan_product_bottomsheet layout: a CoordinatorLayout root plus two
 * descendants, a LinearLayout and a FrameLayout, found by id. Either inflate overload inflates
 * without attaching, adds the root to parent only when asked, then calls bind. bind casts the
 * root, checks each lookup in turn, and either builds the binding or throws naming the first
 * missing id.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;

public final class ActivityArtisanProductBottomsheetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  /**
   * Same instance as root, obtained by casting rootView in bind rather than by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout bottomsheetSheetHolder;

  @NonNull
  public final FrameLayout bottomsheetStackFrameLayout;

  public ActivityArtisanProductBottomsheetBinding(@NonNull CoordinatorLayout root,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout bottomsheetSheetHolder,
      @NonNull FrameLayout bottomsheetStackFrameLayout) {
    this.root = root;
    this.coordinatorLayout = coordinatorLayout;
    this.bottomsheetSheetHolder = bottomsheetSheetHolder;
    this.bottomsheetStackFrameLayout = bottomsheetStackFrameLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityArtisanProductBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanProductBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false returns the inflated root with parent-typed
    // LayoutParams. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_artisan_product_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanProductBottomsheetBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The ids use underscores while the field names are camel case, so renaming an id in the
      // layout means changing this R.id reference, not the field.
      id = R.id.bottomsheet_sheetHolder;
      LinearLayout bottomsheetSheetHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetSheetHolder == null) {
        break missingId;
      }

      id = R.id.bottomsheet_stackFrameLayout;
      FrameLayout bottomsheetStackFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetStackFrameLayout == null) {
        break missingId;
      }

      // Both lookups have succeeded here; coordinatorLayout and the first argument are the same
      // view.
      return new ActivityArtisanProductBottomsheetBinding((CoordinatorLayout) rootView,
          coordinatorLayout, bottomsheetSheetHolder, bottomsheetStackFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
