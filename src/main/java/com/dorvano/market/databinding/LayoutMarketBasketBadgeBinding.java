/*
 * Binds the basket badge layout by inflating it straight into a caller-supplied parent rather than
 * creating a separate root. The single inflate overload requires that parent, adds the layout's
 * views to it, and then binds against the parent itself, so the binding's root is the parent. bind
 * finds the three badge views by id and throws, naming the first absent id, if any of them is
 * missing.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutMarketBasketBadgeBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever parent or view was passed to bind, not a view taken
   * from this layout.
   */
  @NonNull
  public final View root;

  @NonNull
  public final TextView badgeAdditionalDescriptionTextView;

  @NonNull
  public final AppCompatImageView badgeArrowRight;

  @NonNull
  public final TextView badgeDescriptionTextView;

  public LayoutMarketBasketBadgeBinding(@NonNull View root,
      @NonNull TextView badgeAdditionalDescriptionTextView, @NonNull AppCompatImageView badgeArrowRight,
      @NonNull TextView badgeDescriptionTextView) {
    this.root = root;
    this.badgeAdditionalDescriptionTextView = badgeAdditionalDescriptionTextView;
    this.badgeArrowRight = badgeArrowRight;
    this.badgeDescriptionTextView = badgeDescriptionTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMarketBasketBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the NonNull annotation is not enforced at runtime, so a null
    // parent fails here with a clear message instead of later inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the views to parent and
    // returns parent, so the return value is not needed.
    inflater.inflate(R.layout.layout_market_basket_badge, parent);
    // Lookups go through parent's children in order, so if parent already holds a view with one of
    // the badge ids, that earlier view is bound instead of the newly added one.
    return bind(parent);
  }

  @NonNull
  public static LayoutMarketBasketBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_additional_description_text_view;
      TextView badgeAdditionalDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeAdditionalDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.badge_arrow_right;
      AppCompatImageView badgeArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (badgeArrowRight == null) {
        break missingId;
      }

      id = R.id.badge_description_text_view;
      TextView badgeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (badgeDescriptionTextView == null) {
        break missingId;
      }

      return new LayoutMarketBasketBadgeBinding(rootView, badgeAdditionalDescriptionTextView, badgeArrowRight,
          badgeDescriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
