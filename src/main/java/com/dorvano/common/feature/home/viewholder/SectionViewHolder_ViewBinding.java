/*
 * Sets the section title row holder's delete icon, title text and two shadow views from the item
 * view. The shadow views are plain Views fetched through findRequiredView, which throws with the
 * quoted field description if either id is missing.
 */
package com.dorvano.common.feature.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class SectionViewHolder_ViewBinding implements Unbinder {
  public SectionViewHolder_ViewBinding(SectionViewHolder target, View source) {
    target.mClearImageView = Utils.d(source, R.id.rowsectiontitle_deleteIconImageView, "field 'mClearImageView'", ImageView.class);
    target.mAboveShadowView = Utils.findRequiredView(source, R.id.rowsectiontitle_aboveShadowView, "field 'mAboveShadowView'");
    target.mBelowShadowView = Utils.findRequiredView(source, R.id.rowsectiontitle_belowShadowView, "field 'mBelowShadowView'");
    target.mTitleTextView = Utils.d(source, R.id.rowsectiontitle_textView, "field 'mTitleTextView'", TextView.class);
  }
}
