/*
 * Holds the TextView and RecyclerView found under the ConstraintLayout root of the
 * fragment_productdetailhtml layout. bind resolves the two children by id, text view first, and
 * throws a NullPointerException naming the first missing id; it casts the root only after both are
 * found. Both inflate overloads inflate the layout and end in bind, so the same checks apply to
 * new and existing views.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class FragmentProductdetailhtmlBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Looked up first by rowproductdetail_containerTextView; if both children are missing, the
     * error names this id.
     */
    @NonNull
    public final TextView rowproductdetailContainerTextView;

    /**
     * A RecyclerView, although its name carries no view-type suffix; found by
     * rowproductdetail_nutritionDetails.
     */
    @NonNull
    public final RecyclerView rowproductdetailNutritionDetails;

    public FragmentProductdetailhtmlBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull TextView rowproductdetailContainerTextView,
                                             @NonNull RecyclerView rowproductdetailNutritionDetails) {
        this.rootView = rootView;
        this.rowproductdetailContainerTextView = rowproductdetailContainerTextView;
        this.rowproductdetailNutritionDetails = rowproductdetailNutritionDetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductdetailhtmlBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the code after the block can report it.
        int id;
        // A null result from either lookup breaks out to the exception below; the return inside is
        // reached only when both are found.
        missingId: {
            id = R.id.rowproductdetail_containerTextView;
            TextView rowproductdetailContainerTextView = ViewBindings.findChildViewById(rootView, id);
            if (rowproductdetailContainerTextView == null) {
                break missingId;
            }

            id = R.id.rowproductdetail_nutritionDetails;
            RecyclerView rowproductdetailNutritionDetails = ViewBindings.findChildViewById(rootView, id);
            if (rowproductdetailNutritionDetails == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a ConstraintLayout.
            return new FragmentProductdetailhtmlBinding((ConstraintLayout) rootView,
                    rowproductdetailContainerTextView, rowproductdetailNutritionDetails);
        }
        // Builds the message from the full resource name of the id that failed.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static FragmentProductdetailhtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductdetailhtmlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; attaching happens only when attachToParent is true and
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_productdetailhtml, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
