/*
 * Diff rules for subscription lists, built on the wrapper's updated flag and on data-class
 * equality.
 */
package com.dorvano.subscription.ui.base.adapter

import androidx.recyclerview.widget.DiffUtil

open class SubscriptionBaseDiffCallBack<DT>: DiffUtil.ItemCallback<SubscriptionBaseAdapterContainer<DT>>() {

    override fun areContentsTheSame(oldItem: SubscriptionBaseAdapterContainer<DT>, newItem: SubscriptionBaseAdapterContainer<DT>): Boolean {
        //Contents are compared only by the updated flag.
        return oldItem.hasBeenUpdated() == newItem.hasBeenUpdated()
    }

    /**
     * Identity uses full data-class equality, so two wrappers match only when type, title, updated
     * flag and data are all equal.
     */
    override fun areItemsTheSame(oldItem: SubscriptionBaseAdapterContainer<DT>, newItem: SubscriptionBaseAdapterContainer<DT>): Boolean {
        return oldItem == newItem
    }

}
