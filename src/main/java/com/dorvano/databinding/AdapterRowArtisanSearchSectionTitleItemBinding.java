/*
 * Holds the views of a section title row: a title text and icon, a tooltip icon, and a clear group
 * made of an icon and a text inside a LinearLayoutCompat. The inflate overloads create the row
 * from its layout and hand it to bind. bind resolves six children by id in a fixed order, then
 * builds the binding. The first absent child stops the lookup and is reported by name in a
 * NullPointerException, so later children are not searched.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class AdapterRowArtisanSearchSectionTitleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final LinearLayoutCompat clearLayout;

  /**
   * Refers to the same ConstraintLayout object as root; bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout rootAlias;

  @NonNull
  public final ImageView tooltipIcon;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final TextView titleText;

  public AdapterRowArtisanSearchSectionTitleItemBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView clearIcon, @NonNull ImageView titleIcon,
      @NonNull LinearLayoutCompat clearLayout, @NonNull ConstraintLayout rootAlias,
      @NonNull ImageView tooltipIcon, @NonNull TextView clearText, @NonNull TextView titleText) {
    this.root = root;
    this.clearIcon = clearIcon;
    this.titleIcon = titleIcon;
    this.clearLayout = clearLayout;
    this.rootAlias = rootAlias;
    this.tooltipIcon = tooltipIcon;
    this.clearText = clearText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterRowArtisanSearchSectionTitleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowArtisanSearchSectionTitleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new row itself, while parent still supplies
    // its layout params; with true it would return parent instead.
    View root = inflater.inflate(R.layout.adapter_row_artisan_search_section_title_item, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowArtisanSearchSectionTitleItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the one to report.
    int id;
    missingId: {
      id = R.id.iv_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.iv_title_icon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.layout_clear;
      LinearLayoutCompat clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      // No lookup is needed here because this entry is the root itself, cast to ConstraintLayout,
      // so it cannot miss and id keeps its previous value.
      ConstraintLayout rootAlias = (ConstraintLayout) rootView;

      id = R.id.tooltipIconView;
      ImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AdapterRowArtisanSearchSectionTitleItemBinding((ConstraintLayout) rootView,
          clearIcon, titleIcon, clearLayout, rootAlias, tooltipIcon, clearText, titleText);
    }
    // Reached only through a break, with id still holding the child that was not found;
    // getResourceName turns it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
