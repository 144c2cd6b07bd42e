/*
 * Binds the row_artisan_favorites_sectiontitle layout to typed fields: a title, a see-all button,
 * switch image and text, info and delete icons, and the ConstraintLayout root. The inflate
 * overloads build the view tree and pass it to bind. bind looks up seven children by id, aliases
 * the root as rootContainer, and throws a NullPointerException naming the first id it cannot find.
 * The binding holds nothing but these final view references.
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

public final class RowArtisanFavoritesSectiontitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIconImage;

  @NonNull
  public final View infoIconClickable;

  @NonNull
  public final ImageView infoIconImage;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by an id lookup.
   */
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

  public RowArtisanFavoritesSectiontitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIconImage, @NonNull View infoIconClickable,
      @NonNull ImageView infoIconImage, @NonNull ConstraintLayout rootContainer,
      @NonNull TextView seeAllButton, @NonNull ImageView switchImage, @NonNull TextView switchText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteIconImage = deleteIconImage;
    this.infoIconClickable = infoIconClickable;
    this.infoIconImage = infoIconImage;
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
  public static RowArtisanFavoritesSectiontitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanFavoritesSectiontitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so a non-null parent only supplies layout params; attaching
    // happens below, and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_artisan_favorites_sectiontitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanFavoritesSectiontitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be named in the error.
    int id;
    // Children are looked up in field order, so if both the delete icon and the title text are
    // missing, the error names rowsectiontitle_deleteIconImageView.
    missingId: {
      id = R.id.rowsectiontitle_deleteIconImageView;
      ImageView deleteIconImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconImage == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_infoIconClickableView;
      View infoIconClickable = ViewBindings.findChildViewById(rootView, id);
      if (infoIconClickable == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_infoIconImageView;
      ImageView infoIconImage = ViewBindings.findChildViewById(rootView, id);
      if (infoIconImage == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps the info icon id; this cast can only fail with
      // ClassCastException, never through the missing-view branch.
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

      // The root is cast again for the rootView field, giving the binding two references to one
      // ConstraintLayout.
      return new RowArtisanFavoritesSectiontitleBinding((ConstraintLayout) rootView, deleteIconImage,
          infoIconClickable, infoIconImage, rootContainer, seeAllButton, switchImage, switchText,
          titleText);
    }
    // getResourceName turns the failed id into a package:id/entry string that completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
