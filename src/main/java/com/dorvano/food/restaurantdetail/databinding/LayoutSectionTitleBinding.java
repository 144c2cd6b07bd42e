/*
 * Keeps typed references to the text, icon, button and shadow views of a section title row, so
 * callers reach them without repeated lookups. inflateInto adds the layout under a given parent
 * and binds against that parent, which then serves as root. bind resolves eleven ids in a fixed
 * order and stops at the first one missing. A binding is built only when every view is present,
 * and its fields are set once in the constructor.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;

public final class LayoutSectionTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView seeAllButtonArrow;

  @NonNull
  public final View aboveShadowView;

  @NonNull
  public final TextView appearanceText;

  @NonNull
  public final View belowShadowView;

  @NonNull
  public final TextView clearText;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ImageView catalogIcon;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor takes the root and each view in the same order that bind finds them. It checks
   * nothing itself, so a caller other than bind must pass matching views.
   */
  public LayoutSectionTitleBinding(@NonNull View rootView, @NonNull ImageView seeAllButtonArrow,
      @NonNull View aboveShadowView, @NonNull TextView appearanceText,
      @NonNull View belowShadowView, @NonNull TextView clearText, @NonNull ImageView deleteIcon,
      @NonNull ImageView catalogIcon, @NonNull ImageView listIcon, @NonNull TextView seeAllButton,
      @NonNull ImageView startIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.seeAllButtonArrow = seeAllButtonArrow;
    this.aboveShadowView = aboveShadowView;
    this.appearanceText = appearanceText;
    this.belowShadowView = belowShadowView;
    this.clearText = clearText;
    this.deleteIcon = deleteIcon;
    this.catalogIcon = catalogIcon;
    this.listIcon = listIcon;
    this.seeAllButton = seeAllButton;
    this.startIcon = startIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionTitleBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that its last value survives the break and can be turned
    // into a readable name below.
    int id;
    missingId: {
      // Lookups run top to bottom. For example, if the arrow is found but the view at
      // rowsectiontitle_aboveShadowView is not, the break leaves id at that second id. The message
      // then reports only that view and never any later missing one.
      id = R.id.row_section_title_see_all_button_arrow;
      ImageView seeAllButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButtonArrow == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_aboveShadowView;
      View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadowView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_appearanceText;
      TextView appearanceText = ViewBindings.findChildViewById(rootView, id);
      if (appearanceText == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_belowShadowView;
      View belowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (belowShadowView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_clearText;
      TextView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_deleteIconImageView;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_displaytype_catalog;
      ImageView catalogIcon = ViewBindings.findChildViewById(rootView, id);
      if (catalogIcon == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_displaytype_list;
      ImageView listIcon = ViewBindings.findChildViewById(rootView, id);
      if (listIcon == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_seeAllButton;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_startIconImageView;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_textView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutSectionTitleBinding(rootView, seeAllButtonArrow, aboveShadowView,
          appearanceText, belowShadowView, clearText, deleteIcon, catalogIcon, listIcon,
          seeAllButton, startIcon, titleText);
    }
    // getResourceName returns the name in package:type/entry form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSectionTitleBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. bind then searches all of
    // parent's children, including any views parent already held.
    inflater.inflate(R.layout.layout_section_title, parent);
    return bind(parent);
  }
}
