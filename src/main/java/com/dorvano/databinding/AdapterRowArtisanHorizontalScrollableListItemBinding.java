/*
 * Binds a list item whose root is a BasicCardView wrapping a single GAChipView. bind resolves the
 * chip by ID and only then casts the root. A layout without the chip therefore throws with that
 * chip's ID, while a root of the wrong type throws ClassCastException.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAChipView;
import com.dorvano.local.ui.customview.basecard.BasicCardView;

public final class AdapterRowArtisanHorizontalScrollableListItemBinding implements ViewBinding {
  @NonNull
  public final BasicCardView rootView;

  @NonNull
  public final GAChipView layoutChipView;

  public AdapterRowArtisanHorizontalScrollableListItemBinding(@NonNull BasicCardView rootView,
      @NonNull GAChipView layoutChipView) {
    this.rootView = rootView;
    this.layoutChipView = layoutChipView;
  }

  @Override
  @NonNull
  public BasicCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRowArtisanHorizontalScrollableListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowArtisanHorizontalScrollableListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the card root as the returned view. attachToParent true needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.adapter_row_artisan_horizontal_scrollable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowArtisanHorizontalScrollableListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing chip jump straight to the error code after it. A
    // successful lookup returns from inside the block and never reaches that code.
    missingId: {
      id = R.id.layout_chip_view;
      // A view under this ID that is not a GAChipView throws ClassCastException at this
      // assignment.
      GAChipView layoutChipView = ViewBindings.findChildViewById(rootView, id);
      if (layoutChipView == null) {
        break missingId;
      }

      return new AdapterRowArtisanHorizontalScrollableListItemBinding((BasicCardView) rootView,
          layoutChipView);
    }
    // layout_chip_view is the only lookup, so the error always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
