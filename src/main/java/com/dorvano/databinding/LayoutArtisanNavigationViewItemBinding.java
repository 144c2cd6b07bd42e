/*
 * Holds typed references to the image and title views of one navigation item layout whose root is
 * a ConstraintLayout. Either inflate overload loads the layout and hands its root to bind. Callers
 * can also pass an already inflated view straight to bind, which looks up each child by id and
 * builds the binding.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;

public final class LayoutArtisanNavigationViewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView boardImage;

  @NonNull
  public final TextView itemTitle;

  public LayoutArtisanNavigationViewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView boardImage, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.boardImage = boardImage;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanNavigationViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutArtisanNavigationViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false and is done by hand below, so parent must not be null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_artisan_navigation_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutArtisanNavigationViewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.navigationBoardImage;
      ImageView boardImage = ViewBindings.findChildViewById(rootView, id);
      if (boardImage == null) {
        break missingId;
      }

      id = R.id.navigationItemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when both
      // children were found.
      return new LayoutArtisanNavigationViewItemBinding((ConstraintLayout) rootView, boardImage,
          itemTitle);
    }
    // getResourceName turns the numeric id into its resource name, so the exception names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
