/*
 * Binds the checkout note dialog layout to typed fields, so callers can reach its views without
 * repeated lookups. Callers either inflate the layout through one of the two inflate overloads,
 * both of which end in bind, or pass an already inflated root straight to bind. bind looks up ten
 * child views by id in a fixed order. It builds the binding only when every one is found, and
 * otherwise throws an exception naming the first id that was absent.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the tree it
 * was built from; binding a newly inflated tree needs a new instance.
 */
public final class ContentGaFoodCheckoutNoteDialogViewBinding implements ViewBinding {
  /**
   * The layout's outer ConstraintLayout, returned by getRoot; bind gets it by casting the view
   * passed in, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView checkoutLimitTextView;

  @NonNull
  public final TextView checkoutWordCount;

  @NonNull
  public final ConstraintLayout gaDialogButtonHolderConstraintLayout;

  @NonNull
  public final View gaDialogEditTextDivider;

  @NonNull
  public final ConstraintLayout gaDialogEditTextHolderLinearLayout;

  @NonNull
  public final EditText gaDialogEdittext;

  @NonNull
  public final Button gaDialogNegativeButton;

  @NonNull
  public final Button gaDialogPositiveButton;

  @NonNull
  public final AppCompatCheckBox gaDialogSaveNoteCheckBox;

  @NonNull
  public final TextView gaDialogSaveNoteTextView;

  /**
   * Stores the references as given without checking them; only bind ensures that none is null and
   * that all come from one tree.
   */
  public ContentGaFoodCheckoutNoteDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkoutLimitTextView, @NonNull TextView checkoutWordCount,
      @NonNull ConstraintLayout gaDialogButtonHolderConstraintLayout,
      @NonNull View gaDialogEditTextDivider,
      @NonNull ConstraintLayout gaDialogEditTextHolderLinearLayout,
      @NonNull EditText gaDialogEdittext, @NonNull Button gaDialogNegativeButton,
      @NonNull Button gaDialogPositiveButton, @NonNull AppCompatCheckBox gaDialogSaveNoteCheckBox,
      @NonNull TextView gaDialogSaveNoteTextView) {
    this.rootView = rootView;
    this.checkoutLimitTextView = checkoutLimitTextView;
    this.checkoutWordCount = checkoutWordCount;
    this.gaDialogButtonHolderConstraintLayout = gaDialogButtonHolderConstraintLayout;
    this.gaDialogEditTextDivider = gaDialogEditTextDivider;
    this.gaDialogEditTextHolderLinearLayout = gaDialogEditTextHolderLinearLayout;
    this.gaDialogEdittext = gaDialogEdittext;
    this.gaDialogNegativeButton = gaDialogNegativeButton;
    this.gaDialogPositiveButton = gaDialogPositiveButton;
    this.gaDialogSaveNoteCheckBox = gaDialogSaveNoteCheckBox;
    this.gaDialogSaveNoteTextView = gaDialogSaveNoteTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot to a container itself.
   */
  @NonNull
  public static ContentGaFoodCheckoutNoteDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGaFoodCheckoutNoteDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's layout attributes resolve against it, while attachToRoot
    // stays false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.content_ga_food_checkout_note_dialog_view, parent, false);
    // Attaching by hand means that a true flag with a null parent throws a NullPointerException at
    // addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGaFoodCheckoutNoteDialogViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so after a break id still holds the failing one. For
    // example, if only checkout_word_count is absent, the first lookup succeeds, id becomes
    // R.id.checkout_word_count, and that name ends up in the message.
    missingId: {
      id = R.id.checkout_limitTextView;
      // findChildViewById searches only the descendants of rootView. The result is cast to the
      // declared class on assignment, so a view with the right id but a different class throws
      // ClassCastException instead of reaching the missing-id message.
      TextView checkoutLimitTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLimitTextView == null) {
        break missingId;
      }

      id = R.id.checkout_word_count;
      TextView checkoutWordCount = ViewBindings.findChildViewById(rootView, id);
      if (checkoutWordCount == null) {
        break missingId;
      }

      id = R.id.gaDialog_buttonHolderConstraintLayout;
      ConstraintLayout gaDialogButtonHolderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogButtonHolderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.gaDialog_editTextDivider;
      View gaDialogEditTextDivider = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogEditTextDivider == null) {
        break missingId;
      }

      id = R.id.gaDialog_editTextHolderLinearLayout;
      ConstraintLayout gaDialogEditTextHolderLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogEditTextHolderLinearLayout == null) {
        break missingId;
      }

      id = R.id.gaDialog_edittext;
      EditText gaDialogEdittext = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogEdittext == null) {
        break missingId;
      }

      id = R.id.gaDialog_negativeButton;
      Button gaDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.gaDialog_positiveButton;
      Button gaDialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.gaDialog_saveNoteCheckBox;
      AppCompatCheckBox gaDialogSaveNoteCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogSaveNoteCheckBox == null) {
        break missingId;
      }

      id = R.id.gaDialog_saveNoteTextView;
      TextView gaDialogSaveNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (gaDialogSaveNoteTextView == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed, so a root of another type fails with
      // ClassCastException only when every child was found.
      return new ContentGaFoodCheckoutNoteDialogViewBinding((ConstraintLayout) rootView,
          checkoutLimitTextView, checkoutWordCount, gaDialogButtonHolderConstraintLayout,
          gaDialogEditTextDivider, gaDialogEditTextHolderLinearLayout, gaDialogEdittext,
          gaDialogNegativeButton, gaDialogPositiveButton, gaDialogSaveNoteCheckBox,
          gaDialogSaveNoteTextView);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
