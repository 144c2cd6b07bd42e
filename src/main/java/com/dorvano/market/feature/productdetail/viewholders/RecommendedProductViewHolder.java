/*
 * Fills a recommended-product grid cell from a MarketProductBO and forwards the cell's clicks.
 * bind stores the click listener and the weight-option flag and sets the two button icons. With no
 * thumbnail URL it fills the text and badge views at once and hides the image. Otherwise it starts
 * a Glide load and fills the views from the load callbacks. The static squareImageSize is shared
 * by all holders: the first successful load measures it, and every later load sizes its image
 * square from it. Row and button clicks reach the ProductClickListener with the holder's adapter
 * position, only once bind has set a listener.
 */
package com.dorvano.market.feature.productdetail.viewholders;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dorvano.common.ui.customview.GAProductButtonLayout;
import com.dorvano.common.util.Enums;
import com.dorvano.core.domain.model.business.BadgeImages;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.ui.customview.GAProductView;
import com.dorvano.market.R;
import com.dorvano.market.databinding.GridRecommendedProductmarketBinding;
import com.dorvano.market.feature.productlisting.viewholder.ProductClickListener;
import com.zaltario.extensions.ViewExtensionsKt;

public class RecommendedProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, GAProductButtonLayout.GAProductButtonClickListener {

    /**
     * Holds every view of the cell; each bind method writes into these views.
     */
    public final GridRecommendedProductmarketBinding binding;
    public ProductClickListener clickListener;
    /**
     * Read by updateDecreaseImage and updateIncreaseImage, and replaced on every bind.
     */
    public Boolean showWeightOptions = false;

