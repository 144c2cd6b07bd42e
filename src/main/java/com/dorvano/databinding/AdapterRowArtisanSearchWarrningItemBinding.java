/*
 * Wraps a warning row whose BasicCardView root contains an icon and a text. inflate produces the
 * view, and bind looks up the icon and then the text by id. The first missing one stops bind with
 * a NullPointerException naming it; otherwise both are stored in final fields beside the root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.local.ui.customview.basecard.BasicCardView;

public final class AdapterRowArtisanSearchWarrningItemBinding implements ViewBinding {
  @NonNull
  public final BasicCardView root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public AdapterRowArtisanSearchWarrningItemBinding(@NonNull BasicCardView root,
      @NonNull ImageView icon, @NonNull TextView text) {
    this.root = root;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public BasicCardView getRoot() {
    return root;
  }

  @NonNull
  public static AdapterRowArtisanSearchWarrningItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowArtisanSearchWarrningItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached so this call returns the row, not parent, while parent still
    // shapes its layout params; addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.adapter_row_artisan_search_warrning_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowArtisanSearchWarrningItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the one to report.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast assumes a BasicCardView at the top of the layout; another type throws
      // ClassCastException.
      return new AdapterRowArtisanSearchWarrningItemBinding((BasicCardView) rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
