/*
 * Binds the collapsed top header layout: a header area, a separator, a small image and a header
 * text, plus the root. The inflate overloads build the tree from the layout resource and pass its
 * root to bind. bind looks up the four children in a fixed order and stops at the first one
 * missing. rootAlias is the root itself, cast to ConstraintLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentTaxiHomeStateNotExpandedTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerInfoArea;

  @NonNull
  public final View infoAreaSeparator;

  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final ImageView smallTaxiImage;

  @NonNull
  public final TextView textHeaderInfo;

  public FragmentTaxiHomeStateNotExpandedTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerInfoArea, @NonNull View infoAreaSeparator,
      @NonNull ConstraintLayout rootAlias, @NonNull ImageView smallTaxiImage,
      @NonNull TextView textHeaderInfo) {
    this.rootView = rootView;
    this.headerInfoArea = headerInfoArea;
    this.infoAreaSeparator = infoAreaSeparator;
    this.rootAlias = rootAlias;
    this.smallTaxiImage = smallTaxiImage;
    this.textHeaderInfo = textHeaderInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiHomeStateNotExpandedTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiHomeStateNotExpandedTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here, so the inflater returns the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_taxi_home_state_not_expanded_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so after a break id still names the view that failed.
   * For example, if the separator is absent, the header area has already been found and the error
   * names the separator id.
   */
  @NonNull
  public static FragmentTaxiHomeStateNotExpandedTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.header_info_area;
      ConstraintLayout headerInfoArea = ViewBindings.findChildViewById(rootView, id);
      if (headerInfoArea == null) {
        break missingId;
      }

      id = R.id.info_area_separator;
      View infoAreaSeparator = ViewBindings.findChildViewById(rootView, id);
      if (infoAreaSeparator == null) {
        break missingId;
      }

      // The root cast needs no id. A root of another type throws ClassCastException here, after
      // the first two lookups have succeeded.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.small_taxi_image;
      ImageView smallTaxiImage = ViewBindings.findChildViewById(rootView, id);
      if (smallTaxiImage == null) {
        break missingId;
      }

      id = R.id.text_header_info_area;
      // The generic lookup takes TextView from the assignment, so a view of another type under
      // this id fails with ClassCastException instead of breaking out.
      TextView textHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (textHeaderInfo == null) {
        break missingId;
      }

      return new FragmentTaxiHomeStateNotExpandedTopBinding((ConstraintLayout) rootView,
          headerInfoArea, infoAreaSeparator, rootAlias, smallTaxiImage, textHeaderInfo);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
