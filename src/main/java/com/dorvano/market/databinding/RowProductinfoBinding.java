/*
 * Binds the row_productinfo layout's icon and text views to typed fields. inflate creates the
 * layout and hands its root to bind. bind looks up the two children by id, icon first, and throws
 * on the first one absent, so a returned binding never holds null.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.market.R;

public final class RowProductinfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GARoundedImageView rowproductinfoIconImageView;

  @NonNull
  public final TextView infoText;

  public RowProductinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull GARoundedImageView rowproductinfoIconImageView, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.rowproductinfoIconImageView = rowproductinfoIconImageView;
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
    // Never attaches inside the inflater; addView attaches afterwards only when attachToParent is
    // true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.row_productinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductinfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the id of the view being searched, so breaking out hands the failing id to
    // the message below.
    missingId: {
      id = R.id.rowproductinfo_iconImageView;
      GARoundedImageView rowproductinfoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowproductinfoIconImageView == null) {
        break missingId;
      }

      id = R.id.rowproductinfo_infoTextView;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new RowProductinfoBinding((ConstraintLayout) rootView, rowproductinfoIconImageView, infoText);
    }
    // getResourceName converts the id to its resource name, so a missing text view is reported as
    // id/rowproductinfo_infoTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
