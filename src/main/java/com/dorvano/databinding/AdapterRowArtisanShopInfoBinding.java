/*
 * Binds a shop info row made of a ConstraintLayout with a title text and a separator view. inflate
 * creates the row, and bind fetches the separator first, then the title, before constructing the
 * binding. A missing view is reported by name in a NullPointerException.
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

public final class AdapterRowArtisanShopInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A plain View, so the lookup accepts whatever view type carries separatorV in the layout.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView titleText;

  public AdapterRowArtisanShopInfoBinding(@NonNull ConstraintLayout root,
      @NonNull View separator, @NonNull TextView titleText) {
    this.root = root;
    this.separator = separator;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterRowArtisanShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowArtisanShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the row itself for bind, with parent used only for layout
    // params.
    View root = inflater.inflate(R.layout.adapter_row_artisan_shop_info, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowArtisanShopInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the one to report.
    int id;
    missingId: {
      id = R.id.separatorV;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AdapterRowArtisanShopInfoBinding((ConstraintLayout) rootView, separator,
          titleText);
    }
    // Example: a layout with separatorV but no titleTV leaves id at titleTV, so the message names
    // titleTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
