/*
 * Binds a display row with a ConstraintLayout root holding a view bound as aboveShadowView, a
 * LinearLayout holder, an icon and a text. The inflate overloads create the row detached,
 * optionally attach it, and pass it to bind. bind looks up the four children by id in order and
 * throws naming the first missing one, so a returned binding has every field set.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class RowWaterDisplayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound as a plain View, so any view type under that id is accepted.
   */
  @NonNull
  public final View aboveShadowView;

  @NonNull
  public final LinearLayout holderView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public RowWaterDisplayBinding(@NonNull ConstraintLayout rootView, @NonNull View aboveShadowView,
      @NonNull LinearLayout holderView, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.aboveShadowView = aboveShadowView;
    this.holderView = holderView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row root for bind, while the parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.row_water_display, parent, false);
    // When true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterDisplayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error.
    int id;
    missingId: {
      // The ids mix naming styles: displayHolderView has no underscore while the other three do,
      // so a layout rename must keep each one exactly.
      id = R.id.display_aboveShadowView;
      View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadowView == null) {
        break missingId;
      }

      id = R.id.displayHolderView;
      LinearLayout holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.display_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.display_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new RowWaterDisplayBinding((ConstraintLayout) rootView, aboveShadowView, holderView,
          icon, text);
    }
    // id still holds whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
