/*
 * Closed command set for the profile side, holding only OpenLiveSupport.
 */
package com.dorvano.moov.profile.shared

sealed interface ProfileCommand {
    object OpenLiveSupport : ProfileCommand
}
