/*
 * Wraps the row_water_product_title layout: a LinearLayout root holding a title TextView and two
 * shadow Views. inflate builds the tree and delegates to bind, which looks up the three children
 * in a fixed order and fails on the first absent one. The container field is the root itself.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class RowWaterProductTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View rowsectiontitleAboveShadowView;

  @NonNull
  public final View rowsectiontitleBelowShadowView;

  /**
   * Same object as rootView, taken by cast rather than lookup.
   */
  @NonNull
  public final LinearLayout rowsectiontitleContainer;

  @NonNull
  public final TextView rowsectiontitleTextView;

  public RowWaterProductTitleBinding(@NonNull LinearLayout rootView,
      @NonNull View rowsectiontitleAboveShadowView, @NonNull View rowsectiontitleBelowShadowView,
      @NonNull LinearLayout rowsectiontitleContainer, @NonNull TextView rowsectiontitleTextView) {
    this.rootView = rootView;
    this.rowsectiontitleAboveShadowView = rowsectiontitleAboveShadowView;
    this.rowsectiontitleBelowShadowView = rowsectiontitleBelowShadowView;
    this.rowsectiontitleContainer = rowsectiontitleContainer;
    this.rowsectiontitleTextView = rowsectiontitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterProductTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterProductTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the return value the root.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_water_product_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RowWaterProductTitleBinding.bind(root);
  }

  @NonNull
  public static RowWaterProductTitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run above shadow, below shadow, then text. If both shadows are absent, the error
      // names the above shadow, since the block exits at the first null.
      id = R.id.rowsectiontitle_aboveShadowView;
      View rowsectiontitleAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (rowsectiontitleAboveShadowView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_belowShadowView;
      View rowsectiontitleBelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (rowsectiontitleBelowShadowView == null) {
        break missingId;
      }

      // Cast of the root: a root that is not a LinearLayout throws ClassCastException here, before
      // the text view is looked up.
      LinearLayout rowsectiontitleContainer = (LinearLayout) rootView;

      id = R.id.rowsectiontitle_textView;
      TextView rowsectiontitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowsectiontitleTextView == null) {
        break missingId;
      }

      return new RowWaterProductTitleBinding((LinearLayout) rootView,
          rowsectiontitleAboveShadowView, rowsectiontitleBelowShadowView,
          rowsectiontitleContainer, rowsectiontitleTextView);
    }
    // id holds the failing view's id here; getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
