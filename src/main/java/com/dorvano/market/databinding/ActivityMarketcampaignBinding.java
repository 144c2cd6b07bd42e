/*
 * Binds the views of the market campaign screen layout to typed final fields, so callers reach
 * each view without their own lookups. Either inflate overload inflates the layout and passes its
 * root to bind. bind looks up every required child by id in a fixed order, binds the three
 * included sub-layouts through their own binding classes, and builds the instance in one
 * constructor call. The first id that is not found stops the chain and is reported in a
 * NullPointerException, so a binding either has every field set or is never created. Apart from
 * these view references, the object holds no state.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.databinding.LayoutMarketCampaignOutOfStockProductsBinding;
import com.dorvano.databinding.LayoutMarketCampaignProductsBinding;
import com.dorvano.databinding.LayoutMarketCampaignTermsViewBinding;
import com.dorvano.market.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Every field is final and is assigned once in the constructor, so a binding stays tied to the
 * view tree it was built from. A layout that is inflated again needs a new binding.
 */
public final class ActivityMarketcampaignBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot. bind fills this field with the same
     * CoordinatorLayout object that it also stores in coordinatorLayout.
     */
    @NonNull
    public final CoordinatorLayout rootView;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout campaignButtonLinearLayout;
    @NonNull
    public final TextView campaignCampaigTitleTextView;
    @NonNull
    public final TextView campaignCampaignConditions;
    /**
     * This is not a separate child view. bind passes the root view here too, so it is the same
     * object as rootView, and a change made through either field affects that one view.
     */
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView campaignCampaignDescriptionTextView;
    @NonNull
    public final GARoundedImageView campaignCampaignImageView;
    @NonNull
    public final TextView campaignCampaignReviewTermsTextView;
    @NonNull
    public final LinearLayout campaignContentLinearLayout;
    @NonNull
    public final NestedScrollView campaignContentScroll;
    /**
     * Holds the binding of an included sub-layout rather than a view. Its own fields give access
     * to the views inside that include, and its bind has already run inside this class's bind.
     */
    @NonNull
    public final LayoutMarketCampaignOutOfStockProductsBinding campaignDetailOutOfPromoStockRv;
    @NonNull
    public final LayoutMarketCampaignProductsBinding campaignDetailsWithProductsLayout;
    @NonNull
    public final LayoutMarketCampaignTermsViewBinding campaignDetailsWithWebviewLayout;
    @NonNull
    public final ConstraintLayout campaignHeaderConstraintLayout;
    /**
     * Both guidelines and the barrier below are ConstraintLayout helpers that position other
     * views. They are looked up like any other view, so a layout without them fails bind.
     */
    @NonNull
    public final Guideline campaignHeaderLeftGuideline;
    @NonNull
    public final Guideline campaignHeaderRightGuideline;
    @NonNull
    public final Button campaignInnerButton;
    @NonNull
    public final Barrier campaignReviewTermsBarrier;
    @NonNull
    public final TabLayout categoryTabLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    /**
     * Typed as a plain View, so bind stores the lookup result without a cast and accepts any view
     * class at that id.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final GetirToolBar toolbar;

    /**
     * Assigns each argument to its field with no checks of its own. bind is the path that
     * guarantees that no argument is null and that the first and sixth arguments are the same root
     * view.
     */
    public ActivityMarketcampaignBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull LinearLayout campaignButtonLinearLayout, @NonNull TextView campaignCampaigTitleTextView, @NonNull TextView campaignCampaignConditions, @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView campaignCampaignDescriptionTextView, @NonNull GARoundedImageView campaignCampaignImageView, @NonNull TextView campaignCampaignReviewTermsTextView, @NonNull LinearLayout campaignContentLinearLayout, @NonNull NestedScrollView campaignContentScroll, @NonNull LayoutMarketCampaignOutOfStockProductsBinding campaignDetailOutOfPromoStockRv, @NonNull LayoutMarketCampaignProductsBinding campaignDetailsWithProductsLayout, @NonNull LayoutMarketCampaignTermsViewBinding campaignDetailsWithWebviewLayout, @NonNull ConstraintLayout campaignHeaderConstraintLayout, @NonNull Guideline campaignHeaderLeftGuideline, @NonNull Guideline campaignHeaderRightGuideline, @NonNull Button campaignInnerButton, @NonNull Barrier campaignReviewTermsBarrier, @NonNull TabLayout categoryTabLayout, @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull View divider, @NonNull GetirToolBar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.campaignButtonLinearLayout = campaignButtonLinearLayout;
        this.campaignCampaigTitleTextView = campaignCampaigTitleTextView;
        this.campaignCampaignConditions = campaignCampaignConditions;
        this.coordinatorLayout = coordinatorLayout;
        this.campaignCampaignDescriptionTextView = campaignCampaignDescriptionTextView;
        this.campaignCampaignImageView = campaignCampaignImageView;
        this.campaignCampaignReviewTermsTextView = campaignCampaignReviewTermsTextView;
        this.campaignContentLinearLayout = campaignContentLinearLayout;
        this.campaignContentScroll = campaignContentScroll;
        this.campaignDetailOutOfPromoStockRv = campaignDetailOutOfPromoStockRv;
        this.campaignDetailsWithProductsLayout = campaignDetailsWithProductsLayout;
        this.campaignDetailsWithWebviewLayout = campaignDetailsWithWebviewLayout;
        this.campaignHeaderConstraintLayout = campaignHeaderConstraintLayout;
        this.campaignHeaderLeftGuideline = campaignHeaderLeftGuideline;
        this.campaignHeaderRightGuideline = campaignHeaderRightGuideline;
        this.campaignInnerButton = campaignInnerButton;
        this.campaignReviewTermsBarrier = campaignReviewTermsBarrier;
        this.categoryTabLayout = categoryTabLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.divider = divider;
        this.toolbar = toolbar;
    }

    /**
     * Expects the root view of this layout, such as the one produced by inflate. All 21 lookups
     * run against that one view.
     */
    @NonNull
    public static ActivityMarketcampaignBinding bind(@NonNull View view) {
        // Holds the id of the first view that was not found. It is only read on the failure path,
        // after the nested checks unwind to the final throw.
        int missingId;
        // findChildViewById searches the descendants of view for the id and returns null when none
        // matches. Each null branch below records its id instead of throwing on the spot, so a
        // single throw site serves every failure.
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appBar);
        if (appBarLayout != null) {
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.campaign_buttonLinearLayout);
            if (linearLayout != null) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.campaign_campaigTitleTextView);
                if (textView != null) {
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.campaign_campaignConditions);
                    if (textView2 != null) {
                        // The cast runs only after the first four lookups have succeeded. A root
                        // that is not a CoordinatorLayout therefore throws ClassCastException here
                        // rather than the missing-view exception, unless an earlier id was already
                        // missing.
                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.campaign_campaignDescriptionTextView);
                        if (textView3 != null) {
                            GARoundedImageView roundedImageView = (GARoundedImageView) ViewBindings.findChildViewById(view, R.id.campaign_campaignImageView);
                            if (roundedImageView != null) {
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.campaign_campaignReviewTermsTextView);
                                if (textView4 != null) {
                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.campaign_contentLinearLayout);
                                    if (linearLayout2 != null) {
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.campaign_contentScroll);
                                        if (nestedScrollView != null) {
                                            // Found as a plain View and then passed to the
                                            // included layout's own bind. That bind checks the
                                            // include's children and can throw its own
                                            // missing-view exception before any later id in this
                                            // method is checked.
                                            View outOfStockProductsView = ViewBindings.findChildViewById(view, R.id.campaignDetailOutOfPromoStockRv);
                                            if (outOfStockProductsView != null) {
                                                // Built right after its view is found, so a failure
                                                // inside the include is reported before the products
                                                // and terms includes are even looked up.
                                                LayoutMarketCampaignOutOfStockProductsBinding outOfStockProductsBinding = LayoutMarketCampaignOutOfStockProductsBinding.bind(outOfStockProductsView);
                                                View productsView = ViewBindings.findChildViewById(view, R.id.campaign_detailsWithProductsLayout);
                                                if (productsView != null) {
                                                    LayoutMarketCampaignProductsBinding productsBinding = LayoutMarketCampaignProductsBinding.bind(productsView);
                                                    View termsView = ViewBindings.findChildViewById(view, R.id.campaign_detailsWithWebviewLayout);
                                                    if (termsView != null) {
                                                        LayoutMarketCampaignTermsViewBinding termsBinding = LayoutMarketCampaignTermsViewBinding.bind(termsView);
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.campaign_headerConstraintLayout);
                                                        if (constraintLayout != null) {
                                                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.campaign_headerLeftGuideline);
                                                            if (guideline != null) {
                                                                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, R.id.campaign_headerRightGuideline);
                                                                if (guideline2 != null) {
                                                                    Button button = (Button) ViewBindings.findChildViewById(view, R.id.campaign_innerButton);
                                                                    if (button != null) {
                                                                        Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.campaign_reviewTermsBarrier);
                                                                        if (barrier != null) {
                                                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.categoryTabLayout);
                                                                            if (tabLayout != null) {
                                                                                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.collapsing_toolbar);
                                                                                if (collapsingToolbarLayout != null) {
                                                                                    // No cast is applied, matching the divider field's
                                                                                    // plain View type.
                                                                                    View dividerView = ViewBindings.findChildViewById(view, R.id.divider);
                                                                                    if (dividerView != null) {
                                                                                        GetirToolBar getirToolBar = (GetirToolBar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                        if (getirToolBar != null) {
                                                                                            // coordinatorLayout is passed twice, once for
                                                                                            // rootView and once for the coordinatorLayout field.
                                                                                            // The argument order must mirror the constructor:
                                                                                            // swapping two arguments of the same type, such as
                                                                                            // textView and textView2, would still compile but
                                                                                            // would bind the wrong views.
                                                                                            return new ActivityMarketcampaignBinding(coordinatorLayout, appBarLayout, linearLayout, textView, textView2, coordinatorLayout, textView3, roundedImageView, textView4, linearLayout2, nestedScrollView, outOfStockProductsBinding, productsBinding, termsBinding, constraintLayout, guideline, guideline2, button, barrier, tabLayout, collapsingToolbarLayout, dividerView, getirToolBar);
                                                                                        }
                                                                                        // Reached only when every earlier lookup has
                                                                                        // succeeded, so the reported id is always the first
                                                                                        // missing one in lookup order. For example, if both
                                                                                        // divider and toolbar were absent, this method would
                                                                                        // report divider and never look for toolbar.
                                                                                        missingId = R.id.toolbar;
                                                                                    } else {
                                                                                        missingId = R.id.divider;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.collapsing_toolbar;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.categoryTabLayout;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.campaign_reviewTermsBarrier;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.campaign_innerButton;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.campaign_headerRightGuideline;
                                                                }
                                                            } else {
                                                                missingId = R.id.campaign_headerLeftGuideline;
                                                            }
                                                        } else {
                                                            missingId = R.id.campaign_headerConstraintLayout;
                                                        }
                                                    } else {
                                                        missingId = R.id.campaign_detailsWithWebviewLayout;
                                                    }
                                                } else {
                                                    missingId = R.id.campaign_detailsWithProductsLayout;
                                                }
                                            } else {
                                                missingId = R.id.campaignDetailOutOfPromoStockRv;
                                            }
                                        } else {
                                            missingId = R.id.campaign_contentScroll;
                                        }
                                    } else {
                                        missingId = R.id.campaign_contentLinearLayout;
                                    }
                                } else {
                                    missingId = R.id.campaign_campaignReviewTermsTextView;
                                }
                            } else {
                                missingId = R.id.campaign_campaignImageView;
                            }
                        } else {
                            missingId = R.id.campaign_campaignDescriptionTextView;
                        }
                    } else {
                        missingId = R.id.campaign_campaignConditions;
                    }
                } else {
                    missingId = R.id.campaign_campaigTitleTextView;
                }
            } else {
                missingId = R.id.campaign_buttonLinearLayout;
            }
        } else {
            missingId = R.id.appBar;
        }
        // getResourceName turns the int id into its full resource name, for example
        // package:id/toolbar, so the message names the missing view. This is the only exit for
        // failures, because each fully successful path has already returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere. The result suits a call to setContentView with getRoot.
     */
    @NonNull
    public static ActivityMarketcampaignBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the view that bind stored. The CoordinatorLayout return type narrows the interface's
     * View, so callers need no cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMarketcampaignBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always given false. The parent only supplies layout params here, and
        // attaching happens separately below, so bind always receives the layout's own root. If
        // true were passed, the inflater would return the parent instead.
        View root = layoutInflater.inflate(R.layout.activity_marketcampaign, viewGroup, false);
        // A true attachToParent needs a non-null viewGroup, because addView is called on it
        // directly.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // Runs after any attach, so the view tree is already in its final place when the lookups
        // happen.
        return bind(root);
    }
}
