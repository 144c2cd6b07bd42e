/*
 * Builds the subscription landing list from five row kinds: a page-info image, a benefits section,
 * savings, FAQs and a profile summary. getViewHolderTypes gives the base adapter one entry per
 * kind. Each entry pairs a numeric view type with an inflate function and a holder factory from
 * the companion object, and that factory casts the generic ViewBinding back to the concrete
 * binding its paired inflater produced. Each holder's bind unwraps the row with getRawData and
 * fills its views. The savings, benefits and FAQ holders each own a nested adapter and layout
 * manager, attach them to their inner RecyclerView on the first bind, and refill them with the
 * row's list on every bind.
 */
package com.dorvano.subscription.ui.landing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.dorvano.subscription.ui.base.adapter.SubscriptionBaseAdapter
import com.dorvano.subscription.ui.base.adapter.SubscriptionBaseAdapterContainer
import com.dorvano.subscription.ui.base.adapter.SubscriptionBaseDiffCallBack
import com.dorvano.subscription.ui.base.adapter.SubscriptionBaseViewHolder
import com.dorvano.subscription.ui.base.adapter.SubscriptionSectionViewHolder
import com.dorvano.subscription.ui.base.adapter.SubscriptionViewHolderTypeContainer
import com.dorvano.subscription.ui.databinding.RowSubscriptionBaseSectionViewBinding
import com.dorvano.subscription.ui.databinding.RowSubscriptionBenefitsItemBinding
import com.dorvano.subscription.ui.databinding.RowSubscriptionFaqsItemBinding
import com.dorvano.subscription.ui.databinding.RowSubscriptionPageInfoItemBinding
import com.dorvano.subscription.ui.databinding.RowSubscriptionProfileSummaryBinding
import com.dorvano.subscription.ui.databinding.RowSubscriptionSavingsItemBinding
import com.dorvano.subscription.ui.landing.benefit.SubscriptionBenefitAdapter
import com.dorvano.subscription.ui.landing.faq.SubscriptionFAQAdapter
import com.dorvano.subscription.ui.landing.savings.SubscriptionLandingSavingsAdapter
import com.dorvano.subscription.ui.model.landing.LandingProfileUIModel
import com.dorvano.subscription.ui.model.landing.ProfileTotalSavingsUIModel
import com.zaltario.extensions.loadImageFromUrl
import com.zaltario.extensions.setVisibleOrGone
import com.zaltario.util.GlideSettings
import com.zaltario.view.GAListDividerItemDecoration

/**
 * DT is passed through to SubscriptionBaseAdapter together with a new
 * SubscriptionBaseDiffCallBack, while the holders below read SubscriptionLandingDataContainer
 * subtypes from the rows they bind.
 */
class SubscriptionLandingListAdapter<DT> : SubscriptionBaseAdapter<DT>(SubscriptionBaseDiffCallBack()) {

    /**
     * A new list is built on every call. The viewTypeId values 0 to 4 are distinct, and each
     * inflater must stay paired with the factory that casts its binding: pairing inflateSavings
     * with createFaqsViewHolder, for example, would make the `as` cast throw ClassCastException
     * when the holder is created. Only the benefits entry is a SectionWithTitle: its inflater
     * takes no attach flag, and its factory receives both a root binding and a child binding.
     */
    override fun getViewHolderTypes() = arrayListOf<SubscriptionViewHolderTypeContainer>(
        SubscriptionViewHolderTypeContainer.JustView(
            viewTypeId = 0,
            bindingView = { layoutInflater, parent, attach ->
                inflatePageInfo(
                    layoutInflater,
                    parent,
                    attach
                )
            },
            holder = { viewBinding -> createPageInfoViewHolder(viewBinding) }
        ),
        SubscriptionViewHolderTypeContainer.SectionWithTitle(
            viewTypeId = 1,
            bindingView = { layoutInflater, parent ->
                inflateBenefits(
                    layoutInflater,
                    parent
                )
            },
            holder = { rootViewBinding, childViewBinding ->
                createBenefitsViewHolder(
                    rootViewBinding,
                    childViewBinding
                )
            }
        ),
        SubscriptionViewHolderTypeContainer.JustView(
            viewTypeId = 2,
            bindingView = { layoutInflater, parent, attach ->
                inflateSavings(
                    layoutInflater,
                    parent,
                    attach
                )
            },
            holder = { viewBinding -> createSavingsViewHolder(viewBinding) }
        ),
        SubscriptionViewHolderTypeContainer.JustView(
            viewTypeId = 3,
            bindingView = { layoutInflater, parent, attach ->
                inflateFaqs(
                    layoutInflater,
                    parent,
                    attach
                )
            },
            holder = { viewBinding -> createFaqsViewHolder(viewBinding) }
        ),
        SubscriptionViewHolderTypeContainer.JustView(
            viewTypeId = 4,
            bindingView = { layoutInflater, parent, attach ->
                inflateProfileSummary(
                    layoutInflater,
                    parent,
                    attach
                )
            },
            holder = { viewBinding -> createProfileSummaryViewHolder(viewBinding) }
        )
    )

