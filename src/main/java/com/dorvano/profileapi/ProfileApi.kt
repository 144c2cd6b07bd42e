/*
 * Declares what a profile tab must offer its host. That covers creating the tab container with an
 * optional info listener and layout data, filling and updating the menu from MenuSectionData
 * lists, and showing client data. It also covers finding or editing an item by id, clearing the
 * menu and refreshing.
 */
package com.dorvano.profileapi

import android.view.View
import com.dorvano.profileapi.domain.listeners.MenuItemClickListener
import com.dorvano.profileapi.domain.listeners.ProfileInfoClickListener
import com.dorvano.profileapi.domain.models.ClientData
import com.dorvano.profileapi.domain.models.CustomLayoutData
import com.dorvano.profileapi.domain.models.MenuSectionData

interface ProfileApi {

    fun createProfileTabContainer(
        id: Int?,
        listener: ProfileInfoClickListener? = null,
        layoutData: CustomLayoutData? = null
    )

    fun setUpMenu(items: ArrayList<MenuSectionData>, listener: MenuItemClickListener? = null)
    fun updateMenu(items: ArrayList<MenuSectionData>)

    fun setClientData(clientData: ClientData?)
    fun findItemView(id: Int): View?
    fun setItemEditMode(id: Int, isEditMode: Boolean)
    fun updateClientInfo(client: ClientData?, formattedGsm: String)

    fun clearMenu()
    fun refresh()
}
