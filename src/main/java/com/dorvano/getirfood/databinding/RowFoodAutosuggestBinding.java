/*
 * Binds one autosuggest row: a ForegroundConstraintLayout root holding an image inside a card, a
 * remove button and a text view. Each inflate overload inflates the layout detached, adds it to
 * parent only when asked, and passes the new root to bind. bind checks the four children in a
 * fixed order and returns a binding only when all are present; otherwise it throws, naming the
 * first missing id.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowFoodAutosuggestBinding implements ViewBinding {
    /**
     * Always the layout's own root, since both inflate paths bind the freshly inflated view rather
     * than the parent.
     */
    @NonNull
    public final ForegroundConstraintLayout rootView;

    @NonNull
    public final ImageView autoSuggestImage;

    @NonNull
    public final CardView imageCard;

    @NonNull
    public final ImageButton removeImageButton;

    @NonNull
    public final TextView historyTextView;

    public RowFoodAutosuggestBinding(@NonNull ForegroundConstraintLayout rootView,
            @NonNull ImageView autoSuggestImage, @NonNull CardView imageCard,
            @NonNull ImageButton removeImageButton, @NonNull TextView historyTextView) {
        this.rootView = rootView;
        this.autoSuggestImage = autoSuggestImage;
        this.imageCard = imageCard;
        this.removeImageButton = removeImageButton;
        this.historyTextView = historyTextView;
    }

    @Override
    @NonNull
    public ForegroundConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowFoodAutosuggestBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the row gets no parent layout params until whoever adds it supplies
        // them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowFoodAutosuggestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that attaching stays under the flag below; passing
        // true for attachToParent with a null parent throws when addView is called.
        View root = inflater.inflate(R.layout.row_food_autosuggest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowFoodAutosuggestBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view.
        int id;
        missingId: {
            id = R.id.autoSuggestImage;
            ImageView autoSuggestImage = ViewBindings.findChildViewById(rootView, id);
            if (autoSuggestImage == null) {
                break missingId;
            }

            id = R.id.imageCard;
            CardView imageCard = ViewBindings.findChildViewById(rootView, id);
            if (imageCard == null) {
                break missingId;
            }

            // The ids for the button and the text use the marketsearchhistory_ prefix, so they do
            // not match the field names; searching the layout for removeImageButton or
            // historyTextView will not find these ids.
            id = R.id.marketsearchhistory_removeImagebutton;
            ImageButton removeImageButton = ViewBindings.findChildViewById(rootView, id);
            if (removeImageButton == null) {
                break missingId;
            }

            id = R.id.marketsearchhistory_textView;
            TextView historyTextView = ViewBindings.findChildViewById(rootView, id);
            if (historyTextView == null) {
                break missingId;
            }

            // The root is cast only after all four lookups pass, so a root of the wrong class
            // surfaces as ClassCastException only when every child was found.
            return new RowFoodAutosuggestBinding((ForegroundConstraintLayout) rootView,
                autoSuggestImage, imageCard, removeImageButton, historyTextView);
        }
        // For example, if the image and card resolve but the remove button does not, id still
        // holds R.id.marketsearchhistory_removeImagebutton and that entry name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
