/*
 * Binds the two-by service grid cell: a GAServiceImage2x image, a caption TextView, and a
 * RecyclerView stored under the tickerRv id. bind finds the three views under a root in that order
 * and throws on the first one it cannot find. inflate attaches the layout to a parent and then
 * binds against the parent. The fields are final and are set only once, in the constructor.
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
import com.dorvano.core.feature.landing.customview.GAServiceImage2x;

public final class LayoutServiceGrid2xBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GAServiceImage2x serviceGridImageView;

  @NonNull
  public final TextView serviceGridTextView;

  @NonNull
  public final RecyclerView tickerRecyclerView;

  public LayoutServiceGrid2xBinding(@NonNull View rootView,
      @NonNull GAServiceImage2x serviceGridImageView, @NonNull TextView serviceGridTextView,
      @NonNull RecyclerView tickerRecyclerView) {
    this.rootView = rootView;
    this.serviceGridImageView = serviceGridImageView;
    this.serviceGridTextView = serviceGridTextView;
    this.tickerRecyclerView = tickerRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each lookup must succeed before the next one runs. If serviceGrid_imageView is found but
   * serviceGrid_textView is not, the ticker list is never searched.
   */
  @NonNull
  public static LayoutServiceGrid2xBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the return, so control reaches the throw with id still set to the lookup that
    // failed.
    missingId: {
      id = R.id.serviceGrid_imageView;
      GAServiceImage2x serviceGridImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceGridImageView == null) {
        break missingId;
      }

      id = R.id.serviceGrid_textView;
      TextView serviceGridTextView = ViewBindings.findChildViewById(rootView, id);
      if (serviceGridTextView == null) {
        break missingId;
      }

      id = R.id.tickerRv;
      RecyclerView tickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tickerRecyclerView == null) {
        break missingId;
      }

      return new LayoutServiceGrid2xBinding(rootView, serviceGridImageView, serviceGridTextView,
          tickerRecyclerView);
    }
    // The message reports the missing view's resource name, not its class. A lost caption, for
    // example, reads "...: " followed by the name for serviceGrid_textView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutServiceGrid2xBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected with the message "parent" before the layout is touched.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the content is attached to parent, parent becomes the root that bind searches and
    // that getRoot later returns.
    inflater.inflate(R.layout.layout_service_grid2x, parent);
    return bind(parent);
  }
}
