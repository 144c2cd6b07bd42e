/*
 * Holds the views of the market address bar's ETA layout: a LinearLayout root with a frame layout,
 * an inner linear layout, a title and two subtitle text views, a placeholder view and a right-side
 * image. inflate builds it from its own layout resource and can attach it to a parent. bind checks
 * six children in order before building the holder. LayoutAddressbarMarketBinding binds it from
 * its included ETA view and exposes it as its etaLayout field.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutAddressbarMarketEtaViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the root cast, so it is the same LinearLayout as rootView and not the etaLinearLayout
   * child.
   */
  @NonNull
  public final LinearLayout etaLayout;

  @NonNull
  public final FrameLayout etaFrameLayout;

  @NonNull
  public final LinearLayout etaLinearLayout;

  /**
   * Separate from subTitleTextView; both are required, so the layout must contain each one.
   */
  @NonNull
  public final TextView newSubTitleTextView;

  /**
   * Typed only as View, so a view of any class that carries this ID passes the lookup.
   */
  @NonNull
  public final View placeholderView;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  public LayoutAddressbarMarketEtaViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout etaLayout, @NonNull FrameLayout etaFrameLayout,
      @NonNull LinearLayout etaLinearLayout, @NonNull TextView newSubTitleTextView,
      @NonNull View placeholderView, @NonNull ImageView rightImageView,
      @NonNull TextView subTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.etaLayout = etaLayout;
    this.etaFrameLayout = etaFrameLayout;
    this.etaLinearLayout = etaLinearLayout;
    this.newSubTitleTextView = newSubTitleTextView;
    this.placeholderView = placeholderView;
    this.rightImageView = rightImageView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressbarMarketEtaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressbarMarketEtaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the check below and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_addressbar_market_eta_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressbarMarketEtaViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a LinearLayout, or this cast throws before any child is checked.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.etaFrameLayout;
      FrameLayout etaFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (etaFrameLayout == null) {
        break missingId;
      }

      id = R.id.etaLinearLayout;
      LinearLayout etaLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (etaLinearLayout == null) {
        break missingId;
      }

      id = R.id.newSubTitleTextView;
      TextView newSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (newSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.placeholderView;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.rightImageView;
      ImageView rightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // linearLayout fills the etaLayout parameter, so the second argument repeats the root.
      return new LayoutAddressbarMarketEtaViewBinding((LinearLayout) rootView, linearLayout,
          etaFrameLayout, etaLinearLayout, newSubTitleTextView, placeholderView, rightImageView,
          subTitleTextView, titleTextView);
    }
    // id names the first of the six child lookups that returned null; for example,
    // R.id.placeholderView when the frame, inner layout and new subtitle were found but the
    // placeholder was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
