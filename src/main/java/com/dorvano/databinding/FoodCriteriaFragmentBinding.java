/*
 * Wraps food_criteria_fragment: a LinearLayout root with close, description and title text views
 * plus two plain views found by the ids criteria_handlerView and criteria_Seperator. Both inflate
 * overloads build the tree and pass it to bind. bind looks up the five children in a fixed order,
 * stops at the first one missing and throws with that id's resource name.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FoodCriteriaFragmentBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView closeButtonTextView;

  public final TextView descriptionTextView;

  /**
   * handlerView and separatorView are typed as plain View, so only the base View API is available
   * on them without a cast.
   */
  public final View handlerView;

  public final View separatorView;

  public final TextView titleTextView;

  public FoodCriteriaFragmentBinding(LinearLayout rootView, TextView closeButtonTextView,
      TextView descriptionTextView, View handlerView, View separatorView, TextView titleTextView) {
    this.rootView = rootView;
    this.closeButtonTextView = closeButtonTextView;
    this.descriptionTextView = descriptionTextView;
    this.handlerView = handlerView;
    this.separatorView = separatorView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodCriteriaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodCriteriaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attach false supplies layout parameters without attaching; a true
    // attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.food_criteria_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodCriteriaFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.criteria_closeButtonTextView;
      TextView closeButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonTextView == null) {
        break missingId;
      }

      id = R.id.criteria_descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.criteria_handlerView;
      View handlerView = ViewBindings.findChildViewById(rootView, id);
      if (handlerView == null) {
        break missingId;
      }

      // The field separatorView is filled from the id criteria_Seperator, so searching the layout
      // by the field's name will not find this view.
      id = R.id.criteria_Seperator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.criteria_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast throws ClassCastException if
      // the view given to bind is not a LinearLayout.
      return new FoodCriteriaFragmentBinding((LinearLayout) rootView, closeButtonTextView, descriptionTextView, handlerView, separatorView, titleTextView);
    }
    // id holds the last lookup attempted; for example, a missing title text view yields the full
    // resource name of criteria_titleTextView in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
