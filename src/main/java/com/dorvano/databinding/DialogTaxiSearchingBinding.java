/*
 * Binds the dialog_taxi_searching layout. Its ConstraintLayout root holds a cancel button, a
 * location header ConstraintLayout, a Lottie animation view, a plain divider View, a location
 * image, a RecyclerView, and explanation and header TextViews. inflate creates the hierarchy and
 * passes it to bind. bind resolves the eight children by id in a fixed order and returns a binding
 * only when all are present; otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.R;

public final class DialogTaxiSearchingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final ConstraintLayout locationHeader;

    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView locationImage;

    @NonNull
    public final RecyclerView footerList;

    @NonNull
    public final TextView explanationText;

    @NonNull
    public final TextView headerText;

    /**
     * Nine views are taken in field order, and bind supplies them positionally, so both sides must
     * change together.
     */
    public DialogTaxiSearchingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button cancelButton, @NonNull ConstraintLayout locationHeader,
            @NonNull LottieAnimationView lottieView, @NonNull View dividerView,
            @NonNull ImageView locationImage, @NonNull RecyclerView footerList,
            @NonNull TextView explanationText, @NonNull TextView headerText) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.locationHeader = locationHeader;
        this.lottieView = lottieView;
        this.dividerView = dividerView;
        this.locationImage = locationImage;
        this.footerList = footerList;
        this.explanationText = explanationText;
        this.headerText = headerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTaxiSearchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTaxiSearchingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Using false keeps root as the dialog's ConstraintLayout rather than the parent. parent
        // must be non-null when attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.dialog_taxi_searching, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTaxiSearchingBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups run in order, from the cancel button to the header text. Example: if the
        // first four resolve but img_taxi_searching_location is missing, id holds that id at the
        // break, and the RecyclerView and both TextViews are never searched.
        missingId: {
            id = R.id.btn_dialog_taxi_cancel_action;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.cl_location_header;
            ConstraintLayout locationHeader = ViewBindings.findChildViewById(rootView, id);
            if (locationHeader == null) {
                break missingId;
            }

            id = R.id.dialog_taxi_searching_lottie;
            // The view under this id must be a LottieAnimationView, from the Lottie library; any
            // other type throws ClassCastException on assignment.
            LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
            if (lottieView == null) {
                break missingId;
            }

            id = R.id.divider_dialog_taxi;
            // Typed as plain View, this lookup accepts any view class under the divider id and can
            // fail only by being absent.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.img_taxi_searching_location;
            ImageView locationImage = ViewBindings.findChildViewById(rootView, id);
            if (locationImage == null) {
                break missingId;
            }

            id = R.id.rv_dialog_taxi_footer;
            // footerList is only located here. Setting an adapter or layout manager for the
            // RecyclerView is left to whoever uses the binding.
            RecyclerView footerList = ViewBindings.findChildViewById(rootView, id);
            if (footerList == null) {
                break missingId;
            }

            id = R.id.text_location_explanation;
            TextView explanationText = ViewBindings.findChildViewById(rootView, id);
            if (explanationText == null) {
                break missingId;
            }

            id = R.id.tv_dialog_taxi_searching_header;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            // The root is cast after all eight children resolve, so a missing child is always
            // reported ahead of a wrong root type.
            return new DialogTaxiSearchingBinding((ConstraintLayout) rootView, cancelButton,
                    locationHeader, lottieView, dividerView, locationImage, footerList,
                    explanationText, headerText);
        }
        // Turns the integer id into its resource name for a readable exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
