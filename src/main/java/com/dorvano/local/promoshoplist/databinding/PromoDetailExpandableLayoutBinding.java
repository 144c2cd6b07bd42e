/*
 * Binds the promo_detail_expandable_layout layout, whose root ConstraintLayout contains a title
 * area with image, title and arrow, a separator, and a GAExpandableLayout with a content title and
 * a GANestedWebView. The fields keep one reference per view. Both inflate overloads funnel into
 * bind. bind resolves the eight child views in a fixed order and either returns a binding with
 * every field set or throws naming the first id that is absent.
 */
package com.dorvano.local.promoshoplist.databinding;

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

import com.dorvano.core.ui.customview.GANestedWebView;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.local.promoshoplist.R;
import com.zaltario.view.GAExpandableLayout;

public final class PromoDetailExpandableLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTitle;

  /**
   * A GAExpandableLayout looked up by the id expandablePromoInfo.
   */
  @NonNull
  public final GAExpandableLayout expandablePromoInfo;

  @NonNull
  public final ImageView promoArrow;

  /**
   * A GANestedWebView looked up by the id promoDetailContent.
   */
  @NonNull
  public final GANestedWebView promoDetailContent;

  @NonNull
  public final GARoundedImageView promoImage;

  @NonNull
  public final TextView promoTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View promoTitleArea;

  @NonNull
  public final View separator;

  /**
   * Stores references only; building a binding this way skips the existence checks that bind
   * performs.
   */
  public PromoDetailExpandableLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTitle, @NonNull GAExpandableLayout expandablePromoInfo,
      @NonNull ImageView promoArrow, @NonNull GANestedWebView promoDetailContent,
      @NonNull GARoundedImageView promoImage, @NonNull TextView promoTitle,
      @NonNull View promoTitleArea, @NonNull View separator) {
    this.rootView = rootView;
    this.contentTitle = contentTitle;
    this.expandablePromoInfo = expandablePromoInfo;
    this.promoArrow = promoArrow;
    this.promoDetailContent = promoDetailContent;
    this.promoImage = promoImage;
    this.promoTitle = promoTitle;
    this.promoTitleArea = promoTitleArea;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoDetailExpandableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoDetailExpandableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.promo_detail_expandable_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoDetailExpandableLayoutBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so a missing view is reported by name.
    int id;
    missingId: {
      // Lookups stop at the first miss: a layout missing both contentTitle and separator reports
      // contentTitle, since the remaining six ids are never checked.
      id = R.id.contentTitle;
      TextView contentTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.expandablePromoInfo;
      GAExpandableLayout expandablePromoInfo = ViewBindings.findChildViewById(rootView, id);
      if (expandablePromoInfo == null) {
        break missingId;
      }

      id = R.id.promoArrow;
      ImageView promoArrow = ViewBindings.findChildViewById(rootView, id);
      if (promoArrow == null) {
        break missingId;
      }

      id = R.id.promoDetailContent;
      // The field type must match the view declared in the layout; the lookup result is assigned
      // to GANestedWebView without a check at this point.
      GANestedWebView promoDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (promoDetailContent == null) {
        break missingId;
      }

      id = R.id.promoImage;
      GARoundedImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.promoTitle;
      TextView promoTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoTitle == null) {
        break missingId;
      }

      // promoTitleArea and separator are bound as plain View, so any view type with these ids
      // satisfies the binding.
      id = R.id.promoTitleArea;
      View promoTitleArea = ViewBindings.findChildViewById(rootView, id);
      if (promoTitleArea == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast then requires the root to be a
      // ConstraintLayout, else ClassCastException.
      return new PromoDetailExpandableLayoutBinding((ConstraintLayout) rootView, contentTitle,
          expandablePromoInfo, promoArrow, promoDetailContent, promoImage, promoTitle,
          promoTitleArea, separator);
    }
    // Resolves the id held at the failed lookup to its package:id/entry name, for example ending
    // in id/promoArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
