/*
 * Prepares the content of a success screen from its response. The animation name is resolved to a
 * Lottie asset, messages are wrapped as text, the balance goes through KeyValueStringAmountMapper
 * and the info block through GenericInfoModelViewDataMapper, while receipt, share and reference
 * fields are copied as received.
 */
package com.dorvano.finance.gfloans.domain.mapper.success

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.resolveLottieAsset
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfloans.data.api.model.response.SuccessScreenDto
import com.dorvano.finance.gfloans.domain.model.KeyValueStringAmountModel
import com.dorvano.finance.gfloans.domain.model.SuccessScreenModel

@StabilityInferred(parameters = 1)
internal object SuccessScreenMapper : GFMapper<SuccessScreenDto, SuccessScreenModel> {
    override fun map(response: SuccessScreenDto): SuccessScreenModel {
        // Each optional part is converted only when present, so an absent field leaves the
        // matching model value null instead of failing.
        val lottieAnimation: ImageWrapper.Lottie.Asset? = response.lottieName?.resolveLottieAsset()
        val receiptIcon: String? = response.receiptIconPath
        val successText: TextWrapper? = response.successMessage?.toTextWrapper()
        val informationText: TextWrapper? = response.informationMessage?.toTextWrapper()
        val balance: KeyValueStringAmountModel? = response.balance?.let(KeyValueStringAmountMapper::map)
        // Several fields are renamed on the way: receiptButtonKey becomes receiptText,
        // receiptShareFlag becomes shareFlag and referenceNo becomes paymentNumber.
        val receiptText: String? = response.receiptButtonKey
        val receiptFlag: Boolean? = response.receiptFlag
        val shareFlag: Boolean? = response.receiptShareFlag
        val paymentNumber: String? = response.referenceNo
        val evuCodeText: String? = response.evuCode
        val infoModel: GenericInfoModelViewData? = response.infoModel?.let(GenericInfoModelViewDataMapper::map)
        // Positional arguments must match the model's constructor order, since the two TextWrapper
        // values or the two Boolean flags could be swapped without a compile error.
        return SuccessScreenModel(lottieAnimation, receiptIcon, successText, informationText, balance,
            receiptText, receiptFlag, shareFlag, paymentNumber, evuCodeText, infoModel,)
    }
}
