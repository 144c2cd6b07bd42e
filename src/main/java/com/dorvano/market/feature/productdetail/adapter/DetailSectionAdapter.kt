/*
 * Feeds a RecyclerView of expandable product detail sections. Each row inflates
 * RowProductDetailExpandableItemBinding and is bound by DetailSectionViewHolder, which also
 * receives the RecyclerView, the context and the two listeners held here. The adapter itself only
 * counts and binds the list. The selected position and the expanded flag live in the companion
 * object, so every adapter instance shares them and they outlive any single one.
 */
package com.dorvano.market.feature.productdetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.market.databinding.RowProductDetailExpandableItemBinding
import com.dorvano.market.feature.productdetail.viewholders.DetailSectionViewHolder
import com.dorvano.market.util.UrlTextClick
import com.zaltario.view.GAExpandableLayout

/**
 * recyclerView becomes a property directly, while the other arguments are copied into fields by
 * the init block.
 */
class DetailSectionAdapter(
    private val recyclerView: RecyclerView,
    contentList: ArrayList<DetailSectionViewHolderModel>,
    context: Context,
    urlClickListener: UrlTextClick.UrlClickListener,
    onUpdateCompleteListener: GAExpandableLayout.OnUpdateCompleteListener
) : RecyclerView.Adapter<DetailSectionViewHolder>() {

    private val context: Context
    private val contentList: ArrayList<DetailSectionViewHolderModel>
    private val urlClickListener: UrlTextClick.UrlClickListener
    private val onUpdateCompleteListener: GAExpandableLayout.OnUpdateCompleteListener

    override fun getItemCount(): Int {
        return contentList.size
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun isSectionExpanded(): Boolean {
        return sectionExpanded
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DetailSectionViewHolder {
        // Layout inflation uses the parent's context, while the stored context is what the holder
        // receives.
        return DetailSectionViewHolder(
            RowProductDetailExpandableItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            recyclerView,
            context,
            urlClickListener,
            onUpdateCompleteListener
        )
    }

    override fun onBindViewHolder(
        holder: DetailSectionViewHolder,
        position: Int
    ) {
        holder.bind(contentList[position])
    }

    /**
     * Writes the companion flag, so every adapter instance sees the new value.
     */
    fun setSectionExpanded(value: Boolean) {
        sectionExpanded = value
    }

    fun setSelectedPosition(value: Int) {
        selectedPosition = value
    }

    companion object {
        const val contentLimit = 8

        @JvmField
        var selectedPosition = -1

        @JvmField
        var sectionExpanded = false
    }

    /**
     * This runs after the declarations above. contentList keeps a reference to the caller's list,
     * so later changes to that list change getItemCount.
     */
    init {
        this.contentList = contentList
        this.context = context
        this.urlClickListener = urlClickListener
        this.onUpdateCompleteListener = onUpdateCompleteListener
    }
}
