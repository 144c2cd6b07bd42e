/*
 * Binds row_product_section_title, whose title text, mandatory and info texts, two shadow views
 * and inner ConstraintLayout are inflated directly into a caller's parent. The parent becomes the
 * holder's root. bind resolves the six children in a fixed order and throws with the resource name
 * of the first one it cannot find. Each child sits in a final field set only after every lookup
 * succeeded, so a constructed holder has no null children. The inner ConstraintLayout is found by
 * id among the root's descendants and is a different object from the root, which stays a plain
 * View.
 */
package com.dorvano.food.productdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.productdetail.R;

public final class RowProductSectionTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View rowfoodproductsectiontitleAboveShadowView;

  @NonNull
  public final View rowfoodproductsectiontitleBelowShadowView;

  @NonNull
  public final TextView rowfoodproductsectiontitleInfoTextView;

  /**
   * Found by id below the root, so it is a separate view from rootView even though its name speaks
   * of a root.
   */
  @NonNull
  public final ConstraintLayout rowsectiontitleRootConstraintLayout;

  @NonNull
  public final TextView rowfoodproductsectiontitleTextView;

  @NonNull
  public final TextView rowfoodproductMandatoryTextView;

  /**
   * Parameter order follows the lookup order in bind, with the mandatory text first, and differs
   * from the field order. Pass arguments according to this list, not the field list.
   */
  public RowProductSectionTitleBinding(@NonNull View rootView,
      @NonNull TextView rowfoodproductMandatoryTextView,
      @NonNull View rowfoodproductsectiontitleAboveShadowView,
      @NonNull View rowfoodproductsectiontitleBelowShadowView,
      @NonNull TextView rowfoodproductsectiontitleInfoTextView,
      @NonNull TextView rowfoodproductsectiontitleTextView,
      @NonNull ConstraintLayout rowsectiontitleRootConstraintLayout) {
    this.rootView = rootView;
    this.rowfoodproductsectiontitleAboveShadowView = rowfoodproductsectiontitleAboveShadowView;
    this.rowfoodproductsectiontitleBelowShadowView = rowfoodproductsectiontitleBelowShadowView;
    this.rowfoodproductsectiontitleInfoTextView = rowfoodproductsectiontitleInfoTextView;
    this.rowsectiontitleRootConstraintLayout = rowsectiontitleRootConstraintLayout;
    this.rowfoodproductsectiontitleTextView = rowfoodproductsectiontitleTextView;
    this.rowfoodproductMandatoryTextView = rowfoodproductMandatoryTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates into parent and attaches there, so the children live directly under parent and bind
    // must search parent.
    inflater.inflate(R.layout.row_product_section_title, parent);
    return bind(parent);
  }

  @NonNull
  public static RowProductSectionTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The mandatory text is checked first, then both shadows, the info text, the title text and
      // finally the inner layout. For a layout lacking both shadows, the reported name is the
      // above-shadow id.
      id = R.id.rowfoodproduct_mandatoryTextView;
      TextView rowfoodproductMandatoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowfoodproductMandatoryTextView == null) {
        break missingId;
      }

      id = R.id.rowfoodproductsectiontitle_aboveShadowView;
      View rowfoodproductsectiontitleAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (rowfoodproductsectiontitleAboveShadowView == null) {
        break missingId;
      }

      id = R.id.rowfoodproductsectiontitle_belowShadowView;
      View rowfoodproductsectiontitleBelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (rowfoodproductsectiontitleBelowShadowView == null) {
        break missingId;
      }

      id = R.id.rowfoodproductsectiontitle_infoTextView;
      TextView rowfoodproductsectiontitleInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowfoodproductsectiontitleInfoTextView == null) {
        break missingId;
      }

      id = R.id.rowfoodproductsectiontitle_textView;
      TextView rowfoodproductsectiontitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowfoodproductsectiontitleTextView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_rootConstraintLayout;
      // The inner layout is looked up last, so it is reported only when every text and shadow view
      // was found.
      ConstraintLayout rowsectiontitleRootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowsectiontitleRootConstraintLayout == null) {
        break missingId;
      }

      // rootView passes through uncast, and the arguments follow the constructor's parameter
      // order, not the field order.
      return new RowProductSectionTitleBinding(rootView, rowfoodproductMandatoryTextView,
          rowfoodproductsectiontitleAboveShadowView, rowfoodproductsectiontitleBelowShadowView,
          rowfoodproductsectiontitleInfoTextView, rowfoodproductsectiontitleTextView,
          rowsectiontitleRootConstraintLayout);
    }
    // Reports whichever id the failed step left in id, with the full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
