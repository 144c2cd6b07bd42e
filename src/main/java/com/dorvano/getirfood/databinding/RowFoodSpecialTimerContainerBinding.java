/*
 * Keeps typed references to the views of the special-offer timer row: a close button, two timer
 * views, a separator text, a subtitle and the root. Either inflate overload creates
 * row_food_special_timer_container and passes its root to bind. bind checks five children in order
 * and throws on the first one that is missing. The root is exposed both as rootView and as
 * rootLayout.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.feature.specialoffers.customview.SpecialTimerView;
import com.dorvano.getirfood.R;

public final class RowFoodSpecialTimerContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton closeTimerButton;

  /**
   * The minutes and seconds counters are two separate SpecialTimerView instances found by distinct
   * ids, so the layout must contain both.
   */
  @NonNull
  public final SpecialTimerView counterMinutes;

  @NonNull
  public final SpecialTimerView counterSeconds;

  @NonNull
  public final TextView dots;

  @NonNull
  public final TextView specialOffersSubTitle;

  /**
   * The same object as rootView, taken from the cast root rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  public RowFoodSpecialTimerContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton closeTimerButton, @NonNull SpecialTimerView counterMinutes,
      @NonNull SpecialTimerView counterSeconds, @NonNull TextView dots,
      @NonNull TextView specialOffersSubTitle, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.closeTimerButton = closeTimerButton;
    this.counterMinutes = counterMinutes;
    this.counterSeconds = counterSeconds;
    this.dots = dots;
    this.specialOffersSubTitle = specialOffersSubTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFoodSpecialTimerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped until some container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoodSpecialTimerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root for bind, not the parent.
    View root = inflater.inflate(R.layout.row_food_special_timer_container, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFoodSpecialTimerContainerBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // Five lookups run in order, and id names the first that returns null. For example, a layout
    // lacking counterSeconds fails on the third lookup and reports that id, even if dots is also
    // missing.
    missingId: {
      id = R.id.closeTimerButton;
      AppCompatButton closeTimerButton = ViewBindings.findChildViewById(rootView, id);
      if (closeTimerButton == null) {
        break missingId;
      }

      id = R.id.counterMinutes;
      SpecialTimerView counterMinutes = ViewBindings.findChildViewById(rootView, id);
      if (counterMinutes == null) {
        break missingId;
      }

      id = R.id.counterSeconds;
      SpecialTimerView counterSeconds = ViewBindings.findChildViewById(rootView, id);
      if (counterSeconds == null) {
        break missingId;
      }

      id = R.id.dots;
      TextView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.special_offers_sub_title;
      TextView specialOffersSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersSubTitle == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a wrong root type surfaces as ClassCastException
      // only once every child is present.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new RowFoodSpecialTimerContainerBinding((ConstraintLayout) rootView, closeTimerButton,
          counterMinutes, counterSeconds, dots, specialOffersSubTitle, rootLayout);
    }
    // The resource name, not the raw int, is used so the message points at the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
