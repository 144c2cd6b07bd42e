/*
 * Binds the layout_water_section_header_view layout to typed fields for a section header with a
 * title, three icons and two shadow views. inflate builds the tree detached and optionally adds it
 * to a parent, then passes the root to bind. bind finds each child by id in a fixed order and
 * stops at the first one it cannot find. The root itself fills two fields, rootView and
 * sectionTitleLayout.
 */
package com.dorvano.water.temp.databinding;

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

import com.dorvano.water.temp.R;

public final class LayoutWaterSectionHeaderViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIconImageView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView iconNearText;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout sectionTitleLayout;

  /**
   * The two shadow views are held as plain Views, so the layout may use any View type for them.
   */
  @NonNull
  public final View sectiontitleAboveShadowView;

  @NonNull
  public final View sectiontitleBelowShadowView;

  @NonNull
  public final ImageView startIcon;

  public LayoutWaterSectionHeaderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIconImageView, @NonNull TextView headerTextView,
      @NonNull ImageView iconNearText, @NonNull ConstraintLayout sectionTitleLayout,
      @NonNull View sectiontitleAboveShadowView, @NonNull View sectiontitleBelowShadowView,
      @NonNull ImageView startIcon) {
    this.rootView = rootView;
    this.deleteIconImageView = deleteIconImageView;
    this.headerTextView = headerTextView;
    this.iconNearText = iconNearText;
    this.sectionTitleLayout = sectionTitleLayout;
    this.sectiontitleAboveShadowView = sectiontitleAboveShadowView;
    this.sectiontitleBelowShadowView = sectiontitleBelowShadowView;
    this.startIcon = startIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterSectionHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterSectionHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the layout's own root comes back. parent still supplies layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_water_section_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterSectionHeaderViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The lookup order runs deleteIconImageView, headerTextView, iconNearText, the two shadow
    // views, then startIcon. For example, if both headerTextView and startIcon were absent,
    // headerTextView's id is the one reported.
    missingId: {
      id = R.id.deleteIconImageView;
      ImageView deleteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconImageView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.iconNearText;
      ImageView iconNearText = ViewBindings.findChildViewById(rootView, id);
      if (iconNearText == null) {
        break missingId;
      }

      // Taking the root here does not change id, so a later failed lookup still reports its own
      // id. A root that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout sectionTitleLayout = (ConstraintLayout) rootView;

      id = R.id.sectiontitle_aboveShadowView;
      View sectiontitleAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (sectiontitleAboveShadowView == null) {
        break missingId;
      }

      id = R.id.sectiontitle_belowShadowView;
      View sectiontitleBelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (sectiontitleBelowShadowView == null) {
        break missingId;
      }

      id = R.id.startIcon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as sectionTitleLayout.
      return new LayoutWaterSectionHeaderViewBinding((ConstraintLayout) rootView,
          deleteIconImageView, headerTextView, iconNearText, sectionTitleLayout,
          sectiontitleAboveShadowView, sectiontitleBelowShadowView, startIcon);
    }
    // Turns the int id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
