/*
 * Binds the seven header row views of ArtisanSectionViewHolder by id. Each lookup throws with the
 * quoted field name if the id is absent from source or, for typed lookups, the view has another
 * class.
 */
package com.dorvano.getirartisan.feature.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class ArtisanSectionViewHolder_ViewBinding implements Unbinder {
    public ArtisanSectionViewHolder_ViewBinding(ArtisanSectionViewHolder target, View source) {
        target.mClearImageView = Utils.findRequiredViewAsType(source, R.id.rowsectiontitle_deleteIconImageView, "field 'mClearImageView'", ImageView.class);
        // The two shadow views use the untyped lookup, so any View class under these ids is
        // accepted.
        target.mAboveShadowView = Utils.findRequiredView(source, R.id.rowsectiontitle_aboveShadowView, "field 'mAboveShadowView'");
        target.mBelowShadowView = Utils.findRequiredView(source, R.id.rowsectiontitle_belowShadowView, "field 'mBelowShadowView'");
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.rowsectiontitle_textView, "field 'mTitleTextView'", TextView.class);
        target.mSeeAllButtonTextView = Utils.findRequiredViewAsType(source, R.id.rowsectiontitle_seeAllButton, "field 'mSeeAllButtonTextView'", TextView.class);
        // Field names and types must match the holder's @BindView declarations, since they are
        // assigned directly.
        target.switchRightImageView = Utils.findRequiredViewAsType(source, R.id.rowsectiontitle_switchRightImageView, "field 'switchRightImageView'", ImageView.class);
        target.switchLeftImageView = Utils.findRequiredViewAsType(source, R.id.rowsectiontitle_switchLeftImageView, "field 'switchLeftImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
