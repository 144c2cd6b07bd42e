/*
 * Binds the dialog_loyalty_progress layout, which has a ConstraintLayout root and ten required
 * children. These are a handle image, action and close buttons with their LinearLayout container,
 * brand and background images, a GALoyaltyProgressView, description and title texts, and a nested
 * ConstraintLayout title container. inflate creates the hierarchy and bind resolves each child by
 * id in a fixed order. It returns a fully populated binding, or throws naming the first id that is
 * absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirfood.ui.customview.GALoyaltyProgressView;

public final class DialogLoyaltyProgressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bottomSheetHandle;

    @NonNull
    public final Button buttonAction;

    @NonNull
    public final Button buttonClose;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final ImageView brandLogo;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final GALoyaltyProgressView loyaltyProgress;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ConstraintLayout titleContainer;

    /**
     * Takes eleven views in the same order as the fields; bind passes them positionally, so
     * changing the parameter order needs a matching change there.
     */
    public DialogLoyaltyProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView bottomSheetHandle, @NonNull Button buttonAction,
            @NonNull Button buttonClose, @NonNull LinearLayout buttonsContainer,
            @NonNull ImageView brandLogo, @NonNull ImageView backgroundImage,
            @NonNull GALoyaltyProgressView loyaltyProgress, @NonNull TextView descriptionText,
            @NonNull TextView titleText, @NonNull ConstraintLayout titleContainer) {
        this.rootView = rootView;
        this.bottomSheetHandle = bottomSheetHandle;
        this.buttonAction = buttonAction;
        this.buttonClose = buttonClose;
        this.buttonsContainer = buttonsContainer;
        this.brandLogo = brandLogo;
        this.backgroundImage = backgroundImage;
        this.loyaltyProgress = loyaltyProgress;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
        this.titleContainer = titleContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLoyaltyProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLoyaltyProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the ConstraintLayout root itself, which bind casts. When
        // attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.dialog_loyalty_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLoyaltyProgressBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups run top to bottom, and the first null breaks out with id still set to that
        // lookup's id. Example: if the first six children resolve but loyaltyProgress is missing,
        // id equals R.id.loyaltyProgress, and the last three ids are never searched.
        missingId: {
            id = R.id.bottomSheetHandle;
            ImageView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHandle == null) {
                break missingId;
            }

            id = R.id.buttonAction;
            Button buttonAction = ViewBindings.findChildViewById(rootView, id);
            if (buttonAction == null) {
                break missingId;
            }

            id = R.id.buttonClose;
            Button buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.buttonsContainer;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.imageViewBrandLogo;
            ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
            if (brandLogo == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.loyaltyProgress;
            // The view under this id is assigned to GALoyaltyProgressView. A view of another type
            // there throws ClassCastException rather than taking the missing-id path.
            GALoyaltyProgressView loyaltyProgress = ViewBindings.findChildViewById(rootView, id);
            if (loyaltyProgress == null) {
                break missingId;
            }

            id = R.id.textViewDescription;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.titleContainer;
            // titleContainer is a ConstraintLayout found by id below the root; it is a separate
            // view from rootView, even though both share the type.
            ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after all ten children are found. A
            // missing child is therefore reported before a wrong root type.
            return new DialogLoyaltyProgressBinding((ConstraintLayout) rootView, bottomSheetHandle,
                    buttonAction, buttonClose, buttonsContainer, brandLogo, backgroundImage,
                    loyaltyProgress, descriptionText, titleText, titleContainer);
        }
        // Converts the failing id to its resource name for the exception message, so the error
        // names the layout entry rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
