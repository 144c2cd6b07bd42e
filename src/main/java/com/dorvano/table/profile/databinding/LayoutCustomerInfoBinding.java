/*
 * Binds the layout_customer_info layout, a ConstraintLayout holding a customer image, two more
 * images and a name text view. FragmentProfileBinding calls bind on its included customerInfo
 * view, and both inflate overloads also end in bind. bind requires all four children and otherwise
 * throws a NullPointerException naming the first missing one.
 */
package com.dorvano.table.profile.databinding;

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

import com.dorvano.table.profile.R;

public final class LayoutCustomerInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView customerImage;

  @NonNull
  public final ImageView tableLogo;

  @NonNull
  public final ImageView tableStaticImage;

  @NonNull
  public final TextView tvCustomerName;

  /**
   * Stores the given views unchecked; bind is the path that finds them under one root.
   */
  public LayoutCustomerInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customerImage, @NonNull ImageView tableLogo,
      @NonNull ImageView tableStaticImage, @NonNull TextView tvCustomerName) {
    this.rootView = rootView;
    this.customerImage = customerImage;
    this.tableLogo = tableLogo;
    this.tableStaticImage = tableStaticImage;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so bind receives this layout's root; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.customerImage;
      ImageView customerImage = ViewBindings.findChildViewById(rootView, id);
      if (customerImage == null) {
        break missingId;
      }

      id = R.id.tableLogo;
      ImageView tableLogo = ViewBindings.findChildViewById(rootView, id);
      if (tableLogo == null) {
        break missingId;
      }

      id = R.id.tableStaticImage;
      ImageView tableStaticImage = ViewBindings.findChildViewById(rootView, id);
      if (tableStaticImage == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. When this layout is included elsewhere, the
      // view passed in is the include's root.
      return new LayoutCustomerInfoBinding((ConstraintLayout) rootView, customerImage, tableLogo,
          tableStaticImage, tvCustomerName);
    }
    // When this is reached through FragmentProfileBinding, the message names this layout's inner
    // ID, for example tableLogo, not the customerInfo include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
