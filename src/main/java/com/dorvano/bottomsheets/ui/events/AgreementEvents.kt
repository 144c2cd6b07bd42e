/*
 * Lists each state the agreement sheet can report; only ForcedAgreementsData carries the sheet's
 * domain model, and loading is signalled by separate start and end objects.
 */
package com.dorvano.bottomsheets.ui.events

import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel

sealed class AgreementEvents {
    object Idle : AgreementEvents()
    data class ForcedAgreementsData(val bottomSheetData: BottomSheetDomainModel) : AgreementEvents()
    object Failure: AgreementEvents()
    object StartLoading: AgreementEvents()
    object EndLoading: AgreementEvents()
    object AcceptAgreementAction: AgreementEvents()
}
