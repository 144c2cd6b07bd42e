/*
 * Builds the address-list model for a card application screen from the server response. Page texts
 * come from the response when present, with defaults taken from its flow type, and the progress
 * bar flag also comes from the flow type. The addresses, info block, info text and selected id are
 * wrapped into the shared address view data.
 */
package com.dorvano.finance.gfcards.domain.mapper.address

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationGetAddressListResponse
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationGetAddressListModel
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressItemViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitAddressViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitViewData
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

object CardApplicationGetAddressListMapper : GFMapper<CardApplicationGetAddressListResponse, CardApplicationGetAddressListModel> {

    /**
     * A missing item list stays null and does not become an empty list, and a missing info model
     * stays null, so the screen can tell "not sent" apart from "none". If no item is marked
     * selected, selectedId is simply whatever the response holds, including null.
     */
    override fun map(response: CardApplicationGetAddressListResponse): CardApplicationGetAddressListModel {
        // The KYC selection flag is always null here. The
        // progress bar shows only for the credit card flow.
        return CardApplicationGetAddressListModel(
            requestId = response.requestId,
            // Texts from the response win; otherwise a default for the flow type is used
            pageHeader = response.pageHeader?.fromCharSequence()
                ?: response.flowType.getApplicationTitle(),
            pageTitle = response.pageTitle?.fromCharSequence()
                ?: response.flowType.getDeliveryAddressTitle(),
            pageSubtitle = response.pageSubtitle?.fromCharSequence()
                ?: response.flowType.getAddressSubtitle(),
            showLinearProgressBar = response.flowType.isCreditCardFlow(),
            dobProductInitViewData = DobProductInitViewData(
                addressItem = DobProductInitAddressItemViewData(
                    infoModel = response.infoModel?.let { GenericInfoModelViewDataMapper.map(it) },
                    items = response.items?.map {
                        // Each response item becomes one view-data entry, in the same order. Only
                        // title and info are turned into text wrappers; every other value is
                        // assigned as it arrives, so null coordinates or eta stay null.
                        DobProductInitAddressViewData(
                            complete = it.isComplete,
                            eta = it.etaValue,
                            formattedAddress = it.formattedAddressValue,
                            getirCourierViable = it.isGetirCourierViable,
                            id = it.idValue,
                            info = it.infoValue?.toTextWrapper(),
                            title = it.titleValue?.toTextWrapper(),
                            latitude = it.latitudeValue,
                            longitude = it.longitudeValue
                        )
                    },
                    itemsInfoText = response.itemsInfoText?.toTextWrapper(),
                    selectedId = response.selectedId
                ),
                shouldShowKycSelection = null
            )
        )
    }
}
