/*
 * Binds the gifting-detail text input row, whose layout is inflated straight into a
 * caller-supplied parent, so that parent serves as the binding root. inflate adds the layout to
 * the parent and then calls bind on the parent. bind resolves twelve required children, four of
 * them Guideline helpers, in a fixed order and fails on the first absent one. There is no detached
 * inflate, so a binding comes only from inflating into a parent or from binding a view that
 * already holds these children.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

public final class RowGiftingDetailEditTextBinding implements ViewBinding {
  /**
   * Typed as a plain View rather than a layout class, because the root is whatever parent the row
   * was inflated into or whatever view was handed to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View editTextOverlay;

  @NonNull
  public final TextView giftNoteCount;

  @NonNull
  public final TextView giftNoteMax;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final AppCompatImageView icArrowDown;

  @NonNull
  public final TextView inputPrefix;

  @NonNull
  public final EditText inputText;

  public RowGiftingDetailEditTextBinding(@NonNull View rootView,
      @NonNull View editTextOverlay, @NonNull TextView giftNoteCount,
      @NonNull TextView giftNoteMax, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull TextView headerText,
      @NonNull TextView hintTextView, @NonNull AppCompatImageView icArrowDown,
      @NonNull TextView inputPrefix, @NonNull EditText inputText) {
    this.rootView = rootView;
    this.editTextOverlay = editTextOverlay;
    this.giftNoteCount = giftNoteCount;
    this.giftNoteMax = giftNoteMax;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.headerText = headerText;
    this.hintTextView = hintTextView;
    this.icArrowDown = icArrowDown;
    this.inputPrefix = inputPrefix;
    this.inputText = inputText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGiftingDetailEditTextBinding bind(@NonNull View rootView) {
    // Set before every lookup so that the exception below names the first missing view; with
    // twelve checks, this order decides which id is reported when several are absent.
    int id;
    missingId: {
      id = R.id.edit_text_overlay;
      View editTextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (editTextOverlay == null) {
        break missingId;
      }
      id = R.id.gift_note_count;
      TextView giftNoteCount = ViewBindings.findChildViewById(rootView, id);
      if (giftNoteCount == null) {
        break missingId;
      }
      id = R.id.gift_note_max;
      TextView giftNoteMax = ViewBindings.findChildViewById(rootView, id);
      if (giftNoteMax == null) {
        break missingId;
      }
      id = R.id.guidelineBottom;
      // Guidelines are bound like any other child, so a layout that drops one of the four fails
      // bind.
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }
      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }
      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }
      id = R.id.hint_text_view;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }
      // The field icArrowDown is bound from ic_arrow_down, and it must be an
      // AppCompatImageView.
      id = R.id.ic_arrow_down;
      AppCompatImageView icArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (icArrowDown == null) {
        break missingId;
      }
      id = R.id.input_prefix;
      TextView inputPrefix = ViewBindings.findChildViewById(rootView, id);
      if (inputPrefix == null) {
        break missingId;
      }
      id = R.id.input_text;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }
      // The root is passed through without a cast, so any view that contains these twelve ids
      // binds, whatever its own type.
      return new RowGiftingDetailEditTextBinding(rootView, editTextOverlay, giftNoteCount,
          giftNoteMax, guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, headerText,
          hintTextView, icArrowDown, inputPrefix, inputText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static RowGiftingDetailEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Catches callers that pass null despite the annotation, so the failure names parent instead
    // of surfacing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to parent; the
    // returned view is not kept, because parent itself becomes the root.
    inflater.inflate(R.layout.row_gifting_detail_edit_text, parent);
    // Binding searches the whole parent. If parent already held views with these ids, the first
    // match in traversal order is bound, which need not be the newly inflated one.
    return bind(parent);
  }
}
