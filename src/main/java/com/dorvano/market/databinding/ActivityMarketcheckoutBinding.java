/*
 * Binds the views of the market checkout screen layout to typed final fields, covering the note,
 * agreement, amounts, delivery time, tip, invoice, payment, pochette and promo sections, plus a
 * toolbar. inflate creates the layout and passes its root to bind. bind checks 21 ids one after
 * another and constructs the binding only when all of them are present. If any id is missing, it
 * throws a NullPointerException that names the first missing id. The fields are final view
 * references with no further state.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.GACheckoutAddNoteView;
import com.dorvano.common.ui.customview.GACheckoutAgreementView;
import com.dorvano.common.ui.customview.GACheckoutButton;
import com.dorvano.common.ui.customview.GACourierRoundedTipView;
import com.dorvano.common.ui.customview.InvoiceViewRedesign;
import com.dorvano.common.ui.customview.PromoViewRedesign;
import com.dorvano.core.ui.customview.GACheckoutAmountsView;
import com.dorvano.market.R;
import com.dorvano.market.feature.checkout.customview.DeliveryTimeOptionsView;
import com.dorvano.market.feature.checkout.customview.GAPaymentOptionsView;
import com.dorvano.market.ui.customview.GAPochetteView;
import com.zaltario.view.toolbar.GetirToolBar;

/**
 * Every field is final and set once in the constructor. A binding therefore always refers to the
 * single view tree it was created from, and a new inflation needs a new binding.
 */
public final class ActivityMarketcheckoutBinding implements ViewBinding {
    /**
     * Root of the checkout layout, returned by getRoot. bind fills it by casting the view it was
     * given, not by looking up a child id.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final GACheckoutAddNoteView checkoutAddNoteView;
    @NonNull
    public final GACheckoutAgreementView checkoutAgreementView;
    @NonNull
    public final GACheckoutAmountsView checkoutAmountsView;
    @NonNull
    public final NestedScrollView checkoutContentNestedScrollView;
    @NonNull
    public final DeliveryTimeOptionsView checkoutDeliveryTimeOptionsView;
    /**
     * Bound only as a FrameLayout container. The views placed inside it are not reached through
     * this binding, so callers work with its children directly.
     */
    @NonNull
    public final FrameLayout checkoutDestinationAndETA;
    @NonNull
    public final GACheckoutButton checkoutGaCheckoutButton;
    @NonNull
    public final GACourierRoundedTipView checkoutGaCourierTipView;
    @NonNull
    public final InvoiceViewRedesign checkoutInvoiceView;
    @NonNull
    public final TextView checkoutMasterPassInfoTextView;
    @NonNull
    public final LinearLayout checkoutMasterPassLinearLayout;
    @NonNull
    public final ImageView checkoutMasterpassImageView;
    @NonNull
    public final GAPaymentOptionsView checkoutPaymentOptionsView;
    @NonNull
    public final LinearLayout checkoutPaymentSummaryLinearLayout;
    @NonNull
    public final LinearLayout checkoutPaymentSummaryParentLinearLayout;
    @NonNull
    public final TextView checkoutPaymentSummarySectionTitleTextView;
    @NonNull
    public final GAPochetteView checkoutPochetteView;
    @NonNull
    public final PromoViewRedesign checkoutPromoView;
    /**
     * Another FrameLayout found by id. Like checkoutDestinationAndETA, its contents are not bound
     * here.
     */
    @NonNull
    public final FrameLayout embedded;
    @NonNull
    public final ConstraintLayout paymentoptionsMasterPassInfoConstraintLayout;
    @NonNull
    public final GetirToolBar toolbar;

