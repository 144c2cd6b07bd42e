/*
 * Binds the dialog_bottom_sheet_retry layout: a ConstraintLayout root holding a button, an expand
 * indicator, an image stored as listView, and a title TextView. inflate produces the hierarchy and
 * bind resolves the four children by id. It returns a binding only when all four are present;
 * otherwise it throws a NullPointerException with the missing id's resource name.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class DialogBottomSheetRetryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button button;

    @NonNull
    public final ImageView expandIndicator;

    @NonNull
    public final ImageView listView;

    @NonNull
    public final TextView titleText;

    public DialogBottomSheetRetryBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
            @NonNull ImageView expandIndicator, @NonNull ImageView listView,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.button = button;
        this.expandIndicator = expandIndicator;
        this.listView = listView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetRetryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetRetryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflated root is attached by hand only when asked. Passing false here keeps root
        // pointing at the ConstraintLayout rather than the parent.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_retry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetRetryBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order button, expand_indicator, list_view, text_title. If, say, button
        // and expand_indicator resolve but list_view does not, id holds R.id.list_view at the
        // break, and text_title is never searched.
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.expand_indicator;
            ImageView expandIndicator = ViewBindings.findChildViewById(rootView, id);
            if (expandIndicator == null) {
                break missingId;
            }

            id = R.id.list_view;
            // Although the id is list_view, the field is typed ImageView. The view under that id
            // must be an ImageView, or the assignment throws ClassCastException.
            ImageView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new DialogBottomSheetRetryBinding((ConstraintLayout) rootView, button,
                    expandIndicator, listView, titleText);
        }
        // Reached only through a break, so id always names the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
