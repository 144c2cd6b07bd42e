/*
 * Binds the views of the row_artisansectiontitle layout to typed final fields: a section header
 * with a title text, a see-all text, delete and left/right switch icons, and two shadow views.
 * Inflating goes through either inflate overload and always ends in bind. bind resolves seven
 * children by id in a fixed order and throws a NullPointerException naming the first absent one.
 * The field rowsectiontitleHolder is the root itself, taken by a cast rather than a lookup.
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

public final class RowArtisansectiontitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View rowsectiontitleAboveShadowView;

  @NonNull
  public final View rowsectiontitleBelowShadowView;

  @NonNull
  public final ImageView rowsectiontitleDeleteIconImageView;

  /**
   * Same object as rootView; it is filled by casting the root, so it is present whenever the root
   * is a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rowsectiontitleHolder;

  @NonNull
  public final TextView rowsectiontitleSeeAllButton;

  @NonNull
  public final ImageView rowsectiontitleSwitchLeftImageView;

  @NonNull
  public final ImageView rowsectiontitleSwitchRightImageView;

  @NonNull
  public final TextView rowsectiontitleTextView;

  public RowArtisansectiontitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rowsectiontitleAboveShadowView, @NonNull View rowsectiontitleBelowShadowView,
      @NonNull ImageView rowsectiontitleDeleteIconImageView,
      @NonNull ConstraintLayout rowsectiontitleHolder, @NonNull TextView rowsectiontitleSeeAllButton,
      @NonNull ImageView rowsectiontitleSwitchLeftImageView,
      @NonNull ImageView rowsectiontitleSwitchRightImageView,
      @NonNull TextView rowsectiontitleTextView) {
    this.rootView = rootView;
    this.rowsectiontitleAboveShadowView = rowsectiontitleAboveShadowView;
    this.rowsectiontitleBelowShadowView = rowsectiontitleBelowShadowView;
    this.rowsectiontitleDeleteIconImageView = rowsectiontitleDeleteIconImageView;
    this.rowsectiontitleHolder = rowsectiontitleHolder;
    this.rowsectiontitleSeeAllButton = rowsectiontitleSeeAllButton;
    this.rowsectiontitleSwitchLeftImageView = rowsectiontitleSwitchLeftImageView;
    this.rowsectiontitleSwitchRightImageView = rowsectiontitleSwitchRightImageView;
    this.rowsectiontitleTextView = rowsectiontitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent layout params.
   */
  @NonNull
  public static RowArtisansectiontitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to build layout params and never attaches; this method
   * attaches via addView when asked, which requires a non-null parent.
   */
  @NonNull
  public static RowArtisansectiontitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisansectiontitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast both for the holder field and for the
   * root field.
   */
  @NonNull
  public static RowArtisansectiontitleBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to report its resource name.
    int id;
    // id tracks the lookup in progress; because checks run in field order, a layout missing both
    // shadow views reports only the above-shadow id.
    missingId: {
      id = R.id.rowsectiontitle_aboveShadowView;
      View rowsectiontitleAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (rowsectiontitleAboveShadowView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_belowShadowView;
      View rowsectiontitleBelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (rowsectiontitleBelowShadowView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_deleteIconImageView;
      ImageView rowsectiontitleDeleteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowsectiontitleDeleteIconImageView == null) {
        break missingId;
      }

      // The cast sits after three lookups, so a root of the wrong type fails with
      // ClassCastException only if those three views were found.
      ConstraintLayout rowsectiontitleHolder = (ConstraintLayout) rootView;

      id = R.id.rowsectiontitle_seeAllButton;
      TextView rowsectiontitleSeeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (rowsectiontitleSeeAllButton == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_switchLeftImageView;
      ImageView rowsectiontitleSwitchLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowsectiontitleSwitchLeftImageView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_switchRightImageView;
      ImageView rowsectiontitleSwitchRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rowsectiontitleSwitchRightImageView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_textView;
      TextView rowsectiontitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rowsectiontitleTextView == null) {
        break missingId;
      }

      return new RowArtisansectiontitleBinding((ConstraintLayout) rootView,
          rowsectiontitleAboveShadowView, rowsectiontitleBelowShadowView,
          rowsectiontitleDeleteIconImageView, rowsectiontitleHolder, rowsectiontitleSeeAllButton,
          rowsectiontitleSwitchLeftImageView, rowsectiontitleSwitchRightImageView,
          rowsectiontitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
