/*
 * Binds the start-rent button layout: a ConstraintLayout root holding a plain container view and a
 * child whose contents are wrapped by GmStartRentButtonViewBinding. inflate(inflater) delegates
 * with no parent, the three-argument inflate hands the new tree to bind, and bind resolves both
 * ids before constructing the holder.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMainStartRentButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View letsRentButtonContainer;

  @NonNull
  public final GmStartRentButtonViewBinding startRentButton;

  public LayoutMainStartRentButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View letsRentButtonContainer, @NonNull GmStartRentButtonViewBinding startRentButton) {
    this.rootView = rootView;
    this.letsRentButtonContainer = letsRentButtonContainer;
    this.startRentButton = startRentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainStartRentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainStartRentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_main_start_rent_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainStartRentButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lets_rent_button_container;
      View letsRentButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (letsRentButtonContainer == null) {
        break missingId;
      }

      id = R.id.start_rent_button;
      View startRentButton = ViewBindings.findChildViewById(rootView, id);
      if (startRentButton == null) {
        break missingId;
      }
      // Binding the nested layout here means a start_rent_button view lacking that layout's own
      // children fails inside GmStartRentButtonViewBinding.bind, before this holder exists.
      GmStartRentButtonViewBinding binding_startRentButton = GmStartRentButtonViewBinding.bind(startRentButton);

      // The root cast requires the top view to be a ConstraintLayout. Any other type throws
      // ClassCastException rather than the missing-view error.
      return new LayoutMainStartRentButtonBinding((ConstraintLayout) rootView,
          letsRentButtonContainer, binding_startRentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
