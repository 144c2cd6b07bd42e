/*
 * Drives a two-tab delivery-type selector in a RecyclerView row, with one tab for getirOptions and
 * one for restaurantOptions. bindDeliveryOptions sorts the incoming options into those two fields
 * by type, wires the tab and info clicks, and hides any tab whose option carries deliveryDisabled.
 * Selecting a tab sets selectedType, moves the rounded background, rebinds duration, minimum
 * basket and fee in a tab-specific color, and writes isSelected back onto the shared option
 * models. For the getirOptions tab the fee text can run a strike-through-then-free-text animation
 * on coroutines. restoreSelection reapplies a saved choice once per holder.
 */
package com.dorvano.food.restaurantdetail.viewholder

import android.graphics.Paint
import android.text.TextPaint
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.food.restaurantdetail.R
import com.dorvano.food.restaurantdetail.common.model.DeliveryFee
import com.dorvano.food.restaurantdetail.common.model.DeliveryOption
import com.dorvano.food.restaurantdetail.common.model.DeliveryOptions
import com.dorvano.food.restaurantdetail.common.model.EstimatedDeliveryDuration
import com.dorvano.food.restaurantdetail.common.model.MinBasketSize
import com.dorvano.food.restaurantdetail.databinding.LayoutRestaurantDetailDeliveryTypeTabViewBinding
import com.dorvano.food.restaurantdetail.viewholder.DeliveryType.GetirDeliveryType
import com.dorvano.food.restaurantdetail.viewholder.DeliveryType.RestaurantDeliveryType
import com.zaltario.extensions.fadeIn
import com.zaltario.extensions.fadeOutLongDuration
import com.zaltario.extensions.isPresent
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setImageUrl
import com.zaltario.extensions.setVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
class RestaurantDetailDeliveryTypeViewHolderNew(
    val binding: LayoutRestaurantDetailDeliveryTypeTabViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    private var infoClickListener: (() -> Unit)? = null
    fun setInfoClickListener(listener: () -> Unit) {
        infoClickListener = listener
    }

    /**
     * Called with the chosen option model only when a tab click switches away from the current
     * tab.
     */
    private var deliveryOptionsListener: ((DeliveryOptions) -> Unit)? = null
    /**
     * Receives the type of the newly chosen option; restoreSelection and onDeliveryTypeSelected
     * also call it.
     */
    private var deliveryTypeListener: ((Int) -> Unit)? = null


    var deliveryOption: DeliveryOption? = null
    var getirOptions: DeliveryOptions? = null
    var restaurantOptions: DeliveryOptions? = null
    /**
     * Starts at 0 and is overwritten by selectGetirDelivery and selectRestaurantDelivery; the
     * click handlers compare against it to tell a real switch from a repeat click.
     */
    var selectedType: Int = 0
    /**
     * Counts finished fee animation cycles and is never reset, so once it reaches 2, later
     * selections skip straight to the final free-text state.
     */
    var animationCount: Int = 0
    /**
     * Set by restoreSelection so a rebind of the same holder does not reapply the saved choice.
     */
    var selectionRestored: Boolean = false


    fun setDeliveryTypeListener(listener: ((Int) -> Unit)) {
        this.deliveryTypeListener = listener
    }

    fun setDeliveryOptionsListener(listener: ((DeliveryOptions) -> Unit)) {
        this.deliveryOptionsListener = listener
    }

    /**
     * Each cycle takes about 2.1 seconds: show the fee value, strike it after 600 ms, fade out
     * after another 600 ms, and after 300 ms clear the strike and fade in the free text. It then
     * waits 600 ms, bumps animationCount and asks startPriceAnimation whether to loop.
     */
    suspend fun showAnimation() {
        withContext(Dispatchers.Main) {
            try {
                if (selectedType == GetirDeliveryType.type) {
                    binding.deliveryPriceNumericText.text = getirOptions?.deliveryFee?.value
                }
                delay(600)
                binding.deliveryPriceNumericText.paintFlags =
                    binding.deliveryPriceNumericText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                delay(600)
                binding.deliveryPriceNumericText.fadeOutLongDuration(false)
                delay(300)
                // A fresh TextPaint's default flags replace the whole flag set, which removes the
                // strike-through added above.
                binding.deliveryPriceNumericText.paintFlags = TextPaint().flags
                binding.deliveryPriceNumericText.fadeIn(true)
                if (selectedType == GetirDeliveryType.type) {
                    binding.deliveryPriceNumericText.text = getirOptions?.deliveryFee?.freeText
                }
                delay(600)
                animationCount += 1
                startPriceAnimation()
            } catch (e: Exception) {
                // Failures, including cancellation of the delays, are only logged, so the text can
                // stay in whatever mid-animation state it reached.
                Log.d("exception animation", e.message.toString())
            }
        }
    }

    /**
     * Loops only while animationCount is below 2 and GetirDeliveryType.type equals 1. Starting
     * from 0, cycles run at counts 0 and 1, and the call at count 2 takes the else branch and
     * leaves the free text unstruck. Each launch uses a new CoroutineScope that is not tied to the
     * view's lifecycle.
     */
    fun startPriceAnimation() {
        if (animationCount < 2 && GetirDeliveryType.type == 1) {
            CoroutineScope(Dispatchers.Default).launch {
                try {
                    showAnimation()
                } catch (e: Exception) {
                    Log.d("exception animation", e.message.toString())
                }
            }
        }
        else{
            // The final state is applied only if the getirOptions tab is still selected; otherwise
            // the restaurant tab's fee binding is left alone.
            if (selectedType == GetirDeliveryType.type) {
                binding.deliveryPriceNumericText.text = getirOptions?.deliveryFee?.freeText
                binding.deliveryPriceNumericText.paintFlags = TextPaint().flags
            }
        }

    }

    /**
     * Marks each option whose type matches as selected and clears every other, keeping the model
     * in step with the visible tab for restoreSelection.
     */
    fun updateSelection(type: Int) {
        deliveryOption?.deliveryOptions?.forEach { option ->
            option.isSelected = (option.type == type)
        }
    }

    fun bindDeliveryOptions(deliveryOptions: DeliveryOption) {
        this.deliveryOption = deliveryOptions
        // Any type other than GetirDeliveryType goes to restaurantOptions, so with several such
        // options the last one wins.
        deliveryOptions.deliveryOptions.forEach { option ->
            if (option.type == GetirDeliveryType.type) {
                this.getirOptions = option
            } else {
                this.restaurantOptions = option
            }
        }

        // Listeners fire only on a switch, but selectGetirDelivery runs on every click, rebinding
        // the fields and possibly calling startPriceAnimation again.
        binding.getirDeliveryTabLayout.setOnClickListener {
            getirOptions?.let { options ->
                if (selectedType != GetirDeliveryType.type) {
                    deliveryOptionsListener?.invoke(options)
                    deliveryTypeListener?.invoke(options.type)
                }
            }
            this.selectGetirDelivery()
        }
        binding.restaurantDeliveryTabLayout.setOnClickListener {
            restaurantOptions?.let { options ->
                if (selectedType != RestaurantDeliveryType.type) {
                    deliveryOptionsListener?.invoke(options)
                    deliveryTypeListener?.invoke(options.type)
                }
            }
            this.selectRestaurantDelivery()
        }
        binding.deliveryTypeInfoIcon.setOnClickListener { infoClickListener?.invoke() }
        binding.deliveryPriceNumericText.paintFlags = TextPaint().flags

        // A non-null deliveryDisabled, whatever its value, hides the tab and forces the other one.
        // When both are disabled, both tabs are hidden and the second check's selectGetirDelivery
        // runs last.
        if (getirOptions?.deliveryDisabled != null) {
            binding.getirDeliveryTabLayout.setGone()
            this.selectRestaurantDelivery()
        } else {
            getirOptions?.deliveryType?.let { deliveryType ->
                binding.getirDeliverImage.setImageUrl(deliveryType.icon, true)
                binding.restaurantGetirOzel.setImageUrl(deliveryType.benefitIcon, true)
            }
        }
        if (restaurantOptions?.deliveryDisabled != null) {
            binding.restaurantDeliveryTabLayout.setGone()
            this.selectGetirDelivery()
        } else {
            restaurantOptions?.deliveryType?.let { deliveryType ->
                binding.restaurantDeliverImage.setImageUrl(deliveryType.icon, true)
            }
        }

        // Centering happens only when both tabs stay visible.
        if (restaurantOptions?.deliveryDisabled == null && getirOptions?.deliveryDisabled == null) {
            binding.getirDeliveryTabLayout.gravity = Gravity.CENTER
            binding.restaurantDeliveryTabLayout.gravity = Gravity.CENTER
        }
    }

    /**
     * getViews adds binding.root on every call, so repeated calls leave duplicate entries in this
     * list.
     */
    internal val views = arrayListOf<View>()
    fun getViews(): ArrayList<View> {
        views.add(binding.root)
        return views
    }

    /**
     * A null duration leaves the previous tab's text in place rather than clearing it.
     */
    fun bindDeliveryDuration(estimatedDeliveryDuration: EstimatedDeliveryDuration?, color: Int) {
        estimatedDeliveryDuration?.let {
            binding.deliveryText.text = it.title
            binding.deliveryEtaTextView.text = it.value
            binding.deliveryEtaTextView.setTextColor(color)
        }
    }

    fun bindMinBasketSize(minBasketSize: MinBasketSize?, color: Int) {
        minBasketSize?.let {
            binding.deliveryMinText.text = it.text
            binding.deliveryMinPriceText.text = it.value
            binding.deliveryMinPriceText.setTextColor(color)
        }
    }

    /**
     * Paint flags are reset even when the fee is null, so no strike-through survives a tab change
     * before the animation decides otherwise.
     */
    fun bindDeliveryFee(deliveryFee: DeliveryFee?, color: Int) {
        deliveryFee?.let {
            binding.deliveryPriceText.text = it.text
            binding.deliveryPriceNumericText.text = it.value
            binding.deliveryPriceNumericText.setTextColor(color)
        }
        binding.deliveryPriceNumericText.paintFlags = TextPaint().flags

    }

    fun selectGetirDelivery() {
        // colorPrimary marks this tab's values, and selectRestaurantDelivery uses colorGreen
        // instead.
        val color = binding.root.context.resolveColorAttribute(R.attr.colorPrimary)
        selectedType = GetirDeliveryType.type
        binding.restaurantDeliveryTabLayout.background = null
        binding.getirDeliveryTabLayout.background =
            ContextCompat.getDrawable(binding.root.context, R.drawable.bg_card_top_rounded)
        binding.deliveryTypeInfoIcon.setVisible()
        bindDeliveryDuration(getirOptions?.estimatedDeliveryDuration, color)
        bindMinBasketSize(getirOptions?.minBasketSize, color)
        bindDeliveryFee(getirOptions?.deliveryFee, color)
        binding.deliveryPriceNumericText.visibility = View.VISIBLE
        // Without a benefit icon, the animation runs only for a struck fee. With one, it runs
        // regardless of isStruck.
        if (getirOptions?.deliveryType?.benefitIcon.isPresent().not()) {
            if (getirOptions?.deliveryFee?.isStruck == true) {
                startPriceAnimation()
            } else {
                binding.deliveryPriceNumericText.paintFlags = TextPaint().flags
            }
        } else {
            startPriceAnimation()
        }
        this.updateSelection(GetirDeliveryType.type)

    }

    fun selectRestaurantDelivery() {
        val color = binding.root.context.resolveColorAttribute(R.attr.colorGreen)
        selectedType = RestaurantDeliveryType.type
        binding.getirDeliveryTabLayout.background = null
        binding.restaurantDeliveryTabLayout.background =
            ContextCompat.getDrawable(binding.root.context, R.drawable.bg_card_top_rounded)
        binding.deliveryTypeInfoIcon.setGone()
        bindDeliveryDuration(restaurantOptions?.estimatedDeliveryDuration, color)
        bindMinBasketSize(restaurantOptions?.minBasketSize, color)
        bindDeliveryFee(restaurantOptions?.deliveryFee, color)
        // The fee number is hidden for the restaurant tab, though bindDeliveryFee still wrote its
        // text and color.
        binding.deliveryPriceNumericText.visibility = View.GONE
        this.updateSelection(RestaurantDeliveryType.type)
    }

    private var deliveryImageLoadReadyListener: ((List<View>) -> Unit)? = null
    fun setDeliveryImageLoadReadyListener(listener: ((images: List<View>) -> Unit)) {
        this.deliveryImageLoadReadyListener = listener
        // Fires only when both tabs are enabled, passing the row root after a 600 ms delay on the
        // main thread. The check uses whatever options were bound before this call.
        if (restaurantOptions?.deliveryDisabled == null && getirOptions?.deliveryDisabled == null) {
            CoroutineScope(Dispatchers.Default).launch {
                try {
                    withContext(Dispatchers.Main) {
                        delay(600)
                        deliveryImageLoadReadyListener?.invoke(listOf(binding.root))
                    }
                } catch (e: Exception) {
                    Log.d("exception Walkthrough", e.message.toString())
                }
            }
        }

    }

    fun restoreSelection(deliveryOptions: DeliveryOption) {
        if (selectionRestored) return

        // Only the first selected option counts. Type 1 selects the first tab and type 2 the
        // second; any other type changes nothing visible but is still reported to
        // deliveryTypeListener.
        deliveryOptions.deliveryOptions.firstOrNull { it.isSelected }?.let {
            when (it.type) {
                1 -> selectGetirDelivery()
                2 -> selectRestaurantDelivery()
            }
            deliveryTypeListener?.invoke(it.type)
        }

        // Set even when no option was selected, so a later call with a selection is ignored.
        selectionRestored = true
    }

    /**
     * Any type other than GetirDeliveryType.type falls to the restaurant tab, and the listener
     * gets the raw value passed in.
     */
    fun onDeliveryTypeSelected(selectedType: Int) {
        when (selectedType) {
            GetirDeliveryType.type -> selectGetirDelivery()
            else -> selectRestaurantDelivery()
        }
        deliveryTypeListener?.invoke(selectedType)
    }


}
