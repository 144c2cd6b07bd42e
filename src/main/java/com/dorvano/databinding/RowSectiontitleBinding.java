/*
 * Binds a section title row: a ConstraintLayout root holding two shadow views, three image views
 * and two text views, one of them a see-all button. inflate builds the tree from row_sectiontitle
 * and hands it to bind. bind finds each child by its rowsectiontitle_ ID in order and uses the
 * root itself as contentLayout. It builds the binding only when all seven children exist, and
 * otherwise throws a NullPointerException naming the first missing ID.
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

public final class RowSectiontitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The two shadow fields are typed only as View, so they offer no widget-specific methods.
   */
  @NonNull
  public final View aboveShadowView;

  @NonNull
  public final View belowShadowView;

  @NonNull
  public final ImageView deleteIconImageView;

  /**
   * Not a child view: bind sets it to the root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A TextView, not a Button, found through R.id.rowsectiontitle_seeAllButton.
   */
  @NonNull
  public final TextView seeAllButton;

  @NonNull
  public final ImageView switchLeftImageView;

  @NonNull
  public final ImageView switchRightImageView;

  /**
   * Found through R.id.rowsectiontitle_textView; the field name differs from the ID.
   */
  @NonNull
  public final TextView titleTextView;

  public RowSectiontitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View aboveShadowView, @NonNull View belowShadowView,
      @NonNull ImageView deleteIconImageView, @NonNull ConstraintLayout contentLayout,
      @NonNull TextView seeAllButton, @NonNull ImageView switchLeftImageView,
      @NonNull ImageView switchRightImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.aboveShadowView = aboveShadowView;
    this.belowShadowView = belowShadowView;
    this.deleteIconImageView = deleteIconImageView;
    this.contentLayout = contentLayout;
    this.seeAllButton = seeAllButton;
    this.switchLeftImageView = switchLeftImageView;
    this.switchRightImageView = switchRightImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSectiontitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSectiontitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters because attachToRoot is false; attaching is
    // the next step, which calls addView and so needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.row_sectiontitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectiontitleBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported after the block.
    int id;
    // Lookups stop at the first null, so for example a missing rowsectiontitle_deleteIconImageView
    // is reported before the root cast and the later IDs are ever tried.
    missingId: {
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

      id = R.id.rowsectiontitle_deleteIconImageView;
      ImageView deleteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconImageView == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout fails only after
      // the first three children are found, and with ClassCastException rather than the
      // missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.rowsectiontitle_seeAllButton;
      TextView seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_switchLeftImageView;
      ImageView switchLeftImageView = ViewBindings.findChildViewById(rootView, id);
      if (switchLeftImageView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_switchRightImageView;
      ImageView switchRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (switchRightImageView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_textView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as the already-cast contentLayout.
      return new RowSectiontitleBinding((ConstraintLayout) rootView, aboveShadowView,
          belowShadowView, deleteIconImageView, contentLayout, seeAllButton, switchLeftImageView,
          switchRightImageView, titleTextView);
    }
    // Reached only through a break, with id still set to the failed lookup's ID; getResourceName
    // gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
