/*
 * Holds the view tree inflated from row_foodproductbasket, rooted at a ForegroundConstraintLayout
 * containing a ComposeView, a GAReadMoreTextView, a LinearLayout and five TextViews. The inflate
 * overloads create the tree and pass it to bind, which resolves the children by resource id one
 * after another and returns an instance only when every lookup succeeds. One field is not looked
 * up but taken from the root itself. Any missing child ends binding with a NullPointerException
 * naming its id, so no partly built instance is ever returned.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAReadMoreTextView;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowFoodproductbasketBinding implements ViewBinding {
@NonNull
public final ForegroundConstraintLayout rootView;

/**
 * ComposeView hosts Compose content inside a View hierarchy. This binding only exposes it, and
 * nothing here sets its content.
 */
@NonNull
public final ComposeView composeStepperContainer;

@NonNull
public final GAReadMoreTextView rowbasketfoodproductDescriptionTextView;

@NonNull
public final LinearLayout rowbasketfoodproductInfoHolderLinearLayout;

@NonNull
public final TextView rowbasketfoodproductNameTextView;

@NonNull
public final TextView rowbasketfoodproductOldPriceTextView;

@NonNull
public final TextView rowbasketfoodproductPriceInfoTextView;

@NonNull
public final TextView rowbasketfoodproductPriceTextView;

/**
 * Same object as rootView, assigned in bind by casting the root, so updates made through either
 * field act on a single view.
 */
@NonNull
public final ForegroundConstraintLayout rowbasketfoodproductRootLayoutCL;

@NonNull
public final TextView rowbasketfoodproductStruckTextView;

public RowFoodproductbasketBinding(@NonNull ForegroundConstraintLayout rootView,
        @NonNull ComposeView composeStepperContainer,
        @NonNull GAReadMoreTextView rowbasketfoodproductDescriptionTextView,
        @NonNull LinearLayout rowbasketfoodproductInfoHolderLinearLayout,
        @NonNull TextView rowbasketfoodproductNameTextView,
        @NonNull TextView rowbasketfoodproductOldPriceTextView,
        @NonNull TextView rowbasketfoodproductPriceInfoTextView,
        @NonNull TextView rowbasketfoodproductPriceTextView,
        @NonNull ForegroundConstraintLayout rowbasketfoodproductRootLayoutCL,
        @NonNull TextView rowbasketfoodproductStruckTextView) {
    this.rootView = rootView;
    this.composeStepperContainer = composeStepperContainer;
    this.rowbasketfoodproductDescriptionTextView = rowbasketfoodproductDescriptionTextView;
    this.rowbasketfoodproductInfoHolderLinearLayout = rowbasketfoodproductInfoHolderLinearLayout;
    this.rowbasketfoodproductNameTextView = rowbasketfoodproductNameTextView;
    this.rowbasketfoodproductOldPriceTextView = rowbasketfoodproductOldPriceTextView;
    this.rowbasketfoodproductPriceInfoTextView = rowbasketfoodproductPriceInfoTextView;
    this.rowbasketfoodproductPriceTextView = rowbasketfoodproductPriceTextView;
    this.rowbasketfoodproductRootLayoutCL = rowbasketfoodproductRootLayoutCL;
    this.rowbasketfoodproductStruckTextView = rowbasketfoodproductStruckTextView;
}

@Override
@NonNull
public ForegroundConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static RowFoodproductbasketBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups precede the root cast and one follows it. Whichever lookup first returns null
    // breaks out with id naming it; for example, a missing rowbasketfoodproduct_priceTextView with
    // the six before it present reports that id.
    missingId: {
        id = R.id.composeStepperContainer;
        ComposeView composeStepperContainer = ViewBindings.findChildViewById(rootView, id);
        if (composeStepperContainer == null) {
            break missingId;
        }

        id = R.id.rowbasketfoodproduct_descriptionTextView;
        GAReadMoreTextView rowbasketfoodproductDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
        if (rowbasketfoodproductDescriptionTextView == null) {
            break missingId;
        }

        id = R.id.rowbasketfoodproduct_infoHolderLinearLayout;
        LinearLayout rowbasketfoodproductInfoHolderLinearLayout = ViewBindings.findChildViewById(rootView, id);
        if (rowbasketfoodproductInfoHolderLinearLayout == null) {
            break missingId;
        }

        id = R.id.rowbasketfoodproduct_nameTextView;
        TextView rowbasketfoodproductNameTextView = ViewBindings.findChildViewById(rootView, id);
        if (rowbasketfoodproductNameTextView == null) {
            break missingId;
        }

        id = R.id.rowbasketfoodproduct_oldPriceTextView;
        TextView rowbasketfoodproductOldPriceTextView = ViewBindings.findChildViewById(rootView, id);
        if (rowbasketfoodproductOldPriceTextView == null) {
            break missingId;
        }

        id = R.id.rowbasketfoodproduct_priceInfoTextView;
        TextView rowbasketfoodproductPriceInfoTextView = ViewBindings.findChildViewById(rootView, id);
        if (rowbasketfoodproductPriceInfoTextView == null) {
            break missingId;
        }

        id = R.id.rowbasketfoodproduct_priceTextView;
        TextView rowbasketfoodproductPriceTextView = ViewBindings.findChildViewById(rootView, id);
        if (rowbasketfoodproductPriceTextView == null) {
            break missingId;
        }

        // Taken from the root by cast, not by search, so no null check applies. Because this runs
        // before the struckTextView lookup, a root of another type throws ClassCastException even
        // when that last child is also missing.
        ForegroundConstraintLayout rowbasketfoodproductRootLayoutCL = (ForegroundConstraintLayout) rootView;

        id = R.id.rowbasketfoodproduct_struckTextView;
        TextView rowbasketfoodproductStruckTextView = ViewBindings.findChildViewById(rootView, id);
        if (rowbasketfoodproductStruckTextView == null) {
            break missingId;
        }

        // The root is cast again here; it is the same object as rowbasketfoodproductRootLayoutCL,
        // so the two fields always refer to one view.
        return new RowFoodproductbasketBinding((ForegroundConstraintLayout) rootView, composeStepperContainer,
                rowbasketfoodproductDescriptionTextView, rowbasketfoodproductInfoHolderLinearLayout,
                rowbasketfoodproductNameTextView, rowbasketfoodproductOldPriceTextView,
                rowbasketfoodproductPriceInfoTextView, rowbasketfoodproductPriceTextView,
                rowbasketfoodproductRootLayoutCL, rowbasketfoodproductStruckTextView);
    }
    // getResourceName turns the int id into its full package:type/entry name, which the message
    // reports instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

@NonNull
public static RowFoodproductbasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static RowFoodproductbasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
        boolean attachToParent) {
    // Inflating against parent with attachToRoot false uses it only for layout parameters. The
    // view is added afterwards only when attachToParent is true, so a null parent works only with
    // false.
    View root = inflater.inflate(R.layout.row_foodproductbasket, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}
}
