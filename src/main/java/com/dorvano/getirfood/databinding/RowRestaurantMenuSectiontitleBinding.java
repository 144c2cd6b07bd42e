/*
 * Binds the menu section title row: a ConstraintLayout root with two plain shadow Views, a delete
 * icon and a title TextView. inflate builds the row and hands it to bind, which resolves the
 * children in a fixed order and throws on the first one not found. The resulting binding exposes
 * the root twice, as rootView and as layout.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class RowRestaurantMenuSectiontitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View aboveShadowView;

  @NonNull
  public final View belowShadowView;

  @NonNull
  public final ImageView deleteIconImageView;

  /**
   * Same instance as rootView; bind assigns it from a cast of the root.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView textView;

  public RowRestaurantMenuSectiontitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View aboveShadowView, @NonNull View belowShadowView,
      @NonNull ImageView deleteIconImageView, @NonNull ConstraintLayout layout,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.aboveShadowView = aboveShadowView;
    this.belowShadowView = belowShadowView;
    this.deleteIconImageView = deleteIconImageView;
    this.layout = layout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRestaurantMenuSectiontitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no parent is used for layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantMenuSectiontitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent shape the layout params while inflate still
    // returns the row root for bind.
    View root = inflater.inflate(R.layout.row_restaurant_menu_sectiontitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantMenuSectiontitleBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break only when a lookup returns null, and id then holds that lookup's
    // id; for example, a null belowShadowView leaves id as rowsectiontitle_belowShadowView and
    // skips the remaining lookups.
    missingId: {
      id = R.id.rowsectiontitle_aboveShadowView;
      View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadowView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_belowShadowView;
      View belowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (belowShadowView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_deleteIconImageView;
      ImageView deleteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconImageView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout raises
      // ClassCastException only after the first three views are found.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.rowsectiontitle_textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new RowRestaurantMenuSectiontitleBinding((ConstraintLayout) rootView,
          aboveShadowView, belowShadowView, deleteIconImageView, layout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
