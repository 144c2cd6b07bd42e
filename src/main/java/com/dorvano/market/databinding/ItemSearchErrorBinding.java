/*
 * Binds the item_search_error layout. inflate builds the view tree, and bind looks up its two
 * required TextViews by id. The resulting object exposes them as final fields, alongside the
 * FrameLayout root. bind casts the root it is given to FrameLayout, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class ItemSearchErrorBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView searchNoResultTextview;

  @NonNull
  public final TextView suggestProductTextView;

  public ItemSearchErrorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView searchNoResultTextview, @NonNull TextView suggestProductTextView) {
    this.rootView = rootView;
    this.searchNoResultTextview = searchNoResultTextview;
    this.suggestProductTextView = suggestProductTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching happens through addView below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchErrorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.search_no_result_textview;
      TextView searchNoResultTextview = ViewBindings.findChildViewById(rootView, id);
      if (searchNoResultTextview == null) {
        break missingId;
      }

      id = R.id.search_suggest_product_textview;
      TextView suggestProductTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestProductTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout's root view to be a
      // FrameLayout.
      return new ItemSearchErrorBinding((FrameLayout) rootView, searchNoResultTextview,
          suggestProductTextView);
    }
    // id still holds the value set before the failing lookup: if the first TextView is found but
    // the second is not, the message names the resource of R.id.search_suggest_product_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
