/*
 * Wires the info box row's views into an InfoBoxViewHolder. For each of six layout ids, the
 * constructor passes the view, the id, a label naming the field and the expected view class to
 * Utils.d, and stores the result in the matching holder field. Every field is set by the time the
 * constructor returns.
 */
package com.dorvano.getirfood.feature.home.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class InfoBoxViewHolder_ViewBinding implements Unbinder {

    public InfoBoxViewHolder_ViewBinding(InfoBoxViewHolder target, View view) {
        target.mParentLayout = Utils.d(view, R.id.rowinfobox_parentLayout, "field 'mParentLayout'", ConstraintLayout.class);
        target.mGetirDeliveryTextView = Utils.d(view, R.id.rowinfobox_getirDeliveryTextView, "field 'mGetirDeliveryTextView'", TextView.class);
        target.mRestaurantDeliveryTextView = Utils.d(view, R.id.rowinfobox_restaurantDeliveryTextView, "field 'mRestaurantDeliveryTextView'", TextView.class);
        target.mGetirDeliveryImageView = Utils.d(view, R.id.rowinfobox_getirDeliveryImageView, "field 'mGetirDeliveryImageView'", ImageView.class);
        target.mRestaurantDeliveryImageView = Utils.d(view, R.id.rowinfobox_restaurantDeliveryImageView, "field 'mRestaurantDeliveryImageView'", ImageView.class);
        target.mRestaurantCloseImageView = Utils.d(view, R.id.rowinfobox_closeImageView, "field 'mRestaurantCloseImageView'", ImageView.class);

    }

    /**
     * The body is empty, so the holder keeps all six view references after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
