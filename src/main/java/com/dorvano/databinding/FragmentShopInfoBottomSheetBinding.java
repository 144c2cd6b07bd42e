/*
 * Inflates or wraps the fragment_shop_info_bottom_sheet layout and keeps typed references to its
 * ConstraintLayout root and four child views. Both inflate overloads end in bind. bind looks up
 * each child by ID in a fixed order and either returns a fully filled instance or throws, naming
 * the first ID it could not find. Every field is final and set once in the constructor, so an
 * instance never changes after it is built.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentShopInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetLineV;

  @NonNull
  public final RecyclerView infoRV;

  @NonNull
  public final View infoSeparatorV;

  @NonNull
  public final TextView infoTitleTV;

  public FragmentShopInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetLineV, @NonNull RecyclerView infoRV, @NonNull View infoSeparatorV,
      @NonNull TextView infoTitleTV) {
    this.rootView = rootView;
    this.bottomSheetLineV = bottomSheetLineV;
    this.infoRV = infoRV;
    this.infoSeparatorV = infoSeparatorV;
    this.infoTitleTV = infoTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view stays detached and gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params and
    // addView does the attaching. With attachToParent true the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_shop_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the ID
    // that failed. For example, if infoRV is absent, the message ends in the resource name for
    // infoRV, not bottomSheetLineV.
    missingId: {
      id = R.id.bottomSheetLineV;
      View bottomSheetLineV = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLineV == null) {
        break missingId;
      }

      id = R.id.infoRV;
      RecyclerView infoRV = ViewBindings.findChildViewById(rootView, id);
      if (infoRV == null) {
        break missingId;
      }

      id = R.id.infoSeparatorV;
      View infoSeparatorV = ViewBindings.findChildViewById(rootView, id);
      if (infoSeparatorV == null) {
        break missingId;
      }

      id = R.id.infoTitleTV;
      TextView infoTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (infoTitleTV == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, and it throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentShopInfoBottomSheetBinding((ConstraintLayout) rootView, bottomSheetLineV,
          infoRV, infoSeparatorV, infoTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
