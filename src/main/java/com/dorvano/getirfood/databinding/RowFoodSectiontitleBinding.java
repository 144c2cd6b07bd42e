/*
 * Gives typed access to the views of the section-title row. Both inflate overloads create the
 * row_food_sectiontitle layout and pass its root to bind, which resolves fourteen children by id
 * in a fixed order. The root view itself is stored twice, as rootView and rootLayout. Construction
 * succeeds only when every lookup finds its view, so every field of a built binding refers to a
 * real view.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class RowFoodSectiontitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the id row_section_title_see_all_button_arrow, whose name differs from this
   * field's, so search the layout by the id.
   */
  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final View aboveShadowView;

  @NonNull
  public final TextView appearanceTextView;

  @NonNull
  public final View belowShadowView;

  @NonNull
  public final TextView clearTextView;

  @NonNull
  public final ImageView deleteIconImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView displayTypeCatalogImageView;

  @NonNull
  public final ImageView displayTypeListImageView;

  /**
   * The same object as rootView, set from the cast root in bind rather than from a lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView seeAllButtonTextView;

  @NonNull
  public final ImageView startIconImageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView tooltipIconImageView;

  /**
   * A Space from the androidx legacy widget package; bind requires it like any other child, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Space sectionTextSpacing;

  public RowFoodSectiontitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull View aboveShadowView,
      @NonNull TextView appearanceTextView, @NonNull View belowShadowView,
      @NonNull TextView clearTextView, @NonNull ImageView deleteIconImageView,
      @NonNull TextView descriptionTextView, @NonNull ImageView displayTypeCatalogImageView,
      @NonNull ImageView displayTypeListImageView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView seeAllButtonTextView, @NonNull ImageView startIconImageView,
      @NonNull TextView textView, @NonNull ImageView tooltipIconImageView,
      @NonNull Space sectionTextSpacing) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.aboveShadowView = aboveShadowView;
    this.appearanceTextView = appearanceTextView;
    this.belowShadowView = belowShadowView;
    this.clearTextView = clearTextView;
    this.deleteIconImageView = deleteIconImageView;
    this.descriptionTextView = descriptionTextView;
    this.displayTypeCatalogImageView = displayTypeCatalogImageView;
    this.displayTypeListImageView = displayTypeListImageView;
    this.rootLayout = rootLayout;
    this.seeAllButtonTextView = seeAllButtonTextView;
    this.startIconImageView = startIconImageView;
    this.textView = textView;
    this.tooltipIconImageView = tooltipIconImageView;
    this.sectionTextSpacing = sectionTextSpacing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFoodSectiontitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoodSectiontitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the new root, not the parent, comes back to be bound.
    View root = inflater.inflate(R.layout.row_food_sectiontitle, parent, false);
    if (attachToParent) {
      // This call throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFoodSectiontitleBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // Fourteen lookups run in the written order, and the first null ends the block with id still
    // set to that child. For example, a layout without rowsectiontitle_clearText fails on the
    // fifth lookup even if later ids are also missing, and the message names clearText.
    missingId: {
      id = R.id.row_section_title_see_all_button_arrow;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_aboveShadowView;
      View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadowView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_appearanceText;
      TextView appearanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (appearanceTextView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_belowShadowView;
      View belowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (belowShadowView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_clearText;
      TextView clearTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearTextView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_deleteIconImageView;
      ImageView deleteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconImageView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_description;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_displaytype_catalog;
      ImageView displayTypeCatalogImageView = ViewBindings.findChildViewById(rootView, id);
      if (displayTypeCatalogImageView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_displaytype_list;
      ImageView displayTypeListImageView = ViewBindings.findChildViewById(rootView, id);
      if (displayTypeListImageView == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups. A root that is not a ConstraintLayout
      // throws ClassCastException after the first nine children are found, before seeAll and the
      // four after it are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The remaining five lookups follow the same pattern, each setting id before searching.
      id = R.id.rowsectiontitle_seeAllButton;
      TextView seeAllButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButtonTextView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_startIconImageView;
      ImageView startIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (startIconImageView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.rowsectiontitle_tooltipIconView;
      ImageView tooltipIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIconImageView == null) {
        break missingId;
      }

      // This is the last required child. Only after it is found does the code reach the
      // constructor.
      id = R.id.section_text_spacing;
      Space sectionTextSpacing = ViewBindings.findChildViewById(rootView, id);
      if (sectionTextSpacing == null) {
        break missingId;
      }

      // rootView is cast again here, so the rootView and rootLayout fields end up holding the same
      // object.
      return new RowFoodSectiontitleBinding((ConstraintLayout) rootView, arrowImageView,
          aboveShadowView, appearanceTextView, belowShadowView, clearTextView, deleteIconImageView,
          descriptionTextView, displayTypeCatalogImageView, displayTypeListImageView, rootLayout,
          seeAllButtonTextView, startIconImageView, textView, tooltipIconImageView,
          sectionTextSpacing);
    }
    // getResourceName turns the int id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
