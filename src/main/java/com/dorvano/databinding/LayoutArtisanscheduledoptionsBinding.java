/*
 * Gives typed access to the container and title views of one layout. inflate attaches the layout's
 * content to a caller-supplied parent and then runs bind on that parent, so the parent becomes the
 * binding's root. bind resolves each required child by ID and throws a NullPointerException naming
 * the first one it cannot find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutArtisanscheduledoptionsBinding implements ViewBinding {
    /**
     * Holds whatever view bind received; after inflate this is the parent passed in, not a view
     * created from the layout.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final LinearLayoutCompat containerLayout;

    @NonNull
    public final TextView titleTextView;

    public LayoutArtisanscheduledoptionsBinding(
            @NonNull View rootView,
            @NonNull LinearLayoutCompat containerLayout,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.titleTextView = titleTextView;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutArtisanscheduledoptionsBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // id is reassigned before each lookup, so after a break it still holds the ID that failed,
        // and the code after the block can name it.
        missingId:
        {
            id = R.id.layoutartisanscheduledoptions_containerLinearLayout;
            LinearLayoutCompat containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = R.id.layoutartisanscheduledoptions_titleTextView;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            return new LayoutArtisanscheduledoptionsBinding(rootView, containerLayout,
                    titleTextView);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutArtisanscheduledoptionsBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is required because the two-argument inflate attaches the content to it and
        // bind then searches it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this inflate overload attaches the content to parent, so the
        // lookups in bind find the new views under parent.
        inflater.inflate(R.layout.layout_artisanscheduledoptions, parent);
        return LayoutArtisanscheduledoptionsBinding.bind(parent);
    }
}
