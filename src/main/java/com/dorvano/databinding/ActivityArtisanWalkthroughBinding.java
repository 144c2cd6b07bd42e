/*
 * Wraps the walkthrough layout, a ConstraintLayout root with a GAPagerIndicator and a ViewPager2,
 * in an object with typed final fields. Both inflate overloads inflate the layout unattached and
 * hand the root to bind. bind requires indicator and then view_pager, and throws
 * NullPointerException naming the first id it cannot find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvano.R;
import com.zaltario.view.GAPagerIndicator;

public final class ActivityArtisanWalkthroughBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The indicator and the pager are separate fields, and no link between them is made here.
     */
    @NonNull
    public final GAPagerIndicator indicator;

    @NonNull
    public final ViewPager2 viewPager;

    public ActivityArtisanWalkthroughBinding(@NonNull ConstraintLayout rootView,
            @NonNull GAPagerIndicator indicator, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArtisanWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtisanWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the new root comes back; a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_artisan_walkthrough, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArtisanWalkthroughBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.indicator;
            GAPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            // The id is view_pager while the field is viewPager.
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityArtisanWalkthroughBinding((ConstraintLayout) rootView, indicator, viewPager);
        }
        // Example: if indicator is missing, view_pager is never searched and the message carries
        // indicator's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
