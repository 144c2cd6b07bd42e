/*
 * Looks up the six info box views by id, checks each one's class and stores it in the field of
 * ShopInfoBoxViewHolder that carries the same id in its @BindView annotation. A missing id or a
 * wrong class throws, naming the field. The holder's ButterKnife.bind call reaches this
 * constructor. unbind does nothing, so every field stays set.
 */
package com.dorvano.getirartisan.feature.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class ShopInfoBoxViewHolder_ViewBinding implements Unbinder {

    public ShopInfoBoxViewHolder_ViewBinding(ShopInfoBoxViewHolder target, View source) {
        // The parent layout must be a ConstraintLayout, since bindInfoBox replaces its background.
        target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.rowinfobox_parentLayout, "field 'mParentLayout'", ConstraintLayout.class);
        target.mGetirDeliveryTextView = Utils.findRequiredViewAsType(source, R.id.rowinfobox_getirDeliveryTextView, "field 'mGetirDeliveryTextView'", TextView.class);
        target.mShopDeliveryTextView = Utils.findRequiredViewAsType(source, R.id.rowinfobox_shopDeliveryTextView, "field 'mShopDeliveryTextView'", TextView.class);
        target.mGetirDeliveryImageView = Utils.findRequiredViewAsType(source, R.id.rowinfobox_getirDeliveryImageView, "field 'mGetirDeliveryImageView'", ImageView.class);
        target.mShopDeliveryImageView = Utils.findRequiredViewAsType(source, R.id.rowinfobox_shopDeliveryImageView, "field 'mShopDeliveryImageView'", ImageView.class);
        target.mShopCloseImageView = Utils.findRequiredViewAsType(source, R.id.rowinfobox_closeImageView, "field 'mShopCloseImageView'", ImageView.class);
    }

    @Override
    public void unbind() {
    }

}
