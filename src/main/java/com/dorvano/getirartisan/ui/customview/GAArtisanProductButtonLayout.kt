/*
 * Extends the shared product add/remove button with artisan-specific states. setCount decides from
 * the product model whether to show a count, a selected-total text or nothing. It uses the model's
 * productCellAnimated flag as shared state, writing it back, so the show or hide animation runs
 * only when visibility actually flips. updateButtonState puts the button into a busy state, with
 * listeners detached and isEnabled false, and showIdleState reattaches them and restores
 * visibility. setCountForProductDetail is the product-detail path and slides the count in the
 * first time it is shown.
 */
package com.dorvano.getirartisan.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.dorvano.R
import com.dorvano.common.ui.customview.GAProductButtonLayout
import com.dorvano.getirartisan.domain.model.uimodel.product.ArtisanProductUIModel
import com.dorvano.local.common.model.product.ArtisanProductBO

class GAArtisanProductButtonLayout(context: Context, attrs: AttributeSet?) :
    GAProductButtonLayout(context, attrs) {
    fun setCount(artisanProduct: ArtisanProductBO) {
        // With fromList false, the selected-total branch and the non-adjustable hide branch are
        // skipped, so only count decides.
        setCount(artisanProduct, false)
    }

    fun setCount(artisanProduct: ArtisanProductBO, fromList: Boolean) {
        val selectedTotalAmountText = artisanProduct.selectedTotalAmountText
        // This branch runs only in a list cell, for a basket product that can't be adjusted from
        // the list and has a non-empty total text. That text replaces the count, with 0.8 line
        // spacing and artisan-specific text size and horizontal padding.
        if (!artisanProduct.canIncreaseOrDecreaseFromList() && selectedTotalAmountText != null &&
            selectedTotalAmountText.isNotEmpty() && artisanProduct.isInBasket && fromList
        ) {
            countText.setLineSpacing(0f, 0.8f)
            setCountTextSize(context.resources.getDimension(R.dimen.artisan_product_button_textSize))
            val padding = context.resources.getDimension(R.dimen.artisan_product_button_padding).toInt()
            countText.setPadding(padding, 0, padding, 0)
            countText.text = artisanProduct.selectedTotalAmountText
            if (!artisanProduct.productCellAnimated) {
                artisanProduct.productCellAnimated = true
                showWithAnimation()
            } else {
                showWithoutAnimation()
            }
            return
        }
        // A non-adjustable product in a list without a usable total text is hidden. Otherwise
        // count decides: count 2 with the flag false shows "2" with animation and sets the flag,
        // while count 0 with the flag true hides with animation and clears it.
        if (!artisanProduct.canIncreaseOrDecreaseFromList() && fromList) {
            if (artisanProduct.productCellAnimated) {
                artisanProduct.productCellAnimated = false
                hideWithAnimation()
            } else {
                hideWithoutAnimation()
            }
        } else if (artisanProduct.count > 0) {
            countText.text = artisanProduct.count.toString()
            if (!artisanProduct.productCellAnimated) {
                artisanProduct.productCellAnimated = true
                showWithAnimation()
            } else {
                showWithoutAnimation()
            }
        } else if (artisanProduct.productCellAnimated) {
            artisanProduct.productCellAnimated = false
            hideWithAnimation()
        } else {
            hideWithoutAnimation()
        }
    }

    override fun showIdleState() {
        isEnabled = true
        setContentDescriptions()
        restoreDecreaseListener()
        restoreIncreaseListener()
        decreaseButton.setOnClickListener(decreaseClickListener)
        progressView?.visibility = INVISIBLE
        increaseButton.visibility = VISIBLE
        countText.visibility = VISIBLE
        miniProgressBar.visibility = INVISIBLE
        miniProgressContainer.visibility = GONE
    }

    /**
     * Detaches the decrease button's listener; restoreIncreaseListener reattaches it.
     */
    fun clearIncreaseListener() {
        decreaseButton.setOnClickListener(null)
    }

    /**
     * Detaches the increase button's listener; restoreDecreaseListener reattaches it.
     */
    fun clearDecreaseListener() {
        increaseButton.setOnClickListener(null)
    }

    fun updateButtonState(count: Int, productCellAnimated: Boolean) {
        isEnabled = false
        clearDecreaseListener()
        clearIncreaseListener()
        // At zero, the increase button is swapped for progressView only if the cell was not yet
        // shown and progressView exists. With a positive count, the mini progress bar takes the
        // count text's place.
        if (count <= 0) {
            if (!productCellAnimated) {
                if (progressView != null) {
                    progressView!!.visibility = VISIBLE
                    increaseButton.visibility = INVISIBLE
                }
            }
        } else {
            progressView?.visibility = INVISIBLE
            increaseButton.visibility = VISIBLE
            countText.visibility = INVISIBLE
            miniProgressBar.visibility = VISIBLE
            miniProgressContainer.visibility = VISIBLE
        }
    }

    fun restoreIncreaseListener() {
        decreaseButton.setOnClickListener(decreaseClickListener)
    }

    fun restoreDecreaseListener() {
        increaseButton.setOnClickListener(increaseClickListener)
    }

    fun animateCountIn() {
        drawBorderView?.startDrawAnimation()
        // beginDelayedTransition must run before the visibility change so the slide from the end
        // edge captures it.
        val transition: Transition = Slide(Gravity.END)
        transition.addTarget(countContainer.id)
        TransitionManager.beginDelayedTransition(this, transition)
        countContainer.visibility = VISIBLE
    }

    fun setCountForProductDetail(artisanProduct: ArtisanProductUIModel) {
        countText.text = artisanProduct.count.toString()
        if (!artisanProduct.productCellAnimated) {
            artisanProduct.productCellAnimated = true
            animateCountIn()
        } else {
            showWithoutAnimation()
        }
        // At zero, only the increase button keeps a listener, and the decrease button is detached.
        if (artisanProduct.count > 0) {
            restoreDecreaseListener()
            restoreIncreaseListener()
        } else {
            restoreDecreaseListener()
            clearIncreaseListener()
        }
    }
}
