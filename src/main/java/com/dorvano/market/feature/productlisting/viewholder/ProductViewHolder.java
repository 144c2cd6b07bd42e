/*
 * Binds one narrow grid product cell from a MarketProductBO and forwards its taps.
 * bindPromoProduct and bindProduct run the same sequence: count buttons, ad label, image and
 * badges, prices, name and description, content description, discount badge and text link. They
 * differ only in how the count is set and where isPromoEnabled comes from. The badge,
 * mix-and-match and weight-option flags are fields read during binding, so their setters must run
 * before the bind call. Text-link taps work only once setupBadgeClickListeners runs after binding,
 * because binding clears those listeners when the promo conditions fail. updateButtonState writes
 * widget and button state into the model, and updateAlphaStates turns that state into view alpha.
 */
package com.dorvano.market.feature.productlisting.viewholder;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvano.common.ui.customview.GAProductButtonLayout;
import com.dorvano.common.util.Enums;
import com.dorvano.core.domain.model.business.AlphaState;
import com.dorvano.core.domain.model.business.BadgeImages;
import com.dorvano.core.domain.model.business.DiscountBadgeInfoBO;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.market.R;
import com.dorvano.market.databinding.GridProductmarketBinding;
import com.dorvano.market.feature.starproducts.StarDealEligibility;

import java.util.Objects;

public class ProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, GAProductButtonLayout.GAProductButtonClickListener {

  public final GridProductmarketBinding binding;
  /**
   * Set by each bind call. Every tap handler checks it for null, so taps before the first bind are
   * dropped.
   */
  public ProductClickListener clickListener;
  /**
   * Assigned only by setupBadgeClickListeners.
   */
  public MixAndMatchTextLinkClickListener mixAndMatchListener;
  /**
   * Overwritten by every bind call and read at the end of that bind to decide whether the text
   * link shows.
   */
  public boolean isPromoEnabled = false;
  public boolean isBadgeEnabled = true;
  public boolean isMixAndMatchEnabled = true;
  public boolean isWeightOptionsEnabled = false;

  /**
   * The root handles item taps, and the button layout reports increase and decrease taps back to
   * this holder.
   */
  public ProductViewHolder(GridProductmarketBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    binding.getRoot().setOnClickListener(this);
    binding.productButtonLayout.setButtonClickListener(this);
    // Marks the product view as a narrow cell.
    binding.productView.setIsWide(false);
  }

  /**
   * Called only when the order count is above zero. With weight options on and a picker available,
   * the trash icon shows at any count; otherwise it shows at count 1 and a minus shows above 1.
   */
  private void updateDecreaseButton(MarketProductBO item) {
    int drawable;
    
    if (isWeightOptionsEnabled && item.isWeightOptionsPickerAvailable()) {
      drawable = R.drawable.ic_trash_can_purple;
    } else {
      // Default behavior when weight options are OFF
      if (item.getOrderCount() == 1) {
        drawable = R.drawable.ic_trash_can_purple;
      } else {
        drawable = R.drawable.ic_minus_purple;
      }
    }
    
    binding.productButtonLayout.setDecreaseImageDrawable(drawable);
  }

  private void updateIncreaseButton(MarketProductBO item) {
    int drawable;
    
    // The switch icon needs all three conditions, so a weighted product with nothing ordered still
    // shows the normal increase button.
    if (isWeightOptionsEnabled && item.isWeightOptionsPickerAvailable() && item.getOrderCount() > 0) {
      //it is weight Options display and with a quantity
      drawable = R.drawable.ic_switch_vertical_purple;
    } else {
      // Default behavior when weight options are OFF
      drawable = R.drawable.bg_new_product_button_increase;
    }
    
    binding.productButtonLayout.setIncreaseImageDrawable(drawable);
  }

  /**
   * Runs on every bind before loadBadgeImages, so badges left from an item that the recycled
   * holder showed before do not stay visible.
   */
  private void hideBadges() {
    binding.badgeTopLeftImageView.setVisibility(View.GONE);
    binding.badgeBottomLeftImageView.setVisibility(View.GONE);
    binding.badgeBottomRightImageView.setVisibility(View.GONE);
  }

