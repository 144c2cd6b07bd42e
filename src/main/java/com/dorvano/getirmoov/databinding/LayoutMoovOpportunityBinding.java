/*
 * Gives typed access to the views of the layout_moov_opportunity layout, either by inflating it or
 * by wrapping an already inflated root, as the on-rent binding does for its included section. bind
 * casts the root, then finds five required children by id in a fixed order. It throws for the
 * first one missing and builds the binding only when all are present. The root is stored twice, as
 * rootView and as layout.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMoovOpportunityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Filled from the id extend_opportunity_detail_arrow, whose name differs from this field's.
   */
  @NonNull
  public final ImageView extendDetailArrowImageView;

  @NonNull
  public final ImageView opportunityImageView;

  @NonNull
  public final TextView textOpportunityContent;

  @NonNull
  public final TextView textOpportunityRuleDetail;

  @NonNull
  public final TextView opportunityTitleTextView;

  public LayoutMoovOpportunityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView extendDetailArrowImageView,
      @NonNull ImageView opportunityImageView, @NonNull TextView textOpportunityContent,
      @NonNull TextView textOpportunityRuleDetail, @NonNull TextView opportunityTitleTextView) {
    this.rootView = rootView;
    this.layout = layout;
    this.extendDetailArrowImageView = extendDetailArrowImageView;
    this.opportunityImageView = opportunityImageView;
    this.textOpportunityContent = textOpportunityContent;
    this.textOpportunityRuleDetail = textOpportunityRuleDetail;
    this.opportunityTitleTextView = opportunityTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovOpportunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the on-rent binding, inflation never attaches, so the returned view is this layout's
    // root; attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.layout_moov_opportunity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovOpportunityBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of another type fails at once with a
    // ClassCastException.
    ConstraintLayout layout_ = (ConstraintLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.extend_opportunity_detail_arrow;
      ImageView extendDetailArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (extendDetailArrowImageView == null) {
        break missingId;
      }

      id = R.id.img_opportunity;
      ImageView opportunityImageView = ViewBindings.findChildViewById(rootView, id);
      if (opportunityImageView == null) {
        break missingId;
      }

      id = R.id.text_opportunity_content;
      TextView textOpportunityContent = ViewBindings.findChildViewById(rootView, id);
      if (textOpportunityContent == null) {
        break missingId;
      }

      id = R.id.text_opportunity_rule_detail;
      TextView textOpportunityRuleDetail = ViewBindings.findChildViewById(rootView, id);
      if (textOpportunityRuleDetail == null) {
        break missingId;
      }

      // The title field is filled from text_opportunity_title, another case where the field name
      // and the id differ.
      id = R.id.text_opportunity_title;
      TextView opportunityTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (opportunityTitleTextView == null) {
        break missingId;
      }

      // The same root is passed twice, once cast again and once as the earlier cast, which is why
      // rootView and layout are identical.
      return new LayoutMoovOpportunityBinding((ConstraintLayout) rootView, layout_,
          extendDetailArrowImageView, opportunityImageView, textOpportunityContent,
          textOpportunityRuleDetail, opportunityTitleTextView);
    }
    // Turns the id of the first missing view into its resource name for the exception message; no
    // partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
