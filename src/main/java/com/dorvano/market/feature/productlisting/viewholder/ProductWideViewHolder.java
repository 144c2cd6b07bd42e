/*
 * Binds one market product into a wide RecyclerView card: image, badges, prices, name,
 * description, promo link, sponsored label and the quantity buttons. The adapter calls bind for
 * each position, and the view holder reads promoEnabled and weightOptionsEnabled during that call,
 * so those setters must run before bind. Clicks on the card and on the quantity buttons are turned
 * into adapter positions and passed to the ProductClickListener stored by bind. Promo text-link
 * clicks go through a separate listener that bindPromoClickListeners installs.
 */
package com.dorvano.market.feature.productlisting.viewholder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvano.common.ui.customview.GAProductButtonLayout;
import com.dorvano.common.util.Enums;
import com.dorvano.core.domain.model.business.BadgeImages;
import com.dorvano.core.domain.model.business.DiscountBadgeInfoBO;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.market.R;
import com.dorvano.market.databinding.GridProductmarketwideBinding;

import java.util.Objects;

public class ProductWideViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, GAProductButtonLayout.GAProductButtonClickListener {

    public final GridProductmarketwideBinding binding;
    public ProductClickListener productListener;
    /**
     * Read only in bind, where it is combined with the product's promo mechanic and the caller's
     * showPromoBannerText flag to decide whether the text link shows.
     */
    public boolean promoEnabled = false;
    /**
     * When true, products with a weight picker get the trash and switch icons instead of the usual
     * minus and plus.
     */
    public boolean weightOptionsEnabled = false;
    public MixAndMatchTextLinkClickListener mixAndMatchListener;

    /**
     * Registers this holder once for whole-card clicks and button clicks, so every later bind only
     * swaps the listener it forwards to.
     */
    public ProductWideViewHolder(GridProductmarketwideBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(this);
        binding.productButtonLayout.setButtonClickListener(this);
        binding.productView.setIsWide(true);
    }

    /**
     * Called at the start of each bind because the holder is reused; without it, badges from the
     * previously bound product would stay visible.
     */
    private void hideBadgeImages() {
        binding.gridproductBadgeTopLeftImageView.setVisibility(View.GONE);
        binding.gridproductBadgeBottomLeftImageView.setVisibility(View.GONE);
        binding.gridproductBadgeBottomRightImageView.setVisibility(View.GONE);
    }