  /**
   * Shows only the positions that have a badge. Entries with an empty URL or position are skipped,
   * and a later badge with the same position loads into the same view as an earlier one.
   */
  private void loadBadgeImages(MarketProductBO item) {
    if (item.getBadgeImages() == null || item.getBadgeImages().isEmpty()) {
      return;
    }

    for (BadgeImages badge : item.getBadgeImages()) {
      if (TextUtils.isEmpty(badge.getPicUrl()) || TextUtils.isEmpty(badge.getPosition())) {
        continue;
      }

      Enums.BadgeImagePositionType positionType = Enums.BadgeImagePositionType.getType(badge.getPosition());
      
      // Position types other than these three fall through the switch and show nothing.
      switch (positionType) {
        case TOP_LEFT:
          binding.badgeTopLeftImageView.setVisibility(View.VISIBLE);
          Glide.with(binding.badgeTopLeftImageView.getContext())
            .load(badge.getPicUrl())
            .into(binding.badgeTopLeftImageView);
          break;
          
        case BOTTOM_LEFT:
          binding.badgeBottomLeftImageView.setVisibility(View.VISIBLE);
          Glide.with(binding.badgeBottomLeftImageView.getContext())
            .load(badge.getPicUrl())
            .into(binding.badgeBottomLeftImageView);
          break;
          
        case BOTTOM_RIGHT:
          binding.badgeBottomRightImageView.setVisibility(View.VISIBLE);
          Glide.with(binding.badgeBottomRightImageView.getContext())
            .load(badge.getPicUrl())
            .into(binding.badgeBottomRightImageView);
          break;
      }
    }
  }

  public void setBadgeEnabled(boolean enabled) {
    this.isBadgeEnabled = enabled;
  }

  @Override
  public void onDecreaseClick() {
    // The NO_POSITION check drops taps that arrive while the holder is detached or its position is
    // being recalculated; all three tap handlers share it.
    if (clickListener != null && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
      clickListener.onFavoriteClick(getAbsoluteAdapterPosition());
    }
  }

  @Override
  public void onIncreaseClick() {
    if (clickListener != null && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
      clickListener.onAddClick(getAbsoluteAdapterPosition());
    }
  }

  @Override
  public void onClick(View view) {
    if (clickListener != null && getAbsoluteAdapterPosition() != RecyclerView.NO_POSITION) {
      clickListener.onItemClick(getAbsoluteAdapterPosition());
    }
  }

