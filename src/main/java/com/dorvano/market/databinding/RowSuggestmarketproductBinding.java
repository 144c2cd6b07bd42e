/*
 * Binds the row_suggestmarketproduct layout, whose root is a GAProductView holding a
 * MarketProductButtonLayout, an image and a text view. bind casts the root first, then finds the
 * three children by ID in order. It throws NullPointerException with the resource name of the
 * first child missing. bind passes the root as both productView and rootProductView, so those two
 * fields hold the same object in bindings it builds.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GAProductView;
import com.dorvano.market.R;
import com.dorvano.market.ui.customview.MarketProductButtonLayout;

public final class RowSuggestmarketproductBinding implements ViewBinding {
    @NonNull
    public final GAProductView productView;

    @NonNull
    public final GAProductView rootProductView;

    @NonNull
    public final MarketProductButtonLayout buttonLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    /**
     * getRoot returns this first argument, productView, not rootProductView. Only bind's call
     * makes the two identical, so a direct caller passing different views gets the first one back
     * as root.
     */
    public RowSuggestmarketproductBinding(@NonNull GAProductView productView, @NonNull GAProductView rootProductView,
                                          @NonNull MarketProductButtonLayout buttonLayout,
                                          @NonNull ImageView imageView, @NonNull TextView textView) {

        this.productView = productView;
        this.rootProductView = rootProductView;
        this.buttonLayout = buttonLayout;
        this.imageView = imageView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public GAProductView getRoot() {
        return productView;
    }

    @NonNull
    public static RowSuggestmarketproductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSuggestmarketproductBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated GAProductView is returned rather than the parent.
        // A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.row_suggestmarketproduct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSuggestmarketproductBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a root of the wrong class fails with
            // ClassCastException before any missing child is reported.
            GAProductView productView = (GAProductView) rootView;
            id = R.id.rowsuggestproduct_gaProductButtonLayout;
            MarketProductButtonLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.rowsuggestproduct_imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.rowsuggestproduct_textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            return new RowSuggestmarketproductBinding(productView, productView, buttonLayout, imageView, textView);
        }
        // getResourceName converts the ID left by the failed lookup into its package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
