/*
 * Binds the star_product_bottom_sheet_fragment layout, a LinearLayout root. It holds a top
 * ConstraintLayout, a Lottie banner, description title and info texts, a product RecyclerView, and
 * a button row with back-to-basket and go-to-categories buttons. inflate builds the tree and
 * passes it to bind, which resolves eight children by ID in a fixed order. bind puts the root into
 * both rootLayout and containerLayout. The first child that cannot be found aborts bind with a
 * NullPointerException naming its resource ID.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.market.R;

public final class StarProductBottomSheetFragmentBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button backToBasketButton;

    @NonNull
    public final Button goToCategoriesButton;

    /**
     * Resolved from R.id.buttonLinearLayout. It is found independently of the two buttons, so bind
     * does not check that they sit inside it.
     */
    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * A view of any class other than LottieAnimationView at R.id.starProductBanner fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final LottieAnimationView bannerView;

    @NonNull
    public final TextView descriptionInfoTextView;

    @NonNull
    public final TextView descriptionTitleTextView;

    /**
     * Filled by bind with the root view itself, so it is the same object as rootLayout.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final RecyclerView productsRecyclerView;

    @NonNull
    public final ConstraintLayout topContainer;

    public StarProductBottomSheetFragmentBinding(@NonNull LinearLayout rootLayout,
                                                 @NonNull Button backToBasketButton,
                                                 @NonNull Button goToCategoriesButton,
                                                 @NonNull LinearLayout buttonLayout,
                                                 @NonNull LottieAnimationView bannerView,
                                                 @NonNull TextView descriptionInfoTextView,
                                                 @NonNull TextView descriptionTitleTextView,
                                                 @NonNull LinearLayout containerLayout,
                                                 @NonNull RecyclerView productsRecyclerView,
                                                 @NonNull ConstraintLayout topContainer) {
        this.rootLayout = rootLayout;
        this.backToBasketButton = backToBasketButton;
        this.goToCategoriesButton = goToCategoriesButton;
        this.buttonLayout = buttonLayout;
        this.bannerView = bannerView;
        this.descriptionInfoTextView = descriptionInfoTextView;
        this.descriptionTitleTextView = descriptionTitleTextView;
        this.containerLayout = containerLayout;
        this.productsRecyclerView = productsRecyclerView;
        this.topContainer = topContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static StarProductBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StarProductBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // attachToRoot is false so the inflated LinearLayout is returned rather than the parent,
        // which only supplies layout params. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.star_product_bottom_sheet_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StarProductBottomSheetFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id, looks it up under rootView and breaks out on null. The checks run
        // buttons, button row, banner, description info, description title, product list, then top
        // container. For example, a layout lacking both starProductsRv and topContainer reports
        // starProductsRv.
        missingId:
        {
            id = R.id.btnBackToBasket;
            Button backToBasketButton = ViewBindings.findChildViewById(rootView, id);
            if (backToBasketButton == null) {
                break missingId;
            }

            id = R.id.btnGoToCategories;
            Button goToCategoriesButton = ViewBindings.findChildViewById(rootView, id);
            if (goToCategoriesButton == null) {
                break missingId;
            }

            id = R.id.buttonLinearLayout;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.starProductBanner;
            LottieAnimationView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.starProductDescriptionInfo;
            TextView descriptionInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionInfoTextView == null) {
                break missingId;
            }

            id = R.id.starProductDescriptionInfoTitle;
            TextView descriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTitleTextView == null) {
                break missingId;
            }

            // This root cast sits between the description and list lookups. A root that is not a
            // LinearLayout raises ClassCastException here only after the first six children were
            // found.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.starProductsRv;
            RecyclerView productsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (productsRecyclerView == null) {
                break missingId;
            }

            id = R.id.topContainer;
            ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. rootView is cast again here for the
            // rootLayout argument.
            return new StarProductBottomSheetFragmentBinding((LinearLayout) rootView, backToBasketButton, goToCategoriesButton,
                    buttonLayout, bannerView, descriptionInfoTextView, descriptionTitleTextView,
                    containerLayout, productsRecyclerView, topContainer);
        }
        // getResourceName converts the failing numeric ID to its package:type/entry name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
