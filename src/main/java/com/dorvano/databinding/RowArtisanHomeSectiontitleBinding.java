/*
 * Binds the row_artisan_home_sectiontitle layout: a ConstraintLayout root with a title text, a
 * see-all text, an info icon and its clickable area, a delete icon, a switch image and text, and
 * an ArtisanSwitchImageView. inflate creates the tree and delegates to bind, which resolves eight
 * children in a fixed order and fails on the first one that is absent. The container field is not
 * looked up; it is the root itself, so rootView and container always refer to the same object.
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
import com.dorvano.local.ui.customview.switchimageview.ArtisanSwitchImageView;

public final class RowArtisanHomeSectiontitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIconImageView;

  @NonNull
  public final View infoIconClickableView;

  @NonNull
  public final ImageView infoIconImageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final ImageView switchImageView;

  @NonNull
  public final TextView switchTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ArtisanSwitchImageView toggleSwitch;

  public RowArtisanHomeSectiontitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIconImageView, @NonNull View infoIconClickableView,
      @NonNull ImageView infoIconImageView, @NonNull ConstraintLayout container,
      @NonNull TextView seeAllButton, @NonNull ImageView switchImageView,
      @NonNull TextView switchTextView, @NonNull TextView textView,
      @NonNull ArtisanSwitchImageView toggleSwitch) {
    this.rootView = rootView;
    this.deleteIconImageView = deleteIconImageView;
    this.infoIconClickableView = infoIconClickableView;
    this.infoIconImageView = infoIconImageView;
    this.container = container;
    this.seeAllButton = seeAllButton;
    this.switchImageView = switchImageView;
    this.switchTextView = switchTextView;
    this.textView = textView;
    this.toggleSwitch = toggleSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanHomeSectiontitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanHomeSectiontitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisan_home_sectiontitle, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflating with attachToRoot false, so the returned root is
      // always the inflated layout root rather than the parent. A true flag with a null parent
      // throws at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanHomeSectiontitleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // Lookups run in declaration order and stop at the first null, so only one ID is ever
    // reported. For example, if both rowsectiontitle_seeAllButton and rowsectiontitle_textView are
    // absent, the exception names rowsectiontitle_seeAllButton because it is checked earlier.
    missingId: {
      ImageView deleteIconImageView = ViewBindings.findChildViewById(rootView, R.id.rowsectiontitle_deleteIconImageView);
      if (deleteIconImageView == null) {
        id = R.id.rowsectiontitle_deleteIconImageView;
        break missingId;
      }

      View infoIconClickableView = ViewBindings.findChildViewById(rootView, R.id.rowsectiontitle_infoIconClickableView);
      if (infoIconClickableView == null) {
        id = R.id.rowsectiontitle_infoIconClickableView;
        break missingId;
      }

      ImageView infoIconImageView = ViewBindings.findChildViewById(rootView, R.id.rowsectiontitle_infoIconImageView);
      if (infoIconImageView == null) {
        id = R.id.rowsectiontitle_infoIconImageView;
        break missingId;
      }

      // There is no lookup here: the root itself is cast, so a root that is not a ConstraintLayout
      // throws ClassCastException before the remaining checks run.
      ConstraintLayout container = (ConstraintLayout) rootView;

      TextView seeAllButton = ViewBindings.findChildViewById(rootView, R.id.rowsectiontitle_seeAllButton);
      if (seeAllButton == null) {
        id = R.id.rowsectiontitle_seeAllButton;
        break missingId;
      }

      ImageView switchImageView = ViewBindings.findChildViewById(rootView, R.id.rowsectiontitle_switchImageView);
      if (switchImageView == null) {
        id = R.id.rowsectiontitle_switchImageView;
        break missingId;
      }

      TextView switchTextView = ViewBindings.findChildViewById(rootView, R.id.rowsectiontitle_switchTextView);
      if (switchTextView == null) {
        id = R.id.rowsectiontitle_switchTextView;
        break missingId;
      }

      TextView textView = ViewBindings.findChildViewById(rootView, R.id.rowsectiontitle_textView);
      if (textView == null) {
        id = R.id.rowsectiontitle_textView;
        break missingId;
      }

      // Unlike the other children, this one uses the shop_view_toggle_switch ID without the
      // rowsectiontitle prefix, so the layout must declare that exact ID for the binding to
      // succeed.
      ArtisanSwitchImageView toggleSwitch = ViewBindings.findChildViewById(rootView, R.id.shop_view_toggle_switch);
      if (toggleSwitch == null) {
        id = R.id.shop_view_toggle_switch;
        break missingId;
      }

      return new RowArtisanHomeSectiontitleBinding((ConstraintLayout) rootView, deleteIconImageView,
          infoIconClickableView, infoIconImageView, container, seeAllButton, switchImageView,
          switchTextView, textView, toggleSwitch);
    }
    // Reached only after a break. id was assigned immediately before every break, so it is always
    // defined here, and getResourceName turns the integer into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