    private void updateAdInfoVisibility(MarketProductBO marketProductBO, TextView adInfoTextView) {
        adInfoTextView.setVisibility(marketProductBO.getAdInfo() == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Does nothing when the list is null or empty, and skips entries that lack a URL or position.
     * Two entries with the same position load into the same view, so the later one replaces the
     * earlier image. Position types other than the three handled cases leave every view unchanged.
     */
    private void loadBadgeImages(MarketProductBO productBO) {
        if (productBO.getBadgeImages() == null || productBO.getBadgeImages().isEmpty())
            return;

        for (BadgeImages badgeImages : productBO.getBadgeImages()) {
            if (!TextUtils.isEmpty(badgeImages.getPicUrl()) && !TextUtils.isEmpty(badgeImages.getPosition())) {
                Enums.BadgeImagePositionType type = Enums.BadgeImagePositionType.getType(badgeImages.getPosition());
                switch (type) {
                    case TOP_LEFT:
                        binding.gridproductBadgeTopLeftImageView.setVisibility(View.VISIBLE);
                        Glide.with(binding.gridproductBadgeTopLeftImageView.getContext()).load(badgeImages.getPicUrl()).into(binding.gridproductBadgeTopLeftImageView);
                        break;
                    case BOTTOM_LEFT:
                        binding.gridproductBadgeBottomLeftImageView.setVisibility(View.VISIBLE);
                        Glide.with(binding.gridproductBadgeBottomLeftImageView.getContext()).load(badgeImages.getPicUrl()).into(binding.gridproductBadgeBottomLeftImageView);
                        break;
                    case BOTTOM_RIGHT:
                        binding.gridproductBadgeBottomRightImageView.setVisibility(View.VISIBLE);
                        Glide.with(binding.gridproductBadgeBottomRightImageView.getContext()).load(badgeImages.getPicUrl()).into(binding.gridproductBadgeBottomRightImageView);
                        break;
                }
            }
        }
    }

    /**
     * The icon becomes a trash can when the weight picker applies or the order count is exactly 1,
     * since one more decrease removes the item. Otherwise it is a minus: a count of 3 shows minus,
     * and a count of 0 also shows minus.
     */
    private void updateDecreaseButton(MarketProductBO productBO) {
        int decreaseIcon;

        if (weightOptionsEnabled && productBO.isWeightOptionsPickerAvailable()) {
            decreaseIcon = R.drawable.ic_trash_can_purple;
        } else if (productBO.getOrderCount() == 1) {
            decreaseIcon = R.drawable.ic_trash_can_purple;
        } else {
            decreaseIcon = R.drawable.ic_minus_purple;
        }

        binding.productButtonLayout.setDecreaseImageDrawable(decreaseIcon);

    }

    /**
     * The switch icon needs all three conditions, so a weighted product with count 0 still shows
     * the plain increase drawable.
     */
    private void updateIncreaseButton(MarketProductBO productBO) {
        int increaseIcon;

        if (weightOptionsEnabled && productBO.isWeightOptionsPickerAvailable() && productBO.getOrderCount() > 0) {
            increaseIcon = R.drawable.ic_switch_vertical_purple;
        } else {
            increaseIcon = R.drawable.bg_new_product_button_increase;
        }

        binding.productButtonLayout.setIncreaseImageDrawable(increaseIcon);
    }

    @Override
    public void onDecreaseClick() {
        // The position is NO_POSITION while the item is being removed or before layout, so clicks
        // in that window are dropped.
        if (productListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            productListener.onFavoriteClick(getAdapterPosition());
        }
    }

    @Override
    public void onIncreaseClick() {
        if (productListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            productListener.onAddClick(getAdapterPosition());
        }
    }

    /**
     * Uses the stored promoEnabled and weightOptionsEnabled fields, which the adapter must set
     * before calling this method.
     */
    public void bind(final MarketProductBO productBO, ProductClickListener productListener, boolean showPromoBannerText) {

        this.productListener = productListener;
        // Status 1 shows the count and either a loading state, while the buttons are disabled, or
        // the idle state.
        if (productBO.getStatus() == 1) {
            binding.productButtonLayout.setCount(productBO);
            if (productBO.getProductButtonsDisabled()) {
                binding.productButtonLayout.setMarketProductLoading(productBO);
            } else {
                binding.productButtonLayout.showIdleState();
            }
        } else {
            binding.productButtonLayout.setVisibility(View.GONE);
        }


        // Badges are only reloaded when a thumbnail exists, so a product without an image shows no
        // badges at all.
        hideBadgeImages();
        if (TextUtils.isEmpty(productBO.getWideThumbnailURL())) {
            // INVISIBLE rather than GONE keeps the 2:1 image slot, so the card keeps its layout.
            binding.productImageView.setVisibility(View.INVISIBLE);
        } else {
            binding.productImageView.setVisibility(View.VISIBLE);
            Glide.with(binding.productImageView.getContext()).load(productBO.getWideThumbnailURL()).into(binding.productImageView);
            loadBadgeImages(productBO);
        }

        if (TextUtils.isEmpty(productBO.getPriceText())) {
            binding.priceTextView.setVisibility(View.GONE);
        } else {
            binding.priceTextView.setText(productBO.getPriceText());
            binding.priceTextView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(productBO.getStruckPriceText())) {
            binding.gridproductOldPriceTextView.setVisibility(View.GONE);
        } else {
            binding.gridproductOldPriceTextView.setText(productBO.getStruckPriceText());
            binding.gridproductOldPriceTextView.setVisibility(View.VISIBLE);
        }

        // Tests the numeric unit price rather than its text, so a zero price hides the label even
        // if text exists.
        if (productBO.getUnitPrice() != 0) {
            binding.unitPriceTextView.setText(productBO.getUnitPriceText());
            binding.unitPriceTextView.setVisibility(View.VISIBLE);
        } else {
            binding.unitPriceTextView.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(productBO.getShortName())) {
            binding.nameTextView.setVisibility(View.GONE);
        } else {
            binding.nameTextView.setText(productBO.getShortName());
            binding.nameTextView.setVisibility(View.VISIBLE);
        }
        binding.nameTextView.setEllipsize(TextUtils.TruncateAt.END);

        if (productBO.isFavorite()) {
            binding.favoriteImageView.setVisibility(View.VISIBLE);
        } else {
            binding.favoriteImageView.setVisibility(View.GONE);
        }

        // With a description the name is limited to two lines to leave room for it; without one,
        // the name may use three.
        if (!TextUtils.isEmpty(productBO.getShortDescription())) {
            binding.gridproductInfoTextView.setVisibility(View.VISIBLE);
            binding.gridproductInfoTextView.setText(productBO.getShortDescription());
            binding.gridproductInfoTextView.setGravity(Gravity.CENTER);
            binding.nameTextView.setMaxLines(2);
        } else {
            binding.gridproductInfoTextView.setVisibility(View.GONE);
            binding.nameTextView.setMaxLines(3);
        }

        // The params object is changed here and reassigned at the later setLayoutParams call,
        // which makes the layout apply the new ratio.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.productImageView.getLayoutParams();
        params.dimensionRatio = "2:1";

        // When an old price sits beside the current one, the current price is start-aligned to
        // share the row; otherwise it is centred.
        if (!TextUtils.isEmpty(productBO.getStruckPriceText())) {
            binding.priceTextView.setGravity(Gravity.START);
        } else {
            binding.priceTextView.setGravity(Gravity.CENTER);
        }

        binding.nameTextView.setGravity(Gravity.CENTER);

        binding.productImageView.setLayoutParams(params);
        itemView.setTag(productBO);

        // The plural form follows the order count. The format receives name, price, description
        // (empty when null) and count; with count 2 the quantity-2 plural string is filled with
        // those four values.
        if (productBO.getOrderCount() > 0) {
            itemView.setContentDescription(String.format(itemView.getContext().getResources().getQuantityString(R.plurals.product_quantity, productBO.getOrderCount()), productBO.getShortName(), productBO.getPriceText(), productBO.getShortDescription() != null ? productBO.getShortDescription() : "", productBO.getOrderCount()));
        } else {
            itemView.setContentDescription(String.format(itemView.getContext().getString(R.string.accessibility_product), productBO.getShortName(), productBO.getPriceText(), productBO.getShortDescription() != null ? productBO.getShortDescription() : ""));
        }

        if (productBO.getBadgeInfo() != null && productBO.getBadgeInfo().getListingBadge() != null) {
            binding.gridproductDiscountBadgeInfo.setVisibility(View.VISIBLE);
            binding.gridproductDiscountBadgeInfo.setText(productBO.getBadgeInfo().getListingBadge());
        } else {
            binding.gridproductDiscountBadgeInfo.setVisibility(View.GONE);
        }

        // Objects.equals compares the feature against boxed 1 without unboxing, so a null feature
        // simply fails the test. In the hidden case both promo click listeners are cleared so that
        // a listener from an earlier binding cannot fire. Because of that, bindPromoClickListeners
        // has to run after bind to keep its listeners.
        if (productBO.getBadgeInfo() != null && Objects.equals(productBO.getBadgeInfo().getPromoMechanicFeature(), 1) && promoEnabled && showPromoBannerText) {
            binding.textLink.setVisibility(View.VISIBLE);
        } else {
            binding.textLink.setOnClickListener(null);
            binding.gridproductInfoTextView.setOnClickListener(null);
            binding.textLink.setVisibility(View.GONE);
        }
        // The sponsored label appears exactly when the product has ad info.
        updateAdInfoVisibility(productBO, binding.sponsoredTextView);


        // Icons are refreshed last, after the button layout has the current count.
        updateIncreaseButton(productBO);
        updateDecreaseButton(productBO);
    }

    /**
     * Takes effect at the next bind, not on the row as it is currently drawn.
     */
    public void setWeightOptionsEnabled(boolean weightOptionsEnabled) {
        this.weightOptionsEnabled = weightOptionsEnabled;
    }

    @Override
    public void onClick(View v) {
        if (productListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            productListener.onItemClick(getAdapterPosition());
        }
    }

    /**
     * Like the weight flag, this is only read at the next bind.
     */
    public void setPromoEnabled(boolean promoEnabled) {
        this.promoEnabled = promoEnabled;
    }

    /**
     * Both the text link and the description text forward to the same listener with the promo id
     * and the absolute adapter position. A click does nothing when no listener is set or the badge
     * info or its promo id is null.
     */
    public void bindPromoClickListeners(MarketProductBO marketProduct, MixAndMatchTextLinkClickListener mainListener) {
        mixAndMatchListener = mainListener;
        DiscountBadgeInfoBO badgeInfo = marketProduct.getBadgeInfo();
        binding.textLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mixAndMatchListener != null && (badgeInfo == null ? null : badgeInfo.getPromoId()) != null) {
                    mixAndMatchListener.onTextLinkClick(marketProduct.getBadgeInfo().getPromoId(), getAbsoluteAdapterPosition());
                }
            }
        });

        binding.gridproductInfoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mixAndMatchListener != null && (badgeInfo == null ? null : badgeInfo.getPromoId()) != null) {
                    mixAndMatchListener.onTextLinkClick(marketProduct.getBadgeInfo().getPromoId(), getAbsoluteAdapterPosition());
                }
            }
        });
    }
}
