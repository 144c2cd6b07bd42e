/*
 * Binds the grid_active_order layout, whose root is itself a RecyclerView with no child views to
 * look up. inflate and inflateWithParent inflate the layout unattached, add it to a parent when
 * asked, and let bind wrap the root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

public final class GridActiveOrderBinding implements ViewBinding {

    public final RecyclerView rootView;

    public GridActiveOrderBinding(RecyclerView recyclerView2) {
        this.rootView = recyclerView2;
    }

    @NonNull
    public static GridActiveOrderBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message rootView; a root that is not a
        // RecyclerView throws ClassCastException at the cast.
        if (view != null) {
            return new GridActiveOrderBinding((RecyclerView) view);
        }
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static GridActiveOrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateWithParent(layoutInflater, null, false);
    }

    @NonNull
    public static GridActiveOrderBinding inflateWithParent(@NonNull LayoutInflater layoutInflater,
                                                           @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false, so viewGroup only supplies layout params; with z set to true, the
        // addView call needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.grid_active_order, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        // getRoot is the only way to reach the RecyclerView, since the binding has no other
        // fields.
        return this.rootView;
    }
}
