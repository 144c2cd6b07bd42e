/*
 * Binds the reorder bottom-sheet product row to typed fields: a Compose stepper container, a
 * not-available label, a constraint barrier, a description, an info holder, and name and price
 * text views. bind resolves ten children by ID in a fixed order and throws, naming the first one
 * absent. inflate creates the view tree and then calls bind. The root is exposed twice, as
 * rootView and as itemView, and both refer to the same ForegroundConstraintLayout.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GAReadMoreTextView;
import com.dorvano.food.restaurantdetail.R;
import com.zaltario.view.ForegroundConstraintLayout;

/**
 * Holds twelve references in total. rootView and itemView are one object, so a change made through
 * one is seen through the other.
 */
public final class LayoutRestaurantDetailReorderBottomSheetItemBinding implements ViewBinding {
    @NonNull
    public final ForegroundConstraintLayout rootView;

    @NonNull
    public final ComposeView stepperContainer;

    @NonNull
    public final TextView notAvailableText;

    /**
     * A Barrier is a ConstraintLayout helper, yet bind still requires it to be present under its
     * ID like any visible child.
     */
    @NonNull
    public final Barrier rowBarrier;

    /**
     * Declared as GAReadMoreTextView, so the view under rowbasketfoodproduct_descriptionTextView
     * must be of that class, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final GAReadMoreTextView productDescription;

    @NonNull
    public final LinearLayout productInfoHolder;

    @NonNull
    public final TextView productName;

    @NonNull
    public final TextView productOldPrice;

    @NonNull
    public final TextView productPriceInfo;

    @NonNull
    public final TextView productPrice;

    /**
     * Not looked up by ID: bind fills it by casting rootView, so it is the same instance as
     * rootView.
     */
    @NonNull
    public final ForegroundConstraintLayout itemView;

    @NonNull
    public final TextView productStruck;

    public LayoutRestaurantDetailReorderBottomSheetItemBinding(
            @NonNull ForegroundConstraintLayout rootView, @NonNull ComposeView stepperContainer,
            @NonNull TextView notAvailableText, @NonNull Barrier rowBarrier,
            @NonNull GAReadMoreTextView productDescription,
            @NonNull LinearLayout productInfoHolder, @NonNull TextView productName,
            @NonNull TextView productOldPrice, @NonNull TextView productPriceInfo,
            @NonNull TextView productPrice, @NonNull ForegroundConstraintLayout itemView,
            @NonNull TextView productStruck) {
        this.rootView = rootView;
        this.stepperContainer = stepperContainer;
        this.notAvailableText = notAvailableText;
        this.rowBarrier = rowBarrier;
        this.productDescription = productDescription;
        this.productInfoHolder = productInfoHolder;
        this.productName = productName;
        this.productOldPrice = productOldPrice;
        this.productPriceInfo = productPriceInfo;
        this.productPrice = productPrice;
        this.itemView = itemView;
        this.productStruck = productStruck;
    }

    @Override
    @NonNull
    public ForegroundConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the children in the order listed. id is updated before each search, so a break
     * leaves it on the failing ID.
     */
    @NonNull
    public static LayoutRestaurantDetailReorderBottomSheetItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.composeStepperContainer;
            ComposeView stepperContainer = ViewBindings.findChildViewById(rootView, id);
            if (stepperContainer == null) {
                break missingId;
            }

            id = R.id.notAvailableTextView;
            TextView notAvailableText = ViewBindings.findChildViewById(rootView, id);
            if (notAvailableText == null) {
                break missingId;
            }

            id = R.id.rowbasketfoodproduct_barrier;
            Barrier rowBarrier = ViewBindings.findChildViewById(rootView, id);
            if (rowBarrier == null) {
                break missingId;
            }

            id = R.id.rowbasketfoodproduct_descriptionTextView;
            GAReadMoreTextView productDescription = ViewBindings.findChildViewById(rootView, id);
            if (productDescription == null) {
                break missingId;
            }

            id = R.id.rowbasketfoodproduct_infoHolderLinearLayout;
            LinearLayout productInfoHolder = ViewBindings.findChildViewById(rootView, id);
            if (productInfoHolder == null) {
                break missingId;
            }

            id = R.id.rowbasketfoodproduct_nameTextView;
            TextView productName = ViewBindings.findChildViewById(rootView, id);
            if (productName == null) {
                break missingId;
            }

            id = R.id.rowbasketfoodproduct_oldPriceTextView;
            TextView productOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (productOldPrice == null) {
                break missingId;
            }

            id = R.id.rowbasketfoodproduct_priceInfoTextView;
            TextView productPriceInfo = ViewBindings.findChildViewById(rootView, id);
            if (productPriceInfo == null) {
                break missingId;
            }

            id = R.id.rowbasketfoodproduct_priceTextView;
            TextView productPrice = ViewBindings.findChildViewById(rootView, id);
            if (productPrice == null) {
                break missingId;
            }

            // Sits between lookups but performs no search. If the root is some other type, this
            // cast fails with ClassCastException before the struck text view is even looked up.
            ForegroundConstraintLayout itemView = (ForegroundConstraintLayout) rootView;

            // The last lookup. If only this view is missing, id ends as
            // R.id.rowbasketfoodproduct_struckTextView and the nine views already found are
            // discarded.
            id = R.id.rowbasketfoodproduct_struckTextView;
            TextView productStruck = ViewBindings.findChildViewById(rootView, id);
            if (productStruck == null) {
                break missingId;
            }

            // The same rootView is cast again and passed as both the first and the eleventh
            // argument.
            return new LayoutRestaurantDetailReorderBottomSheetItemBinding(
                    (ForegroundConstraintLayout) rootView, stepperContainer, notAvailableText,
                    rowBarrier, productDescription, productInfoHolder, productName, productOldPrice,
                    productPriceInfo, productPrice, itemView, productStruck);
        }
        // Resolves the failing ID to its resource name for the message, so the exception
        // identifies which row child the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutRestaurantDetailReorderBottomSheetItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRestaurantDetailReorderBottomSheetItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflated row, not parent, is returned and bound.
        // parent, when supplied, only provides layout parameters.
        View root = inflater.inflate(R.layout.layout_restaurant_detail_reorder_bottom_sheet_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
