/*
 * Represents membership list clicks: none, a menu item, or restore.
 */
package com.dorvano.getirmoov.feature.profiletab.event

sealed class MoovMembershipListClickEvent {
    data object Empty : MoovMembershipListClickEvent()
    /**
     * Not a data class, so equality is by identity.
     */
    class MenuClicked(val id: Int?) : MoovMembershipListClickEvent()
    data object RestoreClicked : MoovMembershipListClickEvent()
}
