/*
 * Custom map marker that shows an estimated time text, or a loading indicator while no estimate is
 * available.
 */
package com.dorvano.getirtaxi.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.getirtaxi.databinding.LayoutGTMapMarkerBinding

class GTMapMarker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutGTMapMarkerBinding = LayoutGTMapMarkerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts in the loading state until setText receives a non-empty value.
     */
    init {
        binding.loadingView.visibility = View.VISIBLE
    }

    /**
     * A null or empty estimate switches back to loading and clears the text; otherwise the text is
     * shown and the indicator hidden.
     */
    fun setText(est: String?) {
        if (est.isNullOrEmpty()) {
            setLoading(true)
        } else {
            with(binding) {
                timeText.text = est
                setLoading(false)
            }
        }
    }

    /**
     * The default of false hides the indicator but leaves the current text in place.
     */
    fun setLoading(isLoading: Boolean = false) {
        if (isLoading) {
            binding.loadingView.visibility = View.VISIBLE
            binding.timeText.text = ""
        } else {
            binding.loadingView.visibility = View.GONE
        }
    }
}
