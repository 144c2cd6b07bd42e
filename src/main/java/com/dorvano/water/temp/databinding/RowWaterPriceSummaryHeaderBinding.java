/*
 * Binds the price-summary header row: a ConstraintLayout root with a barrier, an expandable
 * layout, an arrow image, a RecyclerView and two texts. bind looks up the six children by id and
 * returns a binding only when all of them are present. Otherwise it throws a NullPointerException
 * naming the first absent id. Holding the RecyclerView and the expandable layout as fields lets
 * callers work on them without further lookups.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.zaltario.view.GAExpandableLayout;

public final class RowWaterPriceSummaryHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierAboveExpandable;

  @NonNull
  public final GAExpandableLayout expandableSummary;

  @NonNull
  public final ImageView imageArrow;

  /**
   * Found by id like the other views. bind sets no layout manager or adapter on it.
   */
  @NonNull
  public final RecyclerView recyclerPriceSummaryField;

  /**
   * Shares R.id.text_amount with the field and no-field rows. Each lookup searches only under this
   * binding's root, so the shared id does not pick up views from those rows.
   */
  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textHeader;

  public RowWaterPriceSummaryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierAboveExpandable,
      @NonNull GAExpandableLayout expandableSummary, @NonNull ImageView imageArrow,
      @NonNull RecyclerView recyclerPriceSummaryField, @NonNull TextView textAmount,
      @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.barrierAboveExpandable = barrierAboveExpandable;
    this.expandableSummary = expandableSummary;
    this.imageArrow = imageArrow;
    this.recyclerPriceSummaryField = recyclerPriceSummaryField;
    this.textAmount = textAmount;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterPriceSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterPriceSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation gets the parent only for layout params, and the separate addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_water_price_summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterPriceSummaryHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are assigned in this order before each lookup. If several views are missing,
      // barrier_above_expandable is the first reported.
      id = R.id.barrier_above_expandable;
      Barrier barrierAboveExpandable = ViewBindings.findChildViewById(rootView, id);
      if (barrierAboveExpandable == null) {
        break missingId;
      }

      id = R.id.expandable_summary;
      // findChildViewById searches every view under the root, including views nested in
      // intermediate ViewGroups, so a child placed inside the expandable layout is still found.
      GAExpandableLayout expandableSummary = ViewBindings.findChildViewById(rootView, id);
      if (expandableSummary == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.recycler_price_summary_field;
      RecyclerView recyclerPriceSummaryField = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPriceSummaryField == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new RowWaterPriceSummaryHeaderBinding((ConstraintLayout) rootView,
          barrierAboveExpandable, expandableSummary, imageArrow, recyclerPriceSummaryField,
          textAmount, textHeader);
    }
    // getResourceName maps the id whose lookup failed to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
