package com.dorvano.getirartisan.feature.productdetail.customview

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.databinding.LayoutArtisanSpecBinding
import com.dorvano.getirartisan.domain.model.uimodel.product.SpecItemUIModel
import com.dorvano.getirartisan.domain.model.uimodel.product.SpecUIModel
import com.dorvano.getirartisan.feature.productdetail.adapter.ArtisanSpecItemAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zaltario.extensions.setTextOrHide

/**
 * Shows one spec group as a RecyclerView of selectable items, laid out either as wrapping chips or
 * as a horizontal list. setData picks the layout manager, attaches the lazily built adapter once
 * and submits the sub-specs. It then restores the scroll position. chipType and scrollState stay
 * on the view between setData calls, so the horizontal list keeps its position across rebinds.
 * Clicks go through onSpecItemClick to the stored clickAction, and each click also saves the
 * scroll state.
 */
class ArtisanSpecLayout(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private var specUIModel: SpecUIModel? = null
    private var chipType: Boolean = false
    private var clickAction: ((SpecItemUIModel) -> Unit)? = null
    private var scrollState: Parcelable? = null

    /**
     * Built on first use with onSpecItemClick as its click callback, and reused for every later
     * bind.
     */
    private val artisanSpecItemAdapter: ArtisanSpecItemAdapter by lazy { ArtisanSpecItemAdapter(::onSpecItemClick) }

    private val binding =
        LayoutArtisanSpecBinding.inflate(LayoutInflater.from(context), this)

    fun setData(
        specUIModel: SpecUIModel,
        viewPool: RecyclerView.RecycledViewPool,
        clickAction: ((SpecItemUIModel) -> Unit)? = null
    ) {
        chipType = specUIModel.isChipType
        binding.specRV.apply {
            // With no item animator, list updates are applied without animation.
            itemAnimator = null
            // Shares item views with other spec lists that use the same pool.
            setRecycledViewPool(viewPool)

            if (specUIModel.isChipType) {
                layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.FLEX_START
                }
            } else {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            }

            layoutManager?.isItemPrefetchEnabled = true

            // Attaches the adapter only on the first bind, so later binds reuse it and only
            // resubmit the list.
            if (adapter == null) {
                adapter = artisanSpecItemAdapter
            }

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Saves the state on every scroll-state change, and saveScrollState ignores
                    // chip layouts.
                    saveScrollState()
                }
            })
        }

        this.specUIModel = specUIModel
        this.clickAction = clickAction

        // A null or empty subSpecs hides the view, and the title and list are left untouched.
        if (specUIModel.subSpecs.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            binding.titleTV.setTextOrHide(specUIModel.title)
            artisanSpecItemAdapter.submitList(specUIModel.subSpecs?.toList())
            // Only the first bind of a horizontal list jumps to the selected item. After that, the
            // saved state takes over.
            if (scrollState == null && !chipType) {
                binding.specRV.layoutManager?.scrollToPosition(specUIModel.getSelectedSpecItemPosition())
            }
            restoreScrollState()
        }
    }

    // Chip layouts wrap, so only the horizontal list keeps its scroll position
    fun restoreScrollState() {
        val state = scrollState

        // Restores only when a saved state exists, which saveScrollState only produces for
        // non-chip layouts.
        if (!chipType && state != null) {
            binding.specRV.layoutManager?.onRestoreInstanceState(state)
        }
    }

    fun onSpecItemClick(data: Any) {
        // The cast throws if the adapter passes anything other than a SpecItemUIModel.
        data as SpecItemUIModel
        clickAction?.invoke(data)
        // Saves after the callback runs, so the position at the time of the click is kept.
        saveScrollState()
    }

    fun saveScrollState() {
        if (!chipType) {
            scrollState = binding.specRV.layoutManager?.onSaveInstanceState()
        }
    }

}
