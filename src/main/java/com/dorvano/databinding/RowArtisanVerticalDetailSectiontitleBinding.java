/*
 * Binds the section title row's delete icon, info icon and its separate clickable view, see-all
 * text, switch image and text, and title to typed fields. inflate creates the root without
 * attaching it during inflation, optionally adds it to the parent, and passes it to bind. bind
 * checks seven children in a fixed order and throws on the first one absent, naming its resource
 * id. rootContainer is the root cast to ConstraintLayout, the same object as rootView.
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

public final class RowArtisanVerticalDetailSectiontitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final View infoIconClickable;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final ImageView switchImage;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final TextView titleText;

  /**
   * Nine views in all. bind passes the same ConstraintLayout as rootView and rootContainer, and
   * infoIconClickable is typed only as View, so any view class with that id is accepted.
   */
  public RowArtisanVerticalDetailSectiontitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull View infoIconClickable, @NonNull ImageView infoIcon,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView seeAllButton,
      @NonNull ImageView switchImage, @NonNull TextView switchText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.infoIconClickable = infoIconClickable;
    this.infoIcon = infoIcon;
    this.rootContainer = rootContainer;
    this.seeAllButton = seeAllButton;
    this.switchImage = switchImage;
    this.switchText = switchText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanVerticalDetailSectiontitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanVerticalDetailSectiontitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached afterwards only when
    // attachToParent is true, and bind always gets the row root.
    View root = inflater.inflate(R.layout.row_artisan_vertical_detail_sectiontitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanVerticalDetailSectiontitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The seven lookups run in constructor-parameter order, with the root cast between the third
    // and fourth. id always holds the id of the lookup just attempted, so a layout missing both
    // the see-all text and the title reports rowsectiontitle_seeAllButton.
    missingId: {
      id = R.id.rowsectiontitle_deleteIconImageView;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_infoIconClickableView;
      // Because it is typed as View, this lookup fails only when the id is absent, never because
      // of the view's class.
      View infoIconClickable = ViewBindings.findChildViewById(rootView, id);
      if (infoIconClickable == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_infoIconImageView;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      // The cast does not touch id. A root of another class throws ClassCastException here, after
      // the first three lookups have already succeeded.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.rowsectiontitle_seeAllButton;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_switchImageView;
      ImageView switchImage = ViewBindings.findChildViewById(rootView, id);
      if (switchImage == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_switchTextView;
      TextView switchText = ViewBindings.findChildViewById(rootView, id);
      if (switchText == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_textView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RowArtisanVerticalDetailSectiontitleBinding((ConstraintLayout) rootView,
          deleteIcon, infoIconClickable, infoIcon, rootContainer, seeAllButton, switchImage,
          switchText, titleText);
    }
    // The message carries the full resource name of the first missing view, found through the
    // root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
