/*
 * Binds a single-selection option row whose root is a FrameLayout holding one
 * GAArtisanRadioButton. inflate loads the layout and passes the root to bind, which finds the
 * button by id and throws a NullPointerException naming that id when it is absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.local.ui.customview.GAArtisanRadioButton;

public final class ItemArtisanProductSingleSelectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GAArtisanRadioButton optionRadioButton;

  public ItemArtisanProductSingleSelectionBinding(@NonNull FrameLayout rootView,
      @NonNull GAArtisanRadioButton optionRadioButton) {
    this.rootView = rootView;
    this.optionRadioButton = optionRadioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanProductSingleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanProductSingleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false regardless of attachToParent; the parent is used only for layout
    // params until the addView below.
    View root = inflater.inflate(R.layout.item_artisan_product_single_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanProductSingleSelectionBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the id that was looked up.
    int id;
    missingId: {
      id = R.id.artisanProduct_optionRadioButton;
      GAArtisanRadioButton optionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optionRadioButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike the ConstraintLayout roots of the other
      // bindings, or the cast throws ClassCastException.
      return new ItemArtisanProductSingleSelectionBinding((FrameLayout) rootView,
          optionRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
