/*
 * Binds the tip payment screen's layout, a ConstraintLayout root with 24 required child views, to
 * one object whose final fields are those views. inflate turns the layout resource into a view
 * tree without attaching it early and hands the root to bind. bind looks up every child by id in
 * one fixed sequence, from the checkout card icons through the payment options views to the
 * toolbar. Only when each lookup succeeds does it call the constructor; otherwise it throws
 * NullPointerException naming the first missing id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityArtisanTipPaymentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The checkout fields come from ids with a checkout_ prefix, and most others come from ids
     * with a paymentoptions_ prefix. Field names drop the underscore and capitalise the next
     * letter.
     */
    @NonNull
    public final ImageView checkoutAmexIconImageView;

    @NonNull
    public final TextView checkoutMasterPassInfoTextView;

    @NonNull
    public final LinearLayout checkoutMasterPassLinearLayout;

    @NonNull
    public final ImageView checkoutMastercardIconImageView;

    @NonNull
    public final ImageView checkoutMasterpassImageView;

    @NonNull
    public final ImageView checkoutTroyIconImageView;

    @NonNull
    public final ImageView checkoutVisaIconImageView;

    /**
     * The only field whose id has no prefix. It is a FrameLayout whose own children, if any, are
     * not bound here.
     */
    @NonNull
    public final FrameLayout embedded;

    @NonNull
    public final ImageView paymentOptions3DSecureImageView;

    @NonNull
    public final LinearLayout paymentOptionsBottomContainer;

    @NonNull
    public final Button paymentOptionsCheckoutButton;

    /**
     * The field name differs from its id: it comes from
     * paymentoptions_checkoutButtonConstraintLayout, which is requested and stored as a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout paymentOptionsCheckoutButtonContainer;

    /**
     * Typed as plain View, as are the amount divider and the view below the recycler, so any view
     * class under these ids is accepted.
     */
    @NonNull
    public final View paymentOptionsCheckoutButtonShadow;

    /**
     * Bound from the id paymentoptions_debitCardWarningLinearLayout; the field name drops the
     * LinearLayout suffix.
     */
    @NonNull
    public final LinearLayout paymentOptionsDebitCardWarningLayout;

    @NonNull
    public final TextView paymentOptionsDebitCardWarningTextView;

    /**
     * Bound from paymentoptions_masterPassInfoConstraintLayout. For this field and
     * paymentOptionsPaymentInfoLayout, the field name shortens the id's ConstraintLayout to
     * Layout.
     */
    @NonNull
    public final ConstraintLayout paymentOptionsMasterPassInfoLayout;

    @NonNull
    public final View paymentOptionsPaymentAmountDivider;

    @NonNull
    public final TextView paymentOptionsPaymentAmountTitleTextView;

    @NonNull
    public final TextView paymentOptionsPaymentAmountValueTextView;

    @NonNull
    public final ConstraintLayout paymentOptionsPaymentInfoLayout;

    @NonNull
    public final RecyclerView paymentOptionsRecyclerView;

    @NonNull
    public final View paymentOptionsRecyclerViewBelowShadow;

    @NonNull
    public final LinearLayout paymentOptionsRecyclerViewContainer;

    @NonNull
    public final GetirToolBar toolbar;

    /**
     * Parameters are positional and several share a type, such as six ImageViews, five
     * LinearLayouts and four TextViews, so bind must pass them in exactly this order. Swapping two
     * same-typed arguments would still compile and put the wrong view in a field.
     */
    public ActivityArtisanTipPaymentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView checkoutAmexIconImageView,
            @NonNull TextView checkoutMasterPassInfoTextView,
            @NonNull LinearLayout checkoutMasterPassLinearLayout,
            @NonNull ImageView checkoutMastercardIconImageView,
            @NonNull ImageView checkoutMasterpassImageView,
            @NonNull ImageView checkoutTroyIconImageView,
            @NonNull ImageView checkoutVisaIconImageView, @NonNull FrameLayout embedded,
            @NonNull ImageView paymentOptions3DSecureImageView,
            @NonNull LinearLayout paymentOptionsBottomContainer,
            @NonNull Button paymentOptionsCheckoutButton,
            @NonNull LinearLayout paymentOptionsCheckoutButtonContainer,
            @NonNull View paymentOptionsCheckoutButtonShadow,
            @NonNull LinearLayout paymentOptionsDebitCardWarningLayout,
            @NonNull TextView paymentOptionsDebitCardWarningTextView,
            @NonNull ConstraintLayout paymentOptionsMasterPassInfoLayout,
            @NonNull View paymentOptionsPaymentAmountDivider,
            @NonNull TextView paymentOptionsPaymentAmountTitleTextView,
            @NonNull TextView paymentOptionsPaymentAmountValueTextView,
            @NonNull ConstraintLayout paymentOptionsPaymentInfoLayout,
            @NonNull RecyclerView paymentOptionsRecyclerView,
            @NonNull View paymentOptionsRecyclerViewBelowShadow,
            @NonNull LinearLayout paymentOptionsRecyclerViewContainer,
            @NonNull GetirToolBar toolbar) {
        // Fields are assigned only here and are final, so a binding keeps referring to the views
        // of the one tree it was built from.
        this.rootView = rootView;
        this.checkoutAmexIconImageView = checkoutAmexIconImageView;
        this.checkoutMasterPassInfoTextView = checkoutMasterPassInfoTextView;
        this.checkoutMasterPassLinearLayout = checkoutMasterPassLinearLayout;
        this.checkoutMastercardIconImageView = checkoutMastercardIconImageView;
        this.checkoutMasterpassImageView = checkoutMasterpassImageView;
        this.checkoutTroyIconImageView = checkoutTroyIconImageView;
        this.checkoutVisaIconImageView = checkoutVisaIconImageView;
        this.embedded = embedded;
        this.paymentOptions3DSecureImageView = paymentOptions3DSecureImageView;
        this.paymentOptionsBottomContainer = paymentOptionsBottomContainer;
        this.paymentOptionsCheckoutButton = paymentOptionsCheckoutButton;
        this.paymentOptionsCheckoutButtonContainer = paymentOptionsCheckoutButtonContainer;
        this.paymentOptionsCheckoutButtonShadow = paymentOptionsCheckoutButtonShadow;
        this.paymentOptionsDebitCardWarningLayout = paymentOptionsDebitCardWarningLayout;
        this.paymentOptionsDebitCardWarningTextView = paymentOptionsDebitCardWarningTextView;
        this.paymentOptionsMasterPassInfoLayout = paymentOptionsMasterPassInfoLayout;
        this.paymentOptionsPaymentAmountDivider = paymentOptionsPaymentAmountDivider;
        this.paymentOptionsPaymentAmountTitleTextView = paymentOptionsPaymentAmountTitleTextView;
        this.paymentOptionsPaymentAmountValueTextView = paymentOptionsPaymentAmountValueTextView;
        this.paymentOptionsPaymentInfoLayout = paymentOptionsPaymentInfoLayout;
        this.paymentOptionsRecyclerView = paymentOptionsRecyclerView;
        this.paymentOptionsRecyclerViewBelowShadow = paymentOptionsRecyclerViewBelowShadow;
        this.paymentOptionsRecyclerViewContainer = paymentOptionsRecyclerViewContainer;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same ConstraintLayout that bind received as rootView, the top view of the
     * inflated tree.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArtisanTipPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout parameters and stays unattached, so the
        // caller decides where it goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtisanTipPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when attachToParent is true, because LayoutInflater
        // would otherwise return the parent rather than the new root, and bind needs the root. A
        // true attachToParent requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_artisan_tip_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a root inflated elsewhere from this layout. The cast in the return statement
     * requires that root to be a ConstraintLayout.
     */
    @NonNull
    public static ActivityArtisanTipPaymentBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each failed lookup breaks to the code after this labelled block, so the constructor call
        // at its end runs only when no lookup returned null.
        missingId: {
            // Each step assigns id first and then searches under rootView. The order of steps only
            // decides which id is reported when several views are missing.
            id = R.id.checkout_amexIconImageView;
            ImageView checkoutAmexIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (checkoutAmexIconImageView == null) {
                break missingId;
            }

            id = R.id.checkout_masterPassInfoTextView;
            TextView checkoutMasterPassInfoTextView = ViewBindings.findChildViewById(rootView, id);
            if (checkoutMasterPassInfoTextView == null) {
                break missingId;
            }

            id = R.id.checkout_masterPassLinearLayout;
            LinearLayout checkoutMasterPassLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkoutMasterPassLinearLayout == null) {
                break missingId;
            }

            id = R.id.checkout_mastercardIconImageView;
            ImageView checkoutMastercardIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (checkoutMastercardIconImageView == null) {
                break missingId;
            }

            id = R.id.checkout_masterpassImageView;
            ImageView checkoutMasterpassImageView = ViewBindings.findChildViewById(rootView, id);
            if (checkoutMasterpassImageView == null) {
                break missingId;
            }

            id = R.id.checkout_troyIconImageView;
            ImageView checkoutTroyIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (checkoutTroyIconImageView == null) {
                break missingId;
            }

            id = R.id.checkout_visaIconImageView;
            ImageView checkoutVisaIconImageView = ViewBindings.findChildViewById(rootView, id);
            if (checkoutVisaIconImageView == null) {
                break missingId;
            }

            id = R.id.embedded;
            FrameLayout embedded = ViewBindings.findChildViewById(rootView, id);
            if (embedded == null) {
                break missingId;
            }

            // The local name keeps the id's underscore while the field is
            // paymentOptions3DSecureImageView; only the constructor position links the two.
            id = R.id.paymentoptions_3DSecureImageView;
            ImageView paymentoptions_3DSecureImageView = ViewBindings.findChildViewById(rootView, id);
            if (paymentoptions_3DSecureImageView == null) {
                break missingId;
            }

            id = R.id.paymentoptions_bottomContainer;
            LinearLayout paymentoptionsBottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentoptionsBottomContainer == null) {
                break missingId;
            }

            id = R.id.paymentoptions_checkoutButton;
            // findChildViewById returns the type of the variable it is assigned to, so a view of
            // another class under this id would fail with ClassCastException at this assignment.
            Button paymentoptionsCheckoutButton = ViewBindings.findChildViewById(rootView, id);
            if (paymentoptionsCheckoutButton == null) {
                break missingId;
            }

            id = R.id.paymentoptions_checkoutButtonConstraintLayout;
            LinearLayout paymentoptionsCheckoutButtonConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentoptionsCheckoutButtonConstraintLayout == null) {
                break missingId;
            }

            id = R.id.paymentoptions_checkoutButtonShadow;
            View paymentoptionsCheckoutButtonShadow = ViewBindings.findChildViewById(rootView, id);
            if (paymentoptionsCheckoutButtonShadow == null) {
                break missingId;
            }

            id = R.id.paymentoptions_debitCardWarningLinearLayout;
            LinearLayout paymentoptionsDebitCardWarningLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentoptionsDebitCardWarningLinearLayout == null) {
                break missingId;
            }

            id = R.id.paymentoptions_debitCardWarningTextView;
            TextView paymentoptionsDebitCardWarningTextView = ViewBindings.findChildViewById(rootView, id);
            if (paymentoptionsDebitCardWarningTextView == null) {
                break missingId;
            }

            id = R.id.paymentoptions_masterPassInfoConstraintLayout;
            ConstraintLayout paymentoptionsMasterPassInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentoptionsMasterPassInfoConstraintLayout == null) {
                break missingId;
            }

            id = R.id.paymentoptions_paymentAmountDivider;
            View paymentoptionsPaymentAmountDivider = ViewBindings.findChildViewById(rootView, id);
            if (paymentoptionsPaymentAmountDivider == null) {
                break missingId;
            }

            id = R.id.paymentoptions_paymentAmountTitleTextView;
            TextView paymentoptionsPaymentAmountTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (paymentoptionsPaymentAmountTitleTextView == null) {
                break missingId;
            }

            id = R.id.paymentoptions_paymentAmountValueTextView;
            TextView paymentoptionsPaymentAmountValueTextView = ViewBindings.findChildViewById(rootView, id);
            if (paymentoptionsPaymentAmountValueTextView == null) {
                break missingId;
            }

            id = R.id.paymentoptions_paymentInfoConstraintLayout;
            ConstraintLayout paymentoptionsPaymentInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentoptionsPaymentInfoConstraintLayout == null) {
                break missingId;
            }

            id = R.id.paymentoptions_recyclerView;
            RecyclerView paymentoptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (paymentoptionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.paymentoptions_recyclerViewBelowShadow;
            View paymentoptionsRecyclerViewBelowShadow = ViewBindings.findChildViewById(rootView, id);
            if (paymentoptionsRecyclerViewBelowShadow == null) {
                break missingId;
            }

            id = R.id.paymentoptions_recyclerViewContainer;
            LinearLayout paymentoptionsRecyclerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentoptionsRecyclerViewContainer == null) {
                break missingId;
            }

            // The toolbar is looked up last, so if it and an earlier view are both missing, the
            // message names the earlier id.
            id = R.id.toolbar;
            GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Argument order matches the constructor: the root first, then the checkout views,
            // embedded, the paymentoptions views in lookup order, and the toolbar last.
            return new ActivityArtisanTipPaymentBinding((ConstraintLayout) rootView, checkoutAmexIconImageView, checkoutMasterPassInfoTextView, checkoutMasterPassLinearLayout, checkoutMastercardIconImageView, checkoutMasterpassImageView, checkoutTroyIconImageView, checkoutVisaIconImageView, embedded, paymentoptions_3DSecureImageView, paymentoptionsBottomContainer, paymentoptionsCheckoutButton, paymentoptionsCheckoutButtonConstraintLayout, paymentoptionsCheckoutButtonShadow, paymentoptionsDebitCardWarningLinearLayout, paymentoptionsDebitCardWarningTextView, paymentoptionsMasterPassInfoConstraintLayout, paymentoptionsPaymentAmountDivider, paymentoptionsPaymentAmountTitleTextView, paymentoptionsPaymentAmountValueTextView, paymentoptionsPaymentInfoConstraintLayout, paymentoptionsRecyclerView, paymentoptionsRecyclerViewBelowShadow, paymentoptionsRecyclerViewContainer, toolbar);
        }
        // Example: with checkout_troyIconImageView absent, the first five lookups succeed and the
        // sixth breaks out with id still set to R.id.checkout_troyIconImageView. The message then
        // ends with a name of the form package:id/checkout_troyIconImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
