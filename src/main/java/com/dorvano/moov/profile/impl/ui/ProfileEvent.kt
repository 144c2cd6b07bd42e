/*
 * Closed set of user inputs; payload-free cases are singleton objects.
 */
package com.dorvano.moov.profile.impl.ui

import com.dorvano.moov.profile.impl.domain.model.MenuItem

sealed interface ProfileEvent {
    object OnNameClick : ProfileEvent
    object OnEmailClick : ProfileEvent
    object OnPhoneClick : ProfileEvent
    /**
     * A plain class, not a data class, so two instances are equal only by reference.
     */
    class OnMenuItemClick(val item: MenuItem) : ProfileEvent
    object OnLanguageItemClick : ProfileEvent
    object OnStatusInfoCardClick : ProfileEvent
}
