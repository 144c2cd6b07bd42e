/*
 * Binds a layout whose views are inflated straight into a container the caller supplies, so that
 * container becomes the binding's root instead of a view the layout creates itself. inflate adds
 * the layout's views to parent and then runs bind on parent. bind finds the RecyclerView and the
 * title TextView among the container's descendants and throws if either is absent.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class LayoutWaterScheduledOptionsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerScheduledOptions;

  @NonNull
  public final TextView textTitle;

  public LayoutWaterScheduledOptionsBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerScheduledOptions, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.recyclerScheduledOptions = recyclerScheduledOptions;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterScheduledOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added directly to it, so there is nothing
    // to return without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent, so
    // there is no separate root to keep.
    inflater.inflate(R.layout.layout_water_scheduled_options, parent);
    // Binding parent rather than the inflated view is what makes the caller's container the root.
    return bind(parent);
  }

  @NonNull
  public static LayoutWaterScheduledOptionsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // The recycler is checked first, so its id is reported even when the title is also missing.
    missingId: {
      id = R.id.recycler_scheduled_options;
      RecyclerView recyclerScheduledOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerScheduledOptions == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, since it is whatever container the caller
      // passed in.
      return new LayoutWaterScheduledOptionsBinding(rootView, recyclerScheduledOptions, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
