package com.dorvano.getirfood.databinding;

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

import com.dorvano.getirfood.R;

/**
 * Holds the views of item_food_gpara_payment_option: a FrameLayout root with a description, an
 * amount, a check box and an overlay that blocks the check box.
 */
public final class ItemFoodGparaPaymentOptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View overlayBlocker;

  public ItemFoodGparaPaymentOptionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView amountTextView, @NonNull CheckBox checkBox,
      @NonNull TextView descriptionTextView, @NonNull View overlayBlocker) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.checkBox = checkBox;
    this.descriptionTextView = descriptionTextView;
    this.overlayBlocker = overlayBlocker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodGparaPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodGparaPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_gpara_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodGparaPaymentOptionBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the layout root is not a FrameLayout. The first
    // missing child is named in the NullPointerException.
    int id = R.id.amountTextView;
    TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
    if (amountTextView != null) {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox != null) {
        id = R.id.descriptionTextView;
        TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
        if (descriptionTextView != null) {
          id = R.id.overlayBlocker;
          View overlayBlocker = ViewBindings.findChildViewById(rootView, id);
          if (overlayBlocker != null) {
            return new ItemFoodGparaPaymentOptionBinding((FrameLayout) rootView, amountTextView,
                checkBox, descriptionTextView, overlayBlocker);
          }
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
