/*
 * Shows a centred, untitled dialog that lists the inactive products of an `Overlay` and forwards
 * its three buttons to a caller-supplied listener. The constructor inflates the layout and wires
 * the buttons, so `showOverlay` can fill the views before or after the dialog is shown. `onCreate`
 * sizes the window to the screen width minus both side margins and makes the dialog
 * non-cancelable. `showOverlay` switches between a two-button layout with an optional warning and
 * a single-button layout, depending on whether the overlay has a negative button.
 */
package com.dorvano.food.customview

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import com.dorvano.R
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.food.ui.adapter.ClosedProductsAdapter
import com.dorvano.getirfood.databinding.GaFoodClosedProductDialogViewBinding
import com.dorvano.getirfood.domain.model.business.Overlay
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.setGone
import com.zaltario.extensions.setVisible

class GAFoodClosedProductDialogView(val parent: Context, private val configurationRepository: ConfigurationRepository) : Dialog(parent, R.style.GADialog) {

    var binding: GaFoodClosedProductDialogViewBinding
    /**
     * May be null, in which case button taps do nothing; the dialog never dismisses itself, so
     * dismissal is up to the listener.
     */
    var clickListener: ClosedProductClickListener? = null
    private val sideMargin: Int = context.resources.getDimensionPixelSize(R.dimen.gaDialogSideMargin)
    private var adapter: ClosedProductsAdapter? = null

    interface ClosedProductClickListener {
        fun onBackToRestaurantClick()
        fun onGoToRestaurantClick()
        fun onBackToBasketClick()
    }

    companion object {}

    init {
        // Inflated at construction rather than in `onCreate`, so the binding's views exist as soon
        // as the object does.
        binding = GaFoodClosedProductDialogViewBinding.inflate(layoutInflater)
        binding.goBackToRestaurantButton.setOnClickListener {
            clickListener?.onBackToRestaurantClick()
        }
        binding.goBackToBasketButton.setOnClickListener {
            clickListener?.onBackToBasketClick()
        }
        binding.goToRestaurantButton.setOnClickListener {
            clickListener?.onGoToRestaurantClick()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires window features to be requested before content is set, so this must
        // precede `setContentView`.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Example: a screen width of 1080 px and a side margin of 48 px give a 1032 px wide
        // window.
        val width: Int = configurationRepository.getScreenWidth() - 2 * sideMargin
        // Any exception here is passed to `ignoreException` and not rethrown.
        try {
            val win = this.window
            if (win != null) {
                win.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                win.setGravity(Gravity.CENTER)
            }
            // With cancel disabled, neither the back key nor an outside tap closes the dialog;
            // only the listener's handling of a button tap can.
            setCancelable(false)
        } catch (e: Exception) {
            ignoreException(e)
        }
    }

    fun showOverlay(response: Overlay) {
        // If `overlayData` or its `inactiveProducts` is null, the adapter becomes null and the
        // list shows nothing.
        adapter = response.overlayData?.inactiveProducts?.let { ClosedProductsAdapter(it) }
        binding.rvClosedProductNames.adapter = adapter
        binding.closedProductTitle.text = response.title
        binding.closedProductText.text = response.message
        val hasNegativeButton = response.negativeButton != null
        val hasWarningMessage = response.warningMessage != null
        // The two-button mode uses the negative button for "back to basket" and the positive
        // button for "back to restaurant"; if `positiveButton` is missing, that label becomes
        // null.
        if (hasNegativeButton) {
            binding.goToRestaurantButton.setGone()
            binding.goBackToRestaurantButton.setVisible()
            binding.goBackToBasketButton.setVisible()
            binding.goBackToBasketButton.text = response.negativeButton?.text
            binding.goBackToRestaurantButton.text = response.positiveButton?.text

            if (hasWarningMessage) {
                binding.minBasketText.text = response.warningMessage
                binding.minBasketText.setVisible()
            } else {
                binding.minBasketText.setGone()
            }
        } else {
            // The warning line stays hidden in this mode even when `warningMessage` is set.
            binding.goToRestaurantButton.setVisible()
            binding.goBackToRestaurantButton.setGone()
            binding.goBackToBasketButton.setGone()
            binding.minBasketText.setGone()
        }
    }
}
