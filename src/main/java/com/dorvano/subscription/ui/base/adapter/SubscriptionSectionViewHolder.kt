/*
 * Holder for titled section rows; it shows the wrapper's title, or clears the text when the
 * wrapper or its title is null.
 */
package com.dorvano.subscription.ui.base.adapter

import com.dorvano.subscription.ui.databinding.RowSubscriptionBaseSectionViewBinding

open class SubscriptionSectionViewHolder<DT>(val rootBinding: RowSubscriptionBaseSectionViewBinding) : SubscriptionBaseViewHolder<DT>(rootBinding){

    override fun bind(data: SubscriptionBaseAdapterContainer<DT>?) {
        rootBinding.sectionTitleTextView.text = data?.getTitle()
    }

}
