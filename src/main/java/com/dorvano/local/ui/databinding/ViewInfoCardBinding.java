/*
 * Gives typed access to view_info_card: a ConstraintLayout root with an icon, a title text and a
 * description text. bind resolves image_card_icon, text_card_desc and text_card_title in that
 * order. It returns a binding only when all three are present and otherwise throws with the first
 * absent id; both inflate methods end in bind.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

public final class ViewInfoCardBinding implements ViewBinding {
    /**
     * bind casts rootView to ConstraintLayout after the lookups, so the layout's top element must
     * be a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView descText;

    @NonNull
    public final TextView titleText;

    public ViewInfoCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
            @NonNull TextView descText, @NonNull TextView titleText) {
        this.root = rootView;
        this.icon = icon;
        this.descText = descText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it; inflate
     * itself never attaches, so the root is added at most once.
     */
    @NonNull
    public static ViewInfoCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_info_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewInfoCardBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.image_card_icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text_card_desc;
            TextView descText = ViewBindings.findChildViewById(rootView, id);
            if (descText == null) {
                break missingId;
            }

            id = R.id.text_card_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new ViewInfoCardBinding((ConstraintLayout) rootView, icon, descText, titleText);
        }
        // Example: if image_card_icon is present and text_card_desc is absent, id is
        // R.id.text_card_desc and text_card_title is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
