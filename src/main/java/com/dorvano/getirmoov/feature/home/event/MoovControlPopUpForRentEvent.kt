/*
 * A sealed event in which only Alert carries data (a GetirPrompt), and Idle and Empty are distinct
 * data-free states.
 */
package com.dorvano.getirmoov.feature.home.event

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed class MoovControlPopUpForRentEvent {

    data object Idle : MoovControlPopUpForRentEvent()

    data object LoadCheckout : MoovControlPopUpForRentEvent()

    data class Alert(val alert: GetirPrompt) : MoovControlPopUpForRentEvent()

    data object Empty : MoovControlPopUpForRentEvent()

}
