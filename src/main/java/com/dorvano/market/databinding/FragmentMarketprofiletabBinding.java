/*
 * Wraps the fragment_marketprofiletab layout, whose root is a single FrameLayout exposed twice, as
 * rootView and as contentFrame, both pointing to the same object. The inflate overloads end in
 * bind, which checks for null and casts the root without looking up any children.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.market.R;

public final class FragmentMarketprofiletabBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * Same object as rootView; bind assigns the one cast root to both fields.
     */
    @NonNull
    public final FrameLayout contentFrame;

    public FragmentMarketprofiletabBinding(@NonNull FrameLayout rootView,
                                            @NonNull FrameLayout contentFrame) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketprofiletabBinding bind(@NonNull View rootView) {
        // Casting null succeeds in Java, so without this check a null argument would yield a
        // binding whose fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout's root is not a FrameLayout.
        FrameLayout contentFrame = (FrameLayout) rootView;

        return new FragmentMarketprofiletabBinding((FrameLayout) rootView, contentFrame);
    }

    @NonNull
    public static FragmentMarketprofiletabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketprofiletabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; attaching, if requested, happens in the next step and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_marketprofiletab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
