/*
 * Holds typed references to the views of the fragment_cancel_order_bottom_sheet layout: a
 * ConstraintLayout root and six required children. inflate builds the tree and hands its root to
 * bind. bind finds each child by id in order and either builds the binding or throws an exception
 * naming the first missing view.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentCancelOrderBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cancelReasons;

  @NonNull
  public final ImageView drag;

  /**
   * negativeButton and positiveButton share the Button type, so bind cannot tell them apart by
   * type; only the ids decide which field gets which button.
   */
  @NonNull
  public final Button negativeButton;

  @NonNull
  public final EditText otherReason;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  /**
   * Only stores the references; checks that the views exist happen in bind, not here.
   */
  public FragmentCancelOrderBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cancelReasons, @NonNull ImageView drag, @NonNull Button negativeButton,
      @NonNull EditText otherReason, @NonNull Button positiveButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelReasons = cancelReasons;
    this.drag = drag;
    this.negativeButton = negativeButton;
    this.otherReason = otherReason;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelOrderBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment precedes its lookup, so after a break id names the missing view. With
    // drag absent, cancelReasons is found, id becomes R.id.drag, the lookup returns null, and the
    // message reports that id's name.
    missingId: {
      id = R.id.cancelReasons;
      RecyclerView cancelReasons = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasons == null) {
        break missingId;
      }

      id = R.id.drag;
      ImageView drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.otherReason;
      EditText otherReason = ViewBindings.findChildViewById(rootView, id);
      if (otherReason == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root is cast to ConstraintLayout here, so
      // a root of another type throws ClassCastException.
      return new FragmentCancelOrderBottomSheetBinding((ConstraintLayout) rootView, cancelReasons,
          drag, negativeButton, otherReason, positiveButton, title);
    }
    // getResourceName gives the id's package:type/name form for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentCancelOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelOrderBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the returned view is the layout root passed to bind; a given
    // parent only supplies layout params until addView.
    View root = inflater.inflate(R.layout.fragment_cancel_order_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentCancelOrderBottomSheetBinding.bind(root);
  }
}
