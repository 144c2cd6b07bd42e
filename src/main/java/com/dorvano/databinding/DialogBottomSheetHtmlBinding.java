/*
 * Binds the dialog_bottom_sheet_html layout: a NestedScrollView root with an expand indicator
 * image, a WebView and a title TextView. inflate builds the hierarchy and passes it to bind. bind
 * resolves the three children by id in order and returns a binding only if every one exists;
 * otherwise it throws, naming the first id that could not be found.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class DialogBottomSheetHtmlBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final ImageView expandIndicator;

    @NonNull
    public final WebView contentWebView;

    @NonNull
    public final TextView titleView;

    public DialogBottomSheetHtmlBinding(@NonNull NestedScrollView rootView,
            @NonNull ImageView expandIndicator, @NonNull WebView contentWebView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.expandIndicator = expandIndicator;
        this.contentWebView = contentWebView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBottomSheetHtmlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBottomSheetHtmlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned root is the NestedScrollView from the layout,
        // which bind casts later. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_html, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBottomSheetHtmlBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order expand_indicator, tvContent, tvTitle, and the first one that
        // returns null decides the reported id. Example: if expand_indicator exists but tvContent
        // does not, the break leaves id at R.id.tvContent, and tvTitle is never looked up.
        missingId: {
            id = R.id.expand_indicator;
            ImageView expandIndicator = ViewBindings.findChildViewById(rootView, id);
            if (expandIndicator == null) {
                break missingId;
            }

            id = R.id.tvContent;
            // The view found under tvContent is assigned to a WebView. If the layout puts a
            // different view type under that id, the assignment throws ClassCastException instead
            // of returning null.
            WebView contentWebView = ViewBindings.findChildViewById(rootView, id);
            if (contentWebView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root is cast only after all children are found, so a missing child is reported
            // before a wrong root type would be.
            return new DialogBottomSheetHtmlBinding((NestedScrollView) rootView, expandIndicator,
                    contentWebView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
