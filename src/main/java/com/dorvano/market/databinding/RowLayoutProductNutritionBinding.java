/*
 * Gives typed access to the two text views of the row_layout_product_nutrition layout, a name and
 * a quantity, under a LinearLayout root. Both inflate overloads end in bind. bind finds the name
 * view first, then the quantity view, and throws a NullPointerException naming whichever is
 * missing first.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class RowLayoutProductNutritionBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final AppCompatTextView productNutritionName;

    @NonNull public final AppCompatTextView productNutritionQuantity;

    /**
     * Takes views that were already found. bind is the path that checks each one is present before
     * calling it.
     */
    public RowLayoutProductNutritionBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView productNutritionName,
            @NonNull AppCompatTextView productNutritionQuantity) {
        this.rootView = rootView;
        this.productNutritionName = productNutritionName;
        this.productNutritionQuantity = productNutritionQuantity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowLayoutProductNutritionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLayoutProductNutritionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout params here; attaching happens in the next
        // step.
        View root = inflater.inflate(R.layout.row_layout_product_nutrition, parent, false);
        // Passing true with a null parent throws a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLayoutProductNutritionBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            id = R.id.product_nutritionName;
            AppCompatTextView productNutritionName = ViewBindings.findChildViewById(rootView, id);
            if (productNutritionName == null) {
                break missingId;
            }

            // Checked only after the name view is found, so if both are absent the error names
            // product_nutritionName.
            id = R.id.product_nutritionQuantity;
            AppCompatTextView productNutritionQuantity = ViewBindings.findChildViewById(rootView, id);
            if (productNutritionQuantity == null) {
                break missingId;
            }

            return new RowLayoutProductNutritionBinding((LinearLayout) rootView, productNutritionName, productNutritionQuantity);
        }
        // Only a break reaches this line, so getResourceName always gets a layout id. The message
        // reads "Missing required view with ID: " followed by that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
