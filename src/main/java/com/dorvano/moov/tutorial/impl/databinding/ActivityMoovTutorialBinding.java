/*
 * Binds the views of the activity_moov_tutorial layout, a ConstraintLayout root holding an OK
 * button, a GetirToolBar and the tutorial RecyclerView. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each child by ID, so callers get either a binding with
 * every field set or an exception.
 */
package com.dorvano.moov.tutorial.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.tutorial.impl.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityMoovTutorialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button okButton;

    @NonNull
    public final GetirToolBar toolbar;

    @NonNull
    public final RecyclerView tutorialRecyclerView;

    public ActivityMoovTutorialBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button okButton, @NonNull GetirToolBar toolbar,
            @NonNull RecyclerView tutorialRecyclerView) {
        this.rootView = rootView;
        this.okButton = okButton;
        this.toolbar = toolbar;
        this.tutorialRecyclerView = tutorialRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoovTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoovTutorialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself, so the returned root is the view of the layout
        // itself. Attachment is done by hand below, and parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_moov_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoovTutorialBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of the labelled block with id still holding the ID being
        // searched. Lookups run in the order button, toolbar, recycler view, so the first missing
        // one is the one reported.
        missingId: {
            id = R.id.ok_button;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.toolbar;
            GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tutorial_recycler_view;
            RecyclerView tutorialRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (tutorialRecyclerView == null) {
                break missingId;
            }

            // The cast requires the given root to be a ConstraintLayout; any other view type fails
            // with ClassCastException.
            return new ActivityMoovTutorialBinding((ConstraintLayout) rootView, okButton, toolbar,
                    tutorialRecyclerView);
        }
        // The numeric ID is turned into its resource name so that the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
