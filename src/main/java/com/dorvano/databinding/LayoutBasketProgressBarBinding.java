/*
 * Binds the message text and progress bar of a layout so callers can update them through fields
 * instead of repeated lookups. inflate attaches the layout's content to a required parent and
 * binds that parent, so getRoot returns the parent. bind can also be called on any existing view
 * that contains both IDs.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutBasketProgressBarBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView messageTextView;

    @NonNull
    public final ProgressBar progressBar;

    public LayoutBasketProgressBarBinding(
            @NonNull View rootView,
            @NonNull TextView messageTextView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.messageTextView = messageTextView;
        this.progressBar = progressBar;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBasketProgressBarBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId:
        {
            id = R.id.message_textView;
            // findChildViewById searches below rootView child by child and takes the first match,
            // so another view with this ID under the same root could be bound instead.
            TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
            if (messageTextView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            // Checked second: if both views are missing, the error names message_textView.
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new LayoutBasketProgressBarBinding(rootView, messageTextView, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static LayoutBasketProgressBarBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        // Rejects null before inflating, because both the inflater call and bind need a parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaching to parent makes parent the view that bind searches and the binding's root.
        inflater.inflate(R.layout.layout_basket_progress_bar, parent);
        return LayoutBasketProgressBarBinding.bind(parent);
    }
}
