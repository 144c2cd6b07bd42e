/*
 * Binds pochette_view after inflating it into a caller's parent, exposing a container
 * ConstraintLayout and a nested binding for the included content row. bind first finds the content
 * view and wraps it with RowCheckoutpochetteBinding, then finds the container. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.market.databinding.RowCheckoutpochetteBinding;

/**
 * Binding for pochette_view.
 */
public final class PochetteViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * This is a nested binding rather than a view, so the content row's own views are reached
   * through it.
   */
  @NonNull
  public final RowCheckoutpochetteBinding content;

  @NonNull
  public final ConstraintLayout pochetteContainer;

  public PochetteViewBinding(@NonNull View rootView, @NonNull RowCheckoutpochetteBinding content,
      @NonNull ConstraintLayout pochetteContainer) {
    this.rootView = rootView;
    this.content = content;
    this.pochetteContainer = pochetteContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PochetteViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.pochette_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PochetteViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind runs before the container lookup, so anything it throws escapes before
      // pochette_container is checked.
      RowCheckoutpochetteBinding binding_content = RowCheckoutpochetteBinding.bind(content);

      id = R.id.pochette_container;
      ConstraintLayout pochetteContainer = ViewBindings.findChildViewById(rootView, id);
      if (pochetteContainer == null) {
        break missingId;
      }

      return new PochetteViewBinding(rootView, binding_content, pochetteContainer);
    }
    // This covers only lookups made directly in this method; the content row's own checks happen
    // inside its bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