    /**
     * Stores each argument without any checks. bind guarantees that none is null. A direct caller
     * must keep this exact parameter order, because several parameters share a type.
     */
    public ActivityMarketcheckoutBinding(@NonNull ConstraintLayout rootView, @NonNull GACheckoutAddNoteView checkoutAddNoteView, @NonNull GACheckoutAgreementView checkoutAgreementView, @NonNull GACheckoutAmountsView checkoutAmountsView, @NonNull NestedScrollView checkoutContentNestedScrollView, @NonNull DeliveryTimeOptionsView checkoutDeliveryTimeOptionsView, @NonNull FrameLayout checkoutDestinationAndETA, @NonNull GACheckoutButton checkoutGaCheckoutButton, @NonNull GACourierRoundedTipView checkoutGaCourierTipView, @NonNull InvoiceViewRedesign checkoutInvoiceView, @NonNull TextView checkoutMasterPassInfoTextView, @NonNull LinearLayout checkoutMasterPassLinearLayout, @NonNull ImageView checkoutMasterpassImageView, @NonNull GAPaymentOptionsView checkoutPaymentOptionsView, @NonNull LinearLayout checkoutPaymentSummaryLinearLayout, @NonNull LinearLayout checkoutPaymentSummaryParentLinearLayout, @NonNull TextView checkoutPaymentSummarySectionTitleTextView, @NonNull GAPochetteView checkoutPochetteView, @NonNull PromoViewRedesign checkoutPromoView, @NonNull FrameLayout embedded, @NonNull ConstraintLayout paymentoptionsMasterPassInfoConstraintLayout, @NonNull GetirToolBar toolbar) {
        this.rootView = rootView;
        this.checkoutAddNoteView = checkoutAddNoteView;
        this.checkoutAgreementView = checkoutAgreementView;
        this.checkoutAmountsView = checkoutAmountsView;
        this.checkoutContentNestedScrollView = checkoutContentNestedScrollView;
        this.checkoutDeliveryTimeOptionsView = checkoutDeliveryTimeOptionsView;
        this.checkoutDestinationAndETA = checkoutDestinationAndETA;
        this.checkoutGaCheckoutButton = checkoutGaCheckoutButton;
        this.checkoutGaCourierTipView = checkoutGaCourierTipView;
        this.checkoutInvoiceView = checkoutInvoiceView;
        this.checkoutMasterPassInfoTextView = checkoutMasterPassInfoTextView;
        this.checkoutMasterPassLinearLayout = checkoutMasterPassLinearLayout;
        this.checkoutMasterpassImageView = checkoutMasterpassImageView;
        this.checkoutPaymentOptionsView = checkoutPaymentOptionsView;
        this.checkoutPaymentSummaryLinearLayout = checkoutPaymentSummaryLinearLayout;
        this.checkoutPaymentSummaryParentLinearLayout = checkoutPaymentSummaryParentLinearLayout;
        this.checkoutPaymentSummarySectionTitleTextView = checkoutPaymentSummarySectionTitleTextView;
        this.checkoutPochetteView = checkoutPochetteView;
        this.checkoutPromoView = checkoutPromoView;
        this.embedded = embedded;
        this.paymentoptionsMasterPassInfoConstraintLayout = paymentoptionsMasterPassInfoConstraintLayout;
        this.toolbar = toolbar;
    }

