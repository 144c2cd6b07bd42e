/*
 * Binds a tip-option layout whose views are added straight into a caller-supplied parent. inflate
 * inflates the resource with the parent as root and then binds the parent itself, so the holder's
 * root is that parent rather than a view from the layout. bind then finds four children by id
 * beneath it and throws if any is missing.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class LayoutGaCourierTipOptionViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View ovalView;

  @NonNull
  public final View ringView;

  @NonNull
  public final View smallView;

  @NonNull
  public final TextView titleText;

  public LayoutGaCourierTipOptionViewBinding(@NonNull View rootView, @NonNull View ovalView,
      @NonNull View ringView, @NonNull View smallView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ovalView = ovalView;
    this.ringView = ringView;
    this.smallView = smallView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGaCourierTipOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The only inflate form requires a parent, since the layout's views are attached into it. A
    // null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the views become its children and bind is
    // given parent, not the return value.
    inflater.inflate(R.layout.layout_ga_courier_tip_option_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutGaCourierTipOptionViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go oval, ring, small, then title; the first missing child breaks out with id set to
    // it.
    missingId: {
      id = R.id.ga_courier_tip_view_ovalView;
      View ovalView = ViewBindings.findChildViewById(rootView, id);
      if (ovalView == null) {
        break missingId;
      }

      id = R.id.ga_courier_tip_view_ringView;
      View ringView = ViewBindings.findChildViewById(rootView, id);
      if (ringView == null) {
        break missingId;
      }

      id = R.id.ga_courier_tip_view_smallView;
      View smallView = ViewBindings.findChildViewById(rootView, id);
      if (smallView == null) {
        break missingId;
      }

      id = R.id.ga_courier_tip_view_titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutGaCourierTipOptionViewBinding(rootView, ovalView, ringView, smallView,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