    /**
     * Fills the profile summary row: the information and error panels, the profile view, the
     * expandable savings panel and two usage counters.
     */
    class SubscriptionProfileSummaryViewHolder(private val rowBinding: RowSubscriptionProfileSummaryBinding) :
        SubscriptionBaseViewHolder<SubscriptionLandingDataContainer>(rowBinding) {

        companion object {
            /**
             * Reads expanded from the model captured at bind time when the click happens and hands
             * it to clickAction. A null clickAction makes the click do nothing.
             */
            private fun onExpandClicked(model: ProfileTotalSavingsUIModel) {
                model.clickAction?.invoke(model.expanded)
            }

            /**
             * The ?. chain turns the click into a no-op when managementUIModel or its clickAction
             * is null.
             */
            private fun onManageMembersClicked(model: LandingProfileUIModel) {
                model.managementUIModel?.clickAction?.invoke()
            }
        }

        override fun bind(data: SubscriptionBaseAdapterContainer<SubscriptionLandingDataContainer>?) {
            super.bind(data)
            // Only the ProfileSummary case is handled. For other container types, null data or a
            // null profileUIModel, nothing is reset here, so the views keep whatever the previous
            // bind set.
            val rowData = data?.getRawData()

            if (rowData is SubscriptionLandingDataContainer.ProfileSummary) {
                rowData.profileUIModel?.let { dataModel ->
                    dataModel.infoViewUIModel?.let { info ->
                        rowBinding.informationView.setVisibleOrGone(info.visibility)
                        // Content is set even when info.visibility hides the view, so it is ready
                        // if a later bind shows it.
                        rowBinding.informationView.setContent(
                            info.imageURL,
                            info.title,
                            info.description
                        )
                    }

                    // This follows the same pattern as the information panel, with its own
                    // visibility flag and content.
                    dataModel.errorViewUIModel?.let { error ->
                        rowBinding.errorView.setVisibleOrGone(error.visibility)
                        rowBinding.errorView.setContent(
                            error.imageURL,
                            error.title,
                            error.description
                        )
                    }

                    // This runs whenever profileUIModel is present. If managementUIModel is null,
                    // the profile view is initialised with a null name and a null date.
                    rowBinding.profileView.initComponent(
                        fullName = dataModel.managementUIModel?.fullName,
                        subscribedDate = dataModel.managementUIModel?.subscribedDate
                    )
                    // The listener is set again on every bind, so it captures the dataModel of the
                    // row currently shown in this recycled holder.
                    rowBinding.profileView.setNavigateManageMemberListener { onManageMembersClicked(dataModel) }

                    // When totalSavingsUIModel is null, the expandable view and its click listener
                    // stay as the last bind left them.
                    dataModel.totalSavingsUIModel?.let { savings ->
                        rowBinding.expandableView.initComponent(
                            iconURL = savings.iconURL,
                            totalSavingsText = savings.totalText,
                            title = savings.title,
                            subtitle = savings.subtitle,
                            description = savings.description,
                            expanded = savings.expanded
                        )
                        // The listener captures this savings model, so onExpandClicked reports
                        // that model's expanded flag.
                        rowBinding.expandableView.setExpandClickListener { onExpandClicked(savings) }
                    }

                    // Both usage counters take a title and a count, and each is skipped when its
                    // model is null.
                    dataModel.totalFreeOrder?.let { freeOrder ->
                        rowBinding.totalFreeOrderView.setUsageData(
                            title = freeOrder.title,
                            count = freeOrder.count
                        )
                    }

                    dataModel.totalCampaignUsage?.let { benefitUsage ->
                        rowBinding.totalUsageView.setUsageData(
                            title = benefitUsage.title,
                            count = benefitUsage.count
                        )
                    }
                }
            }
        }

    }

