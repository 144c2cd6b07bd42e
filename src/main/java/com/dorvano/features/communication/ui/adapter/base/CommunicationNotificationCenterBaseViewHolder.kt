/*
 * Base for notification-center row holders: the item view is taken from the binding's root, and
 * each subclass draws its row in bind.
 */
package com.dorvano.features.communication.ui.adapter.base

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dorvano.features.communication.ui.model.notificationcenter.CommunicationNotificationCenterItem

abstract class CommunicationNotificationCenterBaseViewHolder : RecyclerView.ViewHolder {

    constructor(binding: ViewBinding) : super(binding.root)

    /**
     * The item is nullable, so every implementation has to cope with a null item.
     */
    abstract fun bind(item: CommunicationNotificationCenterItem?)
}
