/*
 * Binds the views of a product bottom sheet. inflate builds the tree from its layout resource and
 * passes the root to bind. bind checks ten ids in turn, throws naming the first one not found, and
 * otherwise hands every view to the constructor. Every field here is a view itself, four of them
 * app-specific view classes, and the object only keeps references into the tree it was built from.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirartisan.feature.productdetail.customview.ArtisanProductBottomSheetHeader;
import com.dorvano.getirartisan.feature.productdetail.customview.ArtisanRetailBottomSheetHeader;
import com.dorvano.getirartisan.ui.customview.AddBasketButtonView;
import com.dorvano.getirartisan.ui.customview.amountview.ArtisanProductAmountView;

public final class FragmentProductBottomSheetBinding implements ViewBinding {
    /**
     * The outer ConstraintLayout returned by getRoot; bind casts the root it is given to this
     * type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AddBasketButtonView addBasketButton;

    /**
     * Found at amountSV; a scroll container inside the root, separate from it.
     */
    @NonNull
    public final NestedScrollView amountScroll;

    @NonNull
    public final View bottomButtonDivider;

    @NonNull
    public final View bottomButtonShadow;

    @NonNull
    public final ArtisanProductAmountView productAmount;

    /**
     * The product header here and the retail header below are both required by bind, so the layout
     * must contain both.
     */
    @NonNull
    public final ArtisanProductBottomSheetHeader productHeader;

    @NonNull
    public final View productHeaderDivider;

    @NonNull
    public final ConstraintLayout productInfoArea;

    @NonNull
    public final RecyclerView productRecycler;

    @NonNull
    public final ArtisanRetailBottomSheetHeader retailHeader;

    /**
     * Stores each argument in the field of the same name with no checks. Several parameters share
     * the plain View type, so swapping two of them still compiles but wires the wrong view; bind's
     * call has to keep this order.
     */
    public FragmentProductBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull AddBasketButtonView addBasketButton, @NonNull NestedScrollView amountScroll,
            @NonNull View bottomButtonDivider, @NonNull View bottomButtonShadow,
            @NonNull ArtisanProductAmountView productAmount,
            @NonNull ArtisanProductBottomSheetHeader productHeader,
            @NonNull View productHeaderDivider, @NonNull ConstraintLayout productInfoArea,
            @NonNull RecyclerView productRecycler,
            @NonNull ArtisanRetailBottomSheetHeader retailHeader) {
        this.rootView = rootView;
        this.addBasketButton = addBasketButton;
        this.amountScroll = amountScroll;
        this.bottomButtonDivider = bottomButtonDivider;
        this.bottomButtonShadow = bottomButtonShadow;
        this.productAmount = productAmount;
        this.productHeader = productHeader;
        this.productHeaderDivider = productHeaderDivider;
        this.productInfoArea = productInfoArea;
        this.productRecycler = productRecycler;
        this.retailHeader = retailHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it
     * directly; with false it may be null.
     */
    @NonNull
    public static FragmentProductBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build the root's layout params; the attach, if any,
        // happens once, just below.
        View root = inflater.inflate(R.layout.fragment_product_bottom_sheet, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so a layout missing an id is already in parent
            // when bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the ten ids in a fixed order, one nested check each, and builds the binding only if
     * all are found; a null at any step drops straight to the throw at the end.
     */
    @NonNull
    public static FragmentProductBottomSheetBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view id, so a failure reports the missing one
        int id;
        // Because the checks stop at the first null, a layout missing both addBasketButtonV and
        // productRV reports only addBasketButtonV.
        id = R.id.addBasketButtonV;
        AddBasketButtonView addBasketButton = ViewBindings.findChildViewById(rootView, id);
        if (addBasketButton != null) {
            id = R.id.amountSV;
            NestedScrollView amountScroll = ViewBindings.findChildViewById(rootView, id);
            if (amountScroll != null) {
                id = R.id.bottomButtonDividerV;
                View bottomButtonDivider = ViewBindings.findChildViewById(rootView, id);
                if (bottomButtonDivider != null) {
                    id = R.id.bottomButtonShadowV;
                    View bottomButtonShadow = ViewBindings.findChildViewById(rootView, id);
                    if (bottomButtonShadow != null) {
                        id = R.id.productAmountV;
                        // The lookup's result is cast to ArtisanProductAmountView at this
                        // assignment, so a view with this id but another class fails with
                        // ClassCastException, not the missing-view message.
                        ArtisanProductAmountView productAmount = ViewBindings.findChildViewById(rootView, id);
                        if (productAmount != null) {
                            id = R.id.productHeader;
                            ArtisanProductBottomSheetHeader productHeader = ViewBindings.findChildViewById(rootView, id);
                            if (productHeader != null) {
                                id = R.id.productHeaderDivider;
                                View productHeaderDivider = ViewBindings.findChildViewById(rootView, id);
                                if (productHeaderDivider != null) {
                                    id = R.id.productInfoAreaCL;
                                    ConstraintLayout productInfoArea = ViewBindings.findChildViewById(rootView, id);
                                    if (productInfoArea != null) {
                                        id = R.id.productRV;
                                        RecyclerView productRecycler = ViewBindings.findChildViewById(rootView, id);
                                        if (productRecycler != null) {
                                            id = R.id.retailHeader;
                                            ArtisanRetailBottomSheetHeader retailHeader = ViewBindings.findChildViewById(rootView, id);
                                            if (retailHeader != null) {
                                                // rootView is cast to ConstraintLayout only after
                                                // every id is found, so a wrong root type shows up
                                                // after the missing-view checks.
                                                return new FragmentProductBottomSheetBinding((ConstraintLayout) rootView, addBasketButton, amountScroll, bottomButtonDivider, bottomButtonShadow, productAmount, productHeader, productHeaderDivider, productInfoArea, productRecycler, retailHeader);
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
        // Only reached when a lookup returned null; id still holds that id, and its resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
