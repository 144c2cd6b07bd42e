/*
 * Flattens promo sections into one list of row models and shows each model as a row of the
 * matching kind. updateSections rebuilds that list from the sections. getItemViewType maps each
 * model's class to a view type, onCreateViewHolder builds the holder for that type, and
 * onBindViewHolder casts the model back and binds it. Rows also receive the listener stored by
 * setClickListener and are compared against selectedPromoId, so both must be in place before rows
 * are bound for every row to see them.
 */
package com.dorvano.getirartisan.feature.promotab.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.databinding.RowArtisanCampaignSelectBinding
import com.dorvano.getirartisan.feature.promotab.OnArtisanPromoClickListener
import com.dorvano.getirartisan.feature.promotab.viewholder.ArtisanAddPromoCodeViewHolder
import com.dorvano.getirartisan.feature.promotab.viewholder.ArtisanAutoApplyPromoViewHolder
import com.dorvano.getirartisan.feature.promotab.viewholder.ArtisanInformationSectionViewHolder
import com.dorvano.getirartisan.feature.promotab.viewholder.ArtisanSelectApplicablePromoViewHolder
import com.dorvano.getirartisan.feature.promotab.viewholder.ArtisanSelectAppliedPromoViewHolder
import com.dorvano.getirartisan.feature.promotab.viewholder.ArtisanSelectOtherPromoViewHolder
import com.dorvano.getirartisan.feature.promotab.viewholder.ArtisanSelectPromoViewHolder
import com.dorvano.getirartisan.feature.promotab.viewholder.ArtisanSelectPromoViewHolderModel
import com.dorvano.getirartisan.feature.promotab.viewholder.SectionViewHolder
import com.dorvano.local.order.model.dto.ArtisanPromoGroupDTO

/**
 * applicablePromoClickListener is handed only to applicable-promo rows. selectedPromoId is matched
 * against campaign ids to flag the selected row in applicable and normal rows.
 */
