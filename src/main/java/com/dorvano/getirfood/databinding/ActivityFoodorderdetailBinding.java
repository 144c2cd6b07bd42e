/*
 * Holds typed references to the views of the activity_foodorderdetail layout so callers reach each
 * one through a field instead of repeated id lookups. An instance comes from one of the inflate
 * overloads, which inflate the layout and then delegate, or from bind on a root that is already
 * inflated. Both paths end in bind. bind finds each required descendant by id in a fixed order and
 * throws with the resource name of the first one that is absent. Otherwise it hands every view
 * positionally to the constructor, and the references never change afterwards.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.databinding.RowCampaignBinding;
import com.dorvano.food.feature.foodorderdetail.customview.FoodOrderDetailActiveOrderStatusView;
import com.dorvano.food.feature.foodorderdetail.customview.FoodOrderDetailRefundedOrCancelledOrderStatusView;
import com.dorvano.food.feature.foodorderdetail.customview.GAFoodOrderDetailRateButtonView;
import com.dorvano.food.feature.foodorderdetail.customview.GAFoodOrderDetailRateView;
import com.dorvano.food.feature.foodorderdetail.customview.GAFoodOrderDetailRestaurantReviewView;
import com.dorvano.food.ui.customview.GAFoodInvoiceView;
import com.dorvano.food.ui.customview.OrderDetailPriceSummaryView;
import com.dorvano.getirfood.R;
import com.dorvano.getirfood.ui.customview.PaymentInfoListView;
import com.google.android.material.imageview.ShapeableImageView;
import com.zaltario.view.GALiveSupportButton;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Every field is public and final and is assigned once in the constructor, so a binding stays tied
 * to the one view hierarchy it was built from. Re-inflating the layout needs a new binding.
 */
