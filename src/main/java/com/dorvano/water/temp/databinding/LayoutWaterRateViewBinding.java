/*
 * Binds two TextViews of layout_water_rate_view to a root typed only as View. Its one inflate
 * method requires a parent: it inflates the layout straight into parent and then runs bind on
 * parent. As a result, rootView is the caller's parent rather than a view created here.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class LayoutWaterRateViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView rateCountTextView;

  @NonNull
  public final TextView rateTextView;

  public LayoutWaterRateViewBinding(@NonNull View rootView, @NonNull TextView rateCountTextView,
      @NonNull TextView rateTextView) {
    this.rootView = rootView;
    this.rateCountTextView = rateCountTextView;
    this.rateTextView = rateTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static LayoutWaterRateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rateCountTextView;
      TextView rateCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateCountTextView == null) {
        break missingId;
      }

      id = R.id.rateTextView;
      TextView rateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rateTextView == null) {
        break missingId;
      }

      return new LayoutWaterRateViewBinding(rootView, rateCountTextView, rateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutWaterRateViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is mandatory because the layout is attached to it and it becomes the bound root; a
    // null parent throws with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so bind(parent) finds the new
    // TextViews among parent's descendants.
    inflater.inflate(R.layout.layout_water_rate_view, parent);
    return bind(parent);
  }
}
