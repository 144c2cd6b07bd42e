/*
 * Holds typed references into the row_product_detail_expandable_item layout: an expandable content
 * area, a header barrier, header image and text, a container text and a RecyclerView for nutrition
 * details, all under a ConstraintLayout root. The inflate methods create that root and pass it to
 * bind, and bind may also be called on a root inflated elsewhere. bind finds the six children by
 * id one after another and stops at the first that is absent, throwing NullPointerException with
 * that id's resource name, so a binding is only returned with every field filled.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;
import com.zaltario.view.GAExpandableLayout;

public final class RowProductDetailExpandableItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAExpandableLayout expandableContent;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView containerText;

  @NonNull
  public final RecyclerView nutritionDetails;

  public RowProductDetailExpandableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAExpandableLayout expandableContent, @NonNull Barrier headerBarrier,
      @NonNull ImageView headerImage, @NonNull TextView headerText,
      @NonNull TextView containerText, @NonNull RecyclerView nutritionDetails) {
    this.rootView = rootView;
    this.expandableContent = expandableContent;
    this.headerBarrier = headerBarrier;
    this.headerImage = headerImage;
    this.headerText = headerText;
    this.containerText = containerText;
    this.nutritionDetails = nutritionDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductDetailExpandableItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductDetailExpandableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, while adding to it is left to the check
    // below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_product_detail_expandable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductDetailExpandableItemBinding bind(@NonNull View rootView) {
    // Jumps out with the id of the first missing child view.
    int id;
    missingId: {
      // The six lookups run in this order, so when several views are missing the error always
      // names the earliest one here, starting with the expandable content.
      id = R.id.row_product_detail_expandable_content;
      GAExpandableLayout expandableContent = ViewBindings.findChildViewById(rootView, id);
      if (expandableContent == null) {
        break missingId;
      }

      id = R.id.row_product_detail_header_barrier;
      // The Barrier is a layout helper inside the ConstraintLayout, yet it is looked up and stored
      // like the visible children, and a missing one fails the bind just the same.
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.row_product_detail_header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.row_product_detail_header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.rowproductdetail_containerTextView;
      TextView containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.rowproductdetail_nutritionDetails;
      // The RecyclerView is only found here; this class sets no adapter or layout manager on it.
      RecyclerView nutritionDetails = ViewBindings.findChildViewById(rootView, id);
      if (nutritionDetails == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the given view is not a ConstraintLayout.
      return new RowProductDetailExpandableItemBinding((ConstraintLayout) rootView,
          expandableContent, headerBarrier, headerImage, headerText, containerText,
          nutritionDetails);
    }
    // id is the one whose lookup failed; getResourceName turns it into the readable name shown in
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
