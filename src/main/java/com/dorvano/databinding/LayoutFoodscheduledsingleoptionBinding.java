/*
 * Binds a single scheduled-option row holding a change button, a divider, a
 * RadioButtonFoodCheckout and two text views. inflate adds the row's views directly to the given
 * parent and then calls bind on that parent, so the parent is both the search root and the
 * binding's root. bind checks the five IDs in a fixed order and throws on the first one that is
 * absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.RadioButtonFoodCheckout;

public final class LayoutFoodscheduledsingleoptionBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Button changeButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RadioButtonFoodCheckout radioButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView toleranceTextView;

  public LayoutFoodscheduledsingleoptionBinding(@NonNull View rootView,
      @NonNull Button changeButton, @NonNull View dividerView,
      @NonNull RadioButtonFoodCheckout radioButton, @NonNull TextView titleTextView,
      @NonNull TextView toleranceTextView) {
    this.rootView = rootView;
    this.changeButton = changeButton;
    this.dividerView = dividerView;
    this.radioButton = radioButton;
    this.titleTextView = titleTextView;
    this.toleranceTextView = toleranceTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodscheduledsingleoptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException whose message is parent, before any
    // views are created.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // There is no attach flag, so the layout is always added to parent. That is why the result of
    // inflate is not kept and parent is bound instead.
    inflater.inflate(R.layout.layout_foodscheduledsingleoption, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFoodscheduledsingleoptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Order matters for error reporting: if both changeButton and toleranceTextView are absent,
      // only layoutfoodscheduledoption_changeButton is named.
      id = R.id.layoutfoodscheduledoption_changeButton;
      Button changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.layoutfoodscheduledoption_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.layoutfoodscheduledoption_gaRadioButton;
      // The generic lookup casts on assignment, so a view of another type under this ID throws
      // ClassCastException instead of reaching the missing-view path.
      RadioButtonFoodCheckout radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.layoutfoodscheduledoption_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.layoutfoodscheduledoption_toleranceTextView;
      TextView toleranceTextView = ViewBindings.findChildViewById(rootView, id);
      if (toleranceTextView == null) {
        break missingId;
      }

      return new LayoutFoodscheduledsingleoptionBinding(rootView, changeButton, dividerView,
          radioButton, titleTextView, toleranceTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
