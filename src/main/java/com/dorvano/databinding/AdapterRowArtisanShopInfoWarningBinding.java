/*
 * Binds a shop info warning row: a ConstraintLayout holding an info icon and a title text. inflate
 * creates the row, and bind looks up the icon, then the title, by id. The binding is built only
 * when both are found. Otherwise the first missing id is named in a NullPointerException.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;

public final class AdapterRowArtisanShopInfoWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView titleText;

  public AdapterRowArtisanShopInfoWarningBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView infoIcon, @NonNull TextView titleText) {
    this.root = root;
    this.infoIcon = infoIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterRowArtisanShopInfoWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowArtisanShopInfoWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row that bind needs, where true would return parent; parent
    // still provides layout params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.adapter_row_artisan_shop_info_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowArtisanShopInfoWarningBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the one to report.
    int id;
    missingId: {
      id = R.id.infoIV;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new AdapterRowArtisanShopInfoWarningBinding((ConstraintLayout) rootView, infoIcon,
          titleText);
    }
    // Only reached by a break; example: if infoIV is absent, id was never moved on to titleTV, so
    // infoIV is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
