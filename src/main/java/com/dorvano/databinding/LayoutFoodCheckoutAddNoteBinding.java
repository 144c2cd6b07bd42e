/*
 * Binds the checkout note section, which is inflated straight into a caller's parent that then
 * serves as the root. The section holds a note text area with limit and delete views, drop-off and
 * ring-bell checkboxes with their labels, a save-note checkbox with a saved-notes count, and a
 * GAProtectEnvironmentView. inflate attaches the layout and calls bind. bind resolves seventeen
 * child IDs one after another and builds the binding only once all are found; otherwise it throws
 * with the first absent ID.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirfood.ui.customview.GAProtectEnvironmentView;

public final class LayoutFoodCheckoutAddNoteBinding implements ViewBinding {
  /**
   * The parent from inflate, or the view given to bind; all children are searched beneath it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout addNoteConstraintLayout;

  /**
   * Declared as TextView, so callers get TextView methods without a cast, whatever subclass the
   * layout uses.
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
  public final TextView limitTextView;

  @NonNull
  public final GAProtectEnvironmentView protectEnvironmentView;

  @NonNull
  public final AppCompatCheckBox ringBellCheckBox;

  @NonNull
  public final TextView ringBellTextView;

  @NonNull
  public final AppCompatCheckBox saveNoteCheckBox;

  @NonNull
  public final LinearLayout saveNoteLayout;

  @NonNull
  public final TextView saveNoteTextView;

  @NonNull
  public final TextView saveNotesCount;

  @NonNull
  public final ConstraintLayout saveNotesCountLayout;

  @NonNull
  public final ImageView noteDeleteView;

  @NonNull
  public final ConstraintLayout noteTextContainer;

  /**
   * Only stores the references. The arguments are positional, so two neighbours of the same type,
   * such as dropOffCheckBox and ringBellCheckBox, would be silently swapped if a call site mixed
   * up their order.
   */
  public LayoutFoodCheckoutAddNoteBinding(@NonNull View rootView,
      @NonNull ConstraintLayout addNoteConstraintLayout, @NonNull TextView addNoteEditText,
      @NonNull TextView addNoteTextView, @NonNull View checkboxDividerView,
      @NonNull AppCompatCheckBox dropOffCheckBox, @NonNull TextView dropOffTextView,
      @NonNull TextView limitTextView, @NonNull GAProtectEnvironmentView protectEnvironmentView,
      @NonNull AppCompatCheckBox ringBellCheckBox, @NonNull TextView ringBellTextView,
      @NonNull AppCompatCheckBox saveNoteCheckBox, @NonNull LinearLayout saveNoteLayout,
      @NonNull TextView saveNoteTextView, @NonNull TextView saveNotesCount,
      @NonNull ConstraintLayout saveNotesCountLayout, @NonNull ImageView noteDeleteView,
      @NonNull ConstraintLayout noteTextContainer) {
    this.rootView = rootView;
    this.addNoteConstraintLayout = addNoteConstraintLayout;
    this.addNoteEditText = addNoteEditText;
    this.addNoteTextView = addNoteTextView;
    this.checkboxDividerView = checkboxDividerView;
    this.dropOffCheckBox = dropOffCheckBox;
    this.dropOffTextView = dropOffTextView;
    this.limitTextView = limitTextView;
    this.protectEnvironmentView = protectEnvironmentView;
    this.ringBellCheckBox = ringBellCheckBox;
    this.ringBellTextView = ringBellTextView;
    this.saveNoteCheckBox = saveNoteCheckBox;
    this.saveNoteLayout = saveNoteLayout;
    this.saveNoteTextView = saveNoteTextView;
    this.saveNotesCount = saveNotesCount;
    this.saveNotesCountLayout = saveNotesCountLayout;
    this.noteDeleteView = noteDeleteView;
    this.noteTextContainer = noteTextContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in declaration order and the first null ends the block, so when several views are
   * absent only the earliest is reported. With checkout_limitTextView and noteDelete both missing,
   * the message names checkout_limitTextView. No partial binding is ever returned.
   */
  @NonNull
  public static LayoutFoodCheckoutAddNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.checkout_addNoteConstraintLayout;
      ConstraintLayout addNoteConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNoteConstraintLayout == null) {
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

      id = R.id.checkout_checkboxDividerView;
      View checkboxDividerView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.checkout_limitTextView;
      TextView limitTextView = ViewBindings.findChildViewById(rootView, id);
      if (limitTextView == null) {
        break missingId;
      }

      id = R.id.checkout_protectEnvironment;
      // findChildViewById returns a generic type. If the view under this ID is not a
      // GAProtectEnvironmentView, the assignment throws ClassCastException instead of taking the
      // null break.
      GAProtectEnvironmentView protectEnvironmentView = ViewBindings.findChildViewById(rootView, id);
      if (protectEnvironmentView == null) {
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

      id = R.id.checkout_saveNoteCheckBox;
      AppCompatCheckBox saveNoteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (saveNoteCheckBox == null) {
        break missingId;
      }

      // The ID name and field name differ here, as they do with noteDelete below. The binding is
      // keyed by the ID, so renaming the field alone leaves the lookups unchanged.
      id = R.id.checkout_saveNoteL;
      LinearLayout saveNoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveNoteLayout == null) {
        break missingId;
      }

      id = R.id.checkout_saveNoteTextView;
      TextView saveNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (saveNoteTextView == null) {
        break missingId;
      }

      id = R.id.checkout_saveNotesCount;
      TextView saveNotesCount = ViewBindings.findChildViewById(rootView, id);
      if (saveNotesCount == null) {
        break missingId;
      }

      id = R.id.checkout_saveNotesCountLayout;
      ConstraintLayout saveNotesCountLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveNotesCountLayout == null) {
        break missingId;
      }

      id = R.id.noteDelete;
      ImageView noteDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (noteDeleteView == null) {
        break missingId;
      }

      id = R.id.noteTextContainer;
      ConstraintLayout noteTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (noteTextContainer == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list. Several neighbouring
      // parameters share a type, so the compiler would not catch a swap.
      return new LayoutFoodCheckoutAddNoteBinding(rootView, addNoteConstraintLayout,
          addNoteEditText, addNoteTextView, checkboxDividerView, dropOffCheckBox, dropOffTextView,
          limitTextView, protectEnvironmentView, ringBellCheckBox, ringBellTextView,
          saveNoteCheckBox, saveNoteLayout, saveNoteTextView, saveNotesCount, saveNotesCountLayout,
          noteDeleteView, noteTextContainer);
    }
    // id holds the last value assigned before the break, which is the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFoodCheckoutAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with a named
    // exception before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the inflated views to the non-null parent. bind then searches the
    // parent itself, so the binding's root is the caller's container.
    inflater.inflate(R.layout.layout_food_checkout_add_note, parent);
    return bind(parent);
  }
}
