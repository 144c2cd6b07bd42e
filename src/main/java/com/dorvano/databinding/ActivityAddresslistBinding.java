/*
 * Holds typed references to the views of the activity_addresslist layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks up the eight
 * required children by id in field declaration order, casts each to its field type and builds the
 * binding. The first id that cannot be found is named in a NullPointerException.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityAddresslistBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button addAddressButton;

    @NonNull
    public final FrameLayout addAddressButtonBackground;

    @NonNull
    public final RecyclerView addresslistRecyclerView;

    @NonNull
    public final View buttonTopShadow;

    /**
     * This is a ConstraintLayout nested under the root. bind requires both it and the
     * RecyclerView, so the list and this container are both present in any tree bind accepts.
     */
    @NonNull
    public final ConstraintLayout emptyAddressContainer;

    @NonNull
    public final TextView emptyAddressTextView;

    @NonNull
    public final AppCompatImageView noAddressImageView;

    /**
     * The view id is plain toolbar, so the field keeps the same name as the id.
     */
    @NonNull
    public final GetirToolBar toolbar;

    /**
     * The constructor assigns its arguments to fields in declaration order without checking them.
     * bind is the path that ensures every value is non-null.
     */
    public ActivityAddresslistBinding(@NonNull ConstraintLayout rootView, @NonNull Button add_address_Button,
            @NonNull FrameLayout add_address_Button_background, @NonNull RecyclerView addresslist_recyclerView,
            @NonNull View button_top_shadow, @NonNull ConstraintLayout empty_address_container,
            @NonNull TextView empty_address_text_view,
            @NonNull AppCompatImageView no_address_image_view,
            @NonNull GetirToolBar toolbar) {
        this.rootView = rootView;
        this.addAddressButton = add_address_Button;
        this.addAddressButtonBackground = add_address_Button_background;
        this.addresslistRecyclerView = addresslist_recyclerView;
        this.buttonTopShadow = button_top_shadow;
        this.emptyAddressContainer = empty_address_container;
        this.emptyAddressTextView = empty_address_text_view;
        this.noAddressImageView = no_address_image_view;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAddresslistBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the error after the chain can name the first missing
        // view. For example, if empty_address_text_view is absent, five lookups succeed first, and
        // the message then names that id.
        int id = R.id.add_address_Button;
        Button add_address_Button = (Button) ViewBindings.findChildViewById(rootView, id);
        if (add_address_Button != null) {
            id = R.id.add_address_Button_background;
            FrameLayout add_address_Button_background = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (add_address_Button_background != null) {
                id = R.id.addresslist_recyclerView;
                RecyclerView addresslist_recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (addresslist_recyclerView != null) {
                    id = R.id.button_top_shadow;
                    // button_top_shadow is kept as a plain View, so no cast applies.
                    View button_top_shadow = ViewBindings.findChildViewById(rootView, id);
                    if (button_top_shadow != null) {
                        id = R.id.empty_address_container;
                        ConstraintLayout empty_address_container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (empty_address_container != null) {
                            id = R.id.empty_address_text_view;
                            TextView empty_address_text_view = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (empty_address_text_view != null) {
                                id = R.id.no_address_image_view;
                                AppCompatImageView no_address_image_view = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                                if (no_address_image_view != null) {
                                    id = R.id.toolbar;
                                    GetirToolBar toolbar = (GetirToolBar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        // rootView is cast to ConstraintLayout only here, after
                                        // all the lookups. A tree with another root class passes
                                        // every lookup and then fails with ClassCastException.
                                        return new ActivityAddresslistBinding((ConstraintLayout) rootView,
                                                add_address_Button, add_address_Button_background,
                                                addresslist_recyclerView, button_top_shadow, empty_address_container,
                                                empty_address_text_view, no_address_image_view, toolbar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null, and its resource name is placed in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityAddresslistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddresslistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root rather than parent, which
        // bind needs. When parent is given, it still supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_addresslist, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true requires a non-null parent, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }
}
