/*
 * Wraps the fragment_livesupportcategory layout, whose root is a NestedScrollView, in an object
 * holding its nine required child views. inflate builds the tree and can add it to a parent. bind
 * then looks up each child by id in a fixed order, stops at the first missing one, casts the root
 * and hands everything to the constructor. The constructor only stores references, and getRoot
 * returns the scroll view itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.feature.livesupport.LiveSupportTetaView;
import com.dorvano.getirfood.ui.customview.orderstatus.GAOrderStatusView;

/**
 * All fields are final. Once built through bind, each refers to a view inside the scroll view's
 * tree, since bind throws before construction if any is missing.
 */
public final class FragmentLivesupportcategoryBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout statusLayout;

    @NonNull
    public final ImageView exitPageImage;

    /**
     * Typed as GAOrderStatusView. The view carrying R.id.layout_orderStatus must be of that class,
     * or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final GAOrderStatusView orderStatusView;

    @NonNull
    public final LiveSupportTetaView tetaView;

    @NonNull
    public final RecyclerView categoryRecycler;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View chipView;

    @NonNull
    public final View tetaDividerTop;

    public FragmentLivesupportcategoryBinding(@NonNull NestedScrollView rootView,
            @NonNull ConstraintLayout statusLayout, @NonNull ImageView exitPageImage,
            @NonNull GAOrderStatusView orderStatusView, @NonNull LiveSupportTetaView tetaView,
            @NonNull RecyclerView categoryRecycler, @NonNull TextView infoText, @NonNull TextView titleText,
            @NonNull View chipView, @NonNull View tetaDividerTop) {
        this.rootView = rootView;
        this.statusLayout = statusLayout;
        this.exitPageImage = exitPageImage;
        this.orderStatusView = orderStatusView;
        this.tetaView = tetaView;
        this.categoryRecycler = categoryRecycler;
        this.infoText = infoText;
        this.titleText = titleText;
        this.chipView = chipView;
        this.tetaDividerTop = tetaDividerTop;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // The same NestedScrollView bind received, so adding it to a hierarchy brings every bound
        // child along.
        return this.rootView;
    }

    @NonNull
    public static FragmentLivesupportcategoryBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup so the throw below can name the missing view. If
        // recycler_category were absent, id would stop at R.id.recycler_category and text_info
        // onward would not be looked up.
        int id;
        id = R.id.constraint_status_layout;
        ConstraintLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
        if (statusLayout != null) {
            id = R.id.image_exit_page;
            ImageView exitPageImage = ViewBindings.findChildViewById(rootView, id);
            if (exitPageImage != null) {
                id = R.id.layout_orderStatus;
                GAOrderStatusView orderStatusView = ViewBindings.findChildViewById(rootView, id);
                if (orderStatusView != null) {
                    id = R.id.layout_teta;
                    LiveSupportTetaView tetaView = ViewBindings.findChildViewById(rootView, id);
                    if (tetaView != null) {
                        id = R.id.recycler_category;
                        RecyclerView categoryRecycler = ViewBindings.findChildViewById(rootView, id);
                        if (categoryRecycler != null) {
                            id = R.id.text_info;
                            TextView infoText = ViewBindings.findChildViewById(rootView, id);
                            if (infoText != null) {
                                id = R.id.text_title;
                                TextView titleText = ViewBindings.findChildViewById(rootView, id);
                                if (titleText != null) {
                                    id = R.id.view_chip;
                                    View chipView = ViewBindings.findChildViewById(rootView, id);
                                    if (chipView != null) {
                                        id = R.id.view_teta_divider_top;
                                        View tetaDividerTop = ViewBindings.findChildViewById(rootView, id);
                                        if (tetaDividerTop != null) {
                                            // Reached after all nine lookups succeed. The cast
                                            // requires the layout's root to be a NestedScrollView,
                                            // otherwise it throws ClassCastException.
                                            return new FragmentLivesupportcategoryBinding((NestedScrollView) rootView,
                                                    statusLayout, exitPageImage, orderStatusView, tetaView,
                                                    categoryRecycler, infoText, titleText, chipView, tetaDividerTop);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup. getResourceName gives the package-qualified name of
        // the id still held in id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentLivesupportcategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLivesupportcategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the scroll view itself for bind, while the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_livesupportcategory, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true. The root is added before bind
            // runs, so a bind failure leaves it attached.
            parent.addView(root);
        }
        return bind(root);
    }
}