public final class ActivityFoodorderdetailBinding implements ViewBinding {
    /**
     * This is the layout's top-level view, cast to ConstraintLayout in bind. It is the same object
     * that parentLayout holds.
     */
    public final ConstraintLayout rootView;
    /**
     * The field name drops the prefix of its id: bind fills it from
     * R.id.foodOrderDetailActiveOrderStatusView. Most other fields come from ids of the form
     * foodorderdetail_<fieldName>.
     */
    public final FoodOrderDetailActiveOrderStatusView activeOrderStatusView;
    public final FoodOrderDetailRefundedOrCancelledOrderStatusView refundedOrCancelledOrderStatusView;
    public final LinearLayout amountsSectionLinearLayout;
    public final TextView cardInfoTitleTextView;
    public final NestedScrollView containerScroll;
    public final FrameLayout courierClickFrameLayout;
    public final ShapeableImageView courierImageView;
    public final AppCompatTextView courierNameTextView;
    /**
     * courierRateButton and restaurantRateButton share a type, as do courierRateView and
     * restaurantRateView. Code that touches one of them must pick the field by name, because the
     * compiler cannot catch a mix-up between them.
     */
    public final GAFoodOrderDetailRateButtonView courierRateButton;
    public final GAFoodOrderDetailRateView courierRateView;
    public final TextView courierSectionTitleTextView;
    public final FrameLayout experienceClickFrameLayout;
    public final RecyclerView foodItemRecyclerView;
    /**
     * Despite its name this is typed as a ConstraintLayout, not as a button class. Only
     * ConstraintLayout methods are available on it without a cast.
     */
    public final ConstraintLayout liveSupportButton;
    public final ImageView liveSupportImageView;
    public final TextView liveSupportTextView;
    public final TextView orderNoteTextView;
    public final LinearLayout orderPreferencesLinearLayout;
    public final RecyclerView orderPreferencesRecyclerView;
    public final LinearLayout orderStatusSectionLinearLayout;
    public final TextView orderStatusSectionTitleTextView;
    /**
     * bind passes the same cast root object here as for rootView, so parentLayout == rootView.
     * Changes made through either field affect the same view.
     */
    public final ConstraintLayout parentLayout;
    public final TextView paymentDetailTextView;
    public final PaymentInfoListView paymentInfoView;
    public final TextView preferencesSectionTitleTextView;
    public final OrderDetailPriceSummaryView priceSummaryView;
    public final LinearLayout productsSectionLinearLayout;
    public final TextView productsSectionTitleTextView;
    public final LinearLayout promoSectionLinearLayout;
    public final TextView promoSectionTitleTextView;
    public final ShapeableImageView rateRestaurantIcon;
    public final LinearLayout rateSectionLinearLayout;
    /**
     * Typed as GALiveSupportButton even though the name speaks of reordering. It is a separate
     * view from reorderButtonClickableView and reorderTextView, which are looked up under their
     * own ids.
     */
    public final GALiveSupportButton reorderButton;
    public final ConstraintLayout reorderButtonClickableView;
    public final TextView reorderTextView;
    public final ConstraintLayout restaurantParentView;
    public final GAFoodOrderDetailRateButtonView restaurantRateButton;
    public final GAFoodOrderDetailRateView restaurantRateView;
    public final RelativeLayout restaurantRateViewHolder;
    public final AppCompatTextView restaurantTitleTextView;
    public final GAFoodOrderDetailRestaurantReviewView restaurantUserReviewView;
    /**
     * This comes from a separate id lookup below the root, so it is a different ConstraintLayout
     * from rootView and parentLayout.
     */
    public final ConstraintLayout rootConstraintLayout;
    /**
     * This is a nested binding for an included layout, not a View. Its own child views are reached
     * through its fields, and its root is the view found under R.id.include_rowCampaign.
     */
    public final RowCampaignBinding rowCampaign;
    public final GAFoodInvoiceView invoiceView;
    public final GetirToolBar toolbar;
    /**
     * Parameters are positional and many share a type: there are several TextView, LinearLayout
     * and ConstraintLayout parameters. Reordering them, or the arguments in bind, still compiles
     * but puts views in the wrong fields. The constructor does no null checks of its own; only
     * bind makes sure each argument was found.
     */
    public ActivityFoodorderdetailBinding(
        ConstraintLayout rootView,
        FoodOrderDetailActiveOrderStatusView activeOrderStatusView,
        FoodOrderDetailRefundedOrCancelledOrderStatusView refundedOrCancelledOrderStatusView,
        LinearLayout amountsSectionLinearLayout,
        TextView cardInfoTitleTextView,
        NestedScrollView containerScroll,
        FrameLayout courierClickFrameLayout,
        ShapeableImageView courierImageView,
        AppCompatTextView courierNameTextView,
        GAFoodOrderDetailRateButtonView courierRateButton,
        GAFoodOrderDetailRateView courierRateView,
        TextView courierSectionTitleTextView,
        FrameLayout experienceClickFrameLayout,
        RecyclerView foodItemRecyclerView,
        ConstraintLayout liveSupportButton,
        ImageView liveSupportImageView,
        TextView liveSupportTextView,
        TextView orderNoteTextView,
        LinearLayout orderPreferencesLinearLayout,
        RecyclerView orderPreferencesRecyclerView,
        LinearLayout orderStatusSectionLinearLayout,
        TextView orderStatusSectionTitleTextView,
        ConstraintLayout parentLayout,
        TextView paymentDetailTextView,
        PaymentInfoListView paymentInfoView,
        TextView preferencesSectionTitleTextView,
        OrderDetailPriceSummaryView priceSummaryView,
        LinearLayout productsSectionLinearLayout,
        TextView productsSectionTitleTextView,
        LinearLayout promoSectionLinearLayout,
        TextView promoSectionTitleTextView,
        ShapeableImageView rateRestaurantIcon,
        LinearLayout rateSectionLinearLayout,
        GALiveSupportButton reorderButton,
        ConstraintLayout reorderButtonClickableView,
        TextView reorderTextView,
        ConstraintLayout restaurantParentView,
        GAFoodOrderDetailRateButtonView restaurantRateButton,
        GAFoodOrderDetailRateView restaurantRateView,
        RelativeLayout restaurantRateViewHolder,
        AppCompatTextView restaurantTitleTextView,
        GAFoodOrderDetailRestaurantReviewView restaurantUserReviewView,
        ConstraintLayout rootConstraintLayout,
        RowCampaignBinding rowCampaign,
        GAFoodInvoiceView invoiceView,
        GetirToolBar toolbar) {
        // Plain assignments in declaration order. Any field added to the class must be added here,
        // to the parameter list and to the argument list in bind.
        this.rootView = rootView;
        this.activeOrderStatusView = activeOrderStatusView;
        this.refundedOrCancelledOrderStatusView = refundedOrCancelledOrderStatusView;
        this.amountsSectionLinearLayout = amountsSectionLinearLayout;
        this.cardInfoTitleTextView = cardInfoTitleTextView;
        this.containerScroll = containerScroll;
        this.courierClickFrameLayout = courierClickFrameLayout;
        this.courierImageView = courierImageView;
        this.courierNameTextView = courierNameTextView;
        this.courierRateButton = courierRateButton;
        this.courierRateView = courierRateView;
        this.courierSectionTitleTextView = courierSectionTitleTextView;
        this.experienceClickFrameLayout = experienceClickFrameLayout;
        this.foodItemRecyclerView = foodItemRecyclerView;
        this.liveSupportButton = liveSupportButton;
        this.liveSupportImageView = liveSupportImageView;
        this.liveSupportTextView = liveSupportTextView;
        this.orderNoteTextView = orderNoteTextView;
        this.orderPreferencesLinearLayout = orderPreferencesLinearLayout;
        this.orderPreferencesRecyclerView = orderPreferencesRecyclerView;
        this.orderStatusSectionLinearLayout = orderStatusSectionLinearLayout;
        this.orderStatusSectionTitleTextView = orderStatusSectionTitleTextView;
        this.parentLayout = parentLayout;
        this.paymentDetailTextView = paymentDetailTextView;
        this.paymentInfoView = paymentInfoView;
        this.preferencesSectionTitleTextView = preferencesSectionTitleTextView;
        this.priceSummaryView = priceSummaryView;
        this.productsSectionLinearLayout = productsSectionLinearLayout;
        this.productsSectionTitleTextView = productsSectionTitleTextView;
        this.promoSectionLinearLayout = promoSectionLinearLayout;
        this.promoSectionTitleTextView = promoSectionTitleTextView;
        this.rateRestaurantIcon = rateRestaurantIcon;
        this.rateSectionLinearLayout = rateSectionLinearLayout;
        this.reorderButton = reorderButton;
        this.reorderButtonClickableView = reorderButtonClickableView;
        this.reorderTextView = reorderTextView;
        this.restaurantParentView = restaurantParentView;
        this.restaurantRateButton = restaurantRateButton;
        this.restaurantRateView = restaurantRateView;
        this.restaurantRateViewHolder = restaurantRateViewHolder;
        this.restaurantTitleTextView = restaurantTitleTextView;
        this.restaurantUserReviewView = restaurantUserReviewView;
        this.rootConstraintLayout = rootConstraintLayout;
        this.rowCampaign = rowCampaign;
        this.invoiceView = invoiceView;
        this.toolbar = toolbar;
    }

