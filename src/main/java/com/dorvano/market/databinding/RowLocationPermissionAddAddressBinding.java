/*
 * Wraps the row_location_permission_add_address layout, a ConstraintLayout root holding a single
 * GALocationPermissionInfo view. inflate builds the layout and passes its root to bind. bind finds
 * that one child by id and returns the binding, or throws a NullPointerException naming the id if
 * the child is absent.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.feature.location.GALocationPermissionInfo;
import com.dorvano.market.R;

public final class RowLocationPermissionAddAddressBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    /**
     * The only child bound; a binding returned by bind never holds null here.
     */
    @NonNull public final GALocationPermissionInfo locationInfoView;

    public RowLocationPermissionAddAddressBinding(@NonNull ConstraintLayout rootView,
            @NonNull GALocationPermissionInfo locationInfoView) {
        this.rootView = rootView;
        this.locationInfoView = locationInfoView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent and no attach, so the caller must place getRoot into a view tree itself.
     */
    @NonNull
    public static RowLocationPermissionAddAddressBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowLocationPermissionAddAddressBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_location_permission_add_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowLocationPermissionAddAddressBinding bind(@NonNull View rootView) {
        // A missing required view breaks out with its id, which names it in the error below.
        int id;
        missingId: {
            id = R.id.location_infoView;
            // The view with this id must be a GALocationPermissionInfo, or the cast on assignment
            // throws ClassCastException.
            GALocationPermissionInfo locationInfoView = ViewBindings.findChildViewById(rootView, id);
            if (locationInfoView == null) {
                break missingId;
            }

            return new RowLocationPermissionAddAddressBinding((ConstraintLayout) rootView, locationInfoView);
        }
        // With one lookup, id can only be location_infoView here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
