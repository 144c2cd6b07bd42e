/*
 * Binds one water product into a wide grid cell of a RecyclerView and forwards taps on it to a
 * WaterProductListener. bind fills the image, badges, price, name and description views, and
 * stores the product in itemView.tag. It also writes the item count into Compose state that drives
 * a VerticalStepper, which is set up once in init. The root click and the stepper taps read the
 * product back from the tag, so bind has to run before any of them. A root click reports
 * onProductAdded, an increase reports onProductClicked and a decrease reports onProductRemoved.
 */
package com.dorvano.water.temp.features.waterlist.viewholders

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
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
import com.dorvano.common.util.Enums.BadgeImagePositionType
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.water.temp.common.listeners.WaterProductListener
import com.dorvano.water.temp.databinding.GridProductwaterwideBinding
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setInvisible
import com.zaltario.extensions.setVisible
import com.zaltario.extensions.updateVisibility
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WaterProductWideViewHolder(val binding: GridProductwaterwideBinding) : RecyclerView.ViewHolder(binding.getRoot()), View.OnClickListener, GAProductButtonLayout.GAProductButtonClickListener {
    private var listener: WaterProductListener? = null
    /**
     * Observable Compose state that the stepper composition reads; each write from bind recomposes
     * the stepper with the new count.
     */
    private val countState: MutableIntState = mutableIntStateOf(0)
    /**
     * Set to true right after a stepper tap and cleared by a timer; the stepper receives it as its
     * expanded flag.
     */
    private val pendingState = mutableStateOf(false)

    /**
     * The composition is created once per holder and reused across binds; later products reach it
     * only through the two state fields.
     */
    init {
        binding.getRoot().setOnClickListener(this)
        binding.productView.setIsWide(true)
        binding.composeStepperContainer.setContent {
            AtlasTheme(false) {
                // Disposes the composition when the view leaves the window or the holder is
                // released from the recycled view pool.
                binding.composeStepperContainer.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                val coroutineScope = rememberCoroutineScope()

                val modifier = Modifier
                val count = countState.intValue

                // True only when the count is exactly 1, so a count of 1 gives removable = true
                // and a count of 2 gives false.
                val allowDecimal = count == 1

                // A count of 0 collapses the stepper, and any positive count expands it.
                val stepperState = if (count > 0) StepperState.EXPANDED else StepperState.COLLAPSED
                val isPending = pendingState.value

                // The listener is called at once, not after the delay, and pending stays true for
                // 1500 ms. A second tap inside that window starts another timer, and the earlier
                // timer clears the flag first.
                val onIncrease: () -> Unit = {
                    pendingState.value = true
                    coroutineScope.launch {
                        delay(1500)
                        pendingState.value = false
                    }
                    onIncreaseClick()
                }
                // Same pattern as onIncrease, but with a shorter 600 ms pending window.
                val onDecrease: () -> Unit = {
                    pendingState.value = true
                    coroutineScope.launch {
                        delay(600)
                        pendingState.value = false
                    }
                    onDecreaseClick()
                }

                VerticalStepper(
                    modifier = modifier,
                    value = count.toFloat(),
                    removable = allowDecimal,
                    state = stepperState,
                    expanded = isPending,
                    onIncrease = onIncrease,
                    onDecrease = onDecrease
                )
            }
        }
    }

    /**
     * A recycled holder may still show badges from its previous product, so all three badge views
     * are reset first.
     */
    private fun hideBadges() {
        binding.badgeTopLeftImageView.setGone()
        binding.badgeBottomLeftImageView.setGone()
        binding.badgeBottomRightImageView.setGone()
    }

    /**
     * Only entries that have both a picture URL and a position are shown, and positions outside
     * the three handled types are skipped. A later entry with the same position loads into the
     * same view.
     */
    private fun showBadges(productBO: WaterProductBO) {
        productBO.badgeImages?.let { productBadgeImages ->
            if (productBadgeImages.isNotEmpty()) {
                for (badgeImages in productBadgeImages) {
                    if (badgeImages.picUrl.isPresent() && badgeImages.position.isPresent()) {
                        val badgeImagePositionType = BadgeImagePositionType.getType(badgeImages.position)
                        when (badgeImagePositionType) {
                            BadgeImagePositionType.TOP_LEFT -> {
                                binding.badgeTopLeftImageView.setVisible()
                                Glide.with(binding.badgeTopLeftImageView.context).load(badgeImages.picUrl).into(binding.badgeTopLeftImageView)
                            }

                            BadgeImagePositionType.BOTTOM_LEFT -> {
                                binding.badgeBottomLeftImageView.setVisible()
                                Glide.with(binding.badgeBottomLeftImageView.context).load(badgeImages.picUrl).into(binding.badgeBottomLeftImageView)
                            }

                            BadgeImagePositionType.BOTTOM_RIGHT -> {
                                binding.badgeBottomRightImageView.setVisible()
                                Glide.with(binding.badgeBottomRightImageView.context).load(badgeImages.picUrl).into(binding.badgeBottomRightImageView)
                            }

                            else -> {}
                        }
                    }
                }
            }
        }
    }

    fun bind(product: WaterProductBO, itemClickListener: WaterProductListener?, abTestBadgeVisibility: Boolean) {
        listener = itemClickListener
        // Runs before showBadges, so that only the current product's badges end up visible.
        hideBadges()

        // Badges are shown only when there is a product image. A null or empty URL makes the image
        // invisible while keeping its space, and the badges stay hidden.
        if (product.imageURL?.isNotEmpty() == true) {
            binding.productImageView.setVisible()
            Glide.with(binding.productImageView.context).load(product.imageURL).into(binding.productImageView)
            showBadges(product)
        } else {
            binding.productImageView.setInvisible()
        }

        if (!product.isOpen) {
            binding.closeOverlayView.setVisible()
        } else {
            binding.closeOverlayView.setGone()
        }

        // When the flag is false, the carboy badge is not updated and keeps whatever state it
        // already has.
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

        binding.infoTextView.updateVisibility(product.shortDescription.isPresent())
        binding.infoTextView.text = product.shortDescription

        // With a description, the name is limited to two lines; without one, it gets three.
        if (product.shortDescription.isPresent()) {
            binding.infoTextView.gravity = Gravity.CENTER
            binding.nameTextView.maxLines = 2
        } else {
            binding.nameTextView.maxLines = 3
        }

        val layoutParams = binding.productImageView.layoutParams as ConstraintLayout.LayoutParams
        // Sets a 2:1 width-to-height ratio; the params are assigned back to the view below.
        layoutParams.dimensionRatio = "2:1"

        // When a struck price is shown, the current price is aligned to the start; otherwise it is
        // centred.
        if (product.struckPriceText.isPresent()) {
            binding.priceTextView.gravity = Gravity.START
        } else {
            binding.priceTextView.gravity = Gravity.CENTER
        }
        binding.nameTextView.gravity = Gravity.CENTER

        binding.productImageView.layoutParams = layoutParams

        // The click handlers cast this tag back to WaterProductBO.
        itemView.tag = product

        // Pushes the count into the stepper and clears any pending flag left over from the
        // previously bound item.
        countState.intValue = product.count
        pendingState.value = false
    }

    override fun onClick(view: View?) {
        // Skips the callback while the holder has no adapter position, for example during a
        // removal animation.
        if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
            listener?.onProductAdded(absoluteAdapterPosition, itemView.tag as WaterProductBO)
        }
    }

    /**
     * Called by the stepper's decrease handler; it reports the product and its position as
     * removed.
     */
    override fun onDecreaseClick() {
        if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
            listener?.onProductRemoved(absoluteAdapterPosition, itemView.tag as WaterProductBO)
        }
    }

    /**
     * Called by the stepper's increase handler; it reports through onProductClicked, not
     * onProductAdded.
     */
    override fun onIncreaseClick() {
        if (absoluteAdapterPosition != RecyclerView.NO_POSITION) {
            listener?.onProductClicked(absoluteAdapterPosition, itemView.tag as WaterProductBO)
        }
    }

    companion object
}
