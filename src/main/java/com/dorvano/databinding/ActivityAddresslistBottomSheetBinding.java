/*
 * Holds typed references to the views of the activity_addresslist_bottom_sheet layout, whose root
 * is a ConstraintLayout. inflate builds the tree and hands its root to bind. bind looks up
 * thirteen child views by id in field declaration order, casts each to its field type and passes
 * them to the constructor. Any missing id ends in a NullPointerException that names it, so a
 * binding returned by bind has every field filled.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ActivityAddresslistBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This field is typed as ConstraintLayout, so bind requires the element with this id to be a
     * ConstraintLayout or a subclass.
     */
    @NonNull
    public final ConstraintLayout addressSelectionBottomSheetBtnAddAddress;

    /**
     * bind casts this view to TextView, so any TextView subclass under this id passes, including
     * Button.
     */
    @NonNull
    public final TextView addressSelectionBottomSheetBtnAddresses;

    /**
     * This field is typed as plain View, so bind applies no cast and any element with this id is
     * accepted. The same holds for itemAddAddressTextDividerView.
     */
    @NonNull
    public final View addressSelectionBottomSheetDivider;

    @NonNull
    public final ImageView addressSelectionBottomSheetIconAddresses;

    @NonNull
    public final TextView addressSelectionBottomSheetTvTitle;

    /**
     * ActivityAddresslistBinding uses the same id, addresslist_recyclerView. Each binding searches
     * only inside its own root, so the two layouts never pick up each other's list.
     */
    @NonNull
    public final RecyclerView addresslistRecyclerView;

    @NonNull
    public final ImageView bottomLine;

    /**
     * This ImageView is looked up separately from the addressSelectionBottomSheet views, and bind
     * requires both groups.
     */
    @NonNull
    public final ImageView itemAddAddressAddButton;

    @NonNull
    public final TextView itemAddAddressDestinationAddressTextView;

    /**
     * Both guidelines are required. Removing either one from the layout makes bind throw, even
     * though a Guideline draws nothing.
     */
    @NonNull
    public final Guideline itemAddAddressLeftGuideline;

    @NonNull
    public final Guideline itemAddAddressRightGuideline;

    @NonNull
    public final View itemAddAddressTextDividerView;

    /**
     * stickView is the last view bind checks, so a layout missing only this view still runs all
     * twelve earlier lookups first.
     */
    @NonNull
    public final ImageView stickView;

    public ActivityAddresslistBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout addressSelectionBottomSheet_btnAddAddress,
            @NonNull TextView addressSelectionBottomSheet_btnAddresses,
            @NonNull View addressSelectionBottomSheet_divider,
            @NonNull ImageView addressSelectionBottomSheet_iconAddresses,
            @NonNull TextView addressSelectionBottomSheet_tvTitle, @NonNull RecyclerView addresslist_recyclerView,
            @NonNull ImageView bottom_line,
            @NonNull ImageView itemAddAddress_addButton,
            @NonNull TextView itemAddAddress_destinationAddressTextView,
            @NonNull Guideline itemAddAddress_leftGuideline,
            @NonNull Guideline itemAddAddress_rightGuideline,
            @NonNull View itemAddAddress_textDividerView, @NonNull ImageView stick_view) {
        this.rootView = rootView;
        this.addressSelectionBottomSheetBtnAddAddress = addressSelectionBottomSheet_btnAddAddress;
        this.addressSelectionBottomSheetBtnAddresses = addressSelectionBottomSheet_btnAddresses;
        this.addressSelectionBottomSheetDivider = addressSelectionBottomSheet_divider;
        this.addressSelectionBottomSheetIconAddresses = addressSelectionBottomSheet_iconAddresses;
        this.addressSelectionBottomSheetTvTitle = addressSelectionBottomSheet_tvTitle;
        this.addresslistRecyclerView = addresslist_recyclerView;
        this.bottomLine = bottom_line;
        this.itemAddAddressAddButton = itemAddAddress_addButton;
        this.itemAddAddressDestinationAddressTextView = itemAddAddress_destinationAddressTextView;
        this.itemAddAddressLeftGuideline = itemAddAddress_leftGuideline;
        this.itemAddAddressRightGuideline = itemAddAddress_rightGuideline;
        this.itemAddAddressTextDividerView = itemAddAddress_textDividerView;
        this.stickView = stick_view;
    }

    /**
     * This override returns the root as ConstraintLayout, narrowing ViewBinding's View return type
     * so callers need no cast.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in a fixed order, each nested inside the previous success. The first null result
     * skips the rest of the chain and leads to the error at the end.
     */
    @NonNull
    public static ActivityAddresslistBottomSheetBinding bind(@NonNull View rootView) {
        // For example, if stick_view is missing, all twelve earlier lookups succeed and id becomes
        // R.id.stick_view. That lookup returns null, and the message names stick_view.
        int id = R.id.addressSelectionBottomSheet_btnAddAddress;
        // A found view of the wrong class throws ClassCastException at this cast instead of
        // producing the missing-view message. A missing view yields null, and casting null is
        // legal.
        ConstraintLayout addressSelectionBottomSheet_btnAddAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (addressSelectionBottomSheet_btnAddAddress != null) {
            id = R.id.addressSelectionBottomSheet_btnAddresses;
            TextView addressSelectionBottomSheet_btnAddresses = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (addressSelectionBottomSheet_btnAddresses != null) {
                id = R.id.addressSelectionBottomSheet_divider;
                View addressSelectionBottomSheet_divider = ViewBindings.findChildViewById(rootView, id);
                if (addressSelectionBottomSheet_divider != null) {
                    id = R.id.addressSelectionBottomSheet_iconAddresses;
                    ImageView addressSelectionBottomSheet_iconAddresses = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (addressSelectionBottomSheet_iconAddresses != null) {
                        id = R.id.addressSelectionBottomSheet_tvTitle;
                        TextView addressSelectionBottomSheet_tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (addressSelectionBottomSheet_tvTitle != null) {
                            id = R.id.addresslist_recyclerView;
                            RecyclerView addresslist_recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                            if (addresslist_recyclerView != null) {
                                id = R.id.bottom_line;
                                ImageView bottom_line = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (bottom_line != null) {
                                    id = R.id.itemAddAddress_addButton;
                                    ImageView itemAddAddress_addButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (itemAddAddress_addButton != null) {
                                        id = R.id.itemAddAddress_destinationAddressTextView;
                                        TextView itemAddAddress_destinationAddressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (itemAddAddress_destinationAddressTextView != null) {
                                            id = R.id.itemAddAddress_leftGuideline;
                                            // Guidelines go through the same lookup and null check
                                            // as any widget.
                                            Guideline itemAddAddress_leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                            if (itemAddAddress_leftGuideline != null) {
                                                id = R.id.itemAddAddress_rightGuideline;
                                                Guideline itemAddAddress_rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                                                if (itemAddAddress_rightGuideline != null) {
                                                    id = R.id.itemAddAddress_textDividerView;
                                                    View itemAddAddress_textDividerView = ViewBindings.findChildViewById(rootView, id);
                                                    if (itemAddAddress_textDividerView != null) {
                                                        id = R.id.stick_view;
                                                        ImageView stick_view = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (stick_view != null) {
                                                            // rootView is cast to ConstraintLayout only here,
                                                            // after every lookup has passed. A tree with a
                                                            // different root class therefore fails with
                                                            // ClassCastException at this point.
                                                            return new ActivityAddresslistBottomSheetBinding((ConstraintLayout) rootView,
                                                                    addressSelectionBottomSheet_btnAddAddress,
                                                                    addressSelectionBottomSheet_btnAddresses,
                                                                    addressSelectionBottomSheet_divider,
                                                                    addressSelectionBottomSheet_iconAddresses,
                                                                    addressSelectionBottomSheet_tvTitle,
                                                                    addresslist_recyclerView, bottom_line,
                                                                    itemAddAddress_addButton,
                                                                    itemAddAddress_destinationAddressTextView,
                                                                    itemAddAddress_leftGuideline,
                                                                    itemAddAddress_rightGuideline,
                                                                    itemAddAddress_textDividerView, stick_view);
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
                }
            }
        }
        // Control arrives here only when a lookup returned null. id still holds that lookup's id,
        // and getResourceName gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a layout lacking any listed view never produces
        // a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAddresslistBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no LayoutParams from a container, so the caller
        // must supply them when adding it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddresslistBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root, which bind
        // needs. When parent is given, it still supplies LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_addresslist_bottom_sheet, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true requires a non-null parent. The view is added before
            // bind runs, so a bind failure leaves it attached.
            parent.addView(root);
        }
        // bind runs on every inflated tree, so the missing-view check applies here as well.
        return bind(root);
    }
}