    /**
     * Registers this holder once as the click handler for the root view and the product buttons,
     * so recycling the holder never re-registers them; backgroundColor is applied to productView
     * here and is never changed by bind.
     */
    public RecommendedProductViewHolder(GridRecommendedProductmarketBinding binding, int backgroundColor) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(this);
        binding.productButtonLayout.setButtonClickListener(this);
        binding.productView.setIsWide(false);
        binding.productView.setBackgroundColor(backgroundColor);
    }

    public void bind(MarketProductBO marketProductBO, boolean updateCount, ProductClickListener clickListener, Boolean showWeightOptions) {
        // Assigned before the two icon updates because both read this field; if it were set
        // afterwards, the icons would follow the previous product's flag.
        this.showWeightOptions = showWeightOptions;
        this.clickListener = clickListener;
        updateDecreaseImage(marketProductBO);
        updateIncreaseImage(marketProductBO);
        // Without a URL the views are bound synchronously; INVISIBLE keeps the image's layout
        // space, so the text keeps its position in the cell.
        if (TextUtils.isEmpty(marketProductBO.getSquareThumbnailURL())) {
            bindProduct(marketProductBO, updateCount);
            binding.productImageView.setVisibility(View.INVISIBLE);
        } else {
            ImageView imageView = binding.productImageView;
            // On this path bindProduct runs only inside a callback, so until the load finishes or
            // fails the cell still shows whatever it was last bound with; returning false from
            // both callbacks lets Glide go on handling the target itself.
            Glide.with(imageView.getContext())
                    .load(marketProductBO.getSquareThumbnailURL())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable final GlideException e, final Object model, final Target<Drawable> target, final boolean isFirstResource) {
                            // A failed load still binds the product and makes the image view
                            // visible, so the cell is never left without its text.
                            rebindProduct(RecommendedProductViewHolder.this, marketProductBO, updateCount);
                            imageView.setVisibility(View.VISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(final Drawable resource, final Object model, final Target<Drawable> target, final DataSource dataSource, final boolean isFirstResource) {
                            // -1 marks "not measured yet"; for example, an image view 100 px high
                            // with an end margin of 8 sets 108 for every holder from then on.
                            if (squareImageSize == -1.0f) {
                                updateSquareImageSize(imageView.getHeight() + GAProductView.imageEndMargin);
                            }
                            // Width and height are set to the same truncated value, so 108.7
                            // becomes a 108×108 image.
                            imageView.getLayoutParams().width = imageView.getLayoutParams().height = (int) squareImageSize;
                            rebindProduct(RecommendedProductViewHolder.this, marketProductBO, updateCount);
                            imageView.setVisibility(View.VISIBLE);
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    /**
     * Static entry point used by the Glide callbacks to reach this holder's bindProduct.
     */
    public static void rebindProduct(RecommendedProductViewHolder holder, MarketProductBO marketProductBO, boolean updateCount) {
        holder.bindProduct(marketProductBO, updateCount);
    }

    /**
     * Writes the shared size through setSquareImageSize; it affects every holder, not only this
     * one.
     */
    public static void updateSquareImageSize(float squareImageSize) {
        setSquareImageSize(squareImageSize);
    }

    public static void setSquareImageSize(float squareImageSize) {
        RecommendedProductViewHolder.squareImageSize = squareImageSize;
    }

    /**
     * Sets each view's text and visibility from the product, so a recycled holder keeps nothing
     * from its previous product except where a branch below leaves a view unchanged.
     */
    public final void bindProduct(MarketProductBO marketProductBO, boolean updateCount) {
        // Status 1 shows the buttons; any other status hides them completely (GONE), so they take
        // no space.
        if (marketProductBO.getStatus() == 1) {
            binding.productButtonLayout.setVisibility(View.VISIBLE);
            // When updateCount is false, the button layout keeps the count it already shows.
            if (updateCount) {
                binding.productButtonLayout.setCount(marketProductBO);
            }
            // Disabled buttons are shown in the loading state; otherwise the buttons return to
            // idle.
            if (marketProductBO.getProductButtonsDisabled()) {
                binding.productButtonLayout.setMarketProductLoading(marketProductBO);
            } else {
                binding.productButtonLayout.showIdleState();
            }
        } else {
            binding.productButtonLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(marketProductBO.getPriceText())) {
            binding.priceTextView.setVisibility(View.GONE);
        } else {
            binding.priceTextView.setText(marketProductBO.getPriceText());
            binding.priceTextView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(marketProductBO.getStruckPriceText())) {
            binding.oldPriceTextView.setVisibility(View.GONE);
        } else {
            binding.oldPriceTextView.setText(marketProductBO.getStruckPriceText());
            binding.oldPriceTextView.setVisibility(View.VISIBLE);
        }

        // A unit price of exactly 0 hides the unit-price line; any other value shows the text from
        // getUnitPriceText.
        if (marketProductBO.getUnitPrice() != 0) {
            binding.unitPriceTextView.setText(marketProductBO.getUnitPriceText());
            binding.unitPriceTextView.setVisibility(View.VISIBLE);
        } else {
            binding.unitPriceTextView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(marketProductBO.getShortName())) {
            binding.nameTextView.setVisibility(View.GONE);
        } else {
            binding.nameTextView.setText(marketProductBO.getShortName());
            binding.nameTextView.setVisibility(View.VISIBLE);
        }

        binding.nameTextView.setEllipsize(TextUtils.TruncateAt.END);

        if (marketProductBO.isFavorite()) binding.favoriteImageView.setVisibility(View.VISIBLE);
        else binding.favoriteImageView.setVisibility(View.GONE);

        // A description takes room from the name: with one, the name gets 2 lines; without one, it
        // gets 3.
        if (!TextUtils.isEmpty(marketProductBO.getShortDescription())) {
            binding.infoTextView.setVisibility(View.VISIBLE);
            binding.infoTextView.setText(marketProductBO.getShortDescription());
            binding.infoTextView.setGravity(Gravity.START);
            binding.nameTextView.setMaxLines(2);
        } else {
            binding.infoTextView.setVisibility(View.GONE);
            binding.nameTextView.setMaxLines(3);
        }

        // The ratio is changed on the existing params object, then applied with setLayoutParams
        // near the end of this method.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.productImageView.getLayoutParams();
        layoutParams.dimensionRatio = "1:1";
        binding.priceTextView.setGravity(Gravity.START);
        binding.nameTextView.setGravity(Gravity.START);

        // The badge text appears only when both the badge info and its listing badge are non-null.
        if (marketProductBO.getBadgeInfo() != null && marketProductBO.getBadgeInfo().getListingBadge() != null) {
            binding.discountBadgeInfoTextView.setVisibility(View.VISIBLE);
            binding.discountBadgeInfoTextView.setText(marketProductBO.getBadgeInfo().getListingBadge());
        } else {
            binding.discountBadgeInfoTextView.setVisibility(View.GONE);
        }

        // All four corners are cleared first, so a corner that the new product leaves empty does
        // not keep a badge from the product this holder showed before.
        hideBadgeImages(binding.badgeTopLeftImageView, binding.badgeTopRightImageView,
                binding.badgeBottomLeftImageView, binding.badgeBottomRightImageView);

        bindBadgeImages(marketProductBO, binding.badgeTopLeftImageView, binding.badgeTopRightImageView,
                binding.badgeBottomLeftImageView, binding.badgeBottomRightImageView);

        binding.productImageView.setLayoutParams(layoutParams);
        // The tag lets code that holds only the item view get the bound product.
        itemView.setTag(marketProductBO);
    }

    /**
     * Entries are skipped when the URL or position code is null or empty, or when getType returns
     * null for the code; two entries with the same position both load into that one view.
     */
    public final void bindBadgeImages(MarketProductBO productBO, ImageView imageTopLeft, ImageView imageTopRight,
                                 ImageView imageBottomLeft, ImageView imageBottomRight) {
        if (productBO.getBadgeImages() == null)
            return;
        for (BadgeImages badgeImage : productBO.getBadgeImages()) {
            String url = badgeImage.getPicUrl();
            String positionCode = badgeImage.getPosition();

            if (url != null && !url.isEmpty() && positionCode != null && !positionCode.isEmpty()) {
                Enums.BadgeImagePositionType positionType = Enums.BadgeImagePositionType.getType(positionCode);
                if (positionType == null)
                    continue;

                switch (positionType) {
                    case TOP_LEFT:
                        loadBadgeImage(url, imageTopLeft);
                        break;
                    case TOP_RIGHT:
                        loadBadgeImage(url, imageTopRight);
                        break;
                    case BOTTOM_LEFT:
                        loadBadgeImage(url, imageBottomLeft);
                        break;
                    case BOTTOM_RIGHT:
                        loadBadgeImage(url, imageBottomRight);
                        break;
                }
            }
        }
    }

    public final void hideBadgeImages(ImageView imageTopLeft, ImageView imageTopRight,
                                 ImageView imageBottomLeft, ImageView imageBottomRight) {
        if (imageTopLeft != null)
            imageTopLeft.setVisibility(View.GONE);
        if (imageTopRight != null)
            imageTopRight.setVisibility(View.GONE);
        if (imageBottomLeft != null)
            imageBottomLeft.setVisibility(View.GONE);
        if (imageBottomRight != null)
            imageBottomRight.setVisibility(View.GONE);
    }

    /**
     * Null views are ignored; otherwise the view is made visible before the URL is set, which
     * undoes the hiding done in hideBadgeImages.
     */
    private void loadBadgeImage(String url, ImageView imageView) {
        if (imageView != null) {
            ViewExtensionsKt.show(imageView);
            ViewExtensionsKt.setImageUrl(imageView, url, false, null);
        }
    }

    /**
     * Clicks are dropped before bind has set a listener and while the adapter position is
     * NO_POSITION, for example after the item has been removed.
     */
    @Override
    public void onClick(View v) {
        if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            clickListener.onItemClick(getAdapterPosition());
        }
    }

    @Override
    public void onDecreaseClick() {
        if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            clickListener.onFavoriteClick(getAdapterPosition());
        }
    }

    @Override
    public void onIncreaseClick() {
        if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            clickListener.onAddClick(getAdapterPosition());
        }
    }

    /**
     * The trash icon is used when weight options are both enabled and available, or when the order
     * count is exactly 1; for example, a count of 3 without weight options gets the minus icon.
     */
    public final void updateDecreaseImage(MarketProductBO marketProductBO) {
        int drawableId;

        if (showWeightOptions && marketProductBO.isWeightOptionsPickerAvailable()) {
            drawableId = R.drawable.ic_trash_can_purple;
        } else {
            if (marketProductBO.getOrderCount() == 1) {
                drawableId = R.drawable.ic_trash_can_purple;
            } else {
                drawableId = R.drawable.ic_minus_purple;
            }
        }

        binding.productButtonLayout.setDecreaseImageDrawable(drawableId);
    }

    /**
     * The switch icon needs all three conditions: weight options enabled, the picker available,
     * and at least one unit ordered; in every other case the default increase drawable is used.
     */
    public final void updateIncreaseImage(MarketProductBO marketProductBO) {
        int drawableId;

        if (showWeightOptions && marketProductBO.isWeightOptionsPickerAvailable() && marketProductBO.getOrderCount() > 0) {
            drawableId = R.drawable.ic_switch_vertical_purple;
        } else {
            drawableId = R.drawable.bg_new_product_button_increase;
        }

        binding.productButtonLayout.setIncreaseImageDrawable(drawableId);
    }

    // Square image size shared by all holders, measured once from the first loaded image.
    public static float squareImageSize = -1.0f;
}
