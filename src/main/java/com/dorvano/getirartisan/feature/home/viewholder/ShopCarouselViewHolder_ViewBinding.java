/*
 * Looks up the single RecyclerView of a shop carousel row by id and assigns it to the holder's
 * mSnapRecyclerView, throwing if the id is absent or the view is not a RecyclerView.
 */
package com.dorvano.getirartisan.feature.home.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class ShopCarouselViewHolder_ViewBinding implements Unbinder {
    public ShopCarouselViewHolder_ViewBinding(ShopCarouselViewHolder target, View source) {
        target.mSnapRecyclerView = Utils.findRequiredViewAsType(source, R.id.rowcarousel_snapRecyclerView, "field 'mSnapRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
