/*
 * Binds row_option_category_chipview, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. The parent therefore becomes the holder's root.
 * bind searches it for a ChipGroup and an option ConstraintLayout, throwing with the missing id if
 * either is absent. Unlike the holders with a ConstraintLayout root, this root is typed only as
 * View and is never cast.
 */
package com.dorvano.food.productdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.productdetail.R;
import com.google.android.material.chip.ChipGroup;

public final class RowOptionCategoryChipviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ChipGroup chipGroupView;

  @NonNull
  public final ConstraintLayout optionConstraintLayout;

  public RowOptionCategoryChipviewBinding(@NonNull View rootView, @NonNull ChipGroup chipGroupView,
      @NonNull ConstraintLayout optionConstraintLayout) {
    this.rootView = rootView;
    this.chipGroupView = chipGroupView;
    this.optionConstraintLayout = optionConstraintLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptionCategoryChipviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check makes a null parent fail here with the
    // message "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so parent, not the inflated
    // view, is what bind receives. Calling this again on the same parent adds the views again.
    inflater.inflate(R.layout.row_option_category_chipview, parent);
    return bind(parent);
  }

  @NonNull
  public static RowOptionCategoryChipviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rowFoodProduct_chipGroupView;
      // The chip group is checked before the option layout, so a row missing both reports the chip
      // group id.
      ChipGroup chipGroupView = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupView == null) {
        break missingId;
      }

      id = R.id.rowFoodProduct_optionConstraintLayout;
      ConstraintLayout optionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionConstraintLayout == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so any View that contains both children is
      // accepted.
      return new RowOptionCategoryChipviewBinding(rootView, chipGroupView, optionConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
