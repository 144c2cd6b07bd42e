/*
 * Binds a small layout: a text view and a nested list inside a ConstraintLayout root. inflate
 * builds the tree and passes its root to bind, which looks up the two ids in order and either
 * builds the binding or throws naming the id that was not found.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentProductdetailhtmlBinding implements ViewBinding {
    /**
     * Found at rowproductdetail_containerTextView.
     */
    @NonNull
    public final TextView containerText;
    /**
     * Found at rowproductdetail_nutritionDetails; a list nested inside the root, not the root
     * itself.
     */
    @NonNull
    public final RecyclerView nutritionDetailsRecycler;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Stores the three references with no checks; the two children come from bind's lookups and
     * the root is the cast root view.
     */
    public FragmentProductdetailhtmlBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView containerText,
            @NonNull RecyclerView nutritionDetailsRecycler) {
        this.rootLayout = rootLayout;
        this.containerText = containerText;
        this.nutritionDetailsRecycler = nutritionDetailsRecycler;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentProductdetailhtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductdetailhtmlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the root's layout params here; the root is added to parent below only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_productdetailhtml, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, but the cast runs only after both ids are found, so a
     * missing child is reported before a wrong root type.
     */
    @NonNull
    public static FragmentProductdetailhtmlBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view id, so a failure reports the missing one
        int id = R.id.rowproductdetail_containerTextView;
        TextView containerText = ViewBindings.findChildViewById(rootView, id);
        if (containerText != null) {
            // Reached only if the text view was found; when the text view is missing, this lookup
            // never runs and the message names the text view's id.
            id = R.id.rowproductdetail_nutritionDetails;
            RecyclerView nutritionDetailsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (nutritionDetailsRecycler != null) {
                // A view with either id but the wrong class fails with ClassCastException at its
                // assignment above, not with the missing-view message.
                return new FragmentProductdetailhtmlBinding((ConstraintLayout) rootView, containerText, nutritionDetailsRecycler);
            }
        }
        // Reached only when one of the two lookups returned null; id holds that id, and
        // getResourceName turns it into the readable name in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
