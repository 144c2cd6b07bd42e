/*
 * Holds direct references to the views of the tooltip layout, so callers can reach them without
 * repeated lookups. Both inflate overloads build R.layout.layout_moov_tooltip and pass the root to
 * bind. bind finds each required child by id, in a fixed order. It either builds the binding or
 * throws a NullPointerException that names the first id it could not find. Every field is final
 * and points into the same view tree that getRoot returns.
 */
package com.dorvano.moov.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.core.R;

public final class LayoutMoovTooltipBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View backgroundDim;

  @NonNull
  public final ImageView imageViewAreaInfoTriangle;

  @NonNull
  public final ImageView imageViewTooltipIcon;

  @NonNull
  public final ImageView imageViewWhereToTriangle;

  @NonNull
  public final LinearLayout tooltipLayout;

  @NonNull
  public final TextView tooltipText;

  @NonNull
  public final ConstraintLayout tooltipContainer;

  /**
   * Takes views that have already been found and does no lookup of its own. A caller using it
   * directly must pass children of rootView, or the fields will not match the tree that getRoot
   * returns.
   */
  public LayoutMoovTooltipBinding(@NonNull FrameLayout rootView, @NonNull View backgroundDim,
      @NonNull ImageView imageViewAreaInfoTriangle, @NonNull ImageView imageViewTooltipIcon,
      @NonNull ImageView imageViewWhereToTriangle, @NonNull LinearLayout tooltipLayout,
      @NonNull TextView tooltipText, @NonNull ConstraintLayout tooltipContainer) {
    this.rootView = rootView;
    this.backgroundDim = backgroundDim;
    this.imageViewAreaInfoTriangle = imageViewAreaInfoTriangle;
    this.imageViewTooltipIcon = imageViewTooltipIcon;
    this.imageViewWhereToTriangle = imageViewWhereToTriangle;
    this.tooltipLayout = tooltipLayout;
    this.tooltipText = tooltipText;
    this.tooltipContainer = tooltipContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from that parent, while the add is done separately below. attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_moov_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovTooltipBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the absent view's id for
    // the message. When several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.backgroundDim;
      View backgroundDim = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDim == null) {
        break missingId;
      }

      id = R.id.imageViewAreaInfoTriangle;
      ImageView imageViewAreaInfoTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAreaInfoTriangle == null) {
        break missingId;
      }

      id = R.id.imageViewTooltipIcon;
      ImageView imageViewTooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTooltipIcon == null) {
        break missingId;
      }

      id = R.id.imageViewWhereToTriangle;
      ImageView imageViewWhereToTriangle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWhereToTriangle == null) {
        break missingId;
      }

      // The field tooltipLayout is filled from the id linearLayoutTooltip, and tooltipText below
      // from textViewTooltip, so here field names and layout ids differ.
      id = R.id.linearLayoutTooltip;
      LinearLayout tooltipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLayout == null) {
        break missingId;
      }

      id = R.id.textViewTooltip;
      TextView tooltipText = ViewBindings.findChildViewById(rootView, id);
      if (tooltipText == null) {
        break missingId;
      }

      id = R.id.tooltipContainer;
      ConstraintLayout tooltipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tooltipContainer == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all the children have been found.
      return new LayoutMoovTooltipBinding((FrameLayout) rootView, backgroundDim, imageViewAreaInfoTriangle,
          imageViewTooltipIcon, imageViewWhereToTriangle, tooltipLayout, tooltipText, tooltipContainer);
    }
    // Turns the numeric id left by the failed step into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
