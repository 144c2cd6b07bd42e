/*
 * Gives callers direct typed access to a LinearLayout and a TextView, looked up by their checkout
 * IDs. The lookup runs either in an existing hierarchy or after inflating the layout into a
 * parent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutArtisanDeliveryoptionsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * A LinearLayout, so children added to it at runtime are arranged by that class. This field only
   * references it and adds nothing itself.
   */
  @NonNull
  public final LinearLayout deliveryOptionsItemContainer;

  @NonNull
  public final TextView deliveryOptionsTextView;

  public LayoutArtisanDeliveryoptionsBinding(@NonNull View rootView,
      @NonNull LinearLayout deliveryOptionsItemContainer, @NonNull TextView deliveryOptionsTextView) {
    this.rootView = rootView;
    this.deliveryOptionsItemContainer = deliveryOptionsItemContainer;
    this.deliveryOptionsTextView = deliveryOptionsTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanDeliveryoptionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is looked up before the text view. If both are absent, the error names
      // checkout_deliveryOptionsItemContainer and the text view lookup never runs.
      id = R.id.checkout_deliveryOptionsItemContainer;
      LinearLayout deliveryOptionsItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsItemContainer == null) {
        break missingId;
      }

      id = R.id.checkout_deliveryOptionsTextView;
      TextView deliveryOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsTextView == null) {
        break missingId;
      }

      return new LayoutArtisanDeliveryoptionsBinding((View) rootView, deliveryOptionsItemContainer,
          deliveryOptionsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutArtisanDeliveryoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent and binds against parent. Calling this twice on one
    // parent adds a second copy, and bind then takes the first match for each ID.
    inflater.inflate(R.layout.layout_artisan_deliveryoptions, parent);
    return LayoutArtisanDeliveryoptionsBinding.bind(parent);
  }
}