  /**
   * The Boolean parameters are unboxed, so they must not be null.
   */
  public void bindPromoProduct(MarketProductBO item, ProductClickListener clickListener, Boolean isOpenKitchenEnabled, Boolean promoEnabled) {
    this.isPromoEnabled = promoEnabled;
    this.clickListener = clickListener;
    
    // Set count and visibility
    if (item.getStatus() == 1) {
      // isOpenKitchenEnabled chooses between the plain count and the promo-applied count. Count
      // buttons are set up only for status 1; any other status hides the button layout.
      if (isOpenKitchenEnabled) {
        binding.productButtonLayout.setCount(item);
      } else {
        binding.productButtonLayout.setPromoAppliedCount(item);
      }
      // While product buttons are disabled the layout shows a loading state for this item instead
      // of the idle state.
      if (item.getProductButtonsDisabled()) {
        binding.productButtonLayout.setMarketProductLoading(item);
      } else {
        binding.productButtonLayout.showIdleState();
      }
    } else {
      binding.productButtonLayout.setVisibility(View.GONE);
    }
    // Both calls key on getAdInfo, so the sponsored label and the favorite icon margin change
    // together.
    setAdVisibility(item, binding.sponsoredTextView);
    applyAdMargin(item, binding.favoriteImageView);

    hideBadges();

    // INVISIBLE rather than GONE keeps the image's space in the layout. Badges are loaded only
    // when there is a thumbnail to show them on.
    if (TextUtils.isEmpty(item.getSquareThumbnailURL())) {
      binding.productImageView.setVisibility(View.INVISIBLE);
    } else {
      Glide.with(binding.productImageView.getContext())
          .load(item.getSquareThumbnailURL())
          .into(binding.productImageView);
      loadBadgeImages(item);
      binding.productImageView.setVisibility(View.VISIBLE);
    }
    if (TextUtils.isEmpty(item.getPriceText())) {
      binding.priceTextView.setVisibility(View.GONE);
    } else {
      binding.priceTextView.setText(item.getPriceText());
      binding.priceTextView.setVisibility(View.VISIBLE);
    }
    if (TextUtils.isEmpty(item.getStruckPriceText())) {
      binding.oldPriceTextView.setVisibility(View.GONE);
    } else {
      binding.oldPriceTextView.setText(item.getStruckPriceText());
      binding.oldPriceTextView.setVisibility(View.VISIBLE);
    }

    // The unit price line depends on the numeric unit price and not on its text; a value of 0
    // hides it.
    if (item.getUnitPrice() != 0) {
      binding.unitPriceTextView.setText(item.getUnitPriceText());
      binding.unitPriceTextView.setVisibility(View.VISIBLE);
    } else {
      binding.unitPriceTextView.setVisibility(View.GONE);
    }

    if (TextUtils.isEmpty(item.getShortName())) {
      binding.nameTextView.setVisibility(View.GONE);
    } else {
      binding.nameTextView.setText(item.getShortName());
      binding.nameTextView.setVisibility(View.VISIBLE);
    }
    
    binding.nameTextView.setEllipsize(TextUtils.TruncateAt.END);

    if (item.isFavorite()) {
      binding.favoriteImageView.setVisibility(View.VISIBLE);
    } else {
      binding.favoriteImageView.setVisibility(View.GONE);
    }

    // With a description the name gets two lines, and without one it gets three.
    if (!TextUtils.isEmpty(item.getShortDescription())) {
      binding.infoTextView.setVisibility(View.VISIBLE);
      binding.infoTextView.setText(item.getShortDescription());
      binding.infoTextView.setGravity(Gravity.START);
      binding.nameTextView.setMaxLines(2);
    } else {
      binding.infoTextView.setVisibility(View.GONE);
      binding.nameTextView.setMaxLines(3);
    }
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.productImageView.getLayoutParams();

    // Forces the product image to a square, whatever the previous binding left in its layout
    // params.
    params.dimensionRatio = "1:1";
    binding.priceTextView.setGravity(Gravity.START);
    binding.nameTextView.setGravity(Gravity.START);

    binding.productImageView.setLayoutParams(params);

    // Stores the bound item on the view for code that reads the item from the view's tag.
    itemView.setTag(item);

    updateIncreaseButton(item);
    
    // With items ordered, the plural quantity string receives four arguments including the count;
    // otherwise the plain string receives three. A null description is passed as an empty string.
    if (item.getOrderCount() > 0) {
      updateDecreaseButton(item);

      itemView.setContentDescription(String.format(
          itemView.getContext().getResources().getQuantityString(R.plurals.product_quantity, item.getOrderCount()),
          item.getShortName(),
          item.getPriceText(),
          item.getShortDescription() != null ? item.getShortDescription() : "",
          item.getOrderCount()));
    } else {
      itemView.setContentDescription(String.format(
          itemView.getContext().getString(R.string.accessibility_product),
          item.getShortName(),
          item.getPriceText(),
          item.getShortDescription() != null ? item.getShortDescription() : ""));
    }

    // The discount badge needs both a listing badge and the isBadgeEnabled flag.
    if (item.getBadgeInfo() != null && item.getBadgeInfo().getListingBadge() != null && isBadgeEnabled) {
      binding.discountBadgeInfo.setVisibility(View.VISIBLE);
      binding.discountBadgeInfo.setText(item.getBadgeInfo().getListingBadge());
    } else {
      binding.discountBadgeInfo.setVisibility(View.GONE);
    }

    var promoMechanic = item.getBadgeInfo() != null ? item.getBadgeInfo().getPromoMechanicFeature() : null;
    // The text link shows only when badge info exists, its promo mechanic equals 1, and both
    // mix-and-match and promo are enabled. Objects.equals also covers a null mechanic. In the
    // shown branch no listener is set here; that is left to setupBadgeClickListeners.
    if (item.getBadgeInfo() == null || !Objects.equals(promoMechanic, 1) || !isMixAndMatchEnabled || !isPromoEnabled) {
      // disable click items
      binding.textLink.setOnClickListener(null);
      binding.infoTextView.setOnClickListener(null);
      binding.textLink.setVisibility(View.GONE);
    } else {
      binding.textLink.setVisibility(View.VISIBLE);
    }
  }

