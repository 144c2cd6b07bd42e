/*
 * Builds analytics parameter maps for the agreement bottom sheet and sends three kinds of event: a
 * screen event when the sheet is shown, a screen event when a detail tab is viewed, and a click
 * event on continue. Each public method starts from createEventParams, which fills in the service
 * type, the document types and, when it is nonzero, the document count. The caller then adds
 * document names, the selected tab name, the source or the current country. A null link list is
 * treated as an empty list everywhere.
 */
package com.dorvano.bottomsheets.domain.usecase.agreement

import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.CoreParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.bottomsheets.domain.model.BottomSheetDomainModel
import com.dorvano.bottomsheets.domain.repository.BottomSheetConfigRepository
import com.dorvano.bottomsheets.helper.AgreementHelper
import javax.inject.Inject

class AgreementEventsUseCase @Inject constructor(
    private val analyticsHelper: AnalyticsHelper,
    private val agreementHelper: AgreementHelper,
    private val bottomSheetsConfigRepository: BottomSheetConfigRepository
) {
    /**
     * Returns a new mutable map so that each caller can add its own keys. For example, 3
     * agreements with two active services give DocumentCount 3 and ServiceType 0.
     */
    private fun createEventParams(agreementsCount: Int, agreementTypes: List<*>): HashMap<BaseParams, Any?> {
        // With more than one active service no single service type is reported
        val deliveryMethodValue: Int =
            if (bottomSheetsConfigRepository.getActiveServices().size > 1) 0
            else bottomSheetsConfigRepository.getCurrentActiveService()

        val params = HashMap<BaseParams, Any?>()

        // A null or empty link list gives 0 here, and the key is then left out instead of being
        // sent as 0.
        if (agreementsCount != 0) params[CoreParams.DocumentCount] = agreementsCount

        params[CommonParams.ServiceType] = deliveryMethodValue
        params[CoreParams.DocumentType] = agreementTypes
        return params
    }

    fun sendAgreementBottomSheetEvent(agreementData: BottomSheetDomainModel) {
        val size = agreementData.links?.size ?: 0
        val eventParams = createEventParams(size, agreementHelper.getAgreementTypes(agreementData.links ?: emptyList()))
        eventParams[CoreParams.DocumentName] = agreementHelper.getAgreementNames(agreementData.links ?: emptyList())

        // The country may be null, and it is still put into the map under CountryCode.
        eventParams[CommonParams.CountryCode] = bottomSheetsConfigRepository.getCurrentCountry()

        analyticsHelper.sendScreenEvent(CoreScreens.AgreementBottomSheet, eventParams)
    }

    fun sendAgreementDetailEvent(agreementData: BottomSheetDomainModel, selectedTabIndex: Int, source: String) {
        // getOrNull leaves this empty when the index is negative or out of range. It becomes null
        // only when the link's name is null, and the next line turns that back into an empty
        // string.
        var tabName: String? = ""
        agreementData.links?.getOrNull(selectedTabIndex)?.let { linkModel -> tabName = linkModel.name }
        val tabNameValue = tabName ?: ""
        val size = agreementData.links?.size ?: 0
        val eventParams = createEventParams(size, agreementHelper.getAgreementTypes(agreementData.links ?: emptyList()))

        eventParams[CommonParams.CountryCode] = bottomSheetsConfigRepository.getCurrentCountry()
        eventParams[CoreParams.DocumentName] = agreementHelper.getAgreementNames(agreementData.links ?: emptyList())
        eventParams[CoreParams.SelectedTabName] = tabNameValue
        eventParams[CommonParams.Source] = source

        analyticsHelper.sendScreenEvent(CoreScreens.AgreementDetailBottomSheet, eventParams)
    }

    fun sendAgreementContinueEvent(agreementData: BottomSheetDomainModel, source: String, selectedTabIndex: Int) {
        val tabNameList = agreementData.links
        var tabName: String? = ""
        tabNameList?.getOrNull(selectedTabIndex)?.let { linkModel -> tabName = linkModel.name }
        val tabNameValue = tabName ?: ""
        val size = agreementData.links?.size ?: 0
        val eventParams = createEventParams(size, agreementHelper.getAgreementTypes(agreementData.links ?: emptyList()))

        eventParams[CoreParams.DocumentName] = agreementHelper.getAgreementNames(agreementData.links ?: emptyList())
        eventParams[CoreParams.SelectedTabName] = tabNameValue
        eventParams[CommonParams.Source] = source

        // Unlike the two screen events, this is sent as a plain event with parameters and carries
        // no CountryCode.
        analyticsHelper.sendEventWithParams(CoreEvents.AgreementBottomSheetContinueClicked, eventParams)
    }
}
