package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for item_market_gmoney_payment_option, the G money row included in
 * layout_gmoney_payment_option under layout_gmoney_view.
 */
public final class ItemMarketGmoneyPaymentOptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView descriptionTextView;

  public ItemMarketGmoneyPaymentOptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amountTextView, @NonNull CheckBox checkBox,
      @NonNull TextView descriptionTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.checkBox = checkBox;
    this.descriptionTextView = descriptionTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketGmoneyPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketGmoneyPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_market_gmoney_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketGmoneyPaymentOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      return new ItemMarketGmoneyPaymentOptionBinding((FrameLayout) rootView, amountTextView,
          checkBox, descriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
