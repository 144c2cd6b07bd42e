/*
 * Fills the four view fields of one message row in the adapter's holder. ButterKnife.bind, called
 * from the holder constructor, finds this class through its name and runs this constructor. Each
 * lookup fails if its ID is absent from the row layout.
 */
package com.dorvano.getirfood.feature.restaurantmenu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class ResraurantInfoMessagesRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public ResraurantInfoMessagesRecyclerViewAdapter$ItemViewHolder_ViewBinding(ResraurantInfoMessagesRecyclerViewAdapter.ItemViewHolder target, View source) {
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.deliveryoptions_ggTitleTextView, "field 'mTitleTextView'", TextView.class);
        target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.deliveryoptions_ggDescriptionTextView, "field 'mDescriptionTextView'", TextView.class);
        target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.deliveryoptions_ggLogoImageView, "field 'mLogoImageView'", ImageView.class);
        target.mAdditionalInfoTextParentLayout = Utils.findRequiredViewAsType(source, R.id.additionalInfoTextParentLayout, "field 'mAdditionalInfoTextParentLayout'", ConstraintLayout.class);
    }

    /**
     * Empty, so the holder keeps its views for as long as it lives.
     */
    @Override
    public void unbind() {
    }
}
