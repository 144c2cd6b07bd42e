/*
 * Turns the fragment_getirartisanhometab layout into an object holding its required views. inflate
 * builds the tree and can add it to a parent. bind finds eight children by id in order and casts
 * the root to ConstraintLayout, and the constructor stores the results. The root is stored twice,
 * as rootView and as containerLayout, so both fields name one object. Any missing child or wrong
 * view class makes bind throw rather than return a partial binding.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.feature.roundedbanner.RoundedBannerView;
import com.dorvano.common.ui.customview.GAAddressBarView;
import com.zaltario.view.GALoginSignUpPromptView;

public final class FragmentGetirartisanhometabBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout bottomSheetLayout;

    @NonNull
    public final RecyclerView categoryRecyclerView;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final GAAddressBarView destinationAndEta;

    /**
     * Not a child: bind fills this with the root itself, so it is the same object as rootView.
     */
    @NonNull
    public final ConstraintLayout containerLayout;

    @NonNull
    public final View shadowView;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * Found under R.id.home_bannerConstraintLayout. Whatever view carries that id must be a
     * RoundedBannerView, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundedBannerView bannerView;

    @NonNull
    public final GALoginSignUpPromptView loginSignUpPromptView;

    /**
     * Stores the arguments without checks. bind passes the same root view for both rootView and
     * containerLayout.
     */
    public FragmentGetirartisanhometabBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout bottomSheetLayout, @NonNull RecyclerView categoryRecyclerView,
            @NonNull CoordinatorLayout coordinatorLayout, @NonNull GAAddressBarView destinationAndEta,
            @NonNull ConstraintLayout containerLayout, @NonNull View shadowView,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RoundedBannerView bannerView,
            @NonNull GALoginSignUpPromptView loginSignUpPromptView) {
        this.rootView = rootView;
        this.bottomSheetLayout = bottomSheetLayout;
        this.categoryRecyclerView = categoryRecyclerView;
        this.coordinatorLayout = coordinatorLayout;
        this.destinationAndEta = destinationAndEta;
        this.containerLayout = containerLayout;
        this.shadowView = shadowView;
        this.swipeRefresh = swipeRefresh;
        this.bannerView = bannerView;
        this.loginSignUpPromptView = loginSignUpPromptView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentGetirartisanhometabBinding bind(@NonNull View rootView) {
        int id;
        // The shared id variable is overwritten before each lookup. When the chain stops at the
        // first null, it still names the missing view for the error below.
        id = R.id.getirArtisanHome_bottomSheetLayout;
        ConstraintLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetLayout != null) {
            id = R.id.getirArtisanHome_categoryRecyclerView;
            RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (categoryRecyclerView != null) {
                id = R.id.getirArtisanHome_coordinatorLayout;
                CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
                if (coordinatorLayout != null) {
                    id = R.id.getirArtisanHomeInclude_destinationAndETA;
                    GAAddressBarView destinationAndEta = ViewBindings.findChildViewById(rootView, id);
                    if (destinationAndEta != null) {
                        // The root is cast here, in the middle of the chain. A root that is not a
                        // ConstraintLayout throws ClassCastException once the first four children
                        // are found, before shadowView and the later views are looked up. The root
                        // needs no lookup because findChildViewById only searches below it.
                        ConstraintLayout containerLayout = (ConstraintLayout) rootView;
                        id = R.id.getirArtisanHome_shadowView;
                        View shadowView = ViewBindings.findChildViewById(rootView, id);
                        if (shadowView != null) {
                            id = R.id.getirArtisanHome_swipeRefresh;
                            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
                            if (swipeRefresh != null) {
                                id = R.id.home_bannerConstraintLayout;
                                RoundedBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
                                if (bannerView != null) {
                                    id = R.id.login_signup_prompt;
                                    GALoginSignUpPromptView loginSignUpPromptView = ViewBindings.findChildViewById(rootView, id);
                                    if (loginSignUpPromptView != null) {
                                        return new FragmentGetirartisanhometabBinding(containerLayout, bottomSheetLayout,
                                                categoryRecyclerView, coordinatorLayout, destinationAndEta,
                                                containerLayout, shadowView, swipeRefresh, bannerView,
                                                loginSignUpPromptView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed lookup. For example, a layout without the swipe-refresh view
        // leaves id at R.id.getirArtisanHome_swipeRefresh, and the message carries that resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentGetirartisanhometabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGetirartisanhometabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout root, not the parent, as bind
        // expects. The parent only lends layout params.
        View root = inflater.inflate(R.layout.fragment_getirartisanhometab, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true. The root joins the parent
            // before bind checks its children.
            parent.addView(root);
        }
        return bind(root);
    }
}
