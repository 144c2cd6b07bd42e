/*
 * Binds one ProductUIModel into a grid cell of the promo product list. It fills the image, badges,
 * prices, name, info text, favourite marker and quantity buttons, and sends cell and button taps
 * to PromoProductListOnClickListener. bind is the entry point: it builds one
 * ItemListenerParameterObject, which the root click and both button callbacks share, then calls
 * the private helpers in turn; the quantity buttons are filled later, on the next pre-draw.
 * Because the holder is recycled, each helper sets its views both shown and hidden, and all badges
 * are hidden before any are reloaded.
 */
package com.dorvano.market.feature.promoproductlist.viewholder

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.dorvano.common.feature.home.model.ItemListenerParameterObject
import com.dorvano.common.ui.customview.GAProductButtonLayout
import com.dorvano.common.ui.viewholder.multipleviewtype.BaseViewHolder
import com.dorvano.common.util.Enums
import com.dorvano.core.domain.model.business.CellAnimationState
import com.dorvano.core.domain.model.business.MarketProductBO
import com.dorvano.core.ui.customview.GaStrikeThroughTextView
import com.dorvano.market.R
import com.dorvano.market.databinding.GridProductmarketBinding
import com.dorvano.market.feature.promoproductlist.PromoProductListOnClickListener
import com.dorvano.market.ui.customview.MarketProductButtonLayout
import com.dorvano.market.ui.model.ProductUIModel
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setTextOrHide
import com.zaltario.extensions.setVisible

/**
 * Keeps the generated cell binding and the listener; onItemClick and the button callbacks reach
 * the listener through this holder.
 */
