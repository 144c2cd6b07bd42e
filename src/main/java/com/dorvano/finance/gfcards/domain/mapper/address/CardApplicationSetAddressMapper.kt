/*
 * Converts a set-address response into the card application model. The auth id, request id and
 * agreement flag are copied unchanged, the optional drawer info goes through
 * GenericInfoModelViewDataMapper, and the drawer item's steps are rebuilt as view data whose first
 * constructor argument is null.
 */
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

internal object CardApplicationSetAddressMapper :
    GFMapper<CardApplicationSetAddressResponse, CardApplicationSetAddressModel> {

    /**
     * When drawerItem or its steps are null, steps is null rather than empty, but drawerItemData
     * is still built. For example, three steps in the response give a list of one
     * DobProductStepItemsViewData holding three DobProductStepItem entries.
     */
    override fun map(response: CardApplicationSetAddressResponse) = response.run {
        CardApplicationSetAddressModel(
            authId = authId,
            drawerData = drawerInfoModel?.let { GenericInfoModelViewDataMapper.map(it) },
            drawerItemData = DobProductInitDrawerItemViewData(
                // All steps are grouped into a single step items entry
                steps = drawerItem?.steps?.let { stepList ->
                    listOf(
                        DobProductStepItemsViewData(
                            null,
                            stepList = stepList.map {
                                // Step entries may be null. A null entry still yields a
                                // DobProductStepItem with current, image and label all null, so
                                // the step count matches the response list.
                                DobProductStepItem(
                                    current = it?.isCurrentStep,
                                    image = it?.imageValue?.normalizeImageCdn(),
                                    label = it?.titleValue?.toTextWrapper()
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
