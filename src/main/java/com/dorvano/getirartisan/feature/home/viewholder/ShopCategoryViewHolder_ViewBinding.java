/*
 * Fills the holder's single category grid field from the homeArtisan_categoryGridView id, failing
 * if that view is absent or not that class; unbind leaves the field set.
 */
package com.dorvano.getirartisan.feature.home.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.getirartisan.ui.customview.shopcategory.GAArtisanShopCategoryView;

public final class ShopCategoryViewHolder_ViewBinding implements Unbinder {

    public ShopCategoryViewHolder_ViewBinding(final ShopCategoryViewHolder target, View source) {
        target.mGaArtisanShopCategoryView = Utils.findRequiredViewAsType(source, R.id.homeArtisan_categoryGridView, "field 'mGaArtisanShopCategoryView'", GAArtisanShopCategoryView.class);
    }

    @Override
    public void unbind() {
    }

}
