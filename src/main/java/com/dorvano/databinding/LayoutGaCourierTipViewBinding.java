/*
 * Holds typed references to the views of layout_ga_courier_tip_view: a background view, shadow
 * views above and below, an EditText for a custom amount, a title and a description text, a
 * LinearLayout container and three GATipOptionView options. Instances come from inflate, which
 * adds the layout into a required parent and binds that parent, or from bind on a tree that is
 * already inflated. bind finds the ten children in a fixed order and throws a NullPointerException
 * naming the first missing ID. Each field is final and is set once by the constructor.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.tip.GATipOptionView;

public final class LayoutGaCourierTipViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final View aboveShadowView;

    @NonNull
    public final View belowShadowView;

    @NonNull
    public final EditText customAmountEditText;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final LinearLayout tipsContainerLinearLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * R.id.tip1, tip2 and tip3 are also used by LayoutGaCourierRoundedTipViewBinding with another
     * view class, so binding this class to a tree whose tip views are not GATipOptionView fails
     * with ClassCastException.
     */
    @NonNull
    public final GATipOptionView tip1;

    @NonNull
    public final GATipOptionView tip2;

    @NonNull
    public final GATipOptionView tip3;

    /**
     * Accepts the views as they are; only bind ensures that each one was actually found.
     */
    public LayoutGaCourierTipViewBinding(@NonNull View rootView, @NonNull View backgroundView,
                                          @NonNull View aboveShadowView, @NonNull View belowShadowView,
                                          @NonNull EditText customAmountEditText,
                                          @NonNull TextView descriptionTextView,
                                          @NonNull LinearLayout tipsContainerLinearLayout,
                                          @NonNull TextView titleTextView,
                                          @NonNull GATipOptionView tip1,
                                          @NonNull GATipOptionView tip2,
                                          @NonNull GATipOptionView tip3) {
        this.rootView = rootView;
        this.backgroundView = backgroundView;
        this.aboveShadowView = aboveShadowView;
        this.belowShadowView = belowShadowView;
        this.customAmountEditText = customAmountEditText;
        this.descriptionTextView = descriptionTextView;
        this.tipsContainerLinearLayout = tipsContainerLinearLayout;
        this.titleTextView = titleTextView;
        this.tip1 = tip1;
        this.tip2 = tip2;
        this.tip3 = tip3;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the binding came from inflate, this is the parent passed in, so removing it removes
        // the whole container and not just this layout.
        return rootView;
    }

    @NonNull
    public static LayoutGaCourierTipViewBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @NonNull final ViewGroup parent) {
        // The explicit check is needed because @NonNull does not stop a null from arriving at
        // runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching to parent and then calling bind(parent) means the lookups search the parent's
        // children, including any views that were there before this layout.
        inflater.inflate(R.layout.layout_ga_courier_tip_view, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutGaCourierTipViewBinding bind(@NonNull View rootView) {
        final View backgroundView;
        final View aboveShadowView;
        final View belowShadowView;
        final EditText customAmountEditText;
        final TextView descriptionTextView;
        final LinearLayout tipsContainerLinearLayout;
        final TextView titleTextView;
        final GATipOptionView tip1;
        final GATipOptionView tip2;
        final GATipOptionView tip3;
        // id is updated before each lookup so that after a break it still names the failing view;
        // for example, if every view through customAmountEditText is found but descriptionTextView
        // is not, the message names ga_courier_tip_view_descriptionTextView.
        int id;
        missingId:
        {
            id = R.id.ga_courier_tip_background;
            // findChildViewById returns null when no child has the ID. That null sends control out
            // of the labeled block to the error path.
            backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) break missingId;
            id = R.id.ga_courier_tip_view_aboveShadowView;
            aboveShadowView = ViewBindings.findChildViewById(rootView, id);
            if (aboveShadowView == null) break missingId;
            id = R.id.ga_courier_tip_view_belowShadowView;
            belowShadowView = ViewBindings.findChildViewById(rootView, id);
            if (belowShadowView == null) break missingId;
            id = R.id.ga_courier_tip_view_customAmountEditText;
            customAmountEditText = ViewBindings.findChildViewById(rootView, id);
            if (customAmountEditText == null) break missingId;
            id = R.id.ga_courier_tip_view_descriptionTextView;
            descriptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTextView == null) break missingId;
            id = R.id.ga_courier_tip_view_tipsContainerLinearLayout;
            tipsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipsContainerLinearLayout == null) break missingId;
            id = R.id.ga_courier_tip_view_titleTextView;
            titleTextView = ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) break missingId;
            id = R.id.tip1;
            tip1 = ViewBindings.findChildViewById(rootView, id);
            if (tip1 == null) break missingId;
            id = R.id.tip2;
            tip2 = ViewBindings.findChildViewById(rootView, id);
            if (tip2 == null) break missingId;
            id = R.id.tip3;
            tip3 = ViewBindings.findChildViewById(rootView, id);
            if (tip3 == null) break missingId;

            // Reached only after all ten lookups succeed; if several views are missing, the
            // earliest one in this order is the one reported.
            return new LayoutGaCourierTipViewBinding(rootView, backgroundView, aboveShadowView,
                belowShadowView, customAmountEditText, descriptionTextView,
                tipsContainerLinearLayout, titleTextView, tip1, tip2, tip3);
        }
        // Reached only through a break. getResourceName supplies the package:type/entry name that
        // appears in the exception message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
