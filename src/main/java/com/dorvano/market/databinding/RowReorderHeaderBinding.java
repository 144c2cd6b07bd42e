/*
 * Binds the row_reorder_header layout, a FrameLayout root holding one required title TextView.
 * inflate builds the view tree and hands it to bind. bind looks the title up by ID and throws
 * NullPointerException naming that ID when it is absent.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class RowReorderHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView titleTextView;

    public RowReorderHeaderBinding(@NonNull FrameLayout rootLayout, @NonNull TextView titleTextView) {
        this.rootLayout = rootLayout;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RowReorderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowReorderHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root instead of the parent. The
        // parent still supplies layout params, and addView below runs only when attachToParent is
        // true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.row_reorder_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowReorderHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // id is set before the lookup so that, after a break, it still holds the ID that was
            // not found.
            id = R.id.reorder_header_title;
            TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a FrameLayout.
            return new RowReorderHeaderBinding((FrameLayout) rootView, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
