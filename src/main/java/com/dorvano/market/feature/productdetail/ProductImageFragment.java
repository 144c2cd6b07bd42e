/*
 * Shows one product image inside a fragment, taking the image URL, display type, index, badge list
 * and unavailable flag from the fragment arguments. onCreateView inflates the binding, then
 * initialize reads the arguments, loads the image with Glide into either the clickable or the
 * zoomable view, and places badge images in the corner views. The host must register a listener
 * through setImageClickedListener to receive clicks with the image index. The binding is cleared
 * in onDestroyView, so code that can run after that point must check it for null first.
 */
package com.dorvano.market.feature.productdetail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorvano.common.util.Enums;
import com.dorvano.core.domain.model.business.BadgeImages;
import com.dorvano.market.databinding.FragmentProductimageBinding;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.util.ArrayList;

public class ProductImageFragment extends Fragment {

    // UI
    public FragmentProductimageBinding binding;
    /**
     * Stays null until setImageClickedListener is called; the click handler checks for null, so
     * clicks that happen before registration are dropped.
     */
    public ImageClickedListener imageClickedListener;

    // Interface
    public interface ImageClickedListener {
        void onImageClicked(int former);
    }

    // Data
    public ArrayList<BadgeImages> badgeImages;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentProductimageBinding.inflate(inflater, container, false);
        // Must run after the binding is assigned, because initialize and the methods it calls read
        // views from the binding.
        initialize();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references once the view is gone; the null check in resetZoom relies on this.
        binding = null;
    }

    private void initialize() {
        // Without arguments nothing is loaded and the overlay keeps the visibility set in the
        // layout.
        if (getArguments() != null) {
            // getInt returns 0 for a missing key, so a fragment without "imageType" takes the
            // clickable path, and a missing index is reported as 0.
            final int imageType = getArguments().getInt("imageType");
            final String imageUrl = getArguments().getString("imageUrl");
            final int imageIndex = getArguments().getInt("imageIndex");
            // A missing "alphaValue" defaults to false, which hides the overlay.
            final boolean isUnavailable = getArguments().getBoolean("alphaValue", false);
            // Null when the key is absent; showBadges treats null the same as an empty list.
            badgeImages = (ArrayList<BadgeImages>) getArguments().getSerializable("badgeImages");

            // Type 0 shows a clickable image; other types use the zoomable image view
            if (imageType == 0) {
                loadImage(imageUrl, binding.productimageNormalImageView);
                showBadges(badgeImages);
                binding.productimageRippleFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // The click is forwarded only after loadImage has made the view
                            // visible on a successful load.
                            if (binding.productimageNormalImageView.getVisibility() == View.VISIBLE) {
                                if (imageClickedListener != null) {
                                    imageClickedListener.onImageClicked(imageIndex);
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions thrown by the listener are passed to ignoreException
                            // instead of propagating out of the click.
                            ExceptionExtensionKt.ignoreException(e);
                        }
                    }
                });
            } else {
                loadImage(imageUrl, binding.productimageZoomImageView);
                showBadges(badgeImages);
            }
            binding.productimageOverlayView.setVisibility(isUnavailable ? View.VISIBLE : View.GONE);
        }
    }

    public final void loadImage(String imageUrl, final ImageView imageView) {
        // The request is bound to the image view's own context.
        Glide.with(imageView.getContext())
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide and keeps the view's
                        // visibility unchanged.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Visibility is set only on success, and that is the state the click
                        // handler tests.
                        imageView.setVisibility(View.VISIBLE);
                        // Returning false lets Glide still set the drawable into the target view.
                        return false;
                    }
                })
                .into(imageView);
    }

    public void setImageClickedListener(ImageClickedListener imageClickedListener) {
        this.imageClickedListener = imageClickedListener;
    }

    public void resetZoom() {
        if (binding == null)
            return;
        // A zoom value of 1 returns the zoomable view to its unscaled state, for example when the
        // user leaves this page.
        binding.productimageZoomImageView.setZoom(1);
    }

    public final void showBadges(ArrayList<BadgeImages> badgeImages) {
        if (badgeImages == null || badgeImages.isEmpty()) {
            hideBadges();
        } else {
            for (BadgeImages bi : badgeImages) {
                // Entries without a URL or a position are skipped and leave their corner view as
                // it was. If two entries share a position, for example two TOP_LEFT badges, the
                // later load goes into the same view, so the second image is the one shown.
                if (!TextUtils.isEmpty(bi.getPicUrl()) && !TextUtils.isEmpty(bi.getPosition())) {
                    Enums.BadgeImagePositionType pos = Enums.BadgeImagePositionType.getType(bi.getPosition());
                    // A position that matches none of the four corner cases changes nothing.
                    switch (pos) {
                        case TOP_LEFT:
                            binding.gridproductBadgeTopLeftImageView.setVisibility(View.VISIBLE);
                            Glide.with(binding.gridproductBadgeTopLeftImageView.getContext()).load(bi.getPicUrl()).into(binding.gridproductBadgeTopLeftImageView);
                            break;
                        case TOP_RIGHT:
                            binding.gridproductBadgeTopRightImageView.setVisibility(View.VISIBLE);
                            Glide.with(binding.gridproductBadgeTopRightImageView.getContext()).load(bi.getPicUrl()).into(binding.gridproductBadgeTopRightImageView);
                            break;
                        case BOTTOM_LEFT:
                            binding.gridproductBadgeBottomLeftImageView.setVisibility(View.VISIBLE);
                            Glide.with(binding.gridproductBadgeBottomLeftImageView.getContext()).load(bi.getPicUrl()).into(binding.gridproductBadgeBottomLeftImageView);
                            break;
                        case BOTTOM_RIGHT:
                            binding.gridproductBadgeBottomRightImageView.setVisibility(View.VISIBLE);
                            Glide.with(binding.gridproductBadgeBottomRightImageView.getContext()).load(bi.getPicUrl()).into(binding.gridproductBadgeBottomRightImageView);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Runs only from showBadges, when the badge list is null or empty.
     */
    private void hideBadges() {
        binding.gridproductBadgeTopLeftImageView.setVisibility(View.GONE);
        binding.gridproductBadgeBottomLeftImageView.setVisibility(View.GONE);
        binding.gridproductBadgeBottomRightImageView.setVisibility(View.GONE);
    }
}
