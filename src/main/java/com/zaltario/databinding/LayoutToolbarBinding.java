/*
 * Binds the layout_toolbar layout, a Toolbar with action and basket buttons, image views, a title
 * and two guidelines under a ConstraintLayout root, to typed fields. inflate builds the tree and
 * passes its root to bind. bind takes the root itself as the container layout and looks up the
 * eight other views by id. It throws naming the first one missing, and returns a binding whose
 * rootView and containerLayout are the same object.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;
import com.zaltario.view.basketbutton.GABasketButton;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field always refers to the same object as rootView, because bind passes the root for
   * both.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Toolbar gaToolbar;

  @NonNull
  public final ImageView gaToolbarActionButton;

  @NonNull
  public final GABasketButton gaToolbarBasketButton;

  @NonNull
  public final ImageView gaToolbarBrandLogoImageView;

  @NonNull
  public final ImageView gaToolbarGetirLogoImageView;

  /**
   * The two Guideline fields are required like the visible views; a layout without either one
   * cannot be bound.
   */
  @NonNull
  public final Guideline gaToolbarGuidelineEnd;

  @NonNull
  public final Guideline gaToolbarGuidelineStart;

  @NonNull
  public final TextView gaToolbarTitleTextView;

  public LayoutToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull Toolbar gaToolbar,
      @NonNull ImageView gaToolbarActionButton, @NonNull GABasketButton gaToolbarBasketButton,
      @NonNull ImageView gaToolbarBrandLogoImageView, @NonNull ImageView gaToolbarGetirLogoImageView,
      @NonNull Guideline gaToolbarGuidelineEnd, @NonNull Guideline gaToolbarGuidelineStart,
      @NonNull TextView gaToolbarTitleTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.gaToolbar = gaToolbar;
    this.gaToolbarActionButton = gaToolbarActionButton;
    this.gaToolbarBasketButton = gaToolbarBasketButton;
    this.gaToolbarBrandLogoImageView = gaToolbarBrandLogoImageView;
    this.gaToolbarGetirLogoImageView = gaToolbarGetirLogoImageView;
    this.gaToolbarGuidelineEnd = gaToolbarGuidelineEnd;
    this.gaToolbarGuidelineStart = gaToolbarGuidelineStart;
    this.gaToolbarTitleTextView = gaToolbarTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without container layout params; the caller is left to attach the
   * returned root.
   */
  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than the inflater, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Unlike the lookups below, the container is not searched for. findChildViewById looks only
    // among the root's descendants, so the container is taken from the root directly.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when child views are also missing.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The lookups run in declaration order from ga_toolbar to ga_toolbar_titleTextView. If
      // ga_toolbar_basketButton and ga_toolbar_titleTextView are both absent, the message names
      // ga_toolbar_basketButton.
      id = R.id.ga_toolbar;
      Toolbar gaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (gaToolbar == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_actionButton;
      ImageView gaToolbarActionButton = ViewBindings.findChildViewById(rootView, id);
      if (gaToolbarActionButton == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_basketButton;
      GABasketButton gaToolbarBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (gaToolbarBasketButton == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_brandLogoImageView;
      ImageView gaToolbarBrandLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (gaToolbarBrandLogoImageView == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_getirLogoImageView;
      ImageView gaToolbarGetirLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (gaToolbarGetirLogoImageView == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_guideline_end;
      Guideline gaToolbarGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (gaToolbarGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_guideline_start;
      Guideline gaToolbarGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (gaToolbarGuidelineStart == null) {
        break missingId;
      }

      id = R.id.ga_toolbar_titleTextView;
      TextView gaToolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (gaToolbarTitleTextView == null) {
        break missingId;
      }

      // containerLayout is passed twice, once as rootView and once as containerLayout, so getRoot
      // and containerLayout return the identical view.
      return new LayoutToolbarBinding(containerLayout, containerLayout, gaToolbar,
          gaToolbarActionButton, gaToolbarBasketButton, gaToolbarBrandLogoImageView,
          gaToolbarGetirLogoImageView, gaToolbarGuidelineEnd, gaToolbarGuidelineStart,
          gaToolbarTitleTextView);
    }
    // At this point id holds the first lookup that returned null, resolved to its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
