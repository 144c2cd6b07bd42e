/*
 * Inflates the special_offers_timer_view layout directly into a caller-supplied parent and then
 * binds against that parent. As a result, rootView is the parent itself, kept as a plain View.
 * Unlike the other bindings here, there is no overload without a parent and no attach flag:
 * inflating always attaches.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class SpecialOffersTimerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView specialOffersTimerTextView;

  public SpecialOffersTimerViewBinding(@NonNull View rootView,
      @NonNull TextView specialOffersTimerTextView) {
    this.rootView = rootView;
    this.specialOffersTimerTextView = specialOffersTimerTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialOffersTimerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views are always added to it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so
    // bind below searches from parent to find the timer view.
    inflater.inflate(R.layout.special_offers_timer_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SpecialOffersTimerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    missingId: {
      id = R.id.special_offers_timer_text_view;
      TextView specialOffersTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersTimerTextView == null) {
        break missingId;
      }

      // No cast is applied, so any view type is accepted as the root.
      return new SpecialOffersTimerViewBinding(rootView, specialOffersTimerTextView);
    }
    // The message names R.id.special_offers_timer_text_view, the only id this method looks up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
