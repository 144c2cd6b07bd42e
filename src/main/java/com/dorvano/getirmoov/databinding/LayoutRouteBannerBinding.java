/*
 * Binds the route banner layout's views to typed fields, either by inflating the layout or by
 * looking up the children of a root that is already inflated. Both inflate overloads end in bind,
 * which finds each required child in turn and fails on the first one absent. The root view must be
 * a ConstraintLayout, because bind casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutRouteBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View bannerContainer;

  @NonNull
  public final ImageView routeLocationImg;

  @NonNull
  public final RecyclerView routeSuggestionSubList;

  @NonNull
  public final TextView routeSuggestionTitle;

  /**
   * Stores the references as given without checking them; bind calls this only after every child
   * lookup has succeeded.
   */
  public LayoutRouteBannerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView arrowImage, @NonNull View bannerContainer,
      @NonNull ImageView routeLocationImg, @NonNull RecyclerView routeSuggestionSubList,
      @NonNull TextView routeSuggestionTitle) {
    this.rootLayout = rootLayout;
    this.arrowImage = arrowImage;
    this.bannerContainer = bannerContainer;
    this.routeLocationImg = routeLocationImg;
    this.routeSuggestionSubList = routeSuggestionSubList;
    this.routeSuggestionTitle = routeSuggestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutRouteBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the new root is never attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRouteBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so inflate returns the banner root itself rather than the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.layout_route_banner, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRouteBannerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by its resource name.
    int id;
    // Each break skips the return and goes to the error path, with id still holding the id of the
    // view that failed.
    missingId: {
      id = R.id.arrow_img;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.banner_container;
      View bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.route_location_img;
      ImageView routeLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (routeLocationImg == null) {
        break missingId;
      }

      id = R.id.route_suggestion_sub_list;
      RecyclerView routeSuggestionSubList = ViewBindings.findChildViewById(rootView, id);
      if (routeSuggestionSubList == null) {
        break missingId;
      }

      id = R.id.route_suggestion_title;
      TextView routeSuggestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (routeSuggestionTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw a ClassCastException.
      return new LayoutRouteBannerBinding((ConstraintLayout) rootView, arrowImage, bannerContainer,
          routeLocationImg, routeSuggestionSubList, routeSuggestionTitle);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
