/*
 * Binds the "now" delivery-time option row: a ForegroundConstraintLayout root holding title and
 * description TextViews, a GARadioButton and a plain View named disabledView. inflate builds the
 * row and hands its root to bind. bind finds the four children by id and only then calls the
 * constructor, so a binding never exists with a null field.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;
import com.zaltario.view.ForegroundConstraintLayout;
import com.zaltario.view.GARadioButton;

public final class LocalItemDeliveryTimeOptionsNowBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final View disabledView;

  @NonNull
  public final GARadioButton scheduleTimeRadioButton;

  @NonNull
  public final TextView titleTextView;

  public LocalItemDeliveryTimeOptionsNowBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull View disabledView,
      @NonNull GARadioButton scheduleTimeRadioButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.disabledView = disabledView;
    this.scheduleTimeRadioButton = scheduleTimeRadioButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalItemDeliveryTimeOptionsNowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no container layout params and stays unattached,
    // which suits callers that attach it later themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalItemDeliveryTimeOptionsNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Attaching is left to the addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.local_item_delivery_time_options_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalItemDeliveryTimeOptionsNowBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw with id still set to the view just checked. For
    // example, a missing radio button reports scheduleTimeRadioButton's resource name even though
    // both TextViews before it were found.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }
      id = R.id.disabledView;
      // disabledView is typed as a plain View, so any widget carrying this id satisfies the
      // lookup.
      View disabledView = ViewBindings.findChildViewById(rootView, id);
      if (disabledView == null) {
        break missingId;
      }
      id = R.id.scheduleTimeRadioButton;
      GARadioButton scheduleTimeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeRadioButton == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      // The root is cast to ForegroundConstraintLayout only after every child is found. A root of
      // another type fails here with a ClassCastException rather than with the missing-id message.
      return new LocalItemDeliveryTimeOptionsNowBinding((ForegroundConstraintLayout) rootView,
          descriptionTextView, disabledView, scheduleTimeRadioButton, titleTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