    /**
     * This narrows the ViewBinding return type from View to ConstraintLayout. Callers such as an
     * activity passing the root to setContentView get the concrete layout type without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment. With a null parent, LayoutInflater
     * has no container to build layout params from, so the root's own layout attributes are not
     * turned into params until the view is placed somewhere.
     */
    @NonNull
    public static ActivityFoodorderdetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, optionally attaches it to parent, and then binds it. If attachToParent
     * is true, parent must be non-null, because it is dereferenced directly.
     */
    @NonNull
    public static ActivityFoodorderdetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent) {
        // Inflation always passes attachToRoot false, even when the caller wants attachment. That
        // way inflate returns the layout's own root rather than the parent, and bind receives the
        // view it expects. A non-null parent is still used by LayoutInflater to build layout
        // params for that root.
        View root = inflater.inflate(R.layout.activity_foodorderdetail, parent, false);
        // Attachment happens by hand after inflation, so the root is added to parent with the
        // layout params that inflation already set up. The binding is created only after addView
        // returns.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so a missing view throws the same NullPointerException
        // whether the layout was freshly inflated or came from elsewhere.
        return bind(root);
    }

    /**
     * Accepts any View but expects the root of activity_foodorderdetail, a ConstraintLayout. A
     * root of another class throws ClassCastException at the cast partway through. A child found
     * under the right id but of another class throws ClassCastException at its assignment, because
     * findChildViewById's result type is inferred from the variable it is assigned to.
     */
    @NonNull
    public static ActivityFoodorderdetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out with its id.
        int id;
        // The labelled block replaces a chain of nested ifs. A break jumps straight to the lines
        // after the block with id still holding the last id tried, and only a full pass reaches
        // the return inside the block.
        missingId: {
            // id is set before each lookup, never after, so that when a lookup returns null the
            // value left in id is exactly the missing view's id. Reordering these groups changes
            // which id gets reported when several views are missing.
            id = R.id.foodOrderDetailActiveOrderStatusView;
            // ViewBindings.findChildViewById searches below rootView, through its children's
            // subtrees, rather than matching rootView itself. It returns null when no descendant
            // has the id.
            FoodOrderDetailActiveOrderStatusView activeOrderStatusView = ViewBindings.findChildViewById(rootView, id);
            // A null result aborts the whole bind. No partial binding is ever returned, and views
            // already found are discarded.
            if (activeOrderStatusView == null) {
                break missingId;
            }
            id = R.id.foodOrderDetailRefundedOrCancelledOrderStatusView;
            FoodOrderDetailRefundedOrCancelledOrderStatusView refundedOrCancelledOrderStatusView = ViewBindings.findChildViewById(rootView, id);
            if (refundedOrCancelledOrderStatusView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_amountsSectionLinearLayout;
            LinearLayout amountsSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountsSectionLinearLayout == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_cardInfoTitleTextView;
            TextView cardInfoTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (cardInfoTitleTextView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_containerScroll;
            NestedScrollView containerScroll = ViewBindings.findChildViewById(rootView, id);
            if (containerScroll == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_courierClickFrameLayout;
            FrameLayout courierClickFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (courierClickFrameLayout == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_courierImageView;
            ShapeableImageView courierImageView = ViewBindings.findChildViewById(rootView, id);
            if (courierImageView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_courierNameTextView;
            AppCompatTextView courierNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (courierNameTextView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_courierRateButton;
            GAFoodOrderDetailRateButtonView courierRateButton = ViewBindings.findChildViewById(rootView, id);
            if (courierRateButton == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_courierRateView;
            GAFoodOrderDetailRateView courierRateView = ViewBindings.findChildViewById(rootView, id);
            if (courierRateView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_courierSectionTitleTextView;
            TextView courierSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (courierSectionTitleTextView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_experienceClickFrameLayout;
            FrameLayout experienceClickFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (experienceClickFrameLayout == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_foodItemRecyclerView;
            RecyclerView foodItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (foodItemRecyclerView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_liveSupportButton;
            ConstraintLayout liveSupportButton = ViewBindings.findChildViewById(rootView, id);
            if (liveSupportButton == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_liveSupportImageView;
            ImageView liveSupportImageView = ViewBindings.findChildViewById(rootView, id);
            if (liveSupportImageView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_liveSupportTextView;
            TextView liveSupportTextView = ViewBindings.findChildViewById(rootView, id);
            if (liveSupportTextView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_orderNoteTextView;
            TextView orderNoteTextView = ViewBindings.findChildViewById(rootView, id);
            if (orderNoteTextView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_orderPreferencesLinearLayout;
            LinearLayout orderPreferencesLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderPreferencesLinearLayout == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_orderPreferencesRecyclerView;
            RecyclerView orderPreferencesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (orderPreferencesRecyclerView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_orderStatusSectionLinearLayout;
            LinearLayout orderStatusSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusSectionLinearLayout == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_orderStatusSectionTitleTextView;
            TextView orderStatusSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusSectionTitleTextView == null) {
                break missingId;
            }
            // The root is cast only here, partway through the lookups. A wrong root type therefore
            // shows up only after all earlier views were found, and as a ClassCastException rather
            // than the missing-view exception. The cast value fills both the rootView and
            // parentLayout arguments.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;
            // Lookups continue in the same order as the constructor parameters. parentLayout has
            // no lookup of its own because it reuses the cast root.
            id = R.id.foodorderdetail_paymentDetailTextView;
            TextView paymentDetailTextView = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailTextView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_paymentInfoView;
            PaymentInfoListView paymentInfoView = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfoView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_preferencesSectionTitleTextView;
            TextView preferencesSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (preferencesSectionTitleTextView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_priceSummaryView;
            OrderDetailPriceSummaryView priceSummaryView = ViewBindings.findChildViewById(rootView, id);
            if (priceSummaryView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_productsSectionLinearLayout;
            LinearLayout productsSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (productsSectionLinearLayout == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_productsSectionTitleTextView;
            TextView productsSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (productsSectionTitleTextView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_promoSectionLinearLayout;
            LinearLayout promoSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (promoSectionLinearLayout == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_promoSectionTitleTextView;
            TextView promoSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (promoSectionTitleTextView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_rateRestaurantIcon;
            ShapeableImageView rateRestaurantIcon = ViewBindings.findChildViewById(rootView, id);
            if (rateRestaurantIcon == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_rateSectionLinearLayout;
            LinearLayout rateSectionLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (rateSectionLinearLayout == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_reorderButton;
            GALiveSupportButton reorderButton = ViewBindings.findChildViewById(rootView, id);
            if (reorderButton == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_reorderButtonClickableView;
            ConstraintLayout reorderButtonClickableView = ViewBindings.findChildViewById(rootView, id);
            if (reorderButtonClickableView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_reorderTextView;
            TextView reorderTextView = ViewBindings.findChildViewById(rootView, id);
            if (reorderTextView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_restaurantParentView;
            ConstraintLayout restaurantParentView = ViewBindings.findChildViewById(rootView, id);
            if (restaurantParentView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_restaurantRateButton;
            GAFoodOrderDetailRateButtonView restaurantRateButton = ViewBindings.findChildViewById(rootView, id);
            if (restaurantRateButton == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_restaurantRateView;
            GAFoodOrderDetailRateView restaurantRateView = ViewBindings.findChildViewById(rootView, id);
            if (restaurantRateView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_restaurantRateViewHolder;
            RelativeLayout restaurantRateViewHolder = ViewBindings.findChildViewById(rootView, id);
            if (restaurantRateViewHolder == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_restaurantTitleTextView;
            AppCompatTextView restaurantTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (restaurantTitleTextView == null) {
                break missingId;
            }
            id = R.id.foodorderdetail_restaurantUserReviewView;
            GAFoodOrderDetailRestaurantReviewView restaurantUserReviewView = ViewBindings.findChildViewById(rootView, id);
            if (restaurantUserReviewView == null) {
                break missingId;
            }
            // This lookup has its own id, so the view it finds is distinct from the root even
            // though both are ConstraintLayouts.
            id = R.id.foodorderdetail_rootConstraintLayout;
            ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootConstraintLayout == null) {
                break missingId;
            }
            // The included layout is fetched as a plain View because its typed wrapper is built
            // separately just below. A missing include is reported under R.id.include_rowCampaign
            // like any other missing view.
            id = R.id.include_rowCampaign;
            View include_rowCampaign = ViewBindings.findChildViewById(rootView, id);
            if (include_rowCampaign == null) {
                break missingId;
            }
            // The nested binding is built as soon as the include is found, before invoiceView and
            // toolbar are checked. If either of those turns out to be missing, this nested binding
            // is dropped along with the rest.
            RowCampaignBinding rowCampaign = RowCampaignBinding.bind(include_rowCampaign);
            // These last two ids have no foodorderdetail_ prefix. Whichever view in the layout
            // carries R.id.invoiceView or R.id.toolbar below this root is the one found.
            id = R.id.invoiceView;
            GAFoodInvoiceView invoiceView = ViewBindings.findChildViewById(rootView, id);
            if (invoiceView == null) {
                break missingId;
            }
            // This is the final required view. Once it is found, every lookup has succeeded and
            // the constructor call below runs.
            id = R.id.toolbar;
            GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when no break fired, so every argument here is non-null. rootView_
            // appears twice, first as rootView and again as parentLayout. Argument order must
            // match the constructor's parameter order exactly.
            return new ActivityFoodorderdetailBinding(rootView_, activeOrderStatusView,
                    refundedOrCancelledOrderStatusView, amountsSectionLinearLayout, cardInfoTitleTextView,
                    containerScroll, courierClickFrameLayout, courierImageView, courierNameTextView,
                    courierRateButton, courierRateView, courierSectionTitleTextView,
                    experienceClickFrameLayout, foodItemRecyclerView, liveSupportButton,
                    liveSupportImageView, liveSupportTextView, orderNoteTextView,
                    orderPreferencesLinearLayout, orderPreferencesRecyclerView,
                    orderStatusSectionLinearLayout, orderStatusSectionTitleTextView, rootView_,
                    paymentDetailTextView, paymentInfoView, preferencesSectionTitleTextView,
                    priceSummaryView, productsSectionLinearLayout, productsSectionTitleTextView,
                    promoSectionLinearLayout, promoSectionTitleTextView, rateRestaurantIcon,
                    rateSectionLinearLayout, reorderButton, reorderButtonClickableView, reorderTextView,
                    restaurantParentView, restaurantRateButton, restaurantRateView,
                    restaurantRateViewHolder, restaurantTitleTextView, restaurantUserReviewView,
                    rootConstraintLayout, rowCampaign, invoiceView, toolbar);
        }
        // Runs only after a break out of missingId. getResourceName turns the numeric id into its
        // full resource name, which makes the message readable. If the id is not a known resource,
        // getResourceName throws Resources.NotFoundException instead of the exception below.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is "Missing required view with ID: " followed by the resource name. For
        // example, if the layout lacked the toolbar, every earlier lookup would pass, id would
        // still hold R.id.toolbar when the last null check broke out, and the message would end
        // with that id's name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
