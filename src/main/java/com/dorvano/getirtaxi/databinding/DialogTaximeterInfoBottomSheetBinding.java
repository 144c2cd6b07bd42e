/*
 * Gives typed access to the root ConstraintLayout and four child views of the
 * dialog_taximeter_info_bottom_sheet layout. Both inflate overloads end in bind, which resolves
 * each child by id and either builds the binding or throws, naming the id it could not find. Every
 * field is final and set once in the constructor, so an instance keeps pointing at the tree it was
 * bound to.
 */
package com.dorvano.getirtaxi.databinding;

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

import com.dorvano.getirtaxi.R;

public final class DialogTaximeterInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView toggleImage;

  @NonNull
  public final TextView footerDescription;

  @NonNull
  public final TextView infoHeader;

  public DialogTaximeterInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerImage, @NonNull ImageView toggleImage,
      @NonNull TextView footerDescription, @NonNull TextView infoHeader) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.toggleImage = toggleImage;
    this.footerDescription = footerDescription;
    this.infoHeader = infoHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaximeterInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, so no container is used to generate the
    // root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaximeterInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here and the view is added by hand below, so the parent only supplies layout
    // params during inflation. When attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_taximeter_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaximeterInfoBottomSheetBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path.
    // Because id holds the last id tried, only the first missing view in this order is named when
    // several are missing.
    missingId: {
      id = R.id.img_waiting_payment_info_header;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.img_waiting_payment_info_toggle;
      ImageView toggleImage = ViewBindings.findChildViewById(rootView, id);
      if (toggleImage == null) {
        break missingId;
      }

      id = R.id.txt_taxi_waiting_payment_footer_info_description;
      TextView footerDescription = ViewBindings.findChildViewById(rootView, id);
      if (footerDescription == null) {
        break missingId;
      }

      id = R.id.txt_taxi_waiting_payment_info_header;
      TextView infoHeader = ViewBindings.findChildViewById(rootView, id);
      if (infoHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogTaximeterInfoBottomSheetBinding((ConstraintLayout) rootView, headerImage,
          toggleImage, footerDescription, infoHeader);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
