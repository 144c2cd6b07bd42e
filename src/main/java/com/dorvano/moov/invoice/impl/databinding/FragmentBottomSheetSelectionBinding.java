/*
 * Holds typed references to the views of the fragment_bottom_sheet_selection layout: a close
 * button and two ConstraintLayout sections. The inflate overloads build the view tree and hand it
 * to bind. bind looks up each required child by id and either returns a binding or throws, naming
 * the first id it could not find.
 */
package com.dorvano.moov.invoice.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.invoice.impl.R;

/**
 * Binding for fragment_bottom_sheet_selection.
 */
public final class FragmentBottomSheetSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ConstraintLayout layoutCorporate;

  @NonNull
  public final ConstraintLayout layoutPersonal;

  public FragmentBottomSheetSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull ConstraintLayout layoutCorporate,
      @NonNull ConstraintLayout layoutPersonal) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.layoutCorporate = layoutCorporate;
    this.layoutPersonal = layoutPersonal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it, and attachToRoot
    // stays false so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_selection, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still set to the view that was missing,
    // so the code after the block can report it.
    missingId: {
      id = R.id.button_close;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.layout_corporate;
      ConstraintLayout layoutCorporate = ViewBindings.findChildViewById(rootView, id);
      if (layoutCorporate == null) {
        break missingId;
      }

      id = R.id.layout_personal;
      ConstraintLayout layoutPersonal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonal == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentBottomSheetSelectionBinding((ConstraintLayout) rootView, buttonClose,
          layoutCorporate, layoutPersonal);
    }
    // Turns the int id into its resource name, e.g. a missing close button reports the name of
    // R.id.button_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
