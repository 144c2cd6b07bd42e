/*
 * Filter-and-search bar that inflates its binding into itself and, once bound with a SearchModel,
 * forwards clicks on its two areas to a listener. Each click disables both areas and re-enables
 * them 500 ms later, so rapid taps cannot reach the listener twice within that window.
 */
package com.dorvano.getirfood.feature.filterandsort.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dorvano.R
import com.dorvano.databinding.LayoutFilterAndSearchViewBinding
import com.zaltario.model.SearchModel
import kotlin.math.abs

class GAFilterAndSearchView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    val binding: LayoutFilterAndSearchViewBinding = LayoutFilterAndSearchViewBinding.inflate(LayoutInflater.from(context), this)

    private var listener: OnFilterSortButtonClickListener? = null
    private val clickListener = OnClickListener { onButtonClick(it) }

    init {
        // Height is the gaButtonHeight dimension in pixels, with abs keeping it non-negative.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, abs(context.resources.getDimension(R.dimen.gaButtonHeight)).toInt())
    }

    /**
     * With a null model nothing is bound: no text, icon, click listeners or listener are set, so
     * the view does not react to taps.
     */
    fun bindModel(searchModel: SearchModel?, setIcon: Int, onItemClickListener: OnFilterSortButtonClickListener) {

        binding.apply {
            searchModel?.let {
                filterAndSortTextView.text = it.filterAndSort
                searchTextView.text = it.searchHintText
                filterAndSortImageView.setImageDrawable(ContextCompat.getDrawable(context, setIcon))
                filterAndSortView.setOnClickListener(clickListener)
                searchView.setOnClickListener(clickListener)
                listener = onItemClickListener

            }
        }
    }

    private fun onButtonClick(clickedButton: View) {

        binding.filterAndSortView.isEnabled = false
        binding.searchView.isEnabled = false
        // The listener is called right away, after both areas are disabled; the re-enable runs 500
        // ms later on the clicked view.
        clickedButton.postDelayed({ reEnableButtons(clickedButton ,binding) }, 500)

        if (clickedButton == binding.filterAndSortView) {
            listener?.onFilterClick()
        } else if (clickedButton == binding.searchView) {
            listener?.onSortClick()
        }
    }

    /**
     * Turns both areas back on, whichever one was tapped.
     */
    private fun reEnableButtons(view: View ,binding: LayoutFilterAndSearchViewBinding) {

        view.context ?: return
        binding.searchView.isEnabled = true
        binding.filterAndSortView.isEnabled = true
    }

    interface OnFilterSortButtonClickListener {
        fun onSortClick()
        fun onFilterClick()
    }

    companion object


}
