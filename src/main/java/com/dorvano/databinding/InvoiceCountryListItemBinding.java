/*
 * Binds the invoice_country_list_item layout, which has a ConstraintLayout root, a flag image and
 * a country name text. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up each required child by id, in a fixed order. It either builds the holder from all of
 * them or throws an exception that names the first id it could not find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class InvoiceCountryListItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView countryFlagImage;

    @NonNull
    public final TextView countryName;

    public InvoiceCountryListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView countryFlagImage,
            @NonNull TextView countryName) {
        this.rootView = rootView;
        this.countryFlagImage = countryFlagImage;
        this.countryName = countryName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvoiceCountryListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvoiceCountryListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false, so the inflater can build layout params
        // from it without adding the view. The explicit addView below does any attaching, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.invoice_country_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvoiceCountryListItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set again before each lookup. After a break out of this labeled block, it
        // therefore holds the id of the view that was missing.
        missingId: {
            id = R.id.country_flag_image;
            ImageView countryFlagImage = ViewBindings.findChildViewById(rootView, id);
            if (countryFlagImage == null) {
                break missingId;
            }

            id = R.id.country_name;
            TextView countryName = ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }

            return new InvoiceCountryListItemBinding((ConstraintLayout) rootView, countryFlagImage,
                    countryName);
        }
        // getResourceName turns the int id into a readable package:type/name string for the
        // message. For example, a missing country_name gives a message ending in id/country_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
