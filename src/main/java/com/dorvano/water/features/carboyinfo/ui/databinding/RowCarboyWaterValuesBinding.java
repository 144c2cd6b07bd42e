/*
 * Binds the row_carboy_water_values layout: a ConstraintLayout root holding an arrow icon, the
 * expandableLayout view, a title and a nested RecyclerView. inflate builds the tree and delegates
 * to bind, which resolves four children by id in a fixed order and either constructs the holder or
 * throws for the first absent one. The class only stores references; it does not expand, collapse
 * or rotate anything, and it sets no adapter on the nested list.
 */
package com.dorvano.water.features.carboyinfo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.features.carboyinfo.ui.R;
import com.zaltario.view.GAExpandableLayout;

public final class RowCarboyWaterValuesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held only as a reference; this class sets no image or rotation on it.
   */
  @NonNull
  public final ImageView arrowIconImageView;

  @NonNull
  public final GAExpandableLayout expandableLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * A RecyclerView inside this row, distinct from any list that hosts the row. It is exposed
   * without adapter or layout manager, which the owning code must set.
   */
  @NonNull
  public final RecyclerView waterValueItemRecyclerView;

  /**
   * Arguments follow the same alphabetical order as the lookups in bind; a change to the layout's
   * required views means changing the fields, this signature and that call together.
   */
  public RowCarboyWaterValuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIconImageView, @NonNull GAExpandableLayout expandableLayout,
      @NonNull TextView titleTextView, @NonNull RecyclerView waterValueItemRecyclerView) {
    this.rootView = rootView;
    this.arrowIconImageView = arrowIconImageView;
    this.expandableLayout = expandableLayout;
    this.titleTextView = titleTextView;
    this.waterValueItemRecyclerView = waterValueItemRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so root layout attributes from the file are not applied as params at
   * inflation.
   */
  @NonNull
  public static RowCarboyWaterValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCarboyWaterValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root that bind searches. Attaching with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.row_carboy_water_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is arrowIconImageView, expandableLayout, titleTextView, waterValueItemRecyclerView.
   * With the arrow and the list both missing, only arrowIconImageView is reported.
   */
  @NonNull
  public static RowCarboyWaterValuesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.arrowIconImageView;
      ImageView arrowIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconImageView == null) {
        break missingId;
      }

      id = R.id.expandableLayout;
      GAExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      // Same id constant as the title in the water value item row. Because the search stays under
      // this rootView, a title inside an item shown by the nested list is not matched unless this
      // row's own title is absent and the nested item comes first in the tree.
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.waterValueItemRecyclerView;
      RecyclerView waterValueItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (waterValueItemRecyclerView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires a ConstraintLayout root.
      return new RowCarboyWaterValuesBinding((ConstraintLayout) rootView, arrowIconImageView,
          expandableLayout, titleTextView, waterValueItemRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