    /**
     * Expects the root view of the checkout layout. Each lookup searches that view's descendants,
     * and the order of the checks decides which id is reported when more than one is missing.
     */
    @NonNull
    public static ActivityMarketcheckoutBinding bind(@NonNull View view) {
        // Set only on the failure path to the id whose lookup returned null, then used once in the
        // thrown message.
        int missingId;
        // findChildViewById returns null when no descendant carries the id. In that case the
        // branch at the bottom of this chain records checkout_addNoteView, and no other id is
        // checked.
        GACheckoutAddNoteView addNoteView = (GACheckoutAddNoteView) ViewBindings.findChildViewById(view, R.id.checkout_addNoteView);
        if (addNoteView != null) {
            GACheckoutAgreementView agreementView = (GACheckoutAgreementView) ViewBindings.findChildViewById(view, R.id.checkout_agreementView);
            if (agreementView != null) {
                GACheckoutAmountsView amountsView = (GACheckoutAmountsView) ViewBindings.findChildViewById(view, R.id.checkout_amountsView);
                if (amountsView != null) {
                    // A lookup returns null for a missing id, not for a view that is merely
                    // hidden. A view whose visibility is gone still passes these checks.
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.checkout_contentNestedScrollView);
                    if (nestedScrollView != null) {
                        DeliveryTimeOptionsView deliveryTimeOptionsView = (DeliveryTimeOptionsView) ViewBindings.findChildViewById(view, R.id.checkout_deliveryTimeOptionsView);
                        if (deliveryTimeOptionsView != null) {
                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.checkout_destinationAndETA);
                            if (frameLayout != null) {
                                GACheckoutButton checkoutButton = (GACheckoutButton) ViewBindings.findChildViewById(view, R.id.checkout_gaCheckoutButton);
                                if (checkoutButton != null) {
                                    GACourierRoundedTipView courierTipView = (GACourierRoundedTipView) ViewBindings.findChildViewById(view, R.id.checkout_gaCourierTipView);
                                    if (courierTipView != null) {
                                        InvoiceViewRedesign invoiceViewRedesign = (InvoiceViewRedesign) ViewBindings.findChildViewById(view, R.id.checkout_invoiceView);
                                        if (invoiceViewRedesign != null) {
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.checkout_masterPassInfoTextView);
                                            if (textView != null) {
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.checkout_masterPassLinearLayout);
                                                if (linearLayout != null) {
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.checkout_masterpassImageView);
                                                    if (imageView != null) {
                                                        GAPaymentOptionsView paymentOptionsView = (GAPaymentOptionsView) ViewBindings.findChildViewById(view, R.id.checkout_paymentOptionsView);
                                                        if (paymentOptionsView != null) {
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.checkout_paymentSummaryLinearLayout);
                                                            if (linearLayout2 != null) {
                                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.checkout_paymentSummaryParentLinearLayout);
                                                                if (linearLayout3 != null) {
                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.checkout_paymentSummarySectionTitleTextView);
                                                                    if (textView2 != null) {
                                                                        GAPochetteView pochetteView = (GAPochetteView) ViewBindings.findChildViewById(view, R.id.checkout_pochetteView);
                                                                        if (pochetteView != null) {
                                                                            PromoViewRedesign promoViewRedesign = (PromoViewRedesign) ViewBindings.findChildViewById(view, R.id.checkout_promoView);
                                                                            if (promoViewRedesign != null) {
                                                                                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.embedded);
                                                                                if (frameLayout2 != null) {
                                                                                    // The constraint layout is found by its
                                                                                    // paymentoptions_ id even though the field sits
                                                                                    // among the checkout views; the id given here is the
                                                                                    // one the layout must use.
                                                                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.paymentoptions_masterPassInfoConstraintLayout);
                                                                                    if (constraintLayout != null) {
                                                                                        GetirToolBar getirToolBar = (GetirToolBar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                                                        if (getirToolBar != null) {
                                                                                            // The root is cast to ConstraintLayout only after
                                                                                            // every child lookup has succeeded, so a root of
                                                                                            // another type would fail here with
                                                                                            // ClassCastException. Several arguments share a type
                                                                                            // (three LinearLayouts, two TextViews, two
                                                                                            // FrameLayouts), so the compiler cannot catch a
                                                                                            // swapped pair. The order must match the constructor
                                                                                            // exactly.
                                                                                            return new ActivityMarketcheckoutBinding((ConstraintLayout) view, addNoteView, agreementView, amountsView, nestedScrollView, deliveryTimeOptionsView, frameLayout, checkoutButton, courierTipView, invoiceViewRedesign, textView, linearLayout, imageView, paymentOptionsView, linearLayout2, linearLayout3, textView2, pochetteView, promoViewRedesign, frameLayout2, constraintLayout, getirToolBar);
                                                                                        }
                                                                                        // Reached only when all 20 earlier ids were found. A
                                                                                        // missing toolbar is therefore reported only once
                                                                                        // everything before it exists.
                                                                                        missingId = R.id.toolbar;
                                                                                    } else {
                                                                                        missingId = R.id.paymentoptions_masterPassInfoConstraintLayout;
                                                                                    }
                                                                                } else {
                                                                                    missingId = R.id.embedded;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.checkout_promoView;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.checkout_pochetteView;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.checkout_paymentSummarySectionTitleTextView;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.checkout_paymentSummaryParentLinearLayout;
                                                                }
                                                            } else {
                                                                missingId = R.id.checkout_paymentSummaryLinearLayout;
                                                            }
                                                        } else {
                                                            missingId = R.id.checkout_paymentOptionsView;
                                                        }
                                                    } else {
                                                        missingId = R.id.checkout_masterpassImageView;
                                                    }
                                                } else {
                                                    missingId = R.id.checkout_masterPassLinearLayout;
                                                }
                                            } else {
                                                missingId = R.id.checkout_masterPassInfoTextView;
                                            }
                                        } else {
                                            // Each else branch records the id whose lookup failed
                                            // at that depth. For example, a missing invoice view
                                            // stops the chain before the payment info views are
                                            // looked up.
                                            missingId = R.id.checkout_invoiceView;
                                        }
                                    } else {
                                        missingId = R.id.checkout_gaCourierTipView;
                                    }
                                } else {
                                    missingId = R.id.checkout_gaCheckoutButton;
                                }
                            } else {
                                missingId = R.id.checkout_destinationAndETA;
                            }
                        } else {
                            missingId = R.id.checkout_deliveryTimeOptionsView;
                        }
                    } else {
                        missingId = R.id.checkout_contentNestedScrollView;
                    }
                } else {
                    missingId = R.id.checkout_amountsView;
                }
            } else {
                missingId = R.id.checkout_agreementView;
            }
        } else {
            missingId = R.id.checkout_addNoteView;
        }
        // getResourceName converts the int id into a readable resource name such as
        // package:id/embedded. Every failed branch falls through to this single throw.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Passes a null parent and no attach, so the inflated root carries no layout params from a
     * container.
     */
    @NonNull
    public static ActivityMarketcheckoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the ConstraintLayout that bind stored. The narrowed return type spares callers a
     * cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMarketcheckoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater always gets false, so it returns the layout's own root for bind to search.
        // The parent, when given, only shapes the layout params.
        View root = layoutInflater.inflate(R.layout.activity_marketcheckout, viewGroup, false);
        // Attaching is done by hand here. A true attachToParent with a null viewGroup would fail
        // on this call.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after the optional attach, so the lookups see the tree in its final place.
        return bind(root);
    }
}
