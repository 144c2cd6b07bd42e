/*
 * Binds the activity_languagepopup layout to typed fields: download info and progress text views,
 * a progress bar, a progress holder, a recycler view and a toolbar, plus the root exposed a second
 * time as containerLayout. inflate produces the root, and bind resolves each child id in turn,
 * building the binding only when all six are found. The root is cast to ConstraintLayout midway
 * through the lookups, between the recycler view and the toolbar. That placement decides which
 * exception a malformed layout produces.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityLanguagepopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadInfoTextView;

  /**
   * ContentLoadingProgressBar is the androidx.core progress bar that delays showing and hiding to
   * avoid brief flashes; the binding only stores the reference.
   */
  @NonNull
  public final ContentLoadingProgressBar downloadProgress;

  @NonNull
  public final TextView downloadProgressTextView;

  @NonNull
  public final ConstraintLayout progressHolder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The same instance as rootView; bind casts the root for it instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityLanguagepopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadInfoTextView,
      @NonNull ContentLoadingProgressBar downloadProgress,
      @NonNull TextView downloadProgressTextView, @NonNull ConstraintLayout progressHolder,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout containerLayout,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.downloadInfoTextView = downloadInfoTextView;
    this.downloadProgress = downloadProgress;
    this.downloadProgressTextView = downloadProgressTextView;
    this.progressHolder = progressHolder;
    this.recyclerView = recyclerView;
    this.containerLayout = containerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagepopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguagepopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root even when a parent is
    // given; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_languagepopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagepopupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.language_downloadInfoTextView;
      TextView downloadInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadInfoTextView == null) {
        break missingId;
      }

      id = R.id.language_downloadProgress;
      ContentLoadingProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.language_downloadProgressTextView;
      TextView downloadProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressTextView == null) {
        break missingId;
      }

      id = R.id.language_progressHolder;
      ConstraintLayout progressHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressHolder == null) {
        break missingId;
      }

      id = R.id.language_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast sits before the toolbar lookup: if the root is not a ConstraintLayout,
      // ClassCastException is thrown here even when the toolbar is also missing, so no missing-id
      // message appears for it.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityLanguagepopupBinding((ConstraintLayout) rootView, downloadInfoTextView,
          downloadProgress, downloadProgressTextView, progressHolder, recyclerView, containerLayout,
          toolbar);
    }
    // Example: the five lookups before the cast succeed and the toolbar id is absent; id then
    // equals R.id.toolbar, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
