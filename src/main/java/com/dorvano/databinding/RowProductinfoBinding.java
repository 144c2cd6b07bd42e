/*
 * Binds the row_productinfo layout, a ConstraintLayout root with a rounded icon view and an info
 * text, to an object with typed fields for both. The inflate methods build the root and hand it to
 * bind, which can also wrap an already inflated root. bind finds the icon and then the text by id
 * and throws NullPointerException naming the first that is missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class RowProductinfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GARoundedImageView icon;

  @NonNull
  public final TextView infoText;

  public RowProductinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GARoundedImageView icon, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.icon = icon;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the root is added below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_productinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductinfoBinding bind(@NonNull View rootView) {
    // Jumps out with the id of the first missing child view.
    int id;
    missingId: {
      // The icon is looked up first, so a row lacking both views reports the icon's id.
      id = R.id.rowproductinfo_iconImageView;
      GARoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rowproductinfo_infoTextView;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new RowProductinfoBinding((ConstraintLayout) rootView, icon, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
