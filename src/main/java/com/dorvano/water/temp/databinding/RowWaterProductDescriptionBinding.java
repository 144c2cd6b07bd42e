/*
 * Inflates or wraps the product description row layout and keeps typed references to its root
 * LinearLayout and its description TextView. Both inflate overloads pass the inflated root to
 * bind, which looks up the child by id and throws instead of returning a partial binding.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class RowWaterProductDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView productDescriptionTextView;

  /**
   * Same object as rootView, because bind casts the root itself instead of looking up a child.
   */
  @NonNull
  public final LinearLayout descriptionContainer;

  public RowWaterProductDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productDescriptionTextView, @NonNull LinearLayout descriptionContainer) {
    this.rootView = rootView;
    this.productDescriptionTextView = productDescriptionTextView;
    this.descriptionContainer = descriptionContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterProductDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterProductDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params while attaching happens
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_water_product_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RowWaterProductDescriptionBinding.bind(root);
  }

  @NonNull
  public static RowWaterProductDescriptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block reaches the shared error path below, while success
    // returns from inside it.
    missingId: {
      id = R.id.product_descriptionTextView;
      TextView productDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (productDescriptionTextView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout descriptionContainer = (LinearLayout) rootView;

      return new RowWaterProductDescriptionBinding((LinearLayout) rootView, productDescriptionTextView,
          descriptionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
