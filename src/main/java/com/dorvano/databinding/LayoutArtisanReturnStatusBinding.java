/*
 * Binds the return status card layout: a status flow view, a description block with its text,
 * button and holder, and a space view. inflate builds the tree under a BasicCardView root,
 * detached unless attachToParent is set. bind resolves the five children before casting the root.
 * The root appears as both rootView and rootCard.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.local.ui.customview.basecard.BasicCardView;
import com.dorvano.local.ui.customview.statusflow.StatusFlowView;

public final class LayoutArtisanReturnStatusBinding implements ViewBinding {
  @NonNull
  public final BasicCardView rootView;

  @NonNull
  public final StatusFlowView processFlow;

  @NonNull
  public final TextView processFlowDesc;

  @NonNull
  public final TextView processFlowDescButton;

  @NonNull
  public final ConstraintLayout processFlowDescHolder;

  @NonNull
  public final Space statusSpace;

  /**
   * Set by casting the root in bind rather than by an ID lookup, so it is the same object as
   * rootView.
   */
  @NonNull
  public final BasicCardView rootCard;

  public LayoutArtisanReturnStatusBinding(@NonNull BasicCardView rootView,
      @NonNull StatusFlowView processFlow, @NonNull TextView processFlowDesc,
      @NonNull TextView processFlowDescButton,
      @NonNull ConstraintLayout processFlowDescHolder, @NonNull Space statusSpace,
      @NonNull BasicCardView rootCard) {
    this.rootView = rootView;
    this.processFlow = processFlow;
    this.processFlowDesc = processFlowDesc;
    this.processFlowDescButton = processFlowDescButton;
    this.processFlowDescHolder = processFlowDescHolder;
    this.statusSpace = statusSpace;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public BasicCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanReturnStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanReturnStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent, if given, only shapes layout params, and addView below attaches
    // the root when asked.
    View root = inflater.inflate(R.layout.layout_artisan_return_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanReturnStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of the block with id holding that lookup's ID; with no
    // return_status_space child, that is the ID named in the exception.
    missingId: {
      id = R.id.return_process_flow;
      StatusFlowView processFlow = ViewBindings.findChildViewById(rootView, id);
      if (processFlow == null) {
        break missingId;
      }

      id = R.id.return_process_flow_desc;
      TextView processFlowDesc = ViewBindings.findChildViewById(rootView, id);
      if (processFlowDesc == null) {
        break missingId;
      }

      id = R.id.return_process_flow_desc_button;
      TextView processFlowDescButton = ViewBindings.findChildViewById(rootView, id);
      if (processFlowDescButton == null) {
        break missingId;
      }

      id = R.id.return_process_flow_desc_holder;
      ConstraintLayout processFlowDescHolder = ViewBindings.findChildViewById(rootView, id);
      if (processFlowDescHolder == null) {
        break missingId;
      }

      id = R.id.return_status_space;
      Space statusSpace = ViewBindings.findChildViewById(rootView, id);
      if (statusSpace == null) {
        break missingId;
      }

      // The cast comes after all five lookups, so a missing child is reported before a wrong root
      // type; a root that is not a BasicCardView throws ClassCastException here.
      BasicCardView rootCard = (BasicCardView) rootView;

      return new LayoutArtisanReturnStatusBinding((BasicCardView) rootView, processFlow,
          processFlowDesc, processFlowDescButton, processFlowDescHolder, statusSpace, rootCard);
    }
    // Reached only through a break, with id set to the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
