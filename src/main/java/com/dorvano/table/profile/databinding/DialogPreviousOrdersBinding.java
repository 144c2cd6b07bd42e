/*
 * Holds typed references to the views of the dialog_previous_orders layout: a LinearLayout root
 * with a handle image, a header container, a RecyclerView and two text views. Both inflate
 * overloads end in bind, and bind can also be called on a root that already exists. bind looks up
 * each child by ID and builds the object only when all five are found; otherwise it throws. The
 * fields are final, so a binding always points at the tree it was built from.
 */
package com.dorvano.table.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.profile.R;

public final class DialogPreviousOrdersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bottomSheetHandle;

  @NonNull
  public final ConstraintLayout handleAndTitleContainer;

  @NonNull
  public final RecyclerView previousOrdersRecyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the references and checks nothing, so the fields expose whatever views are passed
   * in; bind is the path that guarantees they come from one tree.
   */
  public DialogPreviousOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bottomSheetHandle,
      @NonNull ConstraintLayout handleAndTitleContainer,
      @NonNull RecyclerView previousOrdersRecyclerView, @NonNull TextView tvCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetHandle = bottomSheetHandle;
    this.handleAndTitleContainer = handleAndTitleContainer;
    this.previousOrdersRecyclerView = previousOrdersRecyclerView;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container creates layout params for the root, so the root's own
    // layout attributes are not turned into params and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root, which bind needs,
    // and a non-null parent still provides layout params. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_previous_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviousOrdersBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottomSheetHandle;
      AppCompatImageView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.handleAndTitleContainer;
      ConstraintLayout handleAndTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (handleAndTitleContainer == null) {
        break missingId;
      }

      id = R.id.previousOrdersRecyclerView;
      RecyclerView previousOrdersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (previousOrdersRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException instead of returning.
      return new DialogPreviousOrdersBinding((LinearLayout) rootView, bottomSheetHandle,
          handleAndTitleContainer, previousOrdersRecyclerView, tvCount, tvTitle);
    }
    // Reached only through a break, so id still holds the failed lookup. For example, if tvCount
    // is absent, the message ends with that ID's resource name, in the package:id/tvCount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
