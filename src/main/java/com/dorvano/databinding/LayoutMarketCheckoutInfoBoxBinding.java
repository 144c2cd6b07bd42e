/*
 * Binds a checkout info box to its views: a divider, a container, a description text and an image,
 * found by ID under one root. `inflate` attaches the layout to a parent and then binds from that
 * parent. `bind` also accepts an already inflated tree. Either way the binding exists only if all
 * four views were found, and the first absent one is named in the exception.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutMarketCheckoutInfoBoxBinding implements ViewBinding {
    /**
     * This is the root searched by `bind`. With `inflate`, it is the parent passed in.
     */
    @NonNull
    public final View rootView;
    @NonNull
    public final View amountLineDivider;
    /**
     * Typed as `LinearLayout`, so the box container must be that class, or a subclass, in the
     * layout.
     */
    @NonNull
    public final LinearLayout boxLayout;
    @NonNull
    public final TextView infoDescriptionTextView;
    @NonNull
    public final ImageView infoImageView;

    public LayoutMarketCheckoutInfoBoxBinding(@NonNull View rootView,
                                              @NonNull View amountLineDivider,
                                              @NonNull LinearLayout boxLayout,
                                              @NonNull TextView infoDescriptionTextView,
                                              @NonNull ImageView infoImageView) {
        this.rootView = rootView;
        this.amountLineDivider = amountLineDivider;
        this.boxLayout = boxLayout;
        this.infoDescriptionTextView = infoDescriptionTextView;
        this.infoImageView = infoImageView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root returned here is the same view the children were found under.
        return rootView;
    }

    @NonNull
    public static LayoutMarketCheckoutInfoBoxBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The check stops a null parent before the inflater runs, whatever the annotation
        // suggests.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null root attaches the views to it, which is why `parent` is bound
        // next instead of the inflater's return value.
        inflater.inflate(R.layout.layout_market_checkout_info_box, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutMarketCheckoutInfoBoxBinding bind(@NonNull View rootView) {
        int id;
        // The block lets any failed lookup skip to the error path while `id` still names the view
        // being sought.
        missingId:
        {
            id = R.id.amount_line_divider;
            View amountLineDivider = ViewBindings.findChildViewById(rootView, id);
            if (amountLineDivider != null) {
                id = R.id.box_layout;
                LinearLayout boxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (boxLayout != null) {
                    // Lookups go divider, box, description, image. A missing description is
                    // reported only when the divider and box were found first.
                    id = R.id.info_description_text_view;
                    TextView infoDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (infoDescriptionTextView != null) {
                        id = R.id.info_image_view;
                        ImageView infoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (infoImageView != null) {
                            // All four references are non-null here, because each null case has
                            // already left the block.
                            return new LayoutMarketCheckoutInfoBoxBinding(rootView, amountLineDivider, boxLayout, infoDescriptionTextView, infoImageView);
                        }
                    }
                }
            }
        }
        // Example: if only `info_image_view` is missing, the first three lookups succeed and the
        // message ends with the resource name for `info_image_view`.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
