/*
 * Base class for shop list item views that binds pieces of a shop item model into child views
 * handed in by subclasses. Subclasses implement bindView and call the helper binders, which mostly
 * set the given child's visibility and return whether it ended up visible, so the caller can
 * adjust the layout around it. A null child view is tolerated throughout and usually yields false.
 * The injected scenario decides whether discounted products appear as a product widget or as a
 * badge. Companion functions turn taps into ShopItemClickListener calls, filling in fallback shelf
 * ids and inverted favorite state.
 */
package com.dorvano.getirartisan.ui.customview.shopview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.dorvano.R
import com.dorvano.commonlibrary.extensions.ifNotEmptyOrNull
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.getirartisan.feature.home.abTest.DiscountedPriceWidgetScenario
import com.dorvano.getirartisan.ui.customview.deliveryoptionview.GADeliveryOptionModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemDeliveryOptionUIModel
import com.dorvano.getirartisan.ui.customview.shopview.model.ShopItemUIModel
import com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview.ShopItemBadgeModel
import com.dorvano.getirartisan.ui.customview.shopview.shopbadgeview.ShopItemBadgeView
import com.dorvano.getirartisan.ui.customview.shopview.shopdeliveryview.ShopItemDeliveryView
import com.dorvano.getirartisan.ui.customview.shopview.shopdiscountedproduct.ShopItemDiscountedProductModel
import com.dorvano.getirartisan.ui.customview.shopview.shopdiscountedproduct.ShopItemDiscountedProductView
import com.dorvano.getirartisan.ui.customview.shopview.shoprateview.GAShopRateView
import com.dorvano.getirartisan.ui.customview.shopview.shoprateview.ShopRateModel
import com.zaltario.extensions.spamProtectedClick
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseShopItemView(
    context: Context,
    attrs: AttributeSet?
) : Hilt_BaseShopItemView(context, attrs) {

    /**
     * Read only in bindDiscountedProduct, where its isDiscountedWidgetEnabled flag chooses between
     * the discounted product widget and the badge.
     */
    @Inject
    lateinit var discountedPriceWidgetScenario: DiscountedPriceWidgetScenario
    /**
     * Subclasses map a whole ShopItemUIModel onto their own layout here; both flags default to
     * true when callers omit them.
     */
    abstract fun bindView(
        item: ShopItemUIModel,
        itemsClickListener: ShopItemClickListener?,
        position: Int,
        hasFavoriteOption: Boolean = true,
        shouldShowTags: Boolean = true
    )

    init {
        // A foreground drawable draws press feedback above all child views rather than behind
        // them.
        foreground = ContextCompat.getDrawable(context, R.drawable.ga_selectable_item_background)
    }

    private var accumulatedName = ""

    /**
     * Shows up to two delivery options: the first goes into the gg view and the second into the rg
     * view, and entries past the second are ignored. For example, a list of three shows both
     * views, and a list of one hides the rg view. With a null container nothing is changed and
     * false is returned.
     */
    fun bindDeliveryOptions(
        deliveryOptions: List<ShopItemDeliveryOptionUIModel>?,
        ggDeliveryOptionDashboardView: ShopItemDeliveryView?,
        rgDeliveryOptionDashboardView: ShopItemDeliveryView?,
        containerView: View?
    ): Boolean {
        containerView?.apply {
            if (!deliveryOptions.isNullOrEmpty()) {
                this.isVisible = true
                ggDeliveryOptionDashboardView?.isVisible = true
                // No null check is needed here because bindDeliveryOption is an extension on a
                // nullable receiver.
                ggDeliveryOptionDashboardView.bindDeliveryOption(deliveryOptions[0])
                rgDeliveryOptionDashboardView?.isVisible = deliveryOptions.size > 1
                deliveryOptions.getOrNull(1)?.let {
                    rgDeliveryOptionDashboardView.bindDeliveryOption(it)
                }
            } else {
                ggDeliveryOptionDashboardView?.isVisible = false
                rgDeliveryOptionDashboardView?.isVisible = false
                containerView.isVisible = false
            }
        }
        // The result is true only when a container was given and left visible, which happens only
        // for a non-empty list.
        return containerView?.isVisible == true
    }

    /**
     * Flattens the nullable nested fields of the UI model into the positional arguments of
     * GADeliveryOptionModel, so their order must match that constructor. A null receiver makes
     * this a no-op.
     */
    private fun ShopItemDeliveryView?.bindDeliveryOption(deliveryOption: ShopItemDeliveryOptionUIModel) {
        this?.apply {
            val model = GADeliveryOptionModel(
                deliveryOption.deliveryType?.tinyIcon,
                deliveryOption.deliveryType?.icon,
                deliveryOption.estimatedDeliveryDuration?.value,
                deliveryOption.minBasketSize?.text,
                deliveryOption.minBasketSize?.value,
                deliveryOption.discountAmount?.value,
                deliveryOption.scheduledTimeUIModel?.text,
                deliveryOption.isEnabled
            )
            setData(model)
        }
    }

    /**
     * A null or zero count hides both the badge and the widget. Any other count shows one of them,
     * chosen by the scenario flag. The result is true if either child view is visible afterwards.
     */
    fun bindDiscountedProduct(
        shopId: String?,
        productId: String?,
        masterProductId: Int?,
        imageURL: String?,
        shortName: String?,
        struckPriceText: String?,
        priceText: String?,
        amountText: String?,
        isRetail: Boolean,
        discountedProductCount: Int?,
        discountedProductShelfId: String?,
        position: Int,
        itemsClickListener: ShopItemClickListener?,
        shopItemBadgeView: ShopItemBadgeView?,
        shopItemDiscountedProductView: ShopItemDiscountedProductView?
    ): Boolean {
        if (discountedProductCount == null || discountedProductCount == 0) {
            shopItemBadgeView?.isVisible = false
            shopItemDiscountedProductView?.isVisible = false
        } else {
            if (discountedPriceWidgetScenario.isDiscountedWidgetEnabled) {
                shopItemDiscountedProductView?.apply {
                    val discountedProductModel = ShopItemDiscountedProductModel(
                        discountedProductCount,
                        productId,
                        masterProductId,
                        imageURL,
                        shortName,
                        struckPriceText,
                        priceText,
                        amountText,
                        isRetail
                    )
                    // The first callback reports a tap on the specific product with its ids, and
                    // the second reports a tap on the widget as a whole, which sends no product
                    // id.
                    setInputData(
                        discountedProductModel,
                        {
                            onDiscountedProductClick(
                                shopId,
                                itemsClickListener,
                                productId,
                                masterProductId,
                                position,
                                discountedProductShelfId,
                                it
                            )
                        }, {
                            onDiscountedProductViewClick(
                                shopId,
                                itemsClickListener,
                                position,
                                discountedProductShelfId,
                                it
                            )
                        }
                    )
                    this@BaseShopItemView.isVisible = true
                }
            } else {
                shopItemBadgeView?.apply {
                    val badgeDrawable =
                        ContextCompat.getDrawable(this@BaseShopItemView.context, R.drawable.ic_discounted_product_badge)
                    val badgeStrokeColor =
                        this@BaseShopItemView.context.resolveColorAttribute(R.attr.colorPrimaryVariantContainer)
                    val badgeBackgroundColor =
                        this@BaseShopItemView.context.resolveColorAttribute(R.attr.colorPrimaryVariantContainer)
                    val badgeTextColor = this@BaseShopItemView.context.resolveColorAttribute(R.attr.colorOnSurfaceAlt)
                    // The count is converted to a string before formatting, so the resource's
                    // placeholder receives text; a count of 3 fills it with "3".
                    val value = this@BaseShopItemView.context.getString(R.string.discounted_product_badge_title)
                        .format(discountedProductCount.toString())
                    val shopItemTagModel = ShopItemBadgeModel(
                        imageDrawable = badgeDrawable,
                        backgroundColor = badgeBackgroundColor,
                        strokeColor = badgeStrokeColor,
                        titleColor = badgeTextColor,
                        title = value
                    )
                    // Tapping the badge produces the same listener call as a widget-level tap: no
                    // product id and a master id of -1.
                    val discountedProductListener = View.OnClickListener {
                        onDiscountedBadgeClick(
                            shopId,
                            itemsClickListener,
                            position,
                            discountedProductShelfId,
                            it
                        )
                    }
                    setInputData(shopItemTagModel)
                    setOnClickListener(discountedProductListener)
                    this@BaseShopItemView.isVisible = true
                }
            }
        }
        return shopItemBadgeView?.isVisible == true || shopItemDiscountedProductView?.isVisible == true
    }

    /**
     * A non-empty color string is parsed with Color.parseColor, which throws
     * IllegalArgumentException for text it cannot parse. A null or empty color hides the overlay
     * view. The result reflects the overlay view's visibility.
     */
    fun applyOverlay(overlayColor: String?, overlayView: View?): Boolean {
        overlayView?.apply {
            var hasOverlay = false
            if (!overlayColor.isNullOrEmpty()) {
                this@BaseShopItemView.setBackgroundColor(Color.parseColor(overlayColor))
                hasOverlay = true
            }
            isVisible = hasOverlay
        }
        return overlayView?.isVisible == true
    }

    /**
     * Returns false only when no image view is given; otherwise the view is shown and the result
     * is true.
     */
    fun bindFavorite(
        id: String?,
        name: String?,
        isFavorite: Boolean,
        position: Int,
        itemsClickListener: ShopItemClickListener?,
        imageView: ImageView?
    ): Boolean {
        if (imageView == null) return false

        imageView.isVisible = true
        // The activated state lets a state-list drawable on the image show the favorite or
        // non-favorite look.
        imageView.isActivated = isFavorite
        // The click is wired through ifNotEmptyOrNull, and the lambda's receiver is passed on as
        // the last argument of setupFavoriteClick.
        id?.ifNotEmptyOrNull { setupFavoriteClick(imageView, itemsClickListener, id, name, isFavorite, position, this) }

        return imageView.isVisible
    }

    /**
     * A missing URL makes the image INVISIBLE rather than GONE, so it still takes its space in the
     * layout. Glide shows ic_shop_cover while the load is in progress.
     */
    fun loadImage(imageURL: String?, imageView: ImageView?): Boolean {
        imageView?.apply {
            if (imageURL.isNullOrEmpty().not()) {
                Glide.with(this@BaseShopItemView.context).load(imageURL).placeholder(R.drawable.ic_shop_cover).into(this)
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.INVISIBLE
            }
        }
        return imageView?.isVisible == true
    }

    /** Shows the name and returns all names bound to this view so far. */
    fun bindName(
        name: String?,
        nameTextView: TextView?
    ): String? {
        nameTextView?.apply {
            // A null or empty name hides the text view and leaves the accumulated value unchanged.
            if (name.isNullOrEmpty().not()) {
                this.text = name
                accumulatedName += name
                this.isVisible = true
            } else {
                this.isVisible = false
            }
        }
        return accumulatedName
    }

    fun bindRating(
        ratingPoint: Double?,
        ratingCount: String?,
        shopRateView: GAShopRateView?
    ): Boolean {
        // A null rating is sent as 0.0. This method never sets visibility itself; the result only
        // reads whatever state setInputData left the rate view in.
        shopRateView?.setInputData(ShopRateModel(ratingPoint ?: 0.0, ratingCount))
        return shopRateView?.isVisible == true
    }

    companion object {
        private fun setupFavoriteClick(
            imageView: ImageView,
            listener: ShopItemClickListener?,
            id: String,
            name: String?,
            isFavoriteEnabled: Boolean,
            position: Int,
            nonEmptyId: String
        ) {
            // The favorite state is captured when the click is set up, so the view must be rebound
            // after a toggle for the next tap to send the opposite value.
            imageView.spamProtectedClick {
                onFavoriteToggled(listener, id, name, isFavoriteEnabled, position, it)
            }
        }

        /**
         * Does nothing when either shopId or the listener is null. A missing shelf id falls back
         * to the "__discounted_product_category" constant.
         */
        fun onDiscountedProductClick(
            shopId: String?,
            itemsClickListener: ShopItemClickListener?,
            productId: String?,
            masterProductId: Int?,
            position: Int,
            discountedProductShelfId: String?,
            view: View
        ) {
            shopId?.let { id ->
                itemsClickListener?.onProductClick(
                    shopId = id,
                    productId = productId,
                    masterProductId = masterProductId,
                    position = position,
                    shelfId = discountedProductShelfId ?: "__discounted_product_category"
                )
            }
        }

        /**
         * Sends null as the product id and -1 as the master product id, so the listener receives a
         * tap on the widget rather than on one product.
         */
        fun onDiscountedProductViewClick(
            shopId: String?,
            itemsClickListener: ShopItemClickListener?,
            position: Int,
            discountedProductShelfId: String?,
            view: View
        ) {
            shopId?.let { id ->
                itemsClickListener?.onProductClick(
                    shopId = id,
                    productId = null,
                    masterProductId = -1,
                    position = position,
                    shelfId = discountedProductShelfId ?: "__discounted_product_category"
                )
            }
        }

        /**
         * Has the same body as onDiscountedProductViewClick; it is used as the badge's click
         * listener.
         */
        fun onDiscountedBadgeClick(
            shopId: String?,
            itemsClickListener: ShopItemClickListener?,
            position: Int,
            discountedProductShelfId: String?,
            view: View
        ) {
            shopId?.let { id ->
                itemsClickListener?.onProductClick(
                    shopId = id,
                    productId = null,
                    masterProductId = -1,
                    position = position,
                    shelfId = discountedProductShelfId ?: "__discounted_product_category"
                )
            }
        }

        private fun onFavoriteToggled(
            listener: ShopItemClickListener?,
            id: String,
            name: String?,
            isFavoriteEnabled: Boolean,
            position: Int,
            it: View
        ) {
            // A null name is sent as an empty string. The favorite flag is inverted, so a view
            // bound with isFavorite true reports false when tapped, which is the requested new
            // state.
            listener?.onFavoriteClick(
                id = id,
                name = name ?: "",
                isFavorite = !isFavoriteEnabled,
                position = position
            )
        }
    }
}