class PromoProductViewHolder(
    val binding: GridProductmarketBinding,
    val listener: PromoProductListOnClickListener
) : BaseViewHolder<ProductUIModel>(binding) {

    /**
     * Runs once per holder, not per bind, so the product view stays in its narrow form for every
     * item this holder is recycled into.
     */
    init {
        binding.productView.setIsWide(false)
    }

    override fun bind(model: ProductUIModel) {
        // The object is a snapshot taken at bind time: it holds the first sub-category, a
        // MarketProductBO copy of the model and the current bindingAdapterPosition, and it is not
        // refreshed until the next bind.
        val listenerObject = ItemListenerParameterObject(
            model.subCategories.firstOrNull() ?: "",
            model.toMarketProductBO(),
            false,
            bindingAdapterPosition,
            "Promo Product List"
        )
        binding.root.setOnClickListener { v: View ->
            onItemClick(this, listenerObject, v)
        }

        val buttonLayout = binding.gridproductGAProductButtonLayout
        // doOnPreDraw runs its block once, just before the next draw, so the buttons are filled
        // after layout; the click listener on the next line is attached at once.
        buttonLayout.doOnPreDraw { bindProductButtons(model, binding.gridproductGAProductButtonLayout) }
        setButtonClickListener(listenerObject, binding.gridproductGAProductButtonLayout)

        applyItemMargins(model, binding.root)

        val badgeTopLeftImageView = binding.gridproductBadgeTopLeftImageView
        val badgeBottomLeftImageView = binding.gridproductBadgeBottomLeftImageView
        val badgeBottomRightImageView = binding.gridproductBadgeBottomRightImageView
        // A recycled cell may still show badges from its previous product, so all three are hidden
        // first and loadBadges shows only the positions the model names.
        hideBadges(badgeTopLeftImageView, badgeBottomLeftImageView, badgeBottomRightImageView)

        val productImageView = binding.gridproductProductImageView
        loadProductImage(
            model,
            productImageView,
            badgeTopLeftImageView, badgeBottomLeftImageView, badgeBottomRightImageView
        )

        val priceTextView = binding.gridproductPriceTextView
        priceTextView.setTextOrHide(model.priceText)

        val oldPriceTextView = binding.gridproductOldPriceTextView
        bindStruckPrice(model, oldPriceTextView)

        val unitPriceTextView = binding.gridproductUnitPriceTextView
        bindUnitPrice(model, unitPriceTextView)

        val nameTextView = binding.gridproductNameTextView
        bindProductName(model, nameTextView)

        val favoriteImageView = binding.gridproductFavoriteImageView
        favoriteImageView.setVisibility(if (model.isFavorite) View.VISIBLE else View.GONE)

        val infoTextView = binding.gridproductInfoTextView
        bindInfoText(model, infoTextView, nameTextView, Gravity.START)

        // Forces a square image, so an image view 160px wide becomes 160px tall; assigning
        // layoutParams back afterwards applies the ratio.
        val layoutParams = binding.gridproductProductImageView.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = "1:1"
        binding.gridproductPriceTextView.gravity = Gravity.START
        binding.gridproductProductImageView.layoutParams = layoutParams
        // The tag lets code that holds only the item view read the model bound to it.
        itemView.tag = model

        updateContentDescription(model)

        val discountBadgeInfo = binding.gridproductDiscountBadgeInfo
        // The discount badge is hidden on every bind.
        discountBadgeInfo.setGone()
    }

    private fun hideBadges(
        leftTopLabel: ImageView,
        leftBottomLabel: ImageView,
        rightBottomLabel: ImageView
    ) {
        leftTopLabel.setGone()
        leftBottomLabel.setGone()
        rightBottomLabel.setGone()
    }

    private fun applyItemMargins(model: ProductUIModel, itemView: View) {
        // If the root's params are not GridLayoutManager.LayoutParams, nothing changes and earlier
        // margins remain.
        val params = itemView.layoutParams as? GridLayoutManager.LayoutParams
        params?.apply {
            setMargins(
                model.spacing.readStartMargin(),
                model.spacing.readTopMargin(),
                model.spacing.readEndMargin(),
                model.spacing.readBottomMargin()
            )
        }
    }

    private fun loadProductImage(
        model: ProductUIModel,
        productImageView: ImageView,
        leftTopLabel: ImageView,
        leftBottomLabel: ImageView,
        rightBottomLabel: ImageView
    ) {
        // With no thumbnail URL the image turns invisible but keeps its space, and badges are not
        // loaded, so they stay hidden from hideBadges.
        if (model.squareThumbnailUrl.isEmpty()) {
            productImageView.setInvisible()
        } else {
            Glide.with(productImageView.context)
                .load(model.squareThumbnailUrl)
                .into(productImageView)

            loadBadges(model, leftTopLabel, leftBottomLabel, rightBottomLabel)
            productImageView.setVisible()
        }
    }

    private fun loadBadges(
        model: ProductUIModel,
        leftTopLabel: ImageView,
        leftBottomLabel: ImageView,
        rightBottomLabel: ImageView
    ) {
        // Entries with an empty URL or position are skipped, and unknown positions fall to the
        // no-op branch; two entries with the same position both load into one view, the later one
        // last.
        model.badgeImages.forEach {
            if (it.picUrl.isNotEmpty() && it.position.isNotEmpty()) {
                when (Enums.BadgeImagePositionType.getType(it.position)) {
                    Enums.BadgeImagePositionType.TOP_LEFT ->
                        loadBadgeImage(it.picUrl, leftTopLabel)
                    Enums.BadgeImagePositionType.BOTTOM_LEFT ->
                        loadBadgeImage(it.picUrl, leftBottomLabel)
                    Enums.BadgeImagePositionType.BOTTOM_RIGHT ->
                        loadBadgeImage(it.picUrl, rightBottomLabel)
                    else -> {
                        // no-op
                    }
                }
            }
        }
    }

    private fun loadBadgeImage(
        picUrl: String,
        badgeImageView: ImageView
    ) {
        // The view is made visible before the load starts, so it shows even while the image is
        // still arriving.
        badgeImageView.setVisible()
        badgeImageView.setImageUrl(picUrl)
    }

    private fun bindStruckPrice(model: ProductUIModel, textView: GaStrikeThroughTextView) {
        // An empty struck price hides the view entirely, so it takes no space beside the current
        // price.
        if (model.struckPriceText.isEmpty()) {
            textView.setGone()
        } else {
            textView.text = model.struckPriceText
            textView.setVisible()
        }
    }

    private fun bindUnitPrice(model: ProductUIModel, textView: TextView) {
        // Compares exactly against zero: a unitPrice of 0.0 hides the text even when unitPriceText
        // is not empty.
        if (model.unitPrice == 0.0) {
            textView.setGone()
        } else {
            textView.text = model.unitPriceText
            textView.setVisible()
        }
    }

    private fun bindProductName(model: ProductUIModel, nameTextView: TextView) {
        nameTextView.setTextOrHide(model.name)
        // Together with the maxLines set in bindInfoText, long names end in an ellipsis instead of
        // wrapping further.
        nameTextView.ellipsize = TextUtils.TruncateAt.END
    }

    private fun bindInfoText(
        model: ProductUIModel,
        infoTextView: TextView,
        nameTextView: TextView,
        gravity: Int
    ) {
        // The name gets three lines when there is no info text and two when there is, so the cell
        // height stays about the same.
        if (model.shortDescription.isEmpty()) {
            infoTextView.setGone()
            nameTextView.maxLines = 3
        } else {
            infoTextView.setVisible()
            infoTextView.text = model.shortDescription
            infoTextView.gravity = gravity
            nameTextView.maxLines = 2
        }
    }

    private fun updateContentDescription(model: ProductUIModel) {
        // With no units ordered, the plain template receives name, price and description;
        // otherwise the plural form is picked by orderCount (for example 3 picks the form for 3),
        // and the count is passed as a fourth argument.
        val cd = if (model.orderCount <= 0) {
            String.format(
                itemView.context.getString(R.string.accessibility_product),
                model.name, model.priceText, model.shortDescription
            )
        } else {
            String.format(
                itemView.context.resources.getQuantityString(
                    R.plurals.product_quantity,
                    model.orderCount
                ),
                model.name,
                model.priceText,
                model.shortDescription,
                model.orderCount
            )
        }

        itemView.contentDescription = cd
    }

    /**
     * Both buttons get the same parameter object; the increase button calls onItemRemoveClick and
     * the decrease button calls onItemSelected.
     */
    fun setButtonClickListener(
        parameterObject: ItemListenerParameterObject,
        productButtonLayout: MarketProductButtonLayout
    ) {
        productButtonLayout.setButtonClickListener(object :
            GAProductButtonLayout.GAProductButtonClickListener {
            override fun onIncreaseClick() {
                listener.onItemRemoveClick(parameterObject)
            }

            override fun onDecreaseClick() {
                listener.onItemSelected(parameterObject)
            }
        })
    }

    fun bindProductButtons(model: ProductUIModel, buttonLayout: MarketProductButtonLayout) {
        // Any button type other than 1 hides the layout and skips the count, state and animation
        // steps.
        if (model.productButtonType != 1) {
            buttonLayout.setGone()
            return
        }

        // The count is set before either state is chosen, so the loading and idle states both show
        // current values.
        buttonLayout.setProductCount(
            model.orderUnit,
            model.orderCount,
            model.countText,
            model.maxOrderCount,
            model.isProductCellAnimated
        )

        // Disabled buttons show the loading state; otherwise the idle state shows, and the
        // decrease icon changes only when at least one unit is ordered.
        if (model.isProductButtonsDisabled) {
            buttonLayout.setLoadingState(model.orderCount, model.isProductCellAnimated)
        } else {
            buttonLayout.showIdleState()

            if (model.orderCount > 0) {
                updateDecreaseImage(model.orderCount)
            }
        }

        // A null cellAnimationState means no animation is pending and nothing is scheduled.
        model.cellAnimationState?.let { runCellAnimation(it, model) }
    }

    private fun runCellAnimation(state: CellAnimationState, model: ProductUIModel) {
        // A new thread sleeps for delayDuration milliseconds, then records the animated flag and
        // clears the state so a later bind does not schedule it again; no view is touched, so the
        // new flag shows only on the next bind.
        Thread {
            Thread.sleep(state.delayDuration)
            model.isProductCellAnimated = state.isAnimated
            model.cellAnimationState = null
        }.start()
    }

    private fun onItemClick(
        holder: PromoProductViewHolder,
        parameterObject: ItemListenerParameterObject,
        view: View
    ) {
        // A tap on the whole cell calls onItemAddClick with the same parameter object the buttons
        // use.
        holder.listener.onItemAddClick(parameterObject)
    }

    fun updateDecreaseImage(productCount: Int) {
        // Only counts 1 and 2 change the icon: 1 gives the trash can and 2 the minus sign; a count
        // of 3 returns at once and leaves the icon the layout already shows.
        if (productCount > 2) {
            return
        }

        val decreaseImage =
            if (productCount == 1) R.drawable.ic_trash_can_purple
            else R.drawable.ic_minus_purple
        binding.gridproductGAProductButtonLayout.setDecreaseImageDrawable(decreaseImage)
    }

    fun ProductUIModel.toMarketProductBO(): MarketProductBO {
        // The new business object is keyed by id, reuses name as shortName and copies the display
        // and order fields, including the animation flags and state.
        return MarketProductBO(this.id).apply {
            name = this@toMarketProductBO.name
            shortName = this@toMarketProductBO.name
            priceText = this@toMarketProductBO.priceText
            unitPriceText = this@toMarketProductBO.unitPriceText
            struckPriceText = this@toMarketProductBO.struckPriceText
            category = this@toMarketProductBO.category
            // Wrapping the list in a new ArrayList gives the business object its own list, so
            // adding to one later does not change the other.
            subCategories = ArrayList(this@toMarketProductBO.subCategories)
            squareThumbnailURL = this@toMarketProductBO.squareThumbnailUrl
            shortDescription = this@toMarketProductBO.shortDescription
            price = this@toMarketProductBO.price
            unitPrice = this@toMarketProductBO.unitPrice
            displayType = this@toMarketProductBO.displayType
            isFavorite = this@toMarketProductBO.isFavorite
            orderCount = this@toMarketProductBO.orderCount
            orderUnit = this@toMarketProductBO.orderUnit
            countText = this@toMarketProductBO.countText
            setProductCellAnimated(this@toMarketProductBO.isProductCellAnimated)
            setProductButtonsDisabled(this@toMarketProductBO.isProductButtonsDisabled)
            cellAnimationState = this@toMarketProductBO.cellAnimationState
        }
    }

    fun bindWithPreDrawCallback(model: ProductUIModel, layoutPreDrawCallback: (String, Int) -> Unit) {
        // Binds first, then, once before the next draw, passes model.id and the root's measured
        // height to the callback; a cell measured at 540px reports (id, 540).
        bind(model)
        binding.root.doOnPreDraw {
            layoutPreDrawCallback(model.id, it.measuredHeight)
        }
    }
}
