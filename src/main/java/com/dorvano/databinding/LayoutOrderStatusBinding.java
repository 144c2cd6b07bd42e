/*
 * Binds an order status section made of a title, a description and a RecyclerView named
 * progressRecyclerView, inflated into a caller-given parent. inflateInto inflates into that parent
 * and bind resolves the three views by IDs prefixed orderstatusview_. The layout file and these ID
 * names must stay in step, or binding throws.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutOrderStatusBinding implements ViewBinding {
  /**
   * Set from whatever bind receives; via inflateInto that is the parent group, so getRoot does not
   * give a view belonging to this layout alone.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final RecyclerView progressRecyclerView;

  @NonNull
  public final TextView titleTextView;

  public LayoutOrderStatusBinding(@NonNull View rootView, @NonNull TextView descriptionTextView,
      @NonNull RecyclerView progressRecyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.progressRecyclerView = progressRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderstatusview_descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.orderstatusview_progressRecyclerView;
      RecyclerView progressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (progressRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderstatusview_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All three lookups succeeded; the root is stored without any cast, so any View type is
      // accepted as root here.
      return new LayoutOrderStatusBinding(rootView, descriptionTextView, progressRecyclerView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutOrderStatusBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // Guards the two-argument inflate below, which with a null root would return a detached view
    // instead of root.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    View view = inflater.inflate(R.layout.layout_order_status, root);
    return LayoutOrderStatusBinding.bind(view);
  }
}
