/*
 * Binds the layout_optioncategorysectiontitle layout to a typed holder, so callers reach its
 * single section-title child without doing their own lookups. Callers either go through one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated root straight to
 * bind. bind resolves the child once, and the holder keeps the reference in a final field.
 */
package com.dorvano.food.productdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.productdetail.R;
import com.dorvano.food.productdetail.customview.GAProductSectionTitleView;

public final class LayoutOptioncategorysectiontitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAProductSectionTitleView productOptionSectionTitleView;

  public LayoutOptioncategorysectiontitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAProductSectionTitleView productOptionSectionTitleView) {
    this.rootView = rootView;
    this.productOptionSectionTitleView = productOptionSectionTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptioncategorysectiontitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptioncategorysectiontitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done separately below, which means the root already exists
    // before bind runs. When attachToParent is true, parent must be non-null because it is used
    // directly.
    View root = inflater.inflate(R.layout.layout_optioncategorysectiontitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptioncategorysectiontitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching. After a break, id therefore names the
    // view that was not found. The labelled block returns on success and reaches the throw only on
    // a miss.
    missingId: {
      id = R.id.productOption_sectionTitleView;
      GAProductSectionTitleView productOptionSectionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (productOptionSectionTitleView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException rather than the missing-view exception.
      return new LayoutOptioncategorysectiontitleBinding((ConstraintLayout) rootView, productOptionSectionTitleView);
    }
    // Turns the numeric id into its full resource name, such as
    // <package>:id/productOption_sectionTitleView, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
