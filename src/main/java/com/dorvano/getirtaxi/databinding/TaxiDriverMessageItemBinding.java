/*
 * Wraps the taxi_driver_message_item layout, a FrameLayout root holding a message text and a time
 * text, as one object with typed fields. inflate creates the views, and bind resolves message_text
 * then time_text. bind throws with the missing ID's resource name when a lookup returns null.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

/**
 * Binding for taxi_driver_message_item.
 */
public final class TaxiDriverMessageItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView timeText;

  public TaxiDriverMessageItemBinding(@NonNull FrameLayout rootView, @NonNull TextView messageText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the concrete FrameLayout, a narrower type than the View the interface declares.
    return rootView;
  }

  @NonNull
  public static TaxiDriverMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaxiDriverMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind expects; the optional attach
    // step follows.
    View root = inflater.inflate(R.layout.taxi_driver_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxiDriverMessageItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when only time_text is absent the error names
    // time_text, not message_text.
    missingId: {
      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // A root other than a FrameLayout makes this cast throw ClassCastException.
      return new TaxiDriverMessageItemBinding((FrameLayout) rootView, messageText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
