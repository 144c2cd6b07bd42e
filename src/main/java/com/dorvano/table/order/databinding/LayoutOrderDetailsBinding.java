/*
 * Binds the layout_order_details layout: a LinearLayout root holding the order number and its
 * title text. It is built either by inflate, which creates and optionally attaches the view, or by
 * bind on an existing view, which FragmentOrderBinding uses for its orderDetails child.
 */
package com.dorvano.table.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.order.R;

public final class LayoutOrderDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberTitle;

  public LayoutOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberTitle) {
    this.rootView = rootView;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberTitle = tvOrderNumberTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_order_details, parent, false);
    // A true attachToParent with a null parent fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvOrderNumber is checked first, so if both views are missing, the error names
      // tvOrderNumber.
      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderNumberTitle;
      TextView tvOrderNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberTitle == null) {
        break missingId;
      }

      // The bound root must be a LinearLayout for this cast to succeed.
      return new LayoutOrderDetailsBinding((LinearLayout) rootView, tvOrderNumber,
          tvOrderNumberTitle);
    }
    // id is whichever lookup broke out, so the message names exactly one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
