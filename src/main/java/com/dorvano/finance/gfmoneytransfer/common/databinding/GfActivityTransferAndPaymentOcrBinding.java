/*
 * Binds the OCR layout: a LinearLayout root holding a camera PreviewView, a FrameLayout and two
 * ComposeViews, one identified as toolbar. inflate builds the tree from the layout resource and
 * defers to bind. bind looks up each child by id and constructs the binding only after all four
 * are found, so every field of a built binding refers to a real view. getRoot returns the root
 * LinearLayout.
 */
package com.dorvano.finance.gfmoneytransfer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.gfmoneytransfer.common.R;

public final class GfActivityTransferAndPaymentOcrBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ComposeView toolbar;

    public GfActivityTransferAndPaymentOcrBinding(@NonNull LinearLayout rootView,
            @NonNull ComposeView composeView, @NonNull FrameLayout frameLayout,
            @NonNull PreviewView previewView, @NonNull ComposeView toolbar) {
        this.rootView = rootView;
        this.composeView = composeView;
        this.frameLayout = frameLayout;
        this.previewView = previewView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GfActivityTransferAndPaymentOcrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Follows the same pattern as the decider binding: parent supplies layout params during
     * inflation, and the view is attached only by the explicit addView when attachToParent is
     * true.
     */
    @NonNull
    public static GfActivityTransferAndPaymentOcrBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gf_activity_transfer_and_payment_ocr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GfActivityTransferAndPaymentOcrBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // Lookups run in a fixed order (compose_view, frame_layout, preview_view, toolbar), and
        // the first null breaks out of the labeled block with id still set to the failed lookup.
        // For example, if compose_view is found but frame_layout is not, id equals
        // R.id.frame_layout, and the exception names that resource.
        missingId: {
            id = R.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.preview_view;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast requires the layout's root to
            // be a LinearLayout.
            return new GfActivityTransferAndPaymentOcrBinding((LinearLayout) rootView, composeView,
                    frameLayout, previewView, toolbar);
        }
        // getResourceName turns the numeric id into its full resource name, so the message points
        // at the view missing from the inflated layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