    /**
     * This holder is typed on SavingsVH itself rather than on the container, which matches the
     * return type of createSavingsViewHolder.
     */
    class SubscriptionSavingsViewHolder(private val rowBinding: RowSubscriptionSavingsItemBinding) :
        SubscriptionBaseViewHolder<SubscriptionLandingDataContainer.SavingsVH>(rowBinding) {

        /**
         * The adapter and layout manager are created once per holder, using the inner list's
         * context, and are reused for every row this holder binds after being recycled.
         */
        private val savingsAdapter = SubscriptionLandingSavingsAdapter()
        private val savingsLayoutManager = LinearLayoutManager(rowBinding.savingsList.context)

        override fun bind(data: SubscriptionBaseAdapterContainer<SubscriptionLandingDataContainer.SavingsVH>?) {
            super.bind(data)
            data?.getRawData()?.let {
                // Assigning the layout manager and adapter only while they are null means repeated
                // binds do not reattach them each time.
                if (rowBinding.savingsList.layoutManager == null) {
                    rowBinding.savingsList.layoutManager = savingsLayoutManager
                }

                if (rowBinding.savingsList.adapter == null) {
                    rowBinding.savingsList.adapter = savingsAdapter
                }

                // Each bind passes the row's full list to replaceItems.
                savingsAdapter.replaceItems(it.list)
            }
        }
    }

    class SubscriptionPageInfoViewHolder(private val rowBinding: RowSubscriptionPageInfoItemBinding) :
        SubscriptionBaseViewHolder<SubscriptionLandingDataContainer>(rowBinding) {

        /**
         * Rows whose raw data is not PageInfoViewVH are skipped by the as? cast, so the image
         * stays unchanged. Otherwise the image is loaded from vh.imageURL, with GlideSettings
         * built using disableCachePolicy(true).
         */
        override fun bind(data: SubscriptionBaseAdapterContainer<SubscriptionLandingDataContainer>?) {
            super.bind(data)
            (data?.getRawData() as? SubscriptionLandingDataContainer.PageInfoViewVH)?.let { vh ->

                rowBinding.imageView.loadImageFromUrl(
                    rowBinding.imageView.context,
                    vh.imageURL,
                    GlideSettings.Builder()
                        .disableCachePolicy(true)
                        .build()
                )
            }
        }
    }


    /**
     * The section binding goes to SubscriptionSectionViewHolder, and childBinding holds the
     * RecyclerView that lists the benefits.
     */
    class SubscriptionBenefitsViewHolder(
        binding: RowSubscriptionBaseSectionViewBinding,
        val childBinding: RowSubscriptionBenefitsItemBinding
    ) : SubscriptionSectionViewHolder<SubscriptionLandingDataContainer>(binding) {

        private val benefitAdapter: SubscriptionBenefitAdapter = SubscriptionBenefitAdapter()
        /**
         * This layout manager is bound to the child RecyclerView's context and is attached to that
         * one list at most once.
         */
        private val benefitsLayoutManager = LinearLayoutManager(childBinding.recyclerView.context)
        override fun bind(data: SubscriptionBaseAdapterContainer<SubscriptionLandingDataContainer>?) {
            // The as? cast ignores rows that are not BenefitsVH.
            super.bind(data)
            (data?.getRawData() as? SubscriptionLandingDataContainer.BenefitsVH)?.let { vh ->

                if (childBinding.recyclerView.layoutManager == null) {
                    childBinding.recyclerView.layoutManager = benefitsLayoutManager
                }

                if (childBinding.recyclerView.adapter == null) {
                    childBinding.recyclerView.adapter = benefitAdapter
                }

                // setItems runs on every bind, so a recycled holder shows the new row's benefits
                // through the same adapter instance.
                benefitAdapter.setItems(vh.list)
            }
        }
    }

