package com.dorvano.finance.gfcards.domain.mapper.address

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cardApplication.address.CardApplicationSetAddressResponse
import com.dorvano.finance.gfcards.domain.model.address.CardApplicationSetAddressModel
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductInitDrawerItemViewData
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductStepItem
import com.dorvano.finance.gfcommon.address.ui.addressv3.viewdata.DobProductStepItemsViewData
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcore.wrapper.normalizeImageCdn
import com.dorvano.finance.gfcore.wrapper.toTextWrapper

/**
 * Maps the set-address response to its model. Absent fields stay null and get no defaults.
 */
internal object CardApplicationSetAddressMapper :
    GFMapper<CardApplicationSetAddressResponse, CardApplicationSetAddressModel> {

    override fun map(response: CardApplicationSetAddressResponse) = response.run {
        // drawerItem is always built. When the response's drawerItem or its steps are null, only its
        // stepItems field is null.
        CardApplicationSetAddressModel(
            authId = authId,
            drawerInfoModel = drawerInfoModel?.let { GenericInfoModelViewDataMapper.map(it) },
            drawerItem = DobProductInitDrawerItemViewData(
                // All steps are grouped into a single step items entry
                stepItems = drawerItem?.steps?.let { stepList ->
                    listOf(
                        DobProductStepItemsViewData(
                            null,
                            stepList = stepList.map {
                                // A null step still produces an item with currentStep, image and title
                                // all null, so the item count matches the response's step list.
                                DobProductStepItem(
                                    currentStep = it?.isCurrentStep,
                                    image = it?.imageValue?.normalizeImageCdn(),
                                    title = it?.titleValue?.toTextWrapper()
                                )
                            }
                        )
                    )
                }
            ),
            requestId = requestId,
            showAgreement = showAgreement
        )
    }

}
