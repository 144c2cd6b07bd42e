/*
 * Holds typed references to the views of the minimum-basket bottom sheet layout: a header with
 * title, amount, description and progress bar, a delivery icon, a delivery options list and a
 * close button with its layout. inflate builds the tree from
 * R.layout.fragment_min_basket_bottom_sheet and passes it to bind. bind resolves the nine required
 * children by id and throws a NullPointerException naming the first absent one. Otherwise it
 * builds the binding around the root ConstraintLayout that getRoot returns.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class FragmentMinBasketBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final FrameLayout closeButtonLayout;

  @NonNull
  public final ImageView deliveryIcon;

  @NonNull
  public final RecyclerView deliveryOptionsRecyclerView;

  @NonNull
  public final TextView minBasketDescription;

  @NonNull
  public final ConstraintLayout minBasketHeader;

  @NonNull
  public final ProgressBar minBasketProgress;

  @NonNull
  public final TextView minBasketTitle;

  @NonNull
  public final TextView minBasketTitleAmount;

  public FragmentMinBasketBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull FrameLayout closeButtonLayout,
      @NonNull ImageView deliveryIcon, @NonNull RecyclerView deliveryOptionsRecyclerView,
      @NonNull TextView minBasketDescription, @NonNull ConstraintLayout minBasketHeader,
      @NonNull ProgressBar minBasketProgress, @NonNull TextView minBasketTitle,
      @NonNull TextView minBasketTitleAmount) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.closeButtonLayout = closeButtonLayout;
    this.deliveryIcon = deliveryIcon;
    this.deliveryOptionsRecyclerView = deliveryOptionsRecyclerView;
    this.minBasketDescription = minBasketDescription;
    this.minBasketHeader = minBasketHeader;
    this.minBasketProgress = minBasketProgress;
    this.minBasketTitle = minBasketTitle;
    this.minBasketTitleAmount = minBasketTitleAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMinBasketBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      // findChildViewById searches beneath rootView and yields null for an id that no descendant
      // has.
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeButtonLayout;
      FrameLayout closeButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonLayout == null) {
        break missingId;
      }

      id = R.id.deliveryIcon;
      ImageView deliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.deliveryOptionsRecyclerView;
      RecyclerView deliveryOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.minBasketDescription;
      TextView minBasketDescription = ViewBindings.findChildViewById(rootView, id);
      if (minBasketDescription == null) {
        break missingId;
      }

      id = R.id.minBasketHeader;
      ConstraintLayout minBasketHeader = ViewBindings.findChildViewById(rootView, id);
      if (minBasketHeader == null) {
        break missingId;
      }

      id = R.id.minBasketProgress;
      ProgressBar minBasketProgress = ViewBindings.findChildViewById(rootView, id);
      if (minBasketProgress == null) {
        break missingId;
      }

      id = R.id.minBasketTitle;
      TextView minBasketTitle = ViewBindings.findChildViewById(rootView, id);
      if (minBasketTitle == null) {
        break missingId;
      }

      id = R.id.minBasketTitleAmount;
      TextView minBasketTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (minBasketTitleAmount == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root is cast without a check, so a root
      // that is not a ConstraintLayout throws ClassCastException.
      return new FragmentMinBasketBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          closeButtonLayout, deliveryIcon, deliveryOptionsRecyclerView, minBasketDescription,
          minBasketHeader, minBasketProgress, minBasketTitle, minBasketTitleAmount);
    }
    // getResourceName gives the "package:id/name" form of the failing id, so the message
    // identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMinBasketBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinBasketBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_min_basket_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh tree, so a missing id fails here instead of on a later use of a
    // field.
    return bind(root);
  }
}
