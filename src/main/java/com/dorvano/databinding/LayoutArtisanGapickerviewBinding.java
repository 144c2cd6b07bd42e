/*
 * Holds a RecyclerView together with three plain views: a center view and top and bottom gradient
 * views from one layout. bind looks all four up under the root and throws on the first absent one.
 * inflate puts the layout's views into a parent and binds that parent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutArtisanGapickerviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Declared as View, so the gradient and center views can be any view type in the layout; this
   * class only stores them.
   */
  @NonNull
  public final View bottomGradientView;

  @NonNull
  public final View centerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View topGradientView;

  public LayoutArtisanGapickerviewBinding(@NonNull View rootView,
      @NonNull View bottomGradientView, @NonNull View centerView,
      @NonNull RecyclerView recyclerView, @NonNull View topGradientView) {
    this.rootView = rootView;
    this.bottomGradientView = bottomGradientView;
    this.centerView = centerView;
    this.recyclerView = recyclerView;
    this.topGradientView = topGradientView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanGapickerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is bottom gradient, center, recycler, top gradient. A missing
      // bottomGradientView stops the search at once, and the message names
      // layoutgapicker_bottomGradientView.
      id = R.id.layoutgapicker_bottomGradientView;
      View bottomGradientView = ViewBindings.findChildViewById(rootView, id);
      if (bottomGradientView == null) {
        break missingId;
      }

      id = R.id.layoutgapicker_centerView;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.layoutgapicker_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.layoutgapicker_topGradientView;
      View topGradientView = ViewBindings.findChildViewById(rootView, id);
      if (topGradientView == null) {
        break missingId;
      }

      return new LayoutArtisanGapickerviewBinding((View) rootView, bottomGradientView, centerView,
          recyclerView, topGradientView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutArtisanGapickerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views land directly in parent, getRoot after this call returns parent itself,
    // which may hold other children besides this layout's views.
    inflater.inflate(R.layout.layout_artisan_gapickerview, parent);
    return LayoutArtisanGapickerviewBinding.bind(parent);
  }
}
