/*
 * Wraps the row_water_scheduled_option layout: a ConstraintLayout root with a change-day button, a
 * GARadioButton, a title and a vendor-closed info text. inflate builds the tree and hands it to
 * bind, which finds the four children in order and stops at the first missing one.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.water.temp.R;

public final class RowWaterScheduledOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonChangeDaySection;

  @NonNull
  public final GARadioButton radioButton;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVendorClosedInfo;

  public RowWaterScheduledOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonChangeDaySection, @NonNull GARadioButton radioButton,
      @NonNull TextView textTitle, @NonNull TextView textVendorClosedInfo) {
    this.rootView = rootView;
    this.buttonChangeDaySection = buttonChangeDaySection;
    this.radioButton = radioButton;
    this.textTitle = textTitle;
    this.textVendorClosedInfo = textVendorClosedInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterScheduledOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root neither gets parent layout params nor is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterScheduledOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and addView follows, so the root is what comes back. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_water_scheduled_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RowWaterScheduledOptionBinding.bind(root);
  }

  @NonNull
  public static RowWaterScheduledOptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      // Order is button, radio, title, vendor info. When several are absent, the message names the
      // earliest in this order.
      id = R.id.button_change_day_section;
      Button buttonChangeDaySection = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeDaySection == null) {
        break missingId;
      }

      id = R.id.radio_button;
      // The found view is cast to GARadioButton on assignment, so a different widget under
      // radio_button gives ClassCastException, not the missing-view error.
      GARadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_vendor_closed_info;
      TextView textVendorClosedInfo = ViewBindings.findChildViewById(rootView, id);
      if (textVendorClosedInfo == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a wrong root type surfaces as
      // ClassCastException only when no child is missing.
      return new RowWaterScheduledOptionBinding((ConstraintLayout) rootView,
          buttonChangeDaySection, radioButton, textTitle, textVendorClosedInfo);
    }
    // id holds the id of the lookup that returned null and becomes its resource name in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
