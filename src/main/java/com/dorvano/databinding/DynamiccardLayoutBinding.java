/*
 * Binds dynamiccard_layout, which is inflated straight into a caller's parent, so that parent
 * becomes the binding's root. The RecyclerView is then found by id inside it; there is no detached
 * inflate form.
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

public final class DynamiccardLayoutBinding implements ViewBinding {
  public final View rootView;

  public final RecyclerView recyclerView;

  public DynamiccardLayoutBinding(View rootView, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamiccardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the views are added to it directly and then searched; the null
    // check fails early with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind receives parent rather
    // than the inflated view, and getRoot returns the caller's container.
    inflater.inflate(R.layout.dynamiccard_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static DynamiccardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dynamicCard_RecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DynamiccardLayoutBinding(rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
