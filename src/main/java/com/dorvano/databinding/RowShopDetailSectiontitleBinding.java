/*
 * Binds the row_shop_detail_sectiontitle layout: a ConstraintLayout root with two plain views, a
 * delete icon and a title text. bind looks up those four children by id in order and takes
 * titleLayout from the root itself, so titleLayout and rootView are the same object. The first
 * child not found ends bind with a NullPointerException naming its id. Otherwise bind returns a
 * binding of final references.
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

public final class RowShopDetailSectiontitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View aboveShadowView;

  @NonNull
  public final View belowShadowView;

  @NonNull
  public final ImageView deleteIconImage;

  /**
   * Same object as rootView; bind fills it from the root rather than by id, so it is never
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView titleText;

  public RowShopDetailSectiontitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View aboveShadowView, @NonNull View belowShadowView,
      @NonNull ImageView deleteIconImage, @NonNull ConstraintLayout titleLayout,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.aboveShadowView = aboveShadowView;
    this.belowShadowView = belowShadowView;
    this.deleteIconImage = deleteIconImage;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopDetailSectiontitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopDetailSectiontitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_shop_detail_sectiontitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShopDetailSectiontitleBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // These two ids are the same resources that RowShopAroundBinding looks up; each bind
      // searches only under its own root, so the shared ids do not collide.
      id = R.id.rowsectiontitle_aboveShadowView;
      View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadowView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_belowShadowView;
      View belowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (belowShadowView == null) {
        break missingId;
      }

      // If both shadow views are found but the icon is not, id holds
      // R.id.rowsectiontitle_deleteIconImageView and the title lookup never runs.
      id = R.id.rowsectiontitle_deleteIconImageView;
      ImageView deleteIconImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconImage == null) {
        break missingId;
      }

      // This cast sits between the icon and title lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException before the title is checked, even if the title
      // is also absent.
      ConstraintLayout titleLayout = (ConstraintLayout) rootView;

      id = R.id.rowsectiontitle_textView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as titleLayout.
      return new RowShopDetailSectiontitleBinding((ConstraintLayout) rootView, aboveShadowView,
          belowShadowView, deleteIconImage, titleLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
