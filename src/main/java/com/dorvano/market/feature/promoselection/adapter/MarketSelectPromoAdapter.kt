/*
 * Turns a list of promo group sections into a flat list of row models and shows each one in a
 * RecyclerView with a matching view holder. setSections fills the list: it adds a header row when
 * the section has a title, an info box when the section has no items, then one row per promo,
 * picked by the section's numeric type. getItemViewType maps each row model to a view type, and
 * onCreateViewHolder turns that type into a holder. onBindViewHolder then casts the row back to
 * the model that holder expects. The click listeners and the hasAppliedPromo flag are read at bind
 * time, so rows that are already bound keep the values they had when they were bound.
 */
package com.dorvano.market.feature.promoselection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.core.domain.model.dto.GetPromoGroupDTO
import com.dorvano.market.databinding.RowMarketcampaignselectBinding
import com.dorvano.market.feature.promoselection.viewholder.ApplicablePromoClickListener
import com.dorvano.market.feature.promoselection.viewholder.InformationSectionViewHolder
import com.dorvano.market.feature.promoselection.viewholder.MarketSelectApplicablePromoAVariantViewHolder
import com.dorvano.market.feature.promoselection.viewholder.MarketSelectApplicablePromoViewHolder
import com.dorvano.market.feature.promoselection.viewholder.MarketSelectAppliedPromoViewHolder
import com.dorvano.market.feature.promoselection.viewholder.MarketSelectOtherPromoViewHolder
import com.dorvano.market.feature.promoselection.viewholder.MarketSelectPromoViewHolder
import com.dorvano.market.feature.promoselection.viewholder.SectionViewHolder
import com.dorvano.market.util.OnMarketPromoClickListener

/**
 * selectedPromoId is compared with each normal promo's campaign id at bind time to mark that row
 * as selected; the applicable click listener is passed only to applicable promo rows.
 */
