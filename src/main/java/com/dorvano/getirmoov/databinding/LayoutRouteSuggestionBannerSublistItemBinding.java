/*
 * Binds one row of a route suggestion sub-list: a bullet-point text and a subtitle text inside a
 * LinearLayout root. Each inflate overload inflates the row and passes it to bind, which looks up
 * the bullet first and the subtitle second and throws on the first one absent. The returned
 * instance exposes the root through getRoot typed as LinearLayout.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutRouteSuggestionBannerSublistItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView routeSuggestionsBulletPoint;

  @NonNull
  public final TextView routeSuggestionsSubTitle;

  public LayoutRouteSuggestionBannerSublistItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView routeSuggestionsBulletPoint, @NonNull TextView routeSuggestionsSubTitle) {
    this.rootLayout = rootLayout;
    this.routeSuggestionsBulletPoint = routeSuggestionsBulletPoint;
    this.routeSuggestionsSubTitle = routeSuggestionsSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutRouteSuggestionBannerSublistItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRouteSuggestionBannerSublistItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent still supplies layout params and nothing is added.
    // With true, the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_route_suggestion_banner_sublist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRouteSuggestionBannerSublistItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.route_suggestions_bullet_point;
      TextView routeSuggestionsBulletPoint = ViewBindings.findChildViewById(rootView, id);
      if (routeSuggestionsBulletPoint == null) {
        break missingId;
      }

      id = R.id.route_suggestions_sub_title;
      TextView routeSuggestionsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (routeSuggestionsSubTitle == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout roots elsewhere, this root is cast to LinearLayout, so binding
      // a view whose root is a ConstraintLayout fails with ClassCastException.
      return new LayoutRouteSuggestionBannerSublistItemBinding((LinearLayout) rootView,
          routeSuggestionsBulletPoint, routeSuggestionsSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
