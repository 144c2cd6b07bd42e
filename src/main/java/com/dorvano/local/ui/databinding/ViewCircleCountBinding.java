/*
 * Binds a small layout of two counter text views under a ConstraintLayout root. inflate creates
 * the tree and passes the root to bind. bind looks up both text views in order and throws with the
 * resource name of the first one missing.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

/**
 * Binds view_circle_count. Both text views, tvCount and tvOldCount, must be present for bind to
 * succeed.
 */
public final class ViewCircleCountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvOldCount;

    public ViewCircleCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCount,
            @NonNull TextView tvOldCount) {
        this.root = rootView;
        this.tvCount = tvCount;
        this.tvOldCount = tvOldCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewCircleCountBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated root has no container layout params until the caller
        // adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCircleCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Adding happens separately, which requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_circle_count, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCircleCountBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // If tv_count is found but tv_old_count is not, the break leaves id equal to
        // R.id.tv_old_count, and that name is what the exception reports.
        missingId: {
            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_old_count;
            TextView tvOldCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOldCount == null) {
                break missingId;
            }

            // Casting the root fails with a ClassCastException if the layout's root element is not
            // a ConstraintLayout.
            return new ViewCircleCountBinding((ConstraintLayout) rootView, tvCount, tvOldCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
