/*
 * Fills the banner view holder's item view field from the row's root view, using the row's parent
 * layout id and the GABannerItemView class.
 */
package com.dorvano.common.feature.banner.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GABannerItemView;

public class BannerViewHolder_ViewBinding implements Unbinder {
  /**
   * Binding happens only here, so the field is set as soon as this object is created.
   */
  public BannerViewHolder_ViewBinding(BannerViewHolder target, View source) {
    target.mBannerItemView = Utils.d(source, R.id.rowbanneritemview_parentLayout, "field 'mBannerItemView'", GABannerItemView.class);
  }
}
