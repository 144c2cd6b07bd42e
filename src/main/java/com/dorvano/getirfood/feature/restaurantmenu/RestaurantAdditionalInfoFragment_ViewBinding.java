/*
 * Assigns six views to the fragment's fields, looking each one up by ID in the given root view and
 * casting it to the field's type. The caller must pass the view tree that contains all of these
 * IDs. If any ID is missing, ButterKnife fails at once and names the affected field in its
 * message.
 */
package com.dorvano.getirfood.feature.restaurantmenu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class RestaurantAdditionalInfoFragment_ViewBinding implements Unbinder {
    public RestaurantAdditionalInfoFragment_ViewBinding(RestaurantAdditionalInfoFragment target, View source) {
        target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.additionalinfo_logoImageView, "field 'mLogoImageView'", ImageView.class);
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.additionalinfo_titleTextView, "field 'mTitleTextView'", TextView.class);
        target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.additionalinfo_descriptionTextView, "field 'mDescriptionTextView'", TextView.class);
        // Unlike the other five, the separator is fetched without a type cast, so its field is a
        // plain View.
        target.mSeperatorView = Utils.findRequiredView(source, R.id.additionalinfo_seperatorView, "field 'mSeperatorView'");
        target.mCloseButtonw = Utils.findRequiredViewAsType(source, R.id.additionalinfo_closeButtonTextView, "field 'mCloseButtonw'", TextView.class);
        target.mMessagesRecyclerView = Utils.findRequiredViewAsType(source, R.id.additionalinfo_messagesRecyclerView, "field 'mMessagesRecyclerView'", RecyclerView.class);
    }

    /**
     * Nothing is cleared here, so the fragment keeps these references after unbinding.
     */
    @Override
    public void unbind() {
    }
}
