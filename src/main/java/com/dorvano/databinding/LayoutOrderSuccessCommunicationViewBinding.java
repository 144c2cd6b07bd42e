/*
 * Gives typed access to the order-success communication card: a CardView root holding an alert
 * text and a call-info icon. inflate builds the layout detached, adds it to a parent only on
 * request, then calls bind. bind finds both children by id and throws a NullPointerException that
 * names the first id missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutOrderSuccessCommunicationViewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView orderSuccessAlertText;

  @NonNull
  public final ImageView orderSuccessCallInfoIcon;

  public LayoutOrderSuccessCommunicationViewBinding(@NonNull CardView rootView,
      @NonNull TextView orderSuccessAlertText, @NonNull ImageView orderSuccessCallInfoIcon) {
    this.rootView = rootView;
    this.orderSuccessAlertText = orderSuccessAlertText;
    this.orderSuccessCallInfoIcon = orderSuccessCallInfoIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSuccessCommunicationViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSuccessCommunicationViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the root's layout params; attaching is done separately below, and
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_order_success_communication_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSuccessCommunicationViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the missing view's id left in `id`.
    int id;
    // If both views were missing, the message would name orderSuccessAlertText, the first id
    // checked.
    missingId: {
      id = R.id.orderSuccessAlertText;
      TextView orderSuccessAlertText = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessAlertText == null) {
        break missingId;
      }

      id = R.id.orderSuccessCallInfoIcon;
      ImageView orderSuccessCallInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccessCallInfoIcon == null) {
        break missingId;
      }

      // Casting the root to CardView means a layout whose top view is another type fails here with
      // a ClassCastException.
      return new LayoutOrderSuccessCommunicationViewBinding((CardView) rootView,
          orderSuccessAlertText, orderSuccessCallInfoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
