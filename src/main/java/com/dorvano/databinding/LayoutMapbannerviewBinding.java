/*
 * Binds the views of the layout_mapbannerview layout to typed, final fields. A caller either
 * inflates the layout through one of the inflate methods, which both end in bind, or passes an
 * existing root straight to bind. bind looks up twenty-two child views by id in a fixed order and
 * builds the binding only when every one of them is present. The first missing view stops the
 * search and is reported by its resource name in a NullPointerException. Once constructed, the
 * binding holds the same view references for its whole life, because every field is final.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.maps.GAMapView;

/**
 * Implements ViewBinding, whose only required member is getRoot; every other member here is
 * specific to this layout. An instance is only useful once all twenty-three references are set,
 * and bind guarantees that before it calls the constructor.
 */
public final class LayoutMapbannerviewBinding implements ViewBinding {
    /**
     * The top-level view of the layout. bind casts the view it was given to ConstraintLayout, so a
     * layout whose root is another type fails at that cast with a ClassCastException.
     */
    public final ConstraintLayout rootView;
    /**
     * Each remaining field holds one descendant of rootView, found by id in bind. In a binding
     * built through bind, none of them is null.
     */
    public final TextView nolocationInfoText;
    public final ImageView subscriptionBadge;
    public final FrameLayout subscriptionBadgeFrameLayout;
    public final TextView deliveryFeeAmountTextView;
    public final TextView deliveryFeeTextView;
    public final FrameLayout errorRippleFrameLayout;
    public final TextView errorTextView;
    public final ConstraintLayout infoConstraintLayout;
    public final View infoDividerView;
    public final GAMapView mapView;
    public final TextView minBasketAmountTextView;
    public final TextView minBasketTextView;
    public final ImageView mapbannerviewNolocationEndImage;
    public final ImageView mapbannerviewNolocationStartImage;
    public final View nolocationInfoAlignEnd;
    public final View nolocationInfoAlignStart;
    public final CardView nolocationInfoEnd;
    public final ConstraintLayout nolocationInfoLayout;
    public final CardView nolocationInfoStart;
    public final CardView nolocationInfoTextCard;
    public final ConstraintLayout overlayConstraintLayout;
    public final ConstraintLayout overlayParentConstraintLayout;

    /**
     * Stores the references without checking them, so a caller who uses this constructor directly
     * takes over the non-null rule that bind otherwise enforces. The argument order matches the
     * field order and the call in bind.
     */
    public LayoutMapbannerviewBinding(ConstraintLayout rootView, TextView nolocationInfoText, ImageView subscriptionBadge, FrameLayout subscriptionBadgeFrameLayout, TextView deliveryFeeAmountTextView, TextView deliveryFeeTextView, FrameLayout errorRippleFrameLayout, TextView errorTextView, ConstraintLayout infoConstraintLayout, View infoDividerView, GAMapView mapView, TextView minBasketAmountTextView, TextView minBasketTextView, ImageView mapbannerviewNolocationEndImage, ImageView mapbannerviewNolocationStartImage, View nolocationInfoAlignEnd, View nolocationInfoAlignStart, CardView nolocationInfoEnd, ConstraintLayout nolocationInfoLayout, CardView nolocationInfoStart, CardView nolocationInfoTextCard, ConstraintLayout overlayConstraintLayout, ConstraintLayout overlayParentConstraintLayout) {
        this.rootView = rootView;
        this.nolocationInfoText = nolocationInfoText;
        this.subscriptionBadge = subscriptionBadge;
        this.subscriptionBadgeFrameLayout = subscriptionBadgeFrameLayout;
        this.deliveryFeeAmountTextView = deliveryFeeAmountTextView;
        this.deliveryFeeTextView = deliveryFeeTextView;
        this.errorRippleFrameLayout = errorRippleFrameLayout;
        this.errorTextView = errorTextView;
        this.infoConstraintLayout = infoConstraintLayout;
        this.infoDividerView = infoDividerView;
        this.mapView = mapView;
        this.minBasketAmountTextView = minBasketAmountTextView;
        this.minBasketTextView = minBasketTextView;
        this.mapbannerviewNolocationEndImage = mapbannerviewNolocationEndImage;
        this.mapbannerviewNolocationStartImage = mapbannerviewNolocationStartImage;
        this.nolocationInfoAlignEnd = nolocationInfoAlignEnd;
        this.nolocationInfoAlignStart = nolocationInfoAlignStart;
        this.nolocationInfoEnd = nolocationInfoEnd;
        this.nolocationInfoLayout = nolocationInfoLayout;
        this.nolocationInfoStart = nolocationInfoStart;
        this.nolocationInfoTextCard = nolocationInfoTextCard;
        this.overlayConstraintLayout = overlayConstraintLayout;
        this.overlayParentConstraintLayout = overlayParentConstraintLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the first constructor argument, which is the view bind received or the one
        // inflate created.
        return this.rootView;
    }

