/*
 * Binds the gifting switch row, a SwitchCompat with a description text, by inflating its layout
 * into a required parent. That parent then becomes the binding root, so both children are looked
 * up inside it.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

public final class RowPaymentGiftingSwitchBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SwitchCompat cSwitch;

  @NonNull
  public final TextView description;

  public RowPaymentGiftingSwitchBinding(@NonNull View rootView,
      @NonNull SwitchCompat cSwitch, @NonNull TextView description) {
    this.rootView = rootView;
    this.cSwitch = cSwitch;
    this.description = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentGiftingSwitchBinding bind(@NonNull View rootView) {
    int id;
    // If cSwitch is missing, the search stops there and the error names cSwitch, even when
    // description is also absent.
    missingId: {
      id = R.id.cSwitch;
      SwitchCompat cSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cSwitch == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      return new RowPaymentGiftingSwitchBinding(rootView, cSwitch, description);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static RowPaymentGiftingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, since inflate offers no detached form here and the parent
    // becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.row_payment_gifting_switch, parent);
    return bind(parent);
  }
}
