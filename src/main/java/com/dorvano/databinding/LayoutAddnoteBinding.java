/*
 * Binds twelve child views of the add-note section, among them two AppCompatCheckBox views, each
 * with its own TextView, to final fields. Unlike a layout with its own root, this one is inflated
 * straight into a parent supplied by the caller. That parent then becomes the binding's root, and
 * there is no inflate variant without a parent. bind searches the root for each id in order and
 * throws on the first one missing, so a returned instance holds all twelve. The root is typed as a
 * plain View, so no cast is made.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutAddnoteBinding implements ViewBinding {
  /**
   * When the binding comes from inflate, this is the caller's parent, not a view defined by the
   * layout file.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View bottomShadow;

  @NonNull
  public final ConstraintLayout addNoteConstraintLayout;

  @NonNull
  public final View addNoteDividerAlignmentView;

  @NonNull
  public final View addNoteDividerView;

  /**
   * Typed as TextView, so only TextView methods are reachable without a cast, whatever subclass
   * the layout declares.
   */
  @NonNull
  public final TextView addNoteEditText;

  @NonNull
  public final TextView addNoteTextView;

  @NonNull
  public final View checkboxDividerView;

  @NonNull
  public final AppCompatCheckBox dropOffCheckBox;

  @NonNull
  public final TextView dropOffTextView;

  @NonNull
  public final AppCompatCheckBox ringBellCheckBox;

  @NonNull
  public final TextView ringBellTextView;

  @NonNull
  public final View topShadow;

  public LayoutAddnoteBinding(@NonNull View rootView, @NonNull View bottomShadow,
      @NonNull ConstraintLayout addNoteConstraintLayout,
      @NonNull View addNoteDividerAlignmentView, @NonNull View addNoteDividerView,
      @NonNull TextView addNoteEditText, @NonNull TextView addNoteTextView,
      @NonNull View checkboxDividerView, @NonNull AppCompatCheckBox dropOffCheckBox,
      @NonNull TextView dropOffTextView, @NonNull AppCompatCheckBox ringBellCheckBox,
      @NonNull TextView ringBellTextView, @NonNull View topShadow) {
    this.rootView = rootView;
    this.bottomShadow = bottomShadow;
    this.addNoteConstraintLayout = addNoteConstraintLayout;
    this.addNoteDividerAlignmentView = addNoteDividerAlignmentView;
    this.addNoteDividerView = addNoteDividerView;
    this.addNoteEditText = addNoteEditText;
    this.addNoteTextView = addNoteTextView;
    this.checkboxDividerView = checkboxDividerView;
    this.dropOffCheckBox = dropOffCheckBox;
    this.dropOffTextView = dropOffTextView;
    this.ringBellCheckBox = ringBellCheckBox;
    this.ringBellTextView = ringBellTextView;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout's views are added straight into it, and it then serves
   * as the binding's root.
   */
  @NonNull
  public static LayoutAddnoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming the argument, before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent when parent is non-null, so the layout's views
    // end up under parent; the return value is not needed because bind works on parent.
    inflater.inflate(R.layout.layout_addnote, parent);
    // Binding on parent means an id is matched anywhere under it, including views the parent
    // already held before this inflate.
    return bind(parent);
  }

  /**
   * No cast is applied here, so any View can be passed in; a view with no children has nothing to
   * find and fails on the first id.
   */
  @NonNull
  public static LayoutAddnoteBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below with the id that was not found.
    int id;
    missingId: {
      // bottom_shadow is looked up first, so a root that lacks the whole section reports that id.
      id = R.id.bottom_shadow;
      View bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.checkout_addNoteConstraintLayout;
      ConstraintLayout addNoteConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNoteConstraintLayout == null) {
        break missingId;
      }

      id = R.id.checkout_addNoteDividerAlignmentView;
      View addNoteDividerAlignmentView = ViewBindings.findChildViewById(rootView, id);
      if (addNoteDividerAlignmentView == null) {
        break missingId;
      }

      id = R.id.checkout_addNoteDividerView;
      View addNoteDividerView = ViewBindings.findChildViewById(rootView, id);
      if (addNoteDividerView == null) {
        break missingId;
      }

      id = R.id.checkout_addNoteEditText;
      TextView addNoteEditText = ViewBindings.findChildViewById(rootView, id);
      if (addNoteEditText == null) {
        break missingId;
      }

      id = R.id.checkout_addNoteTextView;
      TextView addNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (addNoteTextView == null) {
        break missingId;
      }

      View checkboxDividerView;
      id = R.id.checkout_checkboxDividerView;
      checkboxDividerView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDividerView == null) {
        break missingId;
      }

      id = R.id.checkout_dropOffCheckBox;
      AppCompatCheckBox dropOffCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dropOffCheckBox == null) {
        break missingId;
      }

      id = R.id.checkout_dropOffTextView;
      TextView dropOffTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropOffTextView == null) {
        break missingId;
      }

      id = R.id.checkout_ringBellCheckBox;
      AppCompatCheckBox ringBellCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ringBellCheckBox == null) {
        break missingId;
      }

      id = R.id.checkout_ringBellTextView;
      TextView ringBellTextView = ViewBindings.findChildViewById(rootView, id);
      if (ringBellTextView == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      View topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      // rootView is passed uncast, so the binding's root keeps whatever concrete type the caller
      // supplied.
      return new LayoutAddnoteBinding(rootView, bottomShadow, addNoteConstraintLayout,
          addNoteDividerAlignmentView, addNoteDividerView, addNoteEditText, addNoteTextView,
          checkboxDividerView, dropOffCheckBox, dropOffTextView, ringBellCheckBox, ringBellTextView,
          topShadow);
    }
    // Example: if checkout_ringBellCheckBox is absent, nine lookups pass, id still holds that id,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
