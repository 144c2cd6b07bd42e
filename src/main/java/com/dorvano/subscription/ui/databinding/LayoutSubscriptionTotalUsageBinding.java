/*
 * Binds a counter text and a title text from layout_subscription_total_usage, whose views are
 * inflated directly into a given parent. inflate attaches the layout to parent and then binds
 * parent, so the binding's root is the caller's container. If either text view is missing, bind
 * throws a NullPointerException naming its id.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;

public final class LayoutSubscriptionTotalUsageBinding implements ViewBinding {
  /**
   * The container the layout was inflated into, typed as plain View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final TextView titleTextView;

  public LayoutSubscriptionTotalUsageBinding(@NonNull View rootView,
      @NonNull TextView counterTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.counterTextView = counterTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory and checked for null first, because the layout has no root of its own to
   * return.
   */
  @NonNull
  public static LayoutSubscriptionTotalUsageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent immediately.
    inflater.inflate(R.layout.layout_subscription_total_usage, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutSubscriptionTotalUsageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the message after the block name the view that was not
      // found.
      id = R.id.counter_text_view;
      TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LayoutSubscriptionTotalUsageBinding((View) rootView, counterTextView,
          titleTextView);
    }
    // Example: if counter_text_view is found but title_text_view is not, id equals
    // R.id.title_text_view. Its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
