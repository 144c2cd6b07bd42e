/*
 * Binds the toolbar layout: two ImageView buttons, a basket button, a logo image and a title text
 * under a ConstraintLayout root. inflate passes the root view to bind. bind resolves the five
 * children by id in order and stops at the first one that is absent, throwing with its resource
 * name. Otherwise it returns a binding whose final fields hold the resolved views.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;
import com.zaltario.view.basketbutton.GABasketButton;

public final class ViewArtisanToolbarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView leftButton;

    @NonNull
    public final ImageView buttonRight;

    /**
     * Typed as GABasketButton, so the element with this id in the layout must be that class or a
     * subclass, or the assignment from findChildViewById in bind fails with a ClassCastException.
     */
    @NonNull
    public final GABasketButton basketButton;

    @NonNull
    public final ImageView gaToolbarGetirLogoImageView;

    @NonNull
    public final TextView textTitle;

    public ViewArtisanToolbarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView leftButton, @NonNull ImageView buttonRight,
            @NonNull GABasketButton basketButton, @NonNull ImageView gaToolbarGetirLogoImageView, @NonNull TextView textTitle) {
        this.root = rootView;
        this.leftButton = leftButton;
        this.buttonRight = buttonRight;
        this.basketButton = basketButton;
        this.gaToolbarGetirLogoImageView = gaToolbarGetirLogoImageView;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewArtisanToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the caller to add getRoot() to a
        // view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewArtisanToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards makes inflate return the layout
        // root itself rather than the parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.view_artisan_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewArtisanToolbarBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Lookup order decides which id is reported when several views are absent: if both
        // button_right and text_title are missing, only button_right appears in the message.
        missingId: {
            id = R.id.button_left;
            ImageView leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.button_right;
            ImageView buttonRight = ViewBindings.findChildViewById(rootView, id);
            if (buttonRight == null) {
                break missingId;
            }

            id = R.id.ga_toolbar_GABasketButton;
            GABasketButton basketButton = ViewBindings.findChildViewById(rootView, id);
            if (basketButton == null) {
                break missingId;
            }

            id = R.id.ga_toolbar_getirLogoImageView;
            ImageView gaToolbarGetirLogoImageView = ViewBindings.findChildViewById(rootView, id);
            if (gaToolbarGetirLogoImageView == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ViewArtisanToolbarBinding((ConstraintLayout) rootView, leftButton, buttonRight,
                    basketButton, gaToolbarGetirLogoImageView, textTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
