/*
 * Holds typed references to a count text, decrease and increase images and a border view, all
 * found by id under one root. inflate lays the layout straight into a caller's parent and hands
 * that parent to bind. bind resolves each child in a fixed order and fails on the first id it
 * cannot find, so a built binding never has a null field.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;
import com.zaltario.view.GADrawBorderView;

public final class ArtisanCountViewBinding implements ViewBinding {
  /**
   * When the binding comes from inflate this is the caller's parent, not a separate root made for
   * this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView amountCurrentCount;

  @NonNull
  public final ImageView amountDecreaseButton;

  @NonNull
  public final ImageView amountIncreaseButton;

  @NonNull
  public final GADrawBorderView borderView;

  public ArtisanCountViewBinding(@NonNull View rootView, @NonNull TextView amountCurrentCount,
      @NonNull ImageView amountDecreaseButton, @NonNull ImageView amountIncreaseButton,
      @NonNull GADrawBorderView borderView) {
    this.rootView = rootView;
    this.amountCurrentCount = amountCurrentCount;
    this.amountDecreaseButton = amountDecreaseButton;
    this.amountIncreaseButton = amountIncreaseButton;
    this.borderView = borderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtisanCountViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a break leaves the block, id still names the view
    // that was missing.
    missingId: {
      id = R.id.amountCurrentCount;
      TextView amountCurrentCount = ViewBindings.findChildViewById(rootView, id);
      if (amountCurrentCount == null) {
        break missingId;
      }

      id = R.id.amountDecreaseButton;
      ImageView amountDecreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (amountDecreaseButton == null) {
        break missingId;
      }

      id = R.id.amountIncreaseButton;
      ImageView amountIncreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (amountIncreaseButton == null) {
        break missingId;
      }

      id = R.id.borderView;
      GADrawBorderView borderView = ViewBindings.findChildViewById(rootView, id);
      if (borderView == null) {
        break missingId;
      }

      return new ArtisanCountViewBinding(rootView, amountCurrentCount, amountDecreaseButton,
          amountIncreaseButton, borderView);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ArtisanCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected despite the NonNull annotation, because parent is also the view
    // that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so the lookups below run over
    // parent's children.
    inflater.inflate(R.layout.artisan_count_view, parent);
    return bind(parent);
  }
}
