/*
 * Holds typed references to the views of the fragment_marketcampaigntab layout: a ConstraintLayout
 * root plus six children found by id. Callers either use one of the inflate overloads, which both
 * end in bind, or pass an already inflated root to bind directly. bind looks each child up in a
 * fixed order and fails with a NullPointerException naming the first id it cannot find, so a
 * returned instance has every field set. The fields are final and are assigned once, in the
 * constructor.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.view.GACampaignTabView;

public final class FragmentMarketcampaigntabBinding implements ViewBinding {
    /**
     * Root view of the layout; bind obtains it by casting the view it was given, so a root of any
     * other type fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout campaignFrameLayout;

    @NonNull
    public final GACampaignTabView campaignGACampaignTabView;

    @NonNull
    public final TextView campaignPushInfoTextView;

    @NonNull
    public final RecyclerView campaignRecyclerView;

    @NonNull
    public final View campaignShadowBelowView;

    @NonNull
    public final SwipeRefreshLayout campaignSwipeRefreshLayout;

    /**
     * Stores the views exactly as given and does no lookup or null check of its own; bind is the
     * path that guarantees each argument was found.
     */
    public FragmentMarketcampaigntabBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull FrameLayout campaignFrameLayout,
                                             @NonNull GACampaignTabView campaignGACampaignTabView,
                                             @NonNull TextView campaignPushInfoTextView,
                                             @NonNull RecyclerView campaignRecyclerView,
                                             @NonNull View campaignShadowBelowView,
                                             @NonNull SwipeRefreshLayout campaignSwipeRefreshLayout) {
        this.rootView = rootView;
        this.campaignFrameLayout = campaignFrameLayout;
        this.campaignGACampaignTabView = campaignGACampaignTabView;
        this.campaignPushInfoTextView = campaignPushInfoTextView;
        this.campaignRecyclerView = campaignRecyclerView;
        this.campaignShadowBelowView = campaignShadowBelowView;
        this.campaignSwipeRefreshLayout = campaignSwipeRefreshLayout;
    }

    /**
     * Returns the same root stored at construction, the view a caller attaches or displays for
     * this layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMarketcampaigntabBinding bind(@NonNull View rootView) {
        // id always holds the id currently being resolved, so after a break it still identifies
        // the view that was missing.
        int id;
        // Each failed lookup breaks out of this block to the error path below; reaching the return
        // inside means all six lookups succeeded. Lookups run top to bottom, so if several views
        // are missing only the first is reported: with both the push info text view and the
        // recycler view absent, the message names campaign_PushInfoTextView.
        missingId: {
            id = R.id.campaign_frameLayout;
            FrameLayout campaignFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (campaignFrameLayout == null) {
                break missingId;
            }

            id = R.id.campaign_GACampaignTabView;
            GACampaignTabView campaignGACampaignTabView = ViewBindings.findChildViewById(rootView, id);
            if (campaignGACampaignTabView == null) {
                break missingId;
            }

            id = R.id.campaign_PushInfoTextView;
            TextView campaignPushInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (campaignPushInfoTextView == null) {
                break missingId;
            }

            id = R.id.campaign_recyclerView;
            RecyclerView campaignRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (campaignRecyclerView == null) {
                break missingId;
            }

            id = R.id.campaign_shadowBelowView;
            View campaignShadowBelowView = ViewBindings.findChildViewById(rootView, id);
            if (campaignShadowBelowView == null) {
                break missingId;
            }

            id = R.id.campaign_swipeRefreshLayout;
            SwipeRefreshLayout campaignSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (campaignSwipeRefreshLayout == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a missing child is reported
            // before a wrong root type would be.
            return new FragmentMarketcampaigntabBinding((ConstraintLayout) rootView, campaignFrameLayout,
                    campaignGACampaignTabView, campaignPushInfoTextView, campaignRecyclerView,
                    campaignShadowBelowView, campaignSwipeRefreshLayout);
        }
        // getResourceName turns the stored id into its full resource name for the message; an id
        // with no matching resource would make this call throw Resources.NotFoundException
        // instead.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static FragmentMarketcampaigntabBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so no parent layout parameters are built for the root and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMarketcampaigntabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the call returns the layout's
        // own root and the parent only supplies layout parameters; attaching happens in the next
        // step.
        View root = inflater.inflate(R.layout.fragment_marketcampaigntab, parent, false);
        // When attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Applies the same id checks as a direct bind call, so a layout missing any required child
        // fails here right after inflation.
        return bind(root);
    }
}
