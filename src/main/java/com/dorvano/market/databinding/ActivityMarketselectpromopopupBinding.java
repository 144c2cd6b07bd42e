/*
 * Binds the select-promo popup layout: an info text view, an included campaign tab sub-layout, and
 * a toolbar. inflate creates the layout, and bind checks the three ids in order. bind throws a
 * NullPointerException naming the first missing id, or else wraps the views in this holder.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityMarketselectpromopopupBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView campaignPushInfoTextView;
    /**
     * Holds the binding of the included campaign tab layout, not a view. Its fields reach the
     * views inside that include.
     */
    @NonNull
    public final FragmentMarketcampaigntabBinding selectpromoContentView;
    @NonNull
    public final GetirToolBar toolbar;

    public ActivityMarketselectpromopopupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView campaignPushInfoTextView, @NonNull FragmentMarketcampaigntabBinding selectpromoContentView, @NonNull GetirToolBar toolbar) {
        this.rootView = rootView;
        this.campaignPushInfoTextView = campaignPushInfoTextView;
        this.selectpromoContentView = selectpromoContentView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityMarketselectpromopopupBinding bind(@NonNull View view) {
        int missingId;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.campaign_PushInfoTextView);
        if (textView != null) {
            // Found as a plain View and then passed to FragmentMarketcampaigntabBinding.bind. That
            // call checks the include's own children and can throw before the toolbar here is
            // checked.
            View contentView = ViewBindings.findChildViewById(view, R.id.selectpromo_contentView);
            if (contentView != null) {
                FragmentMarketcampaigntabBinding contentBinding = FragmentMarketcampaigntabBinding.bind(contentView);
                GetirToolBar getirToolBar = (GetirToolBar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (getirToolBar != null) {
                    // The root is cast to ConstraintLayout only after all three lookups succeed. A
                    // root of another type throws ClassCastException at this point.
                    return new ActivityMarketselectpromopopupBinding((ConstraintLayout) view, textView, contentBinding, getirToolBar);
                }
                missingId = R.id.toolbar;
            } else {
                missingId = R.id.selectpromo_contentView;
            }
        } else {
            missingId = R.id.campaign_PushInfoTextView;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ActivityMarketselectpromopopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMarketselectpromopopupBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates without attaching, so bind receives the layout root. A true
        // attachToParent then requires a non-null viewGroup for addView.
        View root = layoutInflater.inflate(R.layout.activity_marketselectpromopopup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