  public void bindProduct(MarketProductBO item, ProductClickListener clickListener, Boolean isOpenKitchenEnabled) {
    // Unlike bindPromoProduct, isPromoEnabled comes from isOpenKitchenEnabled and the count is
    // always set with setCount; the rest of the sequence is the same.
    this.isPromoEnabled = isOpenKitchenEnabled;
    this.clickListener = clickListener;
    if (item.getStatus() == 1) {
      binding.productButtonLayout.setCount(item);
      if (item.getProductButtonsDisabled()) {
        binding.productButtonLayout.setMarketProductLoading(item);
      } else {
        binding.productButtonLayout.showIdleState();
      }
    } else {
      binding.productButtonLayout.setVisibility(View.GONE);
    }
    setAdVisibility(item, binding.sponsoredTextView);
    applyAdMargin(item, binding.favoriteImageView);

    // As in bindPromoProduct, badges are cleared first and reloaded only when a thumbnail exists.
    hideBadges();

    if (TextUtils.isEmpty(item.getSquareThumbnailURL())) {
      binding.productImageView.setVisibility(View.INVISIBLE);
    } else {
      Glide.with(binding.productImageView.getContext())
          .load(item.getSquareThumbnailURL())
          .into(binding.productImageView);
      loadBadgeImages(item);
      binding.productImageView.setVisibility(View.VISIBLE);
    }

    if (TextUtils.isEmpty(item.getPriceText())) {
      binding.priceTextView.setVisibility(View.GONE);
    } else {
      binding.priceTextView.setText(item.getPriceText());
      binding.priceTextView.setVisibility(View.VISIBLE);
    }

    if (TextUtils.isEmpty(item.getStruckPriceText())) {
      binding.oldPriceTextView.setVisibility(View.GONE);
    } else {
      binding.oldPriceTextView.setText(item.getStruckPriceText());
      binding.oldPriceTextView.setVisibility(View.VISIBLE);
    }

    if (item.getUnitPrice() != 0) {
      binding.unitPriceTextView.setText(item.getUnitPriceText());
      binding.unitPriceTextView.setVisibility(View.VISIBLE);
    } else {
      binding.unitPriceTextView.setVisibility(View.GONE);
    }

    if (TextUtils.isEmpty(item.getShortName())) {
      binding.nameTextView.setVisibility(View.GONE);
    } else {
      binding.nameTextView.setText(item.getShortName());
      binding.nameTextView.setVisibility(View.VISIBLE);
    }

    binding.nameTextView.setEllipsize(TextUtils.TruncateAt.END);

    if (item.isFavorite()) {
      binding.favoriteImageView.setVisibility(View.VISIBLE);
    } else {
      binding.favoriteImageView.setVisibility(View.GONE);
    }

    if (!TextUtils.isEmpty(item.getShortDescription())) {
      binding.infoTextView.setVisibility(View.VISIBLE);
      binding.infoTextView.setText(item.getShortDescription());
      binding.infoTextView.setGravity(Gravity.START);
      binding.nameTextView.setMaxLines(2);
    } else {
      binding.infoTextView.setVisibility(View.GONE);
      binding.nameTextView.setMaxLines(3);
    }
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.productImageView.getLayoutParams();

    params.dimensionRatio = "1:1";
    binding.priceTextView.setGravity(Gravity.START);
    binding.nameTextView.setGravity(Gravity.START);

    binding.productImageView.setLayoutParams(params);

    itemView.setTag(item);

    updateIncreaseButton(item);
    
    // Same four-argument and three-argument content descriptions as bindPromoProduct.
    if (item.getOrderCount() > 0) {
      updateDecreaseButton(item);

      itemView.setContentDescription(String.format(
          itemView.getContext().getResources().getQuantityString(R.plurals.product_quantity, item.getOrderCount()),
          item.getShortName(),
          item.getPriceText(),
          item.getShortDescription() != null ? item.getShortDescription() : "",
          item.getOrderCount()));
    } else {
      itemView.setContentDescription(String.format(
          itemView.getContext().getString(R.string.accessibility_product),
          item.getShortName(),
          item.getPriceText(),
          item.getShortDescription() != null ? item.getShortDescription() : ""));
    }

    // Display discount badge
    if (item.getBadgeInfo() != null && item.getBadgeInfo().getListingBadge() != null && isBadgeEnabled) {
      binding.discountBadgeInfo.setVisibility(View.VISIBLE);
      binding.discountBadgeInfo.setText(item.getBadgeInfo().getListingBadge());
    } else {
      binding.discountBadgeInfo.setVisibility(View.GONE);
    }

    var promoMechanic = item.getBadgeInfo() != null ? item.getBadgeInfo().getPromoMechanicFeature() : null;
    // Same text link rule as bindPromoProduct, using the isPromoEnabled value that this method set
    // from isOpenKitchenEnabled.
    if (item.getBadgeInfo() == null || !Objects.equals(promoMechanic, 1) || !isMixAndMatchEnabled|| !isPromoEnabled) {
      // disable click items
      binding.textLink.setOnClickListener(null);
      binding.infoTextView.setOnClickListener(null);
      binding.textLink.setVisibility(View.GONE);
    } else {
      binding.textLink.setVisibility(View.VISIBLE);
    }
  }

