/*
 * A horizontal taxi option card that uses the same three-stage tap handling as the checkbox card:
 * select, then show the info button, then call infoClickListener. Unlike that card, it reads no
 * XML attributes; its content comes only from setTaxi, setImageUrl and setText. setTaxi stores the
 * vehicle, which the private updateSelectedBackground reads to choose the selected background.
 * When no estimated price exists, setTaxi shows the vehicle's fee details instead.
 */
package com.dorvano.getirtaxi.ui.customview

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.core.designsystem.extensions.dpToPx
import com.dorvano.core.designsystem.extensions.getOnSurfaceDarkColor
import com.dorvano.core.designsystem.extensions.resolveColorAttribute
import com.dorvano.getirtaxi.R
import com.dorvano.getirtaxi.databinding.TaxiSelectionHorizontalBinding
import com.dorvano.getirtaxi.ui.home.model.VehicleUiModel
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible
import com.zaltario.util.GlideSettings

class GTTaxiSelectionHorizontal @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Called only on the tap that first selects the card; assigned through
     * setSingleSelectionListener.
     */
    private var selectionListener: (() -> Unit) = { }
    var infoClickListener: (() -> Unit) = { }
    var vehicle: VehicleUiModel? = null
    lateinit var binding: TaxiSelectionHorizontalBinding

    init {
        binding = TaxiSelectionHorizontalBinding.inflate(LayoutInflater.from(context), this, true)
        // Every tap on the inflated root goes through onClick, which uses the selected and
        // confirmed flags below.
        binding.root.setOnClickListener(this)
    }

    /**
     * reset clears both flags and showSelected sets both, so confirmed is never true while
     * selected is false.
     */
    private var selected: Boolean = false
    private var confirmed: Boolean = false

    fun setSingleSelectionListener(selectionListener: () -> Unit) {
        this.selectionListener = selectionListener
    }

    fun reset() {
        binding.btnInfo.setGone()
        selected = false
        confirmed = false
        binding.root.setBackgroundResource(R.drawable.bg_taxi_selection_normal)
    }

    /**
     * Example from a reset card: tap 1 selects it and calls selectionListener, tap 2 shows
     * btnInfo, and tap 3 calls infoClickListener.
     */
    override fun onClick(v: View?) {
        if (selected) {
            if (confirmed) {
                infoClickListener()
                // Clicks stay off for 1000 ms after the info callback so a double tap cannot fire
                // it twice.
                binding.root.isClickable = false
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.root.isClickable = true
                }, 1000)
            } else {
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
     * A null URL leaves the image as it is.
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
            // Uses the subtitle with no fallback, so a missing detail or info sets the text to
            // null.
            binding.textTaxiType.text = detail?.info?.subTitle
            // If a price exists but has no priceText, the price view is left untouched.
            if (estimatedPrice != null) {
                if (estimatedPrice?.priceText != null) {
                    binding.taxiEstimatedPriceText.text = estimatedPrice?.priceText
                    binding.taxiEstimatedPriceText.setTextColor(getOnSurfaceDarkColor(context))
                    binding.taxiEstimatedPriceText.setVisible()
                }
            } else {
                // With no estimated price, the initial fee and the per-km fee fill the formatted
                // string; if fees is null, the text and color stay as they were.
                detail?.fees?.let { fees ->
                    binding.taxiEstimatedPriceText.setTextColor(context.resolveColorAttribute(R.attr.colorOnSurface))
                    binding.taxiEstimatedPriceText.text = context.getString(R.string.gt_taxi_fees_initial_and_per_km, fees.initial, fees.pricingPerKm)
                }
            }

            binding.textTaxiType.apply {
                // Only vehicle types 2 and 4 get the extra top and bottom padding.
                if (vehicleType == 2 || vehicleType == 4) {
                    setPadding(0, 3.dpToPx, 0, 10.dpToPx)
                }
            }

            // With a URL, the placeholder is large_taxi for type 4, black_taxi for type 2, and
            // taxi_has_cabin otherwise; without one, types 1 to 4 map to fixed drawables and other
            // types use classic_taxi.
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
                val resId = when (vehicleType) {
                    1 -> {
                        R.drawable.turquoise_taxi
                    }

                    2 -> {
                        R.drawable.black_taxi
                    }

                    3 -> {
                        R.drawable.taxi_has_cabin
                    }

                    4 -> {
                        R.drawable.large_taxi
                    }

                    else -> R.drawable.classic_taxi
                }
                binding.imgTaxi.setImageDrawable(AppCompatResources.getDrawable(context, resId))
            }
            // The cabin icon is controlled only by hasCabin.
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
     * Moves straight to the confirmed state without calling selectionListener.
     */
    fun showSelected() {
        binding.btnInfo.setVisible()

        selected = true
        confirmed = true
        updateSelectedBackground()
    }

    /**
     * Vehicle type 4 gets the large selected background; any other type, or a null vehicle, gets
     * the standard one.
     */
    private fun updateSelectedBackground() {
        val backgroundId =
            if (vehicle?.vehicleType == 4) {
                R.drawable.bg_taxi_large_selected
            } else {
                R.drawable.bg_taxi_selection_selected
            }
        binding.root.setBackgroundResource(backgroundId)
    }
}
