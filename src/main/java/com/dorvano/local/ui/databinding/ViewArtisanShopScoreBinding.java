/*
 * Gives typed access to view_artisan_shop_score, whose root is a CardView holding a score icon, a
 * score text and a review count text. The inflate methods build the layout and hand its root to
 * bind. bind looks up the three children in order and returns a binding only if all of them exist;
 * otherwise it throws with the first missing id.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

public final class ViewArtisanShopScoreBinding implements ViewBinding {
    /**
     * bind casts rootView to CardView, so this layout's top element must be a CardView rather than
     * a ConstraintLayout.
     */
    @NonNull
    public final CardView root;

    @NonNull
    public final ImageView scoreIcon;

    @NonNull
    public final TextView reviewCount;

    @NonNull
    public final TextView score;

    public ViewArtisanShopScoreBinding(@NonNull CardView rootView, @NonNull ImageView scoreIcon,
            @NonNull TextView reviewCount, @NonNull TextView score) {
        this.root = rootView;
        this.scoreIcon = scoreIcon;
        this.reviewCount = reviewCount;
        this.score = score;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ViewArtisanShopScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewArtisanShopScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; the root joins parent through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.view_artisan_shop_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewArtisanShopScoreBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_score_icon;
            ImageView scoreIcon = ViewBindings.findChildViewById(rootView, id);
            if (scoreIcon == null) {
                break missingId;
            }

            id = R.id.tv_review_count;
            TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
            if (reviewCount == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            return new ViewArtisanShopScoreBinding((CardView) rootView, scoreIcon, reviewCount, score);
        }
        // Example: with iv_score_icon and tv_review_count present but tv_score absent, id is
        // R.id.tv_score and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
