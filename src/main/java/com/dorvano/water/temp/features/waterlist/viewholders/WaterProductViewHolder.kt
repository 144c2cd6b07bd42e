/*
 * Binds one water product into a RecyclerView grid cell and hosts a Compose vertical stepper for
 * the product's count. setData fills the image, corner badges, closed overlay, price, struck
 * price, name and description. It also stores the product in itemView.tag. The root click and the
 * stepper callbacks read the product back from that tag, check the adapter position and forward to
 * the listener. So setData must run before any click is handled, and because cells are recycled,
 * each bind resets every view it controls.
 */
package com.dorvano.water.temp.features.waterlist.viewholders

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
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
import com.dorvano.water.temp.databinding.GridProductwaterBinding
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.updateVisibility
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The holder handles clicks on its own root view and also serves as the product button listener,
 * so all user events go through the three overrides at the end.
 */
class WaterProductViewHolder(val binding: GridProductwaterBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener, GAProductButtonLayout.GAProductButtonClickListener {

    /**
     * This is replaced on every setData. While it is null, the safe calls drop every click without
     * reporting it.
     */
    var listener: WaterProductListener? = null

    init {
        binding.root.setOnClickListener(this)

        // Use the non-wide product button layout
        binding.productView.setIsWide(false)

        // The composition is disposed when the cell leaves the window, and each later setContent
        // call builds the stepper content again.
        binding.composeStepperContainer.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnDetachedFromWindow
        )
    }

    fun setData(product: WaterProductBO, itemClickListener: WaterProductListener?, abTestBadgeVisibility: Boolean) {
        listener = itemClickListener

        // Badges are hidden first because a recycled holder may still show the previous product's
        // badges. showBadges only turns on the positions this product supplies.
        hideBadgeViews()

        // Badges are drawn only when a main image URL exists. Without one, the image view is made
        // invisible, which keeps its space, and no badge appears.
        if (!product.imageURL.isNullOrEmpty()) {
            Glide.with(binding.productImageView.context)
                .load(product.imageURL)
                .into(binding.productImageView)
            showBadges(product)
            binding.productImageView.setVisible()
        } else {
            binding.productImageView.setInvisible()
        }

        // Show/hide close overlay based on brandIsOpen
        if (!product.isOpen) {
            binding.closeOverlayView.setVisible()
        } else {
            binding.closeOverlayView.setGone()
        }

        if (abTestBadgeVisibility) {
            binding.depositCarboyBadge.setData(product.depositCarboyBadge, product.isSideProductHasBadge)
        }

        binding.priceTextView.text = product.priceText
        binding.priceTextView.updateVisibility(product.priceText.isPresent())

        binding.gridproductOldPriceTextView.text = product.struckPriceText
        binding.gridproductOldPriceTextView.adjustTextSize()
        binding.gridproductOldPriceTextView.updateVisibility(product.struckPriceText.isPresent())

        binding.nameTextView.text = product.shortName
        binding.nameTextView.updateVisibility(product.shortName.isPresent())

        binding.nameTextView.ellipsize = TextUtils.TruncateAt.END
        // When a description is present, the name is limited to two lines so both texts fit.
        // Without a description, the name may use three lines, truncated with an ellipsis at the
        // end.
        if (!product.shortDescription.isNullOrEmpty()) {
            binding.infoTextView.setVisible()
            binding.infoTextView.text = product.shortDescription
            binding.infoTextView.gravity = Gravity.START
            binding.nameTextView.maxLines = 2
        } else {
            binding.infoTextView.setGone()
            binding.nameTextView.maxLines = 3
        }

        // The 1:1 ratio keeps every cell's image square whatever the loaded picture's size.
        // Assigning layoutParams again is what applies the changed ratio.
        val params = binding.productImageView.layoutParams as ConstraintLayout.LayoutParams
        params.dimensionRatio = "1:1"
        binding.priceTextView.gravity = Gravity.START
        binding.nameTextView.gravity = Gravity.START
        binding.productImageView.layoutParams = params

        // The click handlers read the product from this tag. If a bind did not set it, the cast in
        // those handlers would fail.
        itemView.tag = product
        
        // Setup compose stepper
        binding.composeStepperContainer.setContent {
            AtlasTheme(false) {
                val scope = rememberCoroutineScope()
                // rememberSaveable keeps this flag across recompositions. Each press sets it true
                // and launches a coroutine that resets it after a delay. Overlapping presses each
                // schedule their own reset, so an earlier timer can collapse the stepper while a
                // later press is still waiting.
                val isExpanded = rememberSaveable { mutableStateOf(false) }
                val isSingle = product.count == 1
                // For example, a count of 0 gives COLLAPSED and not removable, a count of 1 gives
                // EXPANDED and removable, and a count of 3 gives EXPANDED and not removable.
                val currentState = if (product.count > 0) StepperState.EXPANDED else StepperState.COLLAPSED
                
                VerticalStepper(
                    modifier = Modifier,
                    value = product.count.toFloat(),
                    state = currentState,
                    expanded = isExpanded.value,
                    removable = isSingle,
                    onDecrease = {
                        isExpanded.value = true
                        scope.launch {
                            delay(1500L)
                            isExpanded.value = false
                        }
                        onIncreaseClick()
                    },
                    onIncrease = {
                        isExpanded.value = true
                        scope.launch {
                            delay(600L)
                            isExpanded.value = false
                        }
                        onDecreaseClick()
                    }
                )
            }
        }
    }

    private fun hideBadgeViews() {
        binding.badgeTopLeftImageView.setGone()
        binding.badgeBottomLeftImageView.setGone()
        binding.badgeBottomRightImageView.setGone()
    }

    private fun showBadges(productBO: WaterProductBO) {
        val badgeImages = productBO.badgeImages
        if (!badgeImages.isNullOrEmpty()) {
            badgeImages.forEach { badge ->
                if (badge.picUrl.isPresent() && badge.position.isPresent()) {
                    // Badges without a URL or a position are skipped, and the else branch ignores
                    // any position other than the three corners. If two badges share a position,
                    // the later one loads into the same view.
                    val position = Enums.BadgeImagePositionType.getType(badge.position)
                    when (position) {
                        Enums.BadgeImagePositionType.TOP_LEFT -> {
                            binding.badgeTopLeftImageView.setVisible()
                            Glide.with(binding.badgeTopLeftImageView.context)
                                .load(badge.picUrl)
                                .into(binding.badgeTopLeftImageView)
                        }

                        Enums.BadgeImagePositionType.BOTTOM_LEFT -> {
                            binding.badgeBottomLeftImageView.setVisible()
                            Glide.with(binding.badgeBottomLeftImageView.context)
                                .load(badge.picUrl)
                                .into(binding.badgeBottomLeftImageView)
                        }

                        Enums.BadgeImagePositionType.BOTTOM_RIGHT -> {
                            binding.badgeBottomRightImageView.setVisible()
                            Glide.with(binding.badgeBottomRightImageView.context)
                                .load(badge.picUrl)
                                .into(binding.badgeBottomRightImageView)
                        }

                        else -> {
                        }
                    }

                }
            }
        }
    }

    override fun onClick(v: View?) {
        // The position is NO_POSITION when the item has been removed or a layout is pending. The
        // event is then dropped so a stale index is never reported.
        if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
            listener?.onProductAdded(absoluteAdapterPosition, itemView.tag as WaterProductBO)
        }
    }

    /**
     * These two overrides use the same position guard and tag lookup as onClick. They are also
     * called from the stepper lambdas inside setData.
     */
    override fun onIncreaseClick() {
        if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
            listener?.onProductClicked(absoluteAdapterPosition, itemView.tag as WaterProductBO)
        }
    }

    override fun onDecreaseClick() {
        if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
            listener?.onProductRemoved(absoluteAdapterPosition, itemView.tag as WaterProductBO)
        }
    }
}