internal class ArtisanPromosRecyclerViewAdapter(private val applicablePromoClickListener: ((campaignBO: CampaignBO, isEnabled: Boolean, position: Int) -> Unit)?,
                                                private val selectedPromoId: String) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setClickListener is called; rows bound before then receive null.
     */
    private var clickListener: OnArtisanPromoClickListener? = null
    /**
     * Flat display order of headers, info boxes and campaign rows; only updateSections changes it.
     */
    private val items = mutableListOf<ArtisanSelectPromoViewHolderModel>()
    override fun getItemCount(): Int = items.size

    /**
     * The type comes from the model's class alone. NormalPromoModel is not listed, so it falls to
     * NORMAL, which onCreateViewHolder's else branch turns into the plain campaign row.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is ArtisanSelectPromoViewHolderModel.SectionHeader -> ArtisanSelectPromoItemType.SECTION_HEADER.type
        is ArtisanSelectPromoViewHolderModel.ApplicablePromoModel -> ArtisanSelectPromoItemType.APPLICABLE.type
        is ArtisanSelectPromoViewHolderModel.AppliedPromoModel -> ArtisanSelectPromoItemType.APPLIED.type
        is ArtisanSelectPromoViewHolderModel.OtherPromoModel -> ArtisanSelectPromoItemType.OTHER.type
        is ArtisanSelectPromoViewHolderModel.InfoBox -> ArtisanSelectPromoItemType.INFO.type
        is ArtisanSelectPromoViewHolderModel.AddPromoCode -> ArtisanSelectPromoItemType.ADD_PROMO_CODE.type
        is ArtisanSelectPromoViewHolderModel.AutoApplyPromo -> ArtisanSelectPromoItemType.AUTO_APPLY_PROMO.type
        else -> ArtisanSelectPromoItemType.NORMAL.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Skips binding when RecyclerView reports no valid adapter position.
        if (position == RecyclerView.NO_POSITION) return
        // Each branch casts items[position] to the model that produced this holder's view type.
        // The type pairs in getItemViewType and onCreateViewHolder must stay in step, or the cast
        // throws ClassCastException.
        when (holder) {
            is ArtisanAddPromoCodeViewHolder -> holder.bind((items[position] as ArtisanSelectPromoViewHolderModel.AddPromoCode).campaign) {
                // Tapping the add-promo-code row is reported as a view-all request, not as a
                // campaign click.
                clickListener?.onViewAll()
            }

            is SectionViewHolder -> (items[position] as ArtisanSelectPromoViewHolderModel.SectionHeader).let {
                // Type 6 is the section that updateSections fills with auto-apply rows, so only
                // that section's header shows the info icon.
                holder.bind(title = it.title, showInfoIcon = it.promoType == 6)
            }

            is ArtisanSelectAppliedPromoViewHolder ->
                holder.bind((items[position] as ArtisanSelectPromoViewHolderModel.AppliedPromoModel).campaign,
                        "Applied",
                        clickListener, position)
            is ArtisanSelectApplicablePromoViewHolder ->
                holder.bind("Applicable", clickListener, applicablePromoClickListener, (items[position] as ArtisanSelectPromoViewHolderModel.ApplicablePromoModel).campaign, position,
                        selectedPromoId == (items[position] as ArtisanSelectPromoViewHolderModel.ApplicablePromoModel).campaign?.id)
            is ArtisanSelectOtherPromoViewHolder ->
                holder.bind((items[position] as ArtisanSelectPromoViewHolderModel.OtherPromoModel).campaign,
                        "Others",
                        clickListener, position, (items[position] as ArtisanSelectPromoViewHolderModel.OtherPromoModel).conditions)

            is ArtisanSelectPromoViewHolder -> {
                (items[position] as ArtisanSelectPromoViewHolderModel.NormalPromoModel).let {
                    // A row counts as selected when its campaign id equals selectedPromoId. For
                    // example, with selectedPromoId "x", only the campaign with id "x" is flagged.
                    holder.bind(campaign = it.campaign,
                            itemClickListener = clickListener,
                            isSelectedPromo = selectedPromoId == it.campaign.id,
                            position = position)
                }
            }
            is ArtisanInformationSectionViewHolder -> {
                holder.bind((items[position] as ArtisanSelectPromoViewHolderModel.InfoBox))
            }

            is ArtisanAutoApplyPromoViewHolder -> {
                holder.bind((items[position] as ArtisanSelectPromoViewHolderModel.AutoApplyPromo).campaign)
            }
        }
    }

    /**
     * Unknown view types, including NORMAL, inflate the plain campaign row directly from its
     * binding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                ArtisanSelectPromoItemType.OTHER.type -> ArtisanSelectOtherPromoViewHolder.create(parent)
                ArtisanSelectPromoItemType.INFO.type -> ArtisanInformationSectionViewHolder.create(parent)
                ArtisanSelectPromoItemType.SECTION_HEADER.type -> SectionViewHolder.create(parent)
                ArtisanSelectPromoItemType.APPLIED.type -> ArtisanSelectAppliedPromoViewHolder.create(parent)
                ArtisanSelectPromoItemType.APPLICABLE.type -> ArtisanSelectApplicablePromoViewHolder.create(parent)
                ArtisanSelectPromoItemType.ADD_PROMO_CODE.type -> ArtisanAddPromoCodeViewHolder.create(parent)
                ArtisanSelectPromoItemType.AUTO_APPLY_PROMO.type -> ArtisanAutoApplyPromoViewHolder.create(parent)
                else -> ArtisanSelectPromoViewHolder(RowArtisanCampaignSelectBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
            }

    /**
     * Drops the old rows and appends, in section order, an optional header, an optional info box,
     * then one row per campaign by section type. For example, a titled type-4 section with two
     * campaigns yields a header and two other-promo rows. A type outside 1 to 6 contributes only
     * its header and info box.
     */
    fun updateSections(sections: List<ArtisanPromoGroupDTO.Section>) {
        items.clear()

        sections.forEach { section ->
            if (section.title.isPresent())
                // The header keeps the section type so onBindViewHolder can decide whether to show
                // the info icon.
                items += ArtisanSelectPromoViewHolderModel.SectionHeader(section.title, section.type)

            // The info box stands in for campaigns, so it is added only when the section has no
            // items and its message is present.
            if (section.items.isNullOrEmpty()) {
                if (section.info?.message.isPresent())
                    items += ArtisanSelectPromoViewHolderModel.InfoBox(iconUrl = section.info?.iconUrl, message = section.info?.message)
            }

            when (section.type) {
                1 -> section.items?.forEach {
                    items += ArtisanSelectPromoViewHolderModel.AppliedPromoModel(it)
                }
                2 -> section.items?.forEach {
                    items += ArtisanSelectPromoViewHolderModel.ApplicablePromoModel(it)
                }
                3 -> section.items?.forEach {
                    items += ArtisanSelectPromoViewHolderModel.NormalPromoModel(it)
                }
                4 -> section.items?.forEach {
                    // Each condition becomes a bullet line. For example, ["A", "B"] gives " •  A\n
                    // •  B\n", and null conditions leave conditions null.
                    items += ArtisanSelectPromoViewHolderModel.OtherPromoModel(campaign = it, conditions = it.conditions?.joinToString(separator = "") { condition -> " •  $condition\n" })
                }
                // The predicate returns the result of items.add, which is true for this list.
                // firstOrNull therefore stops after adding the first item.
                5 -> section.items?.firstOrNull {
                    // Only the first item of the section gets an add-promo-code row
                    items.add(ArtisanSelectPromoViewHolderModel.AddPromoCode(it))
                }
                6 -> section.items?.forEach {
                    items += ArtisanSelectPromoViewHolderModel.AutoApplyPromo(it)
                }
            }
        }
    }

    /**
     * Sets the click listener of the adapter.
     *
     * @param itemClickListener A [OnArtisanPromoClickListener] which is passed to the rows when they are bound.
     */
    fun setClickListener(itemClickListener: OnArtisanPromoClickListener?) {
        // Only rows bound after this call get the new listener; rows already on screen keep the
        // one they were bound with until they are bound again.
        clickListener = itemClickListener
    }

}
