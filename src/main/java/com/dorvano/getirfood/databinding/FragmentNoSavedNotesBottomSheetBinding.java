/*
 * Holds typed references to the views of the bottom sheet shown when no notes are saved: a title,
 * a description, a message inside a card, a divider, and add and negative buttons. inflate builds
 * the tree from R.layout.fragment_no_saved_notes_bottom_sheet and passes it to bind. bind resolves
 * the seven required children by id, in order, and throws a NullPointerException naming the first
 * one absent. getRoot returns the root ConstraintLayout of the bound tree.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class FragmentNoSavedNotesBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button addNote;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final TextView noNotesMessage;

  @NonNull
  public final CardView noNotesMessageCV;

  @NonNull
  public final View noteListDivider;

  @NonNull
  public final TextView noteSavedNotesDescription;

  @NonNull
  public final TextView noteSavedTitle;

  /**
   * Keeps the views as passed. bind null-checks every lookup before calling this, so direct
   * callers must supply non-null views themselves.
   */
  public FragmentNoSavedNotesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addNote, @NonNull Button buttonNegative, @NonNull TextView noNotesMessage,
      @NonNull CardView noNotesMessageCV, @NonNull View noteListDivider,
      @NonNull TextView noteSavedNotesDescription, @NonNull TextView noteSavedTitle) {
    this.rootView = rootView;
    this.addNote = addNote;
    this.buttonNegative = buttonNegative;
    this.noNotesMessage = noNotesMessage;
    this.noNotesMessageCV = noNotesMessageCV;
    this.noteListDivider = noteListDivider;
    this.noteSavedNotesDescription = noteSavedNotesDescription;
    this.noteSavedTitle = noteSavedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoSavedNotesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addNote;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id.
      Button addNote = ViewBindings.findChildViewById(rootView, id);
      if (addNote == null) {
        break missingId;
      }

      id = R.id.buttonNegative;
      Button buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.noNotesMessage;
      TextView noNotesMessage = ViewBindings.findChildViewById(rootView, id);
      if (noNotesMessage == null) {
        break missingId;
      }

      id = R.id.noNotesMessageCV;
      CardView noNotesMessageCV = ViewBindings.findChildViewById(rootView, id);
      if (noNotesMessageCV == null) {
        break missingId;
      }

      id = R.id.noteListDivider;
      View noteListDivider = ViewBindings.findChildViewById(rootView, id);
      if (noteListDivider == null) {
        break missingId;
      }

      id = R.id.noteSavedNotesDescription;
      TextView noteSavedNotesDescription = ViewBindings.findChildViewById(rootView, id);
      if (noteSavedNotesDescription == null) {
        break missingId;
      }

      id = R.id.noteSavedTitle;
      TextView noteSavedTitle = ViewBindings.findChildViewById(rootView, id);
      if (noteSavedTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentNoSavedNotesBottomSheetBinding((ConstraintLayout) rootView, addNote,
          buttonNegative, noNotesMessage, noNotesMessageCV, noteListDivider,
          noteSavedNotesDescription, noteSavedTitle);
    }
    // getResourceName turns the failing id into "package:id/name" text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentNoSavedNotesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoSavedNotesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_saved_notes_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding immediately surfaces a missing required view at inflation time.
    return bind(root);
  }
}
