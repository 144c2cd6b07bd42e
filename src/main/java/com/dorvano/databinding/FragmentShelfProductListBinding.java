/*
 * Wraps the shelf product list layout, a FrameLayout root containing one QuickReturnRecyclerView,
 * behind typed fields. inflate creates the tree and bind resolves the list by id. bind throws a
 * NullPointerException with the id's resource name if the list is absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirartisan.feature.shopdetail.ui.customview.QuickReturnRecyclerView;

public final class FragmentShelfProductListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Held as the custom QuickReturnRecyclerView type, so the view behind R.id.shop_menu_recycler
   * must be of that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QuickReturnRecyclerView productListRecyclerView;

  public FragmentShelfProductListBinding(@NonNull FrameLayout rootLayout,
      @NonNull QuickReturnRecyclerView productListRecyclerView) {
    this.rootLayout = rootLayout;
    this.productListRecyclerView = productListRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentShelfProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShelfProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the FrameLayout root is returned and bound; addView
    // attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_shelf_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShelfProductListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name differs from the id. Renaming the id in the layout requires changing this
      // lookup, while renaming the field does not.
      id = R.id.shop_menu_recycler;
      QuickReturnRecyclerView productListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productListRecyclerView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast to succeed.
      return new FragmentShelfProductListBinding((FrameLayout) rootView, productListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
