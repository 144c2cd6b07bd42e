/*
 * Either carries status items for the registration bar or is Idle; DataLoaded's list may be null,
 * so consumers must handle that case.
 */
package com.dorvano.getirmoov.feature.profiletab.event

import com.dorvano.moov.profile.shared.domain.model.MoovProfileStatusItemUIModel

sealed class MoovCompleteRegistrationBarPositionEvent {
    data class DataLoaded(val list: List<MoovProfileStatusItemUIModel>?) :
        MoovCompleteRegistrationBarPositionEvent()
    data object Idle : MoovCompleteRegistrationBarPositionEvent()
}