    @NonNull
    public static LayoutMapbannerviewBinding bind(@NonNull View rootView) {
        // Declared outside the nested blocks so that the throw after them can still read it.
        int id;

        // The no-location text view is checked first; if it is absent, none of the later ids are
        // looked up at all.
        id = R.id.gamapbannerview_nolocationinfo_text;
        TextView nolocationInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (nolocationInfoText != null) {
            id = R.id.map_overlay_subscription_badge;
            ImageView subscriptionBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (subscriptionBadge != null) {
                id = R.id.map_overlay_subscription_badge_frame_layout;
                FrameLayout subscriptionBadgeFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (subscriptionBadgeFrameLayout != null) {
                    id = R.id.mapbannerview_deliveryFeeAmountTextView;
                    TextView deliveryFeeAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (deliveryFeeAmountTextView != null) {
                        id = R.id.mapbannerview_deliveryFeeTextView;
                        TextView deliveryFeeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (deliveryFeeTextView != null) {
                            id = R.id.mapbannerview_errorRippleFrameLayout;
                            FrameLayout errorRippleFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                            if (errorRippleFrameLayout != null) {
                                id = R.id.mapbannerview_errorTextView;
                                TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (errorTextView != null) {
                                    id = R.id.mapbannerview_infoConstraintLayout;
                                    ConstraintLayout infoConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (infoConstraintLayout != null) {
                                        id = R.id.mapbannerview_infoDividerView;
                                        // The divider is kept as a plain View, so this lookup
                                        // needs no cast and accepts any view class with this id.
                                        View infoDividerView = ViewBindings.findChildViewById(rootView, id);
                                        if (infoDividerView != null) {
                                            id = R.id.mapbannerview_mapView;
                                            // The cast requires the view with this id to be a
                                            // GAMapView or a subclass of it.
                                            GAMapView mapView = (GAMapView) ViewBindings.findChildViewById(rootView, id);
                                            if (mapView != null) {
                                                id = R.id.mapbannerview_minBasketAmountTextView;
                                                TextView minBasketAmountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (minBasketAmountTextView != null) {
                                                    id = R.id.mapbannerview_minBasketTextView;
                                                    TextView minBasketTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (minBasketTextView != null) {
                                                        id = R.id.mapbannerview_nolocation_end_image;
                                                        ImageView mapbannerviewNolocationEndImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (mapbannerviewNolocationEndImage != null) {
                                                            id = R.id.mapbannerview_nolocation_start_image;
                                                            ImageView mapbannerviewNolocationStartImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (mapbannerviewNolocationStartImage != null) {
                                                                // The two align views are also untyped, so only
                                                                // their presence is checked.
                                                                id = R.id.mapbannerview_nolocationinfo_align_end;
                                                                View nolocationInfoAlignEnd = ViewBindings.findChildViewById(rootView, id);
                                                                if (nolocationInfoAlignEnd != null) {
                                                                    id = R.id.mapbannerview_nolocationinfo_align_start;
                                                                    View nolocationInfoAlignStart = ViewBindings.findChildViewById(rootView, id);
                                                                    if (nolocationInfoAlignStart != null) {
                                                                        id = R.id.mapbannerview_nolocationinfo_end;
                                                                        CardView nolocationInfoEnd = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (nolocationInfoEnd != null) {
                                                                            id = R.id.mapbannerview_nolocationinfo_layout;
                                                                            ConstraintLayout nolocationInfoLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (nolocationInfoLayout != null) {
                                                                                id = R.id.mapbannerview_nolocationinfo_start;
                                                                                CardView nolocationInfoStart = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (nolocationInfoStart != null) {
                                                                                    id = R.id.mapbannerview_nolocationinfo_text_card;
                                                                                    CardView nolocationInfoTextCard = (CardView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (nolocationInfoTextCard != null) {
                                                                                        id = R.id.mapbannerview_overlayConstraintLayout;
                                                                                        ConstraintLayout overlayConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (overlayConstraintLayout != null) {
                                                                                            id = R.id.mapbannerview_overlayParentConstraintLayout;
                                                                                            ConstraintLayout overlayParentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (overlayParentConstraintLayout != null) {
                                                                                                // Reached only at the innermost level, after all
                                                                                                // twenty-two lookups returned non-null. rootView is
                                                                                                // cast to ConstraintLayout only here, so a missing
                                                                                                // child is reported before a wrong root type would
                                                                                                // be.
                                                                                                return new LayoutMapbannerviewBinding((ConstraintLayout) rootView, nolocationInfoText, subscriptionBadge, subscriptionBadgeFrameLayout, deliveryFeeAmountTextView, deliveryFeeTextView, errorRippleFrameLayout, errorTextView, infoConstraintLayout, infoDividerView, mapView, minBasketAmountTextView, minBasketTextView, mapbannerviewNolocationEndImage, mapbannerviewNolocationStartImage, nolocationInfoAlignEnd, nolocationInfoAlignStart, nolocationInfoEnd, nolocationInfoLayout, nolocationInfoStart, nolocationInfoTextCard, overlayConstraintLayout, overlayParentConstraintLayout);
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
        // id still holds the view that could not be found
        String missingId = rootView.getResources().getResourceName(id);
        // Example: suppose every view up to infoDividerView exists but mapbannerview_mapView does
        // not. id was set to that id on the mapView step and findChildViewById returned null.
        // Control then dropped out of all enclosing ifs, and the message ends with the full
        // resource name for mapbannerview_mapView. Only the first missing id is reported, even
        // when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutMapbannerviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the inflater creates no layout
        // parameters for the new root.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static LayoutMapbannerviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here so that inflate returns the new layout root rather
        // than viewGroup. Passing the parent still lets the inflater build layout parameters for
        // the root from it.
        View rootView = layoutInflater.inflate(R.layout.layout_mapbannerview, viewGroup, false);
        if (z) {
            // When z is true, the root is attached by hand after inflation. Callers that pass true
            // must supply a non-null viewGroup, since this call dereferences it.
            viewGroup.addView(rootView);
        }
        // Both inflate paths end here, so an inflated layout that lacks any required child throws
        // the same NullPointerException as a direct bind call.
        return bind(rootView);
    }
}
