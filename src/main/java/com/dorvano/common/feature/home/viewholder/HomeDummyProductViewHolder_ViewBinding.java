/*
 * Binds the placeholder product row holder's only field, a ShimmerFrameLayout, from the item view
 * by the shimmer container id.
 */
package com.dorvano.common.feature.home.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvano.R;

public class HomeDummyProductViewHolder_ViewBinding implements Unbinder {
  public HomeDummyProductViewHolder_ViewBinding(HomeDummyProductViewHolder target, View source) {
    target.mShimmerLayout = Utils.d(source, R.id.shimmer_view_container, "field 'mShimmerLayout'", ShimmerFrameLayout.class);
  }
}
