/*
 * Sets the three view fields of a section-title row holder from the inflated row; ButterKnife.bind
 * runs it from the holder's constructor, and each id must be present in the row or the lookup
 * throws.
 */
package com.dorvano.getirfood.feature.restaurantmenu.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class RestaurantMenuRecyclerViewAdapter$SectionViewHolder_ViewBinding implements Unbinder {
    public RestaurantMenuRecyclerViewAdapter$SectionViewHolder_ViewBinding(RestaurantMenuRecyclerViewAdapter.SectionViewHolder target, View source) {
        target.mRootConstraintLayout = Utils.findRequiredViewAsType(source, R.id.rowsectiontitle_rootConstraintLayout, "field 'mRootConstraintLayout'", ConstraintLayout.class);
        // The shadow is bound without a cast, since its field is a plain View.
        target.mAboveShadowView = Utils.findRequiredView(source, R.id.rowsectiontitle_aboveShadowView, "field 'mAboveShadowView'");
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.rowsectiontitle_textView, "field 'mTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