  /**
   * The favorite icon's top margin is spacing_medium without ad info and spacing_xx_large with it.
   */
  public final void applyAdMargin(MarketProductBO item, ImageView constraintLayout) {
    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) constraintLayout.getLayoutParams();
    if (item.getAdInfo() == null) {
      layoutParams.topMargin = constraintLayout.getResources().getDimensionPixelSize(R.dimen.spacing_medium);
      constraintLayout.setLayoutParams(layoutParams);
    } else {
      layoutParams.topMargin = constraintLayout.getResources().getDimensionPixelSize(R.dimen.spacing_xx_large);
      constraintLayout.setLayoutParams(layoutParams);
    }
  }

  /**
   * Enable or disable weight options functionality.
   * <p>
   *   - TRUE: Enable weight options picker (ic_switch_vertical_purple when weightOptionsPickerAvailable is true)
   *   - FALSE: Default behavior (bg_new_product_button_increase and trash/minus buttons)
   *   Default: false
   * </p>
   *
   * @param enabled true to enable weight options, false to disable
   */
  public void setWeightOptionsEnabled(boolean enabled) {
    this.isWeightOptionsEnabled = enabled;
  }

  /**
   * Enable or disable MIX_AND_MATCH functionality.
   * When disabled, badge click listeners are not set up.
   *
   * @param enabled true to enable MIX_AND_MATCH, false to disable
   */
  public void setMixAndMatchEnabled(boolean enabled) {
    this.isMixAndMatchEnabled = enabled;
  }

  /**
   * Setup click listeners for discount badge.
   * Only sets up listeners if MIX_AND_MATCH is enabled.
   *
   * @param item The product item BO
   * @param listener The listener to handle badge clicks
   */
  public void setupBadgeClickListeners(MarketProductBO item, MixAndMatchTextLinkClickListener listener) {
    // When mix-and-match is off, this returns before mixAndMatchListener is assigned and before
    // any listener is attached.
    if (!isMixAndMatchEnabled) {
      return;
    }

    this.mixAndMatchListener = listener;
    // The badge info is captured when the listeners are attached, and each click checks that
    // captured object.
    final DiscountBadgeInfoBO badgeInfo = item.getBadgeInfo();
    binding.textLink.setOnClickListener(view -> onPromoBadgeClicked(badgeInfo, item, view));
    binding.infoTextView.setOnClickListener(view -> onPromoInfoClicked(badgeInfo, item, view));
  }

  /**
   * Handle badge click event.
   * Passes the promo id of the badge to the listener.
   */
  public final void onPromoBadgeClicked(DiscountBadgeInfoBO badgeInfo, MarketProductBO item, View view) {
    if (mixAndMatchListener == null) {
      return;
    }

    // Only the captured badge info's promo id is checked for null. The id that is sent is read
    // again from the item when the click happens, together with the current absolute adapter
    // position.
    var promoId = badgeInfo != null ? badgeInfo.getPromoId() : null;

    if (promoId == null) {
      return;
    }
    mixAndMatchListener.onTextLinkClick(item.getBadgeInfo().getPromoId(),getAbsoluteAdapterPosition());
  }

  /**
   * Taps on the info text report through the same onTextLinkClick callback as the text link, with
   * the same checks.
   */
  public final void onPromoInfoClicked(DiscountBadgeInfoBO badgeInfo, MarketProductBO item, View view) {

    if (mixAndMatchListener == null) {
      return;
    }

    var promoId = badgeInfo != null ? badgeInfo.getPromoId() : null;

    if (promoId == null) {
      return;
    }
    mixAndMatchListener.onTextLinkClick(item.getBadgeInfo().getPromoId(),getAbsoluteAdapterPosition());
  }

  public final void setAdVisibility(MarketProductBO item, TextView constraintLayout) {
    if (item.getAdInfo() == null) {
      constraintLayout.setVisibility(View.GONE);
    } else {
      constraintLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Alpha depends only on the model. ENABLED keeps the button and card at full alpha. DISABLED
   * with an APPLIED widget state and a positive count, or with a NON_ELIGIBLE state, dims only the
   * increase button. Every other case, including a null state or DISABLED with another widget
   * state, dims both.
   */
  public void updateAlphaStates(MarketProductBO item) {
    AlphaState alphaState = item.getIncreaseButtonState();
    if (alphaState == AlphaState.ENABLED) {
      binding.productButtonLayout.increaseButton.setAlpha(AlphaState.ENABLED.getAlpha());
      binding.productView.setAlpha(AlphaState.ENABLED.getAlpha());
    } else {
      AlphaState alphaState1 = item.getIncreaseButtonState();
      if (alphaState1 == AlphaState.DISABLED && item.getWidgetState() == StarDealEligibility.APPLIED.getValue() && item.getOrderCount() > 0) {
        binding.productButtonLayout.increaseButton.setAlpha(AlphaState.DISABLED.getAlpha());
        binding.productView.setAlpha(AlphaState.ENABLED.getAlpha());
      } else if (item.getIncreaseButtonState() == AlphaState.DISABLED && item.getWidgetState() == StarDealEligibility.NON_ELIGIBLE.getValue()) {
        binding.productButtonLayout.increaseButton.setAlpha(AlphaState.DISABLED.getAlpha());
        binding.productView.setAlpha(AlphaState.ENABLED.getAlpha());
      } else {
        binding.productButtonLayout.increaseButton.setAlpha(AlphaState.DISABLED.getAlpha());
        binding.productView.setAlpha(AlphaState.DISABLED.getAlpha());
      }
    }
  }

  /**
   * Writes into the model the state that updateAlphaStates reads later. Widget states 1 and 3
   * disable the increase button and every other value enables it. The Integer is unboxed, so a
   * null widgetState throws.
   */
  public void updateButtonState(Integer widgetState, MarketProductBO marketProductBO) {
    marketProductBO.setWidgetState(widgetState);
    if (widgetState == 1 || widgetState == 3) {
      marketProductBO.setIncreaseButtonState(AlphaState.DISABLED);
    } else {
      marketProductBO.setIncreaseButtonState(AlphaState.ENABLED);
    }
  }
}
