/*
 * Binds the redirection component layout, which has a LinearLayout root holding the redirection
 * view and a divider above it. Both inflate overloads inflate the layout and hand the root to
 * bind. bind resolves the two children in order and builds the binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.dorvano.market.ui.customview.getirmarketredirection.GetirMarketRedirectionView;

public final class ItemRedirectionComponentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GetirMarketRedirectionView redirectionComponent;

  /**
   * Bound as a plain View, so any view type with this id satisfies the lookup.
   */
  @NonNull
  public final View redirectionComponentTopDividerView;

  public ItemRedirectionComponentBinding(@NonNull LinearLayout rootView,
      @NonNull GetirMarketRedirectionView redirectionComponent,
      @NonNull View redirectionComponentTopDividerView) {
    this.rootView = rootView;
    this.redirectionComponent = redirectionComponent;
    this.redirectionComponentTopDividerView = redirectionComponentTopDividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedirectionComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedirectionComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout root as the return value for bind, while
    // parent, if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.item_redirection_component, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedirectionComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Breaking from this block sends control to the throw below. If only the divider is missing,
    // id holds redirection_component_top_divider_view and that name is reported.
    missingId: {
      id = R.id.redirection_component;
      GetirMarketRedirectionView redirectionComponent = ViewBindings.findChildViewById(rootView, id);
      if (redirectionComponent == null) {
        break missingId;
      }

      id = R.id.redirection_component_top_divider_view;
      View redirectionComponentTopDividerView = ViewBindings.findChildViewById(rootView, id);
      if (redirectionComponentTopDividerView == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException unless the layout root is a LinearLayout.
      return new ItemRedirectionComponentBinding((LinearLayout) rootView, redirectionComponent,
          redirectionComponentTopDividerView);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
