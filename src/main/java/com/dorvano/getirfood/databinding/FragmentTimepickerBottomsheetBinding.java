/*
 * Wraps the fragment_timepicker_bottomsheet layout, which pairs two GAPickerView instances for
 * days and hours with approve and cancel text views and a top view. inflate hands the
 * ConstraintLayout root to bind, which finds the five children by their
 * fragmenttimepickerbottomsheet_ prefixed ids in order. It builds the binding only when all of
 * them exist and otherwise throws a NullPointerException naming the first missing id.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.customview.GAPickerView;
import com.dorvano.getirfood.R;

public final class FragmentTimepickerBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView approveTextView;

  @NonNull
  public final TextView cancelTextView;

  /**
   * Both pickers share the GAPickerView type, so swapping the days and hours ids in bind would
   * compile without error and exchange the two fields.
   */
  @NonNull
  public final GAPickerView daysPickerView;

  @NonNull
  public final GAPickerView hoursPickerView;

  /**
   * Plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View topView;

  public FragmentTimepickerBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView approveTextView, @NonNull TextView cancelTextView,
      @NonNull GAPickerView daysPickerView, @NonNull GAPickerView hoursPickerView,
      @NonNull View topView) {
    this.rootView = rootView;
    this.approveTextView = approveTextView;
    this.cancelTextView = cancelTextView;
    this.daysPickerView = daysPickerView;
    this.hoursPickerView = hoursPickerView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimepickerBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimepickerBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; addView below attaches only
    // when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_timepicker_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimepickerBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before its lookup, so after a break id holds the first missing view; for
      // example, it is fragmenttimepickerbottomsheet_daysPickerView if both pickers are absent.
      id = R.id.fragmenttimepickerbottomsheet_approveTextView;
      TextView approveTextView = ViewBindings.findChildViewById(rootView, id);
      if (approveTextView == null) {
        break missingId;
      }

      id = R.id.fragmenttimepickerbottomsheet_cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.fragmenttimepickerbottomsheet_daysPickerView;
      GAPickerView daysPickerView = ViewBindings.findChildViewById(rootView, id);
      if (daysPickerView == null) {
        break missingId;
      }

      id = R.id.fragmenttimepickerbottomsheet_hoursPickerView;
      GAPickerView hoursPickerView = ViewBindings.findChildViewById(rootView, id);
      if (hoursPickerView == null) {
        break missingId;
      }

      id = R.id.fragmenttimepickerbottomsheet_topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      return new FragmentTimepickerBottomsheetBinding((ConstraintLayout) rootView, approveTextView,
          cancelTextView, daysPickerView, hoursPickerView, topView);
    }
    // getResourceName converts that remaining id into its package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