@StabilityInferred(parameters = 0)
class MarketSelectPromoAdapter(
    private val applicablePromoClickListener: ApplicablePromoClickListener,
    private val selectedPromoId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable, and passed to every promo holder at bind; replacing it does not reach rows that
     * were bound before the change.
     */
    private var itemClickListener: OnMarketPromoClickListener? = null

    /**
     * Set by setSections when a section of type 1 is seen or when an applicable promo has
     * isApplied set, then given to each applicable row when it is bound.
     */
    private var hasAppliedPromo: Boolean = false

    fun setItemClickListener(listener: OnMarketPromoClickListener?) {
        itemClickListener = listener
    }

    /**
     * Typed as Any, but setSections only adds MarketSelectPromoViewHolderModel values, which is
     * what the casts in getItemViewType and onBindViewHolder rely on.
     */
    private val items : MutableList<Any> = mutableListOf()

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * NormalPromo has no branch of its own, so it takes the else branch and gets the NORMAL type;
     * the cast throws if a row is not a MarketSelectPromoViewHolderModel.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position] as MarketSelectPromoViewHolderModel) {
            is MarketSelectPromoViewHolderModel.SectionHeader -> MarketSelectPromoItemType.SECTION_HEADER.type
            is MarketSelectPromoViewHolderModel.ApplicablePromo -> MarketSelectPromoItemType.APPLICABLE.type
            is MarketSelectPromoViewHolderModel.AppliedPromo -> MarketSelectPromoItemType.APPLIED.type
            is MarketSelectPromoViewHolderModel.OtherPromo -> MarketSelectPromoItemType.OTHER.type
            is MarketSelectPromoViewHolderModel.InfoBox -> MarketSelectPromoItemType.INFO.type
            else -> MarketSelectPromoItemType.NORMAL.type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards against the NO_POSITION sentinel, which would otherwise be used as a list index.
        if (position == RecyclerView.NO_POSITION) return
        // Each branch casts the row at this position to the model that matches the holder's view
        // type, so the view type mapping and the holder creation have to stay in step or the cast
        // throws ClassCastException.
        when (holder) {
            is SectionViewHolder -> holder.bindTitle(title = (items[position] as MarketSelectPromoViewHolderModel.SectionHeader).title)
            is MarketSelectAppliedPromoViewHolder -> holder.bind(
                campaign = (items[position] as MarketSelectPromoViewHolderModel.AppliedPromo).campaign,
                sectionType = "Applied",
                itemClickListener = itemClickListener,
                position = position
            )

            is MarketSelectApplicablePromoAVariantViewHolder -> holder.onBindView(
                sectionType = "Applicable",
                itemClickListener = itemClickListener,
                applicablePromoClickListener = applicablePromoClickListener,
                hasAppliedPromo = hasAppliedPromo,
                promo = (items[position] as MarketSelectPromoViewHolderModel.ApplicablePromo).campaign,
                position = position
            )

            is MarketSelectApplicablePromoViewHolder -> holder.onBindView(
                sectionType = "Applicable",
                itemClickListener = itemClickListener,
                applicablePromoClickListener = applicablePromoClickListener,
                hasAppliedPromo = hasAppliedPromo,
                promo = (items[position] as MarketSelectPromoViewHolderModel.ApplicablePromo).campaign,
                position = position
            )

            is MarketSelectOtherPromoViewHolder -> holder.bind(
                campaign = (items[position] as MarketSelectPromoViewHolderModel.OtherPromo).campaign,
                sectionType = "Others",
                itemClickListener = itemClickListener,
                position = position,
                condition = (items[position] as MarketSelectPromoViewHolderModel.OtherPromo).conditions
            )

            is MarketSelectPromoViewHolder -> {
                // A row is marked selected only when its id equals selectedPromoId, which is fixed
                // for the life of the adapter.
                val campaign = (items[position] as MarketSelectPromoViewHolderModel.NormalPromo).campaign
                holder.bind(
                    campaign = campaign,
                    itemClickListener = itemClickListener,
                    isSelectedPromo = selectedPromoId == campaign.id,
                    position = position
                )
            }

            is InformationSectionViewHolder -> holder.bind((items[position] as MarketSelectPromoViewHolderModel.InfoBox))
        }
    }


    /**
     * The APPLICABLE type always creates the non-variant applicable holder; NORMAL and any unknown
     * type inflate the campaign select row binding directly, without attaching it to the parent.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = when (viewType) {
        MarketSelectPromoItemType.SECTION_HEADER.type -> SectionViewHolder.create(parent)
        MarketSelectPromoItemType.APPLIED.type -> MarketSelectAppliedPromoViewHolder.create(parent)
        MarketSelectPromoItemType.APPLICABLE.type -> MarketSelectApplicablePromoViewHolder.create(parent)
        MarketSelectPromoItemType.OTHER.type -> MarketSelectOtherPromoViewHolder.create(parent)
        MarketSelectPromoItemType.INFO.type -> InformationSectionViewHolder.create(parent)
        else -> MarketSelectPromoViewHolder(
            RowMarketcampaignselectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * getOrNull gives null for a position outside the list, so that case returns null instead of
     * throwing; header and info box rows also return null, and only the applicable campaign is
     * read with a null-safe call.
     */
    fun getPromoId(position: Int): String? = when (val item = items.getOrNull(position) as MarketSelectPromoViewHolderModel?) {
        is MarketSelectPromoViewHolderModel.ApplicablePromo -> (items[position] as MarketSelectPromoViewHolderModel.ApplicablePromo).campaign?.id
        is MarketSelectPromoViewHolderModel.AppliedPromo -> (items[position] as MarketSelectPromoViewHolderModel.AppliedPromo).campaign.id
        is MarketSelectPromoViewHolderModel.OtherPromo -> (items[position] as MarketSelectPromoViewHolderModel.OtherPromo).campaign.id
        is MarketSelectPromoViewHolderModel.NormalPromo -> (items[position] as MarketSelectPromoViewHolderModel.NormalPromo).campaign.id
        else -> null
    }

    /**
     * Clears and rebuilds the whole row list in section order, for example a titled section of
     * type 2 with three items gives one header row and three applicable rows.
     */
    fun setSections(sections : ArrayList<GetPromoGroupDTO.Section>) {
        items.clear()
        sections.forEach { section ->
            if (section.title.isPresent()) {
                items.add(
                    MarketSelectPromoViewHolderModel.SectionHeader(section.title)
                )
            }
            val list = section.items
            // An info box is added only when the section has no items, as null or empty, and its
            // info message is present; a section that has items never shows its info.
            if (list.isNullOrEmpty() && section.info?.message.isPresent()) {
                items.add(
                    MarketSelectPromoViewHolderModel.InfoBox(
                        iconUrl = section.info?.iconUrl,
                        message = section.info?.message
                    )
                )
            }
            // 1: applied, 2: applicable, 4: others; 0, 3 and 5 are shown as normal promos, other types only add header and info
            when (section.type) {
                1 -> {
                    // Marks that an applied promo exists even when this section's list is null or
                    // empty.
                    hasAppliedPromo = true
                    list?.forEach { items.add(MarketSelectPromoViewHolderModel.AppliedPromo(it)) }
                }

                2 -> {
                    list?.forEach {
                        items.add(MarketSelectPromoViewHolderModel.ApplicablePromo(it))
                        // Any applied campaign in the applicable section also sets the flag for
                        // every applicable row.
                        if (it.isApplied) hasAppliedPromo = true
                    }
                }

                4 -> {
                    list?.forEach {
                        // Each condition becomes its own bullet line, so conditions ["a", "b"]
                        // give " •  a\n •  b\n"; null conditions leave the row's conditions null.
                        val conditions = it.conditions?.joinToString("") { condition ->
                            " •  $condition\n"
                        }
                        items.add(
                            MarketSelectPromoViewHolderModel.OtherPromo(
                                campaign = it,
                                conditions = conditions
                            )
                        )
                    }
                }

                // Types 0, 3 and 5 share the same normal row; for any other type the when adds
                // nothing, so only the section's header and info box appear.
                0, 3, 5 -> list?.forEach { items.add(MarketSelectPromoViewHolderModel.NormalPromo(it)) }
            }
        }
    }
}
