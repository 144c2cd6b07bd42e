/*
 * Binds the artisan_generic_bottom_sheet_dialog layout: two guidelines, an expand indicator image,
 * a RecyclerView list, and title and description text, under a ConstraintLayout root. inflate
 * produces the view tree and passes its root to bind, which requires all six children and throws,
 * naming the first one it cannot find. The class sets no text, adapter or listener; it only holds
 * the references.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ArtisanGenericBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Required like every other child: if end_guideline is absent, bind throws before any later view
   * is looked up.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView expandIndicator;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  public ArtisanGenericBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull ImageView expandIndicator,
      @NonNull RecyclerView listView, @NonNull Guideline startGuideline,
      @NonNull TextView textDescription, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.expandIndicator = expandIndicator;
    this.listView = listView;
    this.startGuideline = startGuideline;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArtisanGenericBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArtisanGenericBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.artisan_generic_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArtisanGenericBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order end_guideline, expand_indicator, list_view, start_guideline,
    // text_description, text_title; the first null one decides which id is reported.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.expand_indicator;
      ImageView expandIndicator = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandIndicator == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root cast assumes bind was given a
      // ConstraintLayout.
      return new ArtisanGenericBottomSheetDialogBinding((ConstraintLayout) rootView, endGuideline,
          expandIndicator, listView, startGuideline, textDescription, textTitle);
    }
    // Builds the error message from id's resource name; the exception is a NullPointerException,
    // so callers that catch only other types will not intercept it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
