/*
 * Binds the carousel holder's inner RecyclerView by resource id, throwing if the row layout lacks
 * it; unbind releases nothing.
 */
package com.dorvano.getirfood.feature.home.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class CarouselViewHolder_ViewBinding implements Unbinder {
  public CarouselViewHolder_ViewBinding(CarouselViewHolder target, View source) {
    target.mSnapRecyclerView = Utils.findRequiredViewAsType(source, R.id.rowcarousel_snapRecyclerView, "field 'mSnapRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }
}
