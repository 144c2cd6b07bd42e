/*
 * Binds row_note_option_category into one holder: a row with a section title, a note EditText
 * inside its own container, a legal declaration text and a below-shadow view. bind checks five
 * children in a fixed order and stops at the first missing one, reporting its resource name. The
 * root is exposed twice, as rootView and as contentLayout, and both hold the same ConstraintLayout
 * object, so changes made through one are seen through the other.
 */
package com.dorvano.food.productdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.productdetail.R;
import com.dorvano.food.productdetail.customview.GAProductSectionTitleView;

public final class RowNoteOptionCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind assigns it from the root itself rather than through a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout editTextContainer;

  @NonNull
  public final View foodproductBelowShadowView;

  @NonNull
  public final TextView foodproductLegalDeclarationText;

  @NonNull
  public final EditText noteEditText;

  @NonNull
  public final GAProductSectionTitleView sectionTitleView;

  /**
   * Parameter order differs from the field declarations. Callers must follow this list, where
   * contentLayout comes fifth, not second.
   */
  public RowNoteOptionCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editTextContainer, @NonNull View foodproductBelowShadowView,
      @NonNull TextView foodproductLegalDeclarationText, @NonNull ConstraintLayout contentLayout,
      @NonNull EditText noteEditText,
      @NonNull GAProductSectionTitleView sectionTitleView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.editTextContainer = editTextContainer;
    this.foodproductBelowShadowView = foodproductBelowShadowView;
    this.foodproductLegalDeclarationText = foodproductLegalDeclarationText;
    this.noteEditText = noteEditText;
    this.sectionTitleView = sectionTitleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNoteOptionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNoteOptionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by addView only when attachToParent is true. With true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.row_note_option_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNoteOptionCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run container, shadow, legal text, note, then title. The first absent view in that
      // order is the one reported.
      id = R.id.edit_text_container;
      ConstraintLayout editTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (editTextContainer == null) {
        break missingId;
      }

      id = R.id.foodproduct_belowShadowView;
      View foodproductBelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductBelowShadowView == null) {
        break missingId;
      }

      id = R.id.foodproduct_legalDeclarationText;
      TextView foodproductLegalDeclarationText = ViewBindings.findChildViewById(rootView, id);
      if (foodproductLegalDeclarationText == null) {
        break missingId;
      }

      // Cast here, before the note and title lookups. A root that is not a ConstraintLayout throws
      // ClassCastException even when those later children are also missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.foodproduct_noteEditText;
      EditText noteEditText = ViewBindings.findChildViewById(rootView, id);
      if (noteEditText == null) {
        break missingId;
      }

      id = R.id.productOption_sectionTitleView;
      GAProductSectionTitleView sectionTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleView == null) {
        break missingId;
      }

      // The root is passed as both the first and the fifth argument, so rootView and contentLayout
      // end up identical.
      return new RowNoteOptionCategoryBinding((ConstraintLayout) rootView, editTextContainer,
          foodproductBelowShadowView, foodproductLegalDeclarationText, contentLayout,
          noteEditText, sectionTitleView);
    }
    // Resolves the id left by the failed step, for example foodproduct_noteEditText when only the
    // note field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
