/*
 * Binds the dialog_market_error_handler_view layout: a ConstraintLayout root with negative and
 * positive buttons, an error image, and message and title TextViews. inflate builds the hierarchy
 * and passes it to bind. bind looks up the five children in order and builds the binding only when
 * all exist; otherwise it throws, naming the first missing id.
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

public final class DialogMarketErrorHandlerViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final ImageView errorImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * Arguments map one-to-one onto the fields in declaration order, and bind relies on this
     * positional order.
     */
    public DialogMarketErrorHandlerViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button negativeButton, @NonNull Button positiveButton,
            @NonNull ImageView errorImage, @NonNull TextView messageText,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.errorImage = errorImage;
        this.messageText = messageText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMarketErrorHandlerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMarketErrorHandlerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root and not the parent;
        // explicit attachment follows only when requested.
        View root = inflater.inflate(R.layout.dialog_market_error_handler_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMarketErrorHandlerViewBinding bind(@NonNull View rootView) {
        int id;
        // The order of checks is buttonNegativeAction, buttonPositiveAction, errorImage,
        // tvErrorMessage, tvErrorTitle. For example, if both buttons resolve but errorImage does
        // not, id is R.id.errorImage at the break, and neither TextView is looked up.
        missingId: {
            id = R.id.buttonNegativeAction;
            Button negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }

            id = R.id.buttonPositiveAction;
            Button positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }

            id = R.id.errorImage;
            ImageView errorImage = ViewBindings.findChildViewById(rootView, id);
            if (errorImage == null) {
                break missingId;
            }

            id = R.id.tvErrorMessage;
            // The message and title use the ids tvErrorMessage and tvErrorTitle, which differ from
            // the field names. A search of the layout for the field names will not find them.
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tvErrorTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast runs last, so it fails with ClassCastException only when every child
            // was found but the root is not a ConstraintLayout.
            return new DialogMarketErrorHandlerViewBinding((ConstraintLayout) rootView,
                    negativeButton, positiveButton, errorImage, messageText, titleText);
        }
        // Only a break reaches this point, so id names the one lookup that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
