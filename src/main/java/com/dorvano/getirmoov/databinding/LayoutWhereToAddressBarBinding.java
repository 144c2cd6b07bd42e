/*
 * Wraps the layout_where_to_address_bar layout: a ConstraintLayout root holding a search
 * ImageView, a GAMiniProgressView, an address TextView and a Guideline. inflate builds the view
 * tree and hands it to bind, which looks up the four children in a fixed order and returns a
 * binding only when all of them exist. Callers then reach the children through the final fields,
 * and getRoot gives the root view to place on screen.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.zaltario.view.GAMiniProgressView;

public final class LayoutWhereToAddressBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addressSearchImage;

  @NonNull
  public final GAMiniProgressView addressSearchProgressView;

  @NonNull
  public final TextView addressText;

  /**
   * A Guideline is a ConstraintLayout helper, so it is looked up and held like any other child
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  public LayoutWhereToAddressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addressSearchImage,
      @NonNull GAMiniProgressView addressSearchProgressView, @NonNull TextView addressText,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.addressSearchImage = addressSearchImage;
    this.addressSearchProgressView = addressSearchProgressView;
    this.addressText = addressText;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWhereToAddressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWhereToAddressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still supplies layout params, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_where_to_address_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWhereToAddressBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.address_search_image;
      ImageView addressSearchImage = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchImage == null) {
        break missingId;
      }

      id = R.id.address_search_progress_view;
      // findChildViewById is generic, so the result is typed as GAMiniProgressView without a cast
      // at the call. A view of another class under this id would fail with ClassCastException on
      // this assignment.
      GAMiniProgressView addressSearchProgressView = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchProgressView == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // All four lookups have passed by this point; only the root cast can still fail, if the root
      // is not a ConstraintLayout.
      return new LayoutWhereToAddressBarBinding((ConstraintLayout) rootView, addressSearchImage,
          addressSearchProgressView, addressText, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
