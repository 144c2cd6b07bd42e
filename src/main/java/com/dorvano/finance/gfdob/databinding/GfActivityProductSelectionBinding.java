/*
 * Binds the gf_activity_product_selection layout: a LinearLayout root holding one
 * FragmentContainerView. The inflate overloads create the view tree and delegate to bind. bind
 * finds the container by id and fails with a NullPointerException naming the resource when it is
 * absent.
 */
package com.dorvano.finance.gfdob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.gfdob.R;

public final class GfActivityProductSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public GfActivityProductSelectionBinding(@NonNull LinearLayout root,
      @NonNull FragmentContainerView fragmentContainer) {
    this.root = root;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static GfActivityProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind requires. The
    // optional attach happens afterwards and calls addView on parent, so parent cannot be null in
    // that case.
    View root = inflater.inflate(R.layout.gf_activity_product_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityProductSelectionBinding bind(@NonNull View rootView) {
    // id holds the view id that could not be found
    int id;
    // The labeled block gives a single failure path: a break skips the return and falls through to
    // the resource-name lookup for id.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new GfActivityProductSelectionBinding((LinearLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
