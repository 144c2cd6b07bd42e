/*
 * Binds the grid_globalsearch_market_product layout, whose root is the project's
 * GAGlobalSearchProductView and holds ten required children. These are a discount badge, a
 * favorite icon, a border view, info, name, old price and price texts, a product image, and left
 * and right guidelines. bind resolves them by id in that order, stops at the first miss, and
 * throws a NullPointerException naming it. inflate and inflateWithParent inflate the layout
 * unattached, add it to a parent when asked, and hand the view to bind. The root object fills two
 * fields.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAGlobalSearchProductView;
import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.zaltario.view.GADrawBorderView;

/**
 * Every field is public and final, so views are read directly and stay fixed for the life of the
 * binding.
 */
public final class GridGlobalsearchMarketProductBinding implements ViewBinding {

    public final TextView discountBadgeInfo;
    public final ImageView favoriteImageView;
    public final GADrawBorderView drawBorderView;
    public final Guideline leftGuideline;
    public final TextView infoTextView;
    public final Guideline rightGuideline;
    public final TextView nameTextView;
    public final TextView priceTextView;
    /**
     * bind passes the same cast root for this field and rootView, so both refer to one view.
     */
    public final GAGlobalSearchProductView rootProductView;
    public final GAGlobalSearchProductView rootView;
    /**
     * Typed as the project's GaStrikeThroughTextView; bind casts the view under
     * gridproduct_oldPriceTextView to that class.
     */
    public final GaStrikeThroughTextView oldPriceTextView;
    public final ImageView productImageView;

    /**
     * The parameter order differs from the field order. bind passes the root first and again as
     * the tenth argument, for rootProductView, followed by the left and right guidelines.
     */
    public GridGlobalsearchMarketProductBinding(GAGlobalSearchProductView gAGlobalSearchProductView, TextView textView,
                                                ImageView imageView, GADrawBorderView gADrawBorderView,
                                                TextView textView2, TextView textView3,
                                                GaStrikeThroughTextView gaStrikeThroughTextView,
                                                TextView textView4, ImageView imageView2,
                                                GAGlobalSearchProductView gAGlobalSearchProductView2,
                                                Guideline guideline, Guideline guideline2) {
        this.rootView = gAGlobalSearchProductView;
        this.discountBadgeInfo = textView;
        this.favoriteImageView = imageView;
        this.drawBorderView = gADrawBorderView;
        this.infoTextView = textView2;
        this.nameTextView = textView3;
        this.oldPriceTextView = gaStrikeThroughTextView;
        this.priceTextView = textView4;
        this.productImageView = imageView2;
        this.rootProductView = gAGlobalSearchProductView2;
        this.leftGuideline = guideline;
        this.rightGuideline = guideline2;
    }

    @NonNull
    public static GridGlobalsearchMarketProductBinding bind(@NonNull View view) {
        // i is reassigned before each lookup, so on failure it names the view that was missing.
        // For example, a missing gridproduct_favoriteImageView stops the chain after the discount
        // badge lookup, no further lookups run, and the message names the favorite image id.
        int i = R.id.gridproduct_discount_badge_info;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.gridproduct_favoriteImageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                // Cast to GADrawBorderView, so the view under gridproduct_gaDrawBorderView must be
                // of that class or ClassCastException follows.
                i = R.id.gridproduct_gaDrawBorderView;
                GADrawBorderView gADrawBorderView = (GADrawBorderView) ViewBindings.findChildViewById(view, i);
                if (gADrawBorderView != null) {
                    i = R.id.gridproduct_infoTextView;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView2 != null) {
                        i = R.id.gridproduct_nameTextView;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            i = R.id.gridproduct_oldPriceTextView;
                            GaStrikeThroughTextView gaStrikeThroughTextView = (GaStrikeThroughTextView) ViewBindings.findChildViewById(view, i);
                            if (gaStrikeThroughTextView != null) {
                                i = R.id.gridproduct_priceTextView;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView4 != null) {
                                    i = R.id.gridproduct_productImageView;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView2 != null) {
                                        // The root is cast between the product image lookup and
                                        // the guideline lookups. If the root is the wrong type,
                                        // ClassCastException is thrown here even when a guideline
                                        // is also missing.
                                        GAGlobalSearchProductView gAGlobalSearchProductView = (GAGlobalSearchProductView) view;
                                        // Both guidelines are looked up after the root cast;
                                        // left_guideline is checked before right_guideline, so
                                        // when both are absent the message names left_guideline.
                                        i = R.id.left_guideline;
                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
                                        if (guideline != null) {
                                            i = R.id.right_guideline;
                                            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, i);
                                            if (guideline2 != null) {
                                                // The cast root is passed twice, filling both
                                                // rootView and rootProductView with the same
                                                // instance.
                                                return new GridGlobalsearchMarketProductBinding(gAGlobalSearchProductView,
                                                        textView, imageView, gADrawBorderView, textView2, textView3,
                                                        gaStrikeThroughTextView, textView4, imageView2, gAGlobalSearchProductView,
                                                        guideline, guideline2);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last tried id into its full resource name for the message, so
        // the report shows a readable name rather than a bare integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view
                .getResources()
                .getResourceName(i))
        );
    }

    @NonNull
    public static GridGlobalsearchMarketProductBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes cannot yield layout params; use
        // inflateWithParent when those matter.
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static GridGlobalsearchMarketProductBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
                                                                         @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup only supplies layout params; attaching happens in
        // addView when z is true, which then needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.grid_globalsearch_market_product, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public GAGlobalSearchProductView getRoot() {
        // Returns the root typed as GAGlobalSearchProductView, the same object held in
        // rootProductView.
        return this.rootView;
    }
}
