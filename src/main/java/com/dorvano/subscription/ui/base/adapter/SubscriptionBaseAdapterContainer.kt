/*
 * Wraps one list item with its view type, optional section title, updated flag and data; as a data
 * class, all four fields take part in equality.
 */
package com.dorvano.subscription.ui.base.adapter

data class SubscriptionBaseAdapterContainer<D>(
    private val viewTypeId : Int,
    private val sectionTitle : String? = null,
    private var updated : Boolean = false,
    private var data : D? = null
) {

    fun getRawData() = data
    fun getTitle() = sectionTitle
    fun hasBeenUpdated() = updated
    fun getViewType() = viewTypeId

    fun setRawData(data: D?) {
        this.data = data
    }

    fun setUpdated(updated: Boolean) {
        this.updated = updated
    }

}
