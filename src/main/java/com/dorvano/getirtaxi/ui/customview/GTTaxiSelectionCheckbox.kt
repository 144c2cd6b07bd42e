/*
 * A selectable taxi option card: it shows one vehicle's name, image, price and cabin icon, and
 * reacts to taps in three stages. The init block inflates the layout, reads an optional image URL
 * and label from XML attributes, and routes every tap on the root to onClick. The selected and
 * confirmed flags drive onClick: the first tap selects the card and notifies selectionListener,
 * the second tap shows the info button, and any later tap calls infoClickListener. setTaxi fills
 * the card from a VehicleUiModel and keeps that model so updateSelectedBackground can choose a
 * background. reset and showSelected move the card back to unselected or straight to confirmed.
 */
package com.dorvano.getirtaxi.ui.customview

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.databinding.CheckboxTaxiSelectionBinding
import com.dorvano.getirtaxi.ui.home.model.VehicleUiModel
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings

class GTTaxiSelectionCheckbox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    lateinit var binding: CheckboxTaxiSelectionBinding

    /**
     * Called only on a tap that comes once the card is both selected and confirmed, for example
     * the third tap after a reset.
     */
    var infoClickListener: (() -> Unit) = { }

    /**
     * Called only on the tap that moves the card from unselected to selected; showSelected does
     * not call it.
     */
    private var selectionListener: (() -> Unit) = { }

    /**
     * Stored by setTaxi and read by updateSelectedBackground; while it is null the standard
     * selected background is used.
     */
    var vehicle: VehicleUiModel? = null

    init {
        binding =
            CheckboxTaxiSelectionBinding.inflate(LayoutInflater.from(context), this, true)

        // The attributes are optional, so imgUrl and text may be null; setText turns null into an
        // empty label and setImageUrl ignores it.
        @Suppress("NewApi")
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.GTTaxiSelectionCheckbox, 0, 0)
        val imgUrl = typedArray.getString(R.styleable.GTTaxiSelectionCheckbox_taxiCheckboxImgUrl)
        val text =
            typedArray.getString(R.styleable.GTTaxiSelectionCheckbox_taxiCheckboxText)
        // Both values are already copied into strings, so the TypedArray can be handed back before
        // they are used.
        typedArray.recycle()

        setText(text)
        setImageUrl(imgUrl)

        binding.root.setOnClickListener(this)
    }

    /**
     * confirmed is only ever true while selected is true, because onClick and showSelected set it
     * only on a selected card and reset clears both flags.
     */
    private var selected: Boolean = false
    private var confirmed: Boolean = false

    fun setSingleSelectionListener(selectionListener: () -> Unit) {
        this.selectionListener = selectionListener
    }

    /**
     * Always applies the normal background, even for vehicle type 4, and calls no listener.
     */
    fun reset() {
        binding.btnInfo.setGone()
        selected = false
        confirmed = false
        binding.root.setBackgroundResource(R.drawable.bg_taxi_selection_normal)
    }

    override fun onClick(v: View?) {
        if (selected) {
            if (confirmed) {
                infoClickListener()
                // The root stays unclickable for 1000 ms so quick repeated taps cannot fire
                // infoClickListener several times; the posted task turns clicks back on.
                binding.root.isClickable = false
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.root.isClickable = true
                }, 1000)
            } else {
                // Second tap: the info button appears, and the assignment below makes the next tap
                // fire infoClickListener.
                binding.btnInfo.setVisible()
            }
            confirmed = true
        } else {
            selected = true
            updateSelectedBackground()
            selectionListener()
        }
    }

    /**
     * A null URL leaves the current image unchanged, and no placeholder is set while loading.
     */
    fun setImageUrl(imageUrl: String?) {
        imageUrl?.let {
            binding.imgTaxi.loadImageFromUrl(
                binding.imgTaxi.context, it,
                GlideSettings.Builder()
                    .setCenterCrop(false)
                    .setPlaceHolderDrawable(null)
                    .build()
            )
        }
    }

    fun setTaxi(vehicle: VehicleUiModel?) {
        this.vehicle = vehicle
        vehicle?.apply {
            // A missing detail or info gives an empty title, which replaces any label set from
            // XML.
            binding.textTaxiType.text = detail?.info?.title ?: ""
            // If estimatedPrice is present but its priceText is null, neither branch changes the
            // price views, so they keep their earlier visibility and text.
            if (estimatedPrice != null) {
                if (estimatedPrice?.priceText != null) {
                    binding.taxiEstimatedPriceDivider.setVisible()
                    binding.taxiEstimatedPriceText.setVisible()
                    binding.taxiEstimatedPriceText.text =
                        estimatedPrice?.priceText
                }
            } else {
                binding.taxiEstimatedPriceDivider.setGone()
                binding.taxiEstimatedPriceText.setGone()
            }

            val layoutParams = binding.textTaxiType

            // Only vehicle types 2 and 4 get this padding; other types keep their current padding.
            if (vehicleType == 2 || vehicleType == 4) {
                layoutParams.setPadding(0, 3.dpToPx, 0, 10.dpToPx)
            }

            // The placeholder is chosen by type: 4 uses large_taxi, 2 uses black_taxi, and
            // anything else, such as type 1, uses taxi_has_cabin.
            imageUrl?.let {
                val placeHolder: Int = when (vehicleType) {
                    4 -> R.drawable.large_taxi
                    2 -> R.drawable.black_taxi
                    else -> R.drawable.taxi_has_cabin
                }
                binding.imgTaxi.loadImageFromUrl(
                    context, it,
                    GlideSettings.Builder(false, placeHolder)
                        .build()
                )
            } ?: kotlin.run {
                // No image url: pick a bundled drawable by vehicle type
                when (vehicleType) {
                    1 -> {
                        binding.imgTaxi.setImageDrawable(context.getDrawable(R.drawable.turquoise_taxi))
                    }
                    2 -> {
                        binding.imgTaxi.setImageDrawable(context.getDrawable(R.drawable.black_taxi))
                    }
                    3 -> {
                        binding.imgTaxi.setImageDrawable(context.getDrawable(R.drawable.taxi_has_cabin))
                    }
                    4 -> {
                        binding.imgTaxi.setImageDrawable(context.getDrawable(R.drawable.large_taxi))
                    } else -> binding.imgTaxi.setImageDrawable(context.getDrawable(R.drawable.classic_taxi))
                }
            }
            // The cabin icon depends only on hasCabin, not on vehicleType.
            if (hasCabin) {
                binding.imgTaxiCabinSymbol.setVisible()
            } else {
                binding.imgTaxiCabinSymbol.setGone()
            }
        }
    }

    fun setText(taxiSelectionText: String?) {
        binding.textTaxiType.text = taxiSelectionText ?: ""
    }

    /**
     * Skips the first two tap stages and does not call selectionListener, so the next tap goes
     * straight to infoClickListener.
     */
    fun showSelected() {
        binding.btnInfo.setVisible()

        selected = true
        confirmed = true
        updateSelectedBackground()
    }

    /**
     * Example: a vehicle with vehicleType 4 gets bg_taxi_large_selected; type 1 or a null vehicle
     * gets bg_taxi_selection_selected.
     */
    fun updateSelectedBackground() {
        val backgroundId =
            if (vehicle?.vehicleType == 4) {
                R.drawable.bg_taxi_large_selected
            } else {
                R.drawable.bg_taxi_selection_selected
            }
        binding.root.setBackgroundResource(backgroundId)
    }
}
