package com.dorvano.finance.gfmoneytransfer.common.domain.mapper.execute

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbase.domain.mapper.MessageBoxMapper
import com.dorvano.finance.gfcommon.common.data.mapper.info.GenericInfoModelViewDataMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.resolveLottieAsset
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AmountResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.ActionButtonMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.AmountMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.BillInformationMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.KeyValueMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.mapper.MoneyTransferCommAreaMapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AmountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel

/**
 * Turns the execute-step response into SuccessModel; every value is read from the nested
 * successScreen.
 */
object SuccessMapper : GFMapper<SuccessScreenResponse, SuccessModel> {
    override fun map(response: SuccessScreenResponse): SuccessModel {
        // A missing success screen still yields a model, with empty values and false flags
        val successScreen = response.successScreen
        // Flags go through orFalse, so a missing flag reads as false, while icons, lists and
        // nested models stay null. Each flag and its icon are mapped independently, so a false
        // flag does not clear its icon. lottie is null when lottieName is absent or
        // resolveLottieAsset returns null. actionButtons is read from actionButtonsAlias, and both
        // button lists map each entry through ActionButtonMapper.
        return SuccessModel(
            lottieType = successScreen?.lottieType,
            lottie = successScreen?.lottieName?.resolveLottieAsset(),
            successMessage = successScreen?.successMessage,
            informationMessage = successScreen?.informationMessage,
            referenceNo = successScreen?.referenceNo,
            receiptFlag = successScreen?.receiptFlag.orFalse(),
            receiptIconPath = successScreen?.receiptIconPath?.toImageWrapper(),
            receiptShareFlag = successScreen?.receiptShareFlag.orFalse(),
            receiptShareIconPath = successScreen?.receiptShareIconPath?.toImageWrapper(),
            fastPaymentFlag = successScreen?.fastPaymentFlag.orFalse(),
            fastPaymentIconPath = successScreen?.fastPaymentIconPath?.toImageWrapper(),
            autoPaymentFlag = successScreen?.autoPaymentFlag.orFalse(),
            autoPaymentIconPath = successScreen?.autoPaymentIconPath?.toImageWrapper(),
            balance = successScreen?.balance?.let { KeyValueMapper.map<AmountResponse, AmountModel>(it) { amount -> amount?.let { AmountMapper.map(it) } } },
            trackingCode = successScreen?.trackingCode?.let { KeyValueMapper.map<String, String>(it) { it } },
            messageBox = successScreen?.messageBox?.let { MessageBoxMapper.map(it) },
            mergeableData = successScreen?.mergeableData.orFalse(),
            actionButtons = successScreen?.actionButtons?.map { button -> ActionButtonMapper.map(button) },
            navigateButtons = successScreen?.navigateButtons?.map { button -> ActionButtonMapper.map(button) },
            transferId = successScreen?.transferId,
            changeNickNameFlag = successScreen?.changeNickNameFlag.orFalse(),
            changeNickNameIconPath = successScreen?.changeNickNameIconPath?.toImageWrapper(),
            communicationArea = successScreen?.communicationArea?.let { GenericInfoModelViewDataMapper.map(it) },
            billInformation = successScreen?.billInformation?.let { BillInformationMapper.map(it) },
            commArea = successScreen?.commArea?.let { MoneyTransferCommAreaMapper.map(it) },
        )
    }
}
