/*
 * Holds the single TextView that makes up the custom_restaurant_menu_tab_item layout. inflate
 * builds the view and passes it to bind, which stores that one view under two field names.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

public final class CustomRestaurantMenuTabItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView labelView;

    public CustomRestaurantMenuTabItemBinding(@NonNull TextView rootView, @NonNull TextView labelView) {
        this.rootView = rootView;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomRestaurantMenuTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomRestaurantMenuTabItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // expects. The explicit addView then attaches it only when requested, so parent may be
        // null only if attachToParent is false.
        View root = inflater.inflate(R.layout.custom_restaurant_menu_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomRestaurantMenuTabItemBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at runtime, so this check fails early with a
        // NullPointerException naming rootView instead of failing inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // rootView and labelView end up as the same TextView instance. This cast throws if the
        // root has any other type.
        TextView labelView = (TextView) rootView;

        return new CustomRestaurantMenuTabItemBinding((TextView) rootView, labelView);
    }
}
