package com.dorvano.getirartisan.feature.home.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

/**
 * Binds the five views of a product cell by id. findRequiredViewAsType throws
 * IllegalStateException, naming the quoted field, when an id is missing or the class differs.
 */
public class ArtisanProductCarouselRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public ArtisanProductCarouselRecyclerViewAdapter$ItemViewHolder_ViewBinding(ArtisanProductCarouselRecyclerViewAdapter.ItemViewHolder target, View source) {
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.rowartisancarouselitem_imageView, "field 'mImageView'", ImageView.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.rowartisancarouselitem_nameTextView, "field 'mNameTextView'", TextView.class);
        target.mShopTextView = Utils.findRequiredViewAsType(source, R.id.rowartisancarouselitem_shopTextView, "field 'mShopTextView'", TextView.class);
        target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.rowartisancarouselitem_priceTextView, "field 'mPriceTextView'", TextView.class);
        target.mClickableFrameLayout = Utils.findRequiredViewAsType(source, R.id.rowartisancarouselitem_clickableFrameLayout, "field 'mClickableFrameLayout'", FrameLayout.class);
    }

    /**
     * Nothing is cleared here, so fields stay set after unbind().
     */
    @Override
    public void unbind() {
    }
}
