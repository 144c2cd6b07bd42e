package com.dorvano.water.temp.features.promotab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.R
import com.dorvano.common.ui.viewholder.PromoSectionViewHolder
import com.dorvano.common.ui.viewholder.PromoViewHolder
import com.dorvano.common.ui.viewholder.SelectPromoViewHolder
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.utils.OnPromoClickListener
import com.dorvano.getirfood.domain.model.business.PromoSectionBO

/**
 * Shows the water campaign list: section titles, and campaigns as full cards on the campaign tab
 * or as selectable rows when isSelect is set.
 */
class WaterPromosRecyclerViewAdapter(
    private val list: ArrayList<Any>,
    private val isSelect: Boolean,
    private val selectedPromoId: String? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickListener: OnPromoClickListener? = null

    enum class AdapterType(val type: Int) {
        TYPE_SECTION_TITLE(0),
        TYPE_PROMO(1),
        TYPE_SELECT_PROMO(2)
    }

    fun setOnPromoClickListener(listener: OnPromoClickListener?) {
        clickListener = listener
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        return when (list.getOrNull(position)) {
            is PromoSectionBO -> AdapterType.TYPE_SECTION_TITLE.type
            is CampaignBO -> if (isSelect) AdapterType.TYPE_SELECT_PROMO.type else AdapterType.TYPE_PROMO.type
            else -> RecyclerView.INVALID_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            AdapterType.TYPE_SECTION_TITLE.type ->
                PromoSectionViewHolder(inflater.inflate(R.layout.row_promo_sectiontitle, parent, false))
            AdapterType.TYPE_SELECT_PROMO.type ->
                SelectPromoViewHolder(inflater.inflate(R.layout.row_campaignselect, parent, false))
            else -> PromoViewHolder(inflater.inflate(R.layout.row_campaign, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        when (holder) {
            is PromoSectionViewHolder -> holder.bindPromoSection(item as PromoSectionBO)
            is SelectPromoViewHolder -> (item as CampaignBO).let {
                holder.bindCampaign(it, clickListener, selectedPromoId != null && selectedPromoId == it.id)
            }
            is PromoViewHolder -> holder.bindCampaign(item as CampaignBO, clickListener, position)
        }
    }
}
