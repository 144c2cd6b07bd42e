/*
 * Binds the ideal_option layout, which is inflated straight into a caller-supplied parent, so that
 * parent becomes the binding's root. bind looks up six required children by id in a fixed order
 * and returns the binding only when every one is found. The first missing view stops the search
 * and is reported by resource name in a NullPointerException.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GARadioButton;

/**
 * Binding for ideal_option.
 */
public final class IdealOptionBinding implements ViewBinding {
  /**
   * This holds whatever view was passed to bind. After inflate it is the parent container, not a
   * view created from this layout, which is why its type is a plain View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView layoutidealpaymentoptionChangeTextView;

  @NonNull
  public final GARadioButton layoutidealpaymentoptionGaRadioButton;

  @NonNull
  public final ImageView layoutidealpaymentoptionIconImageView;

  @NonNull
  public final TextView layoutidealpaymentoptionNameTextView;

  @NonNull
  public final TextView layoutidealpaymentoptionNoTextView;

  @NonNull
  public final ImageView layoutidealpaymentoptionRightArrowImageView;

  public IdealOptionBinding(@NonNull View rootView,
      @NonNull TextView layoutidealpaymentoptionChangeTextView,
      @NonNull GARadioButton layoutidealpaymentoptionGaRadioButton,
      @NonNull ImageView layoutidealpaymentoptionIconImageView,
      @NonNull TextView layoutidealpaymentoptionNameTextView,
      @NonNull TextView layoutidealpaymentoptionNoTextView,
      @NonNull ImageView layoutidealpaymentoptionRightArrowImageView) {
    this.rootView = rootView;
    this.layoutidealpaymentoptionChangeTextView = layoutidealpaymentoptionChangeTextView;
    this.layoutidealpaymentoptionGaRadioButton = layoutidealpaymentoptionGaRadioButton;
    this.layoutidealpaymentoptionIconImageView = layoutidealpaymentoptionIconImageView;
    this.layoutidealpaymentoptionNameTextView = layoutidealpaymentoptionNameTextView;
    this.layoutidealpaymentoptionNoTextView = layoutidealpaymentoptionNoTextView;
    this.layoutidealpaymentoptionRightArrowImageView = layoutidealpaymentoptionRightArrowImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no form that returns a detached root: the layout's views always go straight into
   * parent.
   */
  @NonNull
  public static IdealOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation because the views can only be added to an
    // existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind therefore searches
    // parent, since no separate root from this layout is kept.
    inflater.inflate(R.layout.ideal_option, parent);
    return bind(parent);
  }

  @NonNull
  public static IdealOptionBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a break leaves the block, it still holds the id of the
    // view that was not found.
    int id;
    // An early break skips the return and falls through to the error below. Lookups run in this
    // order, so if both the change text view and the radio button were absent, only the change
    // text view's id would be reported.
    missingId: {
      id = R.id.layoutidealpaymentoption_change_text_view;
      TextView layoutidealpaymentoptionChangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutidealpaymentoptionChangeTextView == null) {
        break missingId;
      }

      id = R.id.layoutidealpaymentoption_ga_radio_button;
      GARadioButton layoutidealpaymentoptionGaRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutidealpaymentoptionGaRadioButton == null) {
        break missingId;
      }

      id = R.id.layoutidealpaymentoption_icon_image_view;
      ImageView layoutidealpaymentoptionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutidealpaymentoptionIconImageView == null) {
        break missingId;
      }

      id = R.id.layoutidealpaymentoption_name_text_view;
      TextView layoutidealpaymentoptionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutidealpaymentoptionNameTextView == null) {
        break missingId;
      }

      id = R.id.layoutidealpaymentoption_no_text_view;
      TextView layoutidealpaymentoptionNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (layoutidealpaymentoptionNoTextView == null) {
        break missingId;
      }

      id = R.id.layoutidealpaymentoption_right_arrow_image_view;
      ImageView layoutidealpaymentoptionRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutidealpaymentoptionRightArrowImageView == null) {
        break missingId;
      }

      // All six views are non-null here, which matches the @NonNull fields.
      return new IdealOptionBinding(rootView, layoutidealpaymentoptionChangeTextView,
          layoutidealpaymentoptionGaRadioButton, layoutidealpaymentoptionIconImageView,
          layoutidealpaymentoptionNameTextView, layoutidealpaymentoptionNoTextView,
          layoutidealpaymentoptionRightArrowImageView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
