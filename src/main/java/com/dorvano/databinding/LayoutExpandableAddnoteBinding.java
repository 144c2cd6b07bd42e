/*
 * Binds the views of the expandable add-note layout, which is inflated straight into a parent the
 * caller supplies rather than built as a standalone tree. inflate adds the layout's views to that
 * parent and then binds the parent itself, so rootView is the parent and all ten child lookups
 * search beneath it. bind walks the ids in a fixed order and stops at the first absent view,
 * throwing with that view's resource name. On success every field is set once and never changes.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GAExpandableLayout;

public final class LayoutExpandableAddnoteBinding implements ViewBinding {
  /**
   * The container the views were bound from; after inflate this is the parent passed in, not a
   * view created from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout addNoteConstraintLayout;

  @NonNull
  public final View addNoteDividerView;

  @NonNull
  public final TextView addNoteEditText;

  @NonNull
  public final GAExpandableLayout addNoteExpandableLayout;

  @NonNull
  public final TextView addNoteTextView;

  @NonNull
  public final AppCompatCheckBox dropOffCheckBox;

  @NonNull
  public final TextView dropOffTextView;

  @NonNull
  public final ImageView expandImageView;

  @NonNull
  public final AppCompatCheckBox ringBellCheckBox;

  @NonNull
  public final TextView ringBellTextView;

  public LayoutExpandableAddnoteBinding(@NonNull View rootView,
      @NonNull ConstraintLayout addNoteConstraintLayout, @NonNull View addNoteDividerView,
      @NonNull TextView addNoteEditText, @NonNull GAExpandableLayout addNoteExpandableLayout,
      @NonNull TextView addNoteTextView, @NonNull AppCompatCheckBox dropOffCheckBox,
      @NonNull TextView dropOffTextView, @NonNull ImageView expandImageView,
      @NonNull AppCompatCheckBox ringBellCheckBox, @NonNull TextView ringBellTextView) {
    this.rootView = rootView;
    this.addNoteConstraintLayout = addNoteConstraintLayout;
    this.addNoteDividerView = addNoteDividerView;
    this.addNoteEditText = addNoteEditText;
    this.addNoteExpandableLayout = addNoteExpandableLayout;
    this.addNoteTextView = addNoteTextView;
    this.dropOffCheckBox = dropOffCheckBox;
    this.dropOffTextView = dropOffTextView;
    this.expandImageView = expandImageView;
    this.ringBellCheckBox = ringBellCheckBox;
    this.ringBellTextView = ringBellTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandableAddnoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is done at runtime because @NonNull is not enforced; with no parent the inflated
    // views would have no container to join, and bind would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the new views to it, so no
    // explicit addView follows, unlike the overloads where parent is optional.
    inflater.inflate(R.layout.layout_expandable_addnote, parent);
    // Binding parent matches what the inflater returns when it attaches, since in that case it
    // returns parent itself.
    return bind(parent);
  }

  @NonNull
  public static LayoutExpandableAddnoteBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view; e.g. if
    // checkout_dropOffCheckBox is absent, checking stops there and the later views are never
    // looked up.
    missingId: {
      id = R.id.checkout_addNoteConstraintLayout;
      ConstraintLayout addNoteConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNoteConstraintLayout == null) {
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

      id = R.id.checkout_addNoteExpandableLayout;
      GAExpandableLayout addNoteExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNoteExpandableLayout == null) {
        break missingId;
      }

      id = R.id.checkout_addNoteTextView;
      TextView addNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (addNoteTextView == null) {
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

      id = R.id.checkout_expandImageView;
      ImageView expandImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandImageView == null) {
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

      // rootView is passed without a cast, so any View type works as the container here.
      return new LayoutExpandableAddnoteBinding(rootView, addNoteConstraintLayout,
          addNoteDividerView, addNoteEditText, addNoteExpandableLayout, addNoteTextView,
          dropOffCheckBox, dropOffTextView, expandImageView, ringBellCheckBox, ringBellTextView);
    }
    // Runs only after a break; the message ends with the missing view's full resource name, e.g.
    // one ending in checkout_ringBellTextView when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
