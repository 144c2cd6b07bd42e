/*
 * Collects the views of a trip detail screen into one object so callers reach each widget, and
 * each included sub-layout's binding, through a final field instead of repeated lookups. inflate
 * builds the view tree from its layout resource and hands the root to bind. bind walks a fixed
 * list of ids under that root, stops at the first one it cannot find and throws with that id's
 * resource name; when every id is found it passes all the views to the constructor. The
 * constructor only stores references, so the object shares its views with the tree it came from
 * and keeps no other state. Instances from inflate or bind have every field found and non-null;
 * the public constructor checks nothing and relies on its caller.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.getirtaxi.databinding.LayoutPaymentFooterBinding;
import com.dorvano.getirtaxi.databinding.LayoutTaxiCampaignSummaryBinding;
import com.dorvano.getirtaxi.databinding.LayoutTaxiPreviousTripDriverSummaryBinding;
import com.dorvano.getirtaxi.databinding.LayoutTripDetailDestinationBinding;
import com.dorvano.getirtaxi.databinding.RowTaxiInvoiceBinding;

public final class FragmentPreviousTripHistoryTripDetailBinding implements ViewBinding {
    /**
     * The scrolling root of the whole layout and the object getRoot returns; bind casts the root
     * it is given to this type, so any other root type fails there.
     */
    @NonNull
    public final NestedScrollView rootView;

    /**
     * Holds a binding rather than a view: the included layout found under
     * campaign_summary_container, whose own widgets are reached through this object.
     */
    @NonNull
    public final LayoutTaxiCampaignSummaryBinding campaignSummary;

    /**
     * A ConstraintLayout Group found at group_campaign_summary; setting its visibility applies to
     * every view it references at once.
     */
    @NonNull
    public final Group campaignSummaryGroup;

    @NonNull
    public final TextView campaignSectionTitle;

    /**
     * This field and the next three are plain View references found by the view_campaign_* ids;
     * the code here only stores them.
     */
    @NonNull
    public final View campaignInvoiceContainerBottom;

    @NonNull
    public final View campaignSummaryContainerBottom;

    @NonNull
    public final View campaignSummaryContainerTop;

    @NonNull
    public final View campaignTitleTop;

    /**
     * A second Group, found at group_invoice; it is a separate object from the invoice binding and
     * the invoiceText label.
     */
    @NonNull
    public final Group invoiceGroup;

    @NonNull
    public final ImageView detailNavigationImage;

    @NonNull
    public final ImageView tripDetailHeaderStarImage;

    @NonNull
    public final View dividerStar;

    @NonNull
    public final View dividerTripDetailRateShadowBelow;

    /**
     * The container found at layout_driver_summary; the included driver summary's binding is the
     * separate driverSummary field, looked up by a different id.
     */
    @NonNull
    public final ConstraintLayout driverSummaryLayout;

    /**
     * Binding of the layout included at include_driver_info_summary; its inner views are not
     * fields of this class.
     */
    @NonNull
    public final LayoutTaxiPreviousTripDriverSummaryBinding driverSummary;

    @NonNull
    public final TextView driverSummaryHeader;

    /**
     * Found at taxi_driver_rating; the field name does not follow that id.
     */
    @NonNull
    public final RatingBar driverRatingBar;

    /**
     * Binding of the row included at include_invoice_container; it is a different object from
     * invoiceText and invoiceGroup.
     */
    @NonNull
    public final RowTaxiInvoiceBinding invoice;

    @NonNull
    public final TextView invoiceText;

    @NonNull
    public final TextView paymentDetailsText;

    /**
     * Found at layout_root beneath the scroll root, so it is a different object from the one
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Binding of the layout included at include_payment_footer.
     */
    @NonNull
    public final LayoutPaymentFooterBinding paymentFooter;

    /**
     * The list found at rv_previous_trip_history_trip_detail; nothing here sets an adapter or
     * layout manager on it.
     */
    @NonNull
    public final RecyclerView previousTripHistoryRecycler;

    @NonNull
    public final TextView ratingHeaderText;

    @NonNull
    public final ConstraintLayout tripDetailLocationLayout;

    /**
     * Binding of the layout found at location_area; the field is named destination even though the
     * id says location.
     */
    @NonNull
    public final LayoutTripDetailDestinationBinding destination;

    @NonNull
    public final ConstraintLayout tripDetailPaymentLayout;

    /**
     * This container and the rating and unrated ones below are separate views, each from its own
     * id; nothing in this class chooses which one is visible.
     */
    @NonNull
    public final ConstraintLayout tripDetailRatedLayout;

    @NonNull
    public final ConstraintLayout tripDetailRatingLayout;

    /**
     * Found at txt_trip_detail_rate_explanation.
     */
    @NonNull
    public final TextView rateExplanationText;

    @NonNull
    public final ConstraintLayout tripDetailUnratedLayout;

    public FragmentPreviousTripHistoryTripDetailBinding(@NonNull NestedScrollView rootView,
            @NonNull LayoutTaxiCampaignSummaryBinding campaignSummary,
            @NonNull View dividerStar, @NonNull View dividerTripDetailRateShadowBelow,
            @NonNull Group campaignSummaryGroup, @NonNull Group invoiceGroup,
            @NonNull ImageView detailNavigationImage, @NonNull ImageView tripDetailHeaderStarImage,
            @NonNull LayoutTaxiPreviousTripDriverSummaryBinding driverSummary,
            @NonNull RowTaxiInvoiceBinding invoice, @NonNull LayoutPaymentFooterBinding paymentFooter,
            @NonNull ConstraintLayout driverSummaryLayout, @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout tripDetailLocationLayout,
            @NonNull ConstraintLayout tripDetailPaymentLayout,
            @NonNull ConstraintLayout tripDetailRatedLayout,
            @NonNull ConstraintLayout tripDetailRatingLayout,
            @NonNull ConstraintLayout tripDetailUnratedLayout,
            @NonNull LayoutTripDetailDestinationBinding destination,
            @NonNull RecyclerView previousTripHistoryRecycler, @NonNull RatingBar driverRatingBar,
            @NonNull TextView campaignSectionTitle, @NonNull TextView driverSummaryHeader,
            @NonNull TextView invoiceText, @NonNull TextView paymentDetailsText,
            @NonNull TextView ratingHeaderText, @NonNull TextView rateExplanationText,
            @NonNull View campaignInvoiceContainerBottom,
            @NonNull View campaignSummaryContainerBottom,
            @NonNull View campaignSummaryContainerTop, @NonNull View campaignTitleTop) {
        this.rootView = rootView;
        this.campaignSummary = campaignSummary;
        this.dividerStar = dividerStar;
        this.dividerTripDetailRateShadowBelow = dividerTripDetailRateShadowBelow;
        this.campaignSummaryGroup = campaignSummaryGroup;
        this.invoiceGroup = invoiceGroup;
        this.detailNavigationImage = detailNavigationImage;
        this.tripDetailHeaderStarImage = tripDetailHeaderStarImage;
        this.driverSummary = driverSummary;
        this.invoice = invoice;
        this.paymentFooter = paymentFooter;
        this.driverSummaryLayout = driverSummaryLayout;
        this.rootLayout = rootLayout;
        this.tripDetailLocationLayout = tripDetailLocationLayout;
        this.tripDetailPaymentLayout = tripDetailPaymentLayout;
        this.tripDetailRatedLayout = tripDetailRatedLayout;
        this.tripDetailRatingLayout = tripDetailRatingLayout;
        this.tripDetailUnratedLayout = tripDetailUnratedLayout;
        this.destination = destination;
        this.previousTripHistoryRecycler = previousTripHistoryRecycler;
        this.driverRatingBar = driverRatingBar;
        this.campaignSectionTitle = campaignSectionTitle;
        this.driverSummaryHeader = driverSummaryHeader;
        this.invoiceText = invoiceText;
        this.paymentDetailsText = paymentDetailsText;
        this.ratingHeaderText = ratingHeaderText;
        this.rateExplanationText = rateExplanationText;
        this.campaignInvoiceContainerBottom = campaignInvoiceContainerBottom;
        this.campaignSummaryContainerBottom = campaignSummaryContainerBottom;
        this.campaignSummaryContainerTop = campaignSummaryContainerTop;
        this.campaignTitleTop = campaignTitleTop;
    }

    /**
     * Meets the ViewBinding contract by returning the outermost view, the one a fragment hands
     * back as its content or a caller adds to a parent; it is the same object bind received.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attach, so the inflater gets no
     * parent to build the root's layout params from and the root is added nowhere.
     */
    @NonNull
    public static FragmentPreviousTripHistoryTripDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and adds the root to parent only when attachToParent is true. parent
     * must be non-null in that case because addView is called on it directly; with attachToParent
     * false, parent may be null.
     */
    @NonNull
    public static FragmentPreviousTripHistoryTripDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while telling the inflater not to attach lets it build layout params
        // suited to parent for the root, and leaves the attach decision to the check below, so the
        // tree is added at most once.
        View root = inflater.inflate(R.layout.fragment_previous_trip_history_trip_detail, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if a required id is missing the root is already
            // inside parent when bind throws.
            parent.addView(root);
        }
        // Every inflated tree goes through bind, so an instance from inflate has passed the same
        // id checks as one built directly by bind.
        return bind(root);
    }

    /**
     * Looks up each required id under rootView in a fixed order, one nested check per id, so a
     * view is used only after it is known to be non-null. Included layouts are wrapped in their
     * own bindings as soon as they are found. If every lookup succeeds the constructor is called;
     * otherwise control drops out of the nesting to the throw at the end.
     */
    @NonNull
    public static FragmentPreviousTripHistoryTripDetailBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view id, so a failure reports the missing one
        int id;
        // The first id checked. Because the nesting stops at the first null, only one missing id
        // is reported per call: if divider_star and group_invoice were both absent, the message
        // would name divider_star and group_invoice would never be looked up.
        id = R.id.campaign_summary_container;
        View campaignSummary = ViewBindings.findChildViewById(rootView, id);
        if (campaignSummary != null) {
            // The included layout is wrapped as soon as it is found, before the remaining ids are
            // checked; only the binding is kept, not the raw container view.
            LayoutTaxiCampaignSummaryBinding binding_campaignSummary = LayoutTaxiCampaignSummaryBinding.bind(campaignSummary);
            id = R.id.divider_star;
            View dividerStar = ViewBindings.findChildViewById(rootView, id);
            if (dividerStar != null) {
                id = R.id.divider_trip_detail_rate_shadow_below;
                View dividerTripDetailRateShadowBelow = ViewBindings.findChildViewById(rootView, id);
                if (dividerTripDetailRateShadowBelow != null) {
                    id = R.id.group_campaign_summary;
                    // findChildViewById returns the requested type through an unchecked cast, so a
                    // view that exists under this id but is not a Group fails here with
                    // ClassCastException, not with the missing-view message.
                    Group campaignSummaryGroup = ViewBindings.findChildViewById(rootView, id);
                    if (campaignSummaryGroup != null) {
                        id = R.id.group_invoice;
                        Group invoiceGroup = ViewBindings.findChildViewById(rootView, id);
                        if (invoiceGroup != null) {
                            id = R.id.img_detail_navigation;
                            ImageView detailNavigationImage = ViewBindings.findChildViewById(rootView, id);
                            if (detailNavigationImage != null) {
                                id = R.id.img_trip_detail_header_star;
                                ImageView tripDetailHeaderStarImage = ViewBindings.findChildViewById(rootView, id);
                                if (tripDetailHeaderStarImage != null) {
                                    id = R.id.include_driver_info_summary;
                                    View driverSummary = ViewBindings.findChildViewById(rootView, id);
                                    if (driverSummary != null) {
                                        // Same pattern for the driver summary include: its binding
                                        // is what gets stored, and the driverSummaryLayout
                                        // container is looked up separately below.
                                        LayoutTaxiPreviousTripDriverSummaryBinding binding_driverSummary = LayoutTaxiPreviousTripDriverSummaryBinding.bind(driverSummary);
                                        id = R.id.include_invoice_container;
                                        View invoice = ViewBindings.findChildViewById(rootView, id);
                                        if (invoice != null) {
                                            // The invoice row include is wrapped the same way
                                            // before the next lookup.
                                            RowTaxiInvoiceBinding binding_invoice = RowTaxiInvoiceBinding.bind(invoice);
                                            id = R.id.include_payment_footer;
                                            View paymentFooter = ViewBindings.findChildViewById(rootView, id);
                                            if (paymentFooter != null) {
                                                // The payment footer include is wrapped the same
                                                // way.
                                                LayoutPaymentFooterBinding binding_paymentFooter = LayoutPaymentFooterBinding.bind(paymentFooter);
                                                id = R.id.layout_driver_summary;
                                                ConstraintLayout driverSummaryLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (driverSummaryLayout != null) {
                                                    id = R.id.layout_root;
                                                    // layout_root is looked up beneath rootView like
                                                    // every other id, so it must be a view inside the
                                                    // scroll root.
                                                    ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (rootLayout != null) {
                                                        id = R.id.layout_trip_detail_location;
                                                        ConstraintLayout tripDetailLocationLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (tripDetailLocationLayout != null) {
                                                            id = R.id.layout_trip_detail_payment;
                                                            ConstraintLayout tripDetailPaymentLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (tripDetailPaymentLayout != null) {
                                                                id = R.id.layout_trip_detail_rated;
                                                                // The rated, rating and unrated containers are all
                                                                // required; the layout cannot drop any of them
                                                                // without bind throwing.
                                                                ConstraintLayout tripDetailRatedLayout = ViewBindings.findChildViewById(rootView, id);
                                                                if (tripDetailRatedLayout != null) {
                                                                    id = R.id.layout_trip_detail_rating;
                                                                    ConstraintLayout tripDetailRatingLayout = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tripDetailRatingLayout != null) {
                                                                        id = R.id.layout_trip_detail_unrated;
                                                                        ConstraintLayout tripDetailUnratedLayout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tripDetailUnratedLayout != null) {
                                                                            id = R.id.location_area;
                                                                            View destination = ViewBindings.findChildViewById(rootView, id);
                                                                            if (destination != null) {
                                                                                // The include found at location_area is wrapped here
                                                                                // and stored as destination.
                                                                                LayoutTripDetailDestinationBinding binding_destination = LayoutTripDetailDestinationBinding.bind(destination);
                                                                                id = R.id.rv_previous_trip_history_trip_detail;
                                                                                RecyclerView previousTripHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
                                                                                if (previousTripHistoryRecycler != null) {
                                                                                    id = R.id.taxi_driver_rating;
                                                                                    // As with every typed lookup, a view under
                                                                                    // taxi_driver_rating that is not a RatingBar fails
                                                                                    // with ClassCastException rather than the
                                                                                    // missing-view message.
                                                                                    RatingBar driverRatingBar = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (driverRatingBar != null) {
                                                                                        id = R.id.text_campaign_section_title;
                                                                                        TextView campaignSectionTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (campaignSectionTitle != null) {
                                                                                            id = R.id.text_driver_summary_header;
                                                                                            TextView driverSummaryHeader = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (driverSummaryHeader != null) {
                                                                                                id = R.id.text_invoice;
                                                                                                TextView invoiceText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (invoiceText != null) {
                                                                                                    id = R.id.text_payment_details;
                                                                                                    TextView paymentDetailsText = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (paymentDetailsText != null) {
                                                                                                        id = R.id.text_rating_header;
                                                                                                        TextView ratingHeaderText = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (ratingHeaderText != null) {
                                                                                                            id = R.id.txt_trip_detail_rate_explanation;
                                                                                                            TextView rateExplanationText = ViewBindings.findChildViewById(rootView, id);
                                                                                                            // The text views are checked in this order, so a
                                                                                                            // missing title is reported before a missing
                                                                                                            // explanation text.
                                                                                                            if (rateExplanationText != null) {
                                                                                                                id = R.id.view_campaign_invoice_container_bottom;
                                                                                                                View campaignInvoiceContainerBottom = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (campaignInvoiceContainerBottom != null) {
                                                                                                                    id = R.id.view_campaign_summary_container_bottom;
                                                                                                                    View campaignSummaryContainerBottom = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (campaignSummaryContainerBottom != null) {
                                                                                                                        id = R.id.view_campaign_summary_container_top;
                                                                                                                        View campaignSummaryContainerTop = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (campaignSummaryContainerTop != null) {
                                                                                                                            id = R.id.view_campaign_title_top;
                                                                                                                            View campaignTitleTop = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            // The last of the required ids; only when this check
                                                                                                                            // also passes is an instance built.
                                                                                                                            if (campaignTitleTop != null) {
                                                                                                                                // The cast to NestedScrollView is the only type
                                                                                                                                // check on rootView itself, so a layout with another
                                                                                                                                // root type throws ClassCastException here even
                                                                                                                                // though every id was found. The arguments follow
                                                                                                                                // the constructor's parameter order, not the order
                                                                                                                                // of the lookups.
                                                                                                                                return new FragmentPreviousTripHistoryTripDetailBinding((NestedScrollView) rootView,
                                                                                                                                        binding_campaignSummary, dividerStar, dividerTripDetailRateShadowBelow,
                                                                                                                                        campaignSummaryGroup, invoiceGroup, detailNavigationImage, tripDetailHeaderStarImage,
                                                                                                                                        binding_driverSummary, binding_invoice, binding_paymentFooter, driverSummaryLayout,
                                                                                                                                        rootLayout, tripDetailLocationLayout, tripDetailPaymentLayout, tripDetailRatedLayout,
                                                                                                                                        tripDetailRatingLayout, tripDetailUnratedLayout, binding_destination, previousTripHistoryRecycler,
                                                                                                                                        driverRatingBar, campaignSectionTitle, driverSummaryHeader, invoiceText, paymentDetailsText,
                                                                                                                                        ratingHeaderText, rateExplanationText, campaignInvoiceContainerBottom,
                                                                                                                                        campaignSummaryContainerBottom, campaignSummaryContainerTop, campaignTitleTop);
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, so id still holds that lookup's id.
        // getResourceName turns it into a name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as a NullPointerException at inflate or bind time, never later
        // when a field is read.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
