/*
 * Holds typed references to the views of the note list bottom sheet: a title, a description, a
 * divider, a RecyclerView for the notes, positive and negative buttons, and two container layouts.
 * inflate builds the tree from R.layout.fragment_note_list_bottom_sheet and passes it to bind.
 * bind resolves the eight required children by id and throws a NullPointerException naming the
 * first absent one. Otherwise it wraps them around the root ConstraintLayout that getRoot returns.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class FragmentNoteListBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView noteListDescription;

  @NonNull
  public final View noteListDivider;

  @NonNull
  public final RecyclerView noteListRecyclerView;

  @NonNull
  public final TextView noteListTitle;

  /**
   * Stores the views bind found. bind null-checks each one, but direct callers must ensure
   * non-null arguments themselves.
   */
  public FragmentNoteListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNegative, @NonNull Button buttonPositive,
      @NonNull ConstraintLayout constraintLayout3, @NonNull FrameLayout frameLayout,
      @NonNull TextView noteListDescription, @NonNull View noteListDivider,
      @NonNull RecyclerView noteListRecyclerView, @NonNull TextView noteListTitle) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.constraintLayout3 = constraintLayout3;
    this.frameLayout = frameLayout;
    this.noteListDescription = noteListDescription;
    this.noteListDivider = noteListDivider;
    this.noteListRecyclerView = noteListRecyclerView;
    this.noteListTitle = noteListTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoteListBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonNegative;
      // findChildViewById searches beneath rootView and returns null for an id that no descendant
      // has, which becomes a break.
      Button buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.noteListDescription;
      TextView noteListDescription = ViewBindings.findChildViewById(rootView, id);
      if (noteListDescription == null) {
        break missingId;
      }

      id = R.id.noteListDivider;
      View noteListDivider = ViewBindings.findChildViewById(rootView, id);
      if (noteListDivider == null) {
        break missingId;
      }

      id = R.id.noteListRecyclerView;
      RecyclerView noteListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (noteListRecyclerView == null) {
        break missingId;
      }

      id = R.id.noteListTitle;
      TextView noteListTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteListTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentNoteListBottomSheetBinding((ConstraintLayout) rootView, buttonNegative,
          buttonPositive, constraintLayout3, frameLayout, noteListDescription, noteListDivider,
          noteListRecyclerView, noteListTitle);
    }
    // getResourceName produces the "package:id/name" text of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNoteListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoteListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_note_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the new tree at once, so a missing id fails here and not later.
    return bind(root);
  }
}
