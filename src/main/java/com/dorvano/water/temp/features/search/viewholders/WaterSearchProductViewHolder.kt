/*
 * Binds one WaterProductBO into a grid search cell: Glide loads the product image and its position
 * badges, the closed overlay and the price, struck-price, name and description views are shown or
 * hidden, and a Compose VerticalStepper shows the quantity. setData must run before any click. It
 * stores the listener and puts the product in itemView.tag, and onClick, onDecreaseClick and
 * onIncreaseClick read both back to report the adapter position and product. The stepper's
 * callbacks go through the same decrease and increase methods that implement the
 * GAProductButtonLayout click interface.
 */
package com.dorvano.water.temp.features.search.viewholders

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.stepper.StepperState
import com.dorvano.atlas.ui.component.stepper.VerticalStepper
import com.dorvano.common.ui.customview.GAProductButtonLayout
import com.dorvano.common.util.Enums
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.water.temp.common.listeners.WaterProductListener
import com.dorvano.water.temp.databinding.GridSearchProductWaterBinding
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.updateVisibility
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WaterSearchProductViewHolder(val binding: GridSearchProductWaterBinding) : RecyclerView.ViewHolder(binding.root),
    View.OnClickListener, GAProductButtonLayout.GAProductButtonClickListener {

    /**
     * Replaced on every setData call; while it is null, taps and stepper presses report nothing.
     */
    private var listener: WaterProductListener? = null

    init {
        binding.root.setOnClickListener(this)
        binding.gridproductRootConstraintLayout.setIsWide(false)
        // The composition is disposed only when the view tree's lifecycle owner is destroyed, not
        // when the cell detaches while scrolling, so a recycled cell keeps its composition and
        // setData just swaps in new content.
        binding.composeStepperContainer.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    /**
     * Runs at the start of every bind, because showBadges only ever makes views visible; without
     * it a recycled cell would keep the previous product's badges.
     */
    private fun hideBadges() {
        binding.gridproductBadgeTopLeftImageView.setGone()
        binding.gridproductBadgeBottomLeftImageView.setGone()
        binding.gridproductBadgeBottomRightImageView.setGone()
    }

    private fun showBadges(productBO: WaterProductBO) {
        val badgeImages = productBO.badgeImages
        // A null or empty list leaves all three badges hidden.
        if (!badgeImages.isNullOrEmpty()) {
            for (badgeImage in badgeImages) {
                // Entries lacking a URL or a position are skipped; if two entries name the same
                // position, both load into the same view and the later one is what ends up shown.
                if (badgeImage.picUrl.isPresent() && badgeImage.position.isPresent()) {
                    // Position values that map to no corner fall into the empty else branch and
                    // are ignored.
                    when (Enums.BadgeImagePositionType.getType(badgeImage.position)) {
                        Enums.BadgeImagePositionType.TOP_LEFT -> {
                            binding.gridproductBadgeTopLeftImageView.setVisible()
                            Glide.with(binding.gridproductBadgeTopLeftImageView.context)
                                .load(badgeImage.picUrl)
                                .into(binding.gridproductBadgeTopLeftImageView)
                        }

                        Enums.BadgeImagePositionType.BOTTOM_LEFT -> {
                            binding.gridproductBadgeBottomLeftImageView.setVisible()
                            Glide.with(binding.gridproductBadgeBottomLeftImageView.context)
                                .load(badgeImage.picUrl)
                                .into(binding.gridproductBadgeBottomLeftImageView)
                        }

                        Enums.BadgeImagePositionType.BOTTOM_RIGHT -> {
                            binding.gridproductBadgeBottomRightImageView.setVisible()
                            Glide.with(binding.gridproductBadgeBottomRightImageView.context)
                                .load(badgeImage.picUrl)
                                .into(binding.gridproductBadgeBottomRightImageView)
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    fun setData(product: WaterProductBO, itemClickListener: WaterProductListener?) {
        listener = itemClickListener

        // IMAGE_URL
        hideBadges()
        // Without an image the view is made invisible, keeping its space, and badges are not shown
        // even if the product has some.
        if (product.imageURL.isNullOrEmpty()) {
            binding.gridproductProductImageView.setInvisible()
        } else {
            Glide.with(binding.gridproductProductImageView.context).load(product.imageURL)
                .into(binding.gridproductProductImageView)
            showBadges(product)
            binding.gridproductProductImageView.setVisible()
        }

        // BRAND_IS_OPEN
        if (product.isOpen.not()) {
            binding.closeOverlayView.setVisible()
        } else {
            binding.closeOverlayView.setGone()
        }

        // PRICE_TEXT
        binding.gridproductPriceTextView.text = product.priceText
        // A missing price text hides the view, so an empty string does not leave a blank gap.
        binding.gridproductPriceTextView.updateVisibility(product.priceText.isPresent())

        // STRUCK_PRICE_TEXT
        binding.gridproductOldPriceTextView.text = product.struckPriceText
        binding.gridproductOldPriceTextView.adjustTextSize()
        binding.gridproductOldPriceTextView.updateVisibility(product.struckPriceText.isPresent())

        // NAME_TEXT
        binding.gridproductNameTextView.text = product.shortName
        binding.gridproductNameTextView.updateVisibility(product.shortName.isPresent())
        binding.gridproductNameTextView.ellipsize = TextUtils.TruncateAt.END

        // SHORT_DESCRIPTION
        if (product.shortDescription.isNullOrEmpty().not()) {
            binding.gridproductInfoTextView.setVisible()
            binding.gridproductInfoTextView.text = product.shortDescription
            binding.gridproductInfoTextView.gravity = Gravity.START
            binding.gridproductNameTextView.maxLines = 2
        } else {
            binding.gridproductInfoTextView.setGone()
            binding.gridproductNameTextView.maxLines = 3
        }

        // The cast requires the image view to sit directly in a ConstraintLayout; the 1:1 ratio
        // keeps the image square at any cell width.
        val params = binding.gridproductProductImageView.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "1:1"

        binding.gridproductPriceTextView.gravity = Gravity.START
        binding.gridproductNameTextView.gravity = Gravity.START

        // Assigning the params back is what applies the changed ratio to the view.
        binding.gridproductProductImageView.layoutParams = params

        // The product is kept on the view so the click callbacks can pass it to the listener.
        itemView.tag = product

        binding.composeStepperContainer.setContent {
            AtlasTheme(false) {
                val scope = rememberCoroutineScope()
                // Set to true on each press and passed as expanded, then cleared after a delay:
                // 1500 ms after a decrease and 600 ms after an increase.
                val isBusy = remember { mutableStateOf(false) }
                // Keying by product id drops the stepper's internal state when the cell is rebound
                // to a different product.
                key(product.id) {
                    // Example: count 0 gives COLLAPSED; count 1 gives EXPANDED with removable
                    // true; count 3 gives EXPANDED with removable false.
                    VerticalStepper(
                        modifier = Modifier,
                        value = product.count.toFloat(),
                        removable = product.count == 1,
                        state = if (product.count > 0) {
                            StepperState.EXPANDED
                        } else {
                            StepperState.COLLAPSED
                        },
                        expanded = isBusy.value,
                        onDecrease = {
                            isBusy.value = true
                            scope.launch {
                                // The listener is notified right away, not after this delay; the
                                // coroutine only clears isBusy, and it is cancelled with the
                                // composition's scope.
                                delay(1500)
                                isBusy.value = false
                            }
                            onDecreaseClick()
                        },
                        onIncrease = {
                            isBusy.value = true
                            scope.launch {
                                delay(600)
                                isBusy.value = false
                            }
                            onIncreaseClick()
                        }
                    )
                }
            }
        }
    }

    override fun onClick(v: View?) {
        listener?.let {
            // Taps that arrive while the holder has no adapter position, such as during removal,
            // are dropped.
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) it.onProductClicked(absoluteAdapterPosition, itemView.tag as WaterProductBO)
        }
    }

    /**
     * Reached from both the button layout interface and the stepper's onDecrease, and reported as
     * a removal.
     */
    override fun onDecreaseClick() {
        listener?.let {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) it.onProductRemoved(absoluteAdapterPosition, itemView.tag as WaterProductBO)
        }
    }

    /**
     * Reached from both the button layout interface and the stepper's onIncrease, and reported as
     * an addition.
     */
    override fun onIncreaseClick() {
        listener?.let {
            if (absoluteAdapterPosition != RecyclerView.NO_POSITION) it.onProductAdded(absoluteAdapterPosition, itemView.tag as WaterProductBO)
        }
    }
}
