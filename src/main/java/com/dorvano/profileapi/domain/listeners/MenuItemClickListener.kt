/*
 * Callback for a menu item click, given the clicked item's integer id.
 */
package com.dorvano.profileapi.domain.listeners

interface MenuItemClickListener {
    fun onMenuItemClicked(menuItemId: Int)
}
