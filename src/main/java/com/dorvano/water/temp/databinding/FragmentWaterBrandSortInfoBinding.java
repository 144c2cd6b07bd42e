/*
 * Binds the fragment_water_brand_sort_info layout to typed fields. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up five child views by ID and stores
 * them, together with the ConstraintLayout root, in one holder whose fields are final. If any
 * child is absent, binding stops with a NullPointerException that names the first missing ID.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class FragmentWaterBrandSortInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonOK;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final View indicator;

  @NonNull
  public final View line;

  public FragmentWaterBrandSortInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonOK, @NonNull TextView description, @NonNull TextView headerTextView,
      @NonNull View indicator, @NonNull View line) {
    this.rootView = rootView;
    this.buttonOK = buttonOK;
    this.description = description;
    this.headerTextView = headerTextView;
    this.indicator = indicator;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterBrandSortInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from the layout file are not resolved
    // against a container, and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterBrandSortInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added by hand, and
    // parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_water_brand_sort_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterBrandSortInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path while id still holds the ID
    // that failed, e.g. with buttonOK found but description absent, id equals R.id.description on
    // exit.
    missingId: {
      id = R.id.buttonOK;
      Button buttonOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonOK == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.indicator;
      View indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentWaterBrandSortInfoBinding((ConstraintLayout) rootView, buttonOK,
          description, headerTextView, indicator, line);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
