/*
 * Gives typed access to the delivery-type section's info image, info text and RecyclerView. Both
 * inflate overloads create the view tree and then call bind, which resolves these children by ID.
 * A missing child stops bind at that view and throws with its resource name, so a partly filled
 * binding is never returned.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;

/**
 * All three child fields are final and guaranteed non-null once bind returns.
 */
public final class LayoutRestaurantDetailDeliveryTypeViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView deliveryTypeInfoImage;

    @NonNull
    public final TextView deliveryTypeInfoText;

    @NonNull
    public final RecyclerView deliveryTypeRecycler;

    public LayoutRestaurantDetailDeliveryTypeViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView deliveryTypeInfoImage, @NonNull TextView deliveryTypeInfoText,
            @NonNull RecyclerView deliveryTypeRecycler) {
        this.rootView = rootView;
        this.deliveryTypeInfoImage = deliveryTypeInfoImage;
        this.deliveryTypeInfoText = deliveryTypeInfoText;
        this.deliveryTypeRecycler = deliveryTypeRecycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the image, then the text, then the recycler. The first null lookup breaks out with
     * id still set to that view's ID.
     */
    @NonNull
    public static LayoutRestaurantDetailDeliveryTypeViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.delivery_type_info_imageView;
            ImageView deliveryTypeInfoImage = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTypeInfoImage == null) {
                break missingId;
            }

            id = R.id.delivery_type_info_textView;
            TextView deliveryTypeInfoText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTypeInfoText == null) {
                break missingId;
            }

            id = R.id.delivery_type_recyclerView;
            RecyclerView deliveryTypeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (deliveryTypeRecycler == null) {
                break missingId;
            }

            // The cast requires the layout's top view to be a ConstraintLayout; otherwise a
            // ClassCastException escapes instead of the missing-view message.
            return new LayoutRestaurantDetailDeliveryTypeViewBinding((ConstraintLayout) rootView,
                    deliveryTypeInfoImage, deliveryTypeInfoText, deliveryTypeRecycler);
        }
        // For example, a layout lacking only the recycler leaves id at
        // R.id.delivery_type_recyclerView. The message then names that entry, even though the
        // other two views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutRestaurantDetailDeliveryTypeViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRestaurantDetailDeliveryTypeViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the call returns the new root. parent, if any, only
        // supplies layout parameters, and attachment happens on the next lines.
        View root = inflater.inflate(R.layout.layout_restaurant_detail_delivery_type_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