    /**
     * Shows a titled FAQ list with a vertical divider, using an adapter and layout manager owned
     * by this holder.
     */
    class SubscriptionFAQsViewHolder(private val rowBinding: RowSubscriptionFaqsItemBinding) :
        SubscriptionBaseViewHolder<SubscriptionLandingDataContainer>(rowBinding) {

        private val faqAdapter = SubscriptionFAQAdapter()
        private val faqsLayoutManager = LinearLayoutManager(rowBinding.recyclerView.context)
        override fun bind(data: SubscriptionBaseAdapterContainer<SubscriptionLandingDataContainer>?) {
            // The title is written on every bind and the list is refilled. Data that is not FAQsVH
            // leaves the row untouched.
            super.bind(data)
            (data?.getRawData() as? SubscriptionLandingDataContainer.FAQsVH)?.let { vh ->

                rowBinding.sectionTitleTextView.text = vh.sectionTitle

                // The layout manager and adapter are attached only on the first bind. Later binds
                // reuse them and only replace the items.
                if (rowBinding.recyclerView.layoutManager == null) {
                    rowBinding.recyclerView.layoutManager = faqsLayoutManager
                }

                if (rowBinding.recyclerView.adapter == null) {
                    rowBinding.recyclerView.adapter = faqAdapter
                }

                // The divider is added once; the row can be bound again when it is recycled
                if (rowBinding.recyclerView.itemDecorationCount == 0) {
                    rowBinding.recyclerView.addItemDecoration(
                        GAListDividerItemDecoration(
                            rowBinding.recyclerView.context,
                            DividerItemDecoration.VERTICAL
                        )
                    )
                }

                // setItems receives the whole vh.list on every bind, and the list is refilled
                // after the divider has been added.
                faqAdapter.setItems(vh.list)
            }
        }
    }

    /**
     * Holds the inflaters and holder factories referenced by getViewHolderTypes. Each factory's
     * cast assumes its binding came from the matching inflater.
     */
    companion object {
        private fun inflatePageInfo(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            attach: Boolean
        ): ViewBinding {
            // Passes the attach flag straight to the generated binding's inflate.
            return RowSubscriptionPageInfoItemBinding.inflate(
                layoutInflater,
                parent,
                attach
            )
        }

        private fun createPageInfoViewHolder(viewBinding: ViewBinding): SubscriptionBaseViewHolder<SubscriptionLandingDataContainer> {
            // The unchecked `as` throws ClassCastException if given any binding other than a
            // page-info binding.
            return SubscriptionPageInfoViewHolder(viewBinding as RowSubscriptionPageInfoItemBinding)
        }

        private fun inflateBenefits(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): ViewBinding {
            // Uses the two-argument inflate, so unlike the other inflaters no attach flag is
            // passed.
            return RowSubscriptionBenefitsItemBinding.inflate(
                layoutInflater,
                parent
            )
        }

        private fun createBenefitsViewHolder(
            rootViewBinding: ViewBinding,
            childViewBinding: ViewBinding
        ): SubscriptionBaseViewHolder<SubscriptionLandingDataContainer> {
            // The root binding must be a RowSubscriptionBaseSectionViewBinding and the child must
            // be the benefits binding from inflateBenefits, otherwise a cast throws.
            return SubscriptionBenefitsViewHolder(
                rootViewBinding as RowSubscriptionBaseSectionViewBinding,
                childViewBinding as RowSubscriptionBenefitsItemBinding
            )
        }

        private fun inflateSavings(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            attach: Boolean
        ): ViewBinding {
            return RowSubscriptionSavingsItemBinding.inflate(
                layoutInflater,
                parent,
                attach
            )
        }

        /**
         * The factory is declared with SavingsVH as its type argument, unlike the other factories,
         * to match SubscriptionSavingsViewHolder.
         */
        private fun createSavingsViewHolder(viewBinding: ViewBinding): SubscriptionBaseViewHolder<SubscriptionLandingDataContainer.SavingsVH> {
            return SubscriptionSavingsViewHolder(viewBinding as RowSubscriptionSavingsItemBinding)
        }

        private fun inflateFaqs(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            attach: Boolean
        ): ViewBinding {
            return RowSubscriptionFaqsItemBinding.inflate(
                layoutInflater,
                parent,
                attach
            )
        }

        private fun createFaqsViewHolder(viewBinding: ViewBinding): SubscriptionBaseViewHolder<SubscriptionLandingDataContainer> {
            // The cast requires the binding produced by inflateFaqs.
            return SubscriptionFAQsViewHolder(viewBinding as RowSubscriptionFaqsItemBinding)
        }

        private fun inflateProfileSummary(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            attach: Boolean
        ): ViewBinding {
            return RowSubscriptionProfileSummaryBinding.inflate(
                layoutInflater,
                parent,
                attach
            )
        }

        private fun createProfileSummaryViewHolder(viewBinding: ViewBinding): SubscriptionBaseViewHolder<SubscriptionLandingDataContainer> {
            // The cast requires the binding produced by inflateProfileSummary, the inflater paired
            // with viewTypeId 4.
            return SubscriptionProfileSummaryViewHolder(viewBinding as RowSubscriptionProfileSummaryBinding)
        }
    }
}
