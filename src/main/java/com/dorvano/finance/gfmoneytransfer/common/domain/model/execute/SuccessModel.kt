/*
 * Carries the fields of a success result as one immutable value that can be written to and read
 * from an Android Parcel. It holds no logic, so any pairing between a boolean flag and its
 * matching icon, such as receiptFlag with receiptIconPath, is left to the code that builds or
 * reads it.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model.execute

import android.os.Parcelable
import com.dorvano.finance.gfbase.domain.model.MessageBox
import com.dorvano.finance.gfcomponents.components.dashboard.info.viewdata.GenericInfoModelViewData
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfmoneytransfer.common.domain.model.ActionButtonModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AmountModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.BillInformationModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.KeyValueModel
import com.dorvano.finance.gfmoneytransfer.common.domain.model.MoneyTransferCommAreaModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so each property type
 * must be one it can write. Every default is null or false, so an empty SuccessModel() is valid
 * and copy() can set only the fields a caller knows.
 */
@Parcelize
data class SuccessModel(
    val lottieType: String? = null,
    val lottie: ImageWrapper? = null,
    val successMessage: String? = null,
    val informationMessage: String? = null,
    val referenceNo: String? = null,
    val receiptFlag: Boolean = false,
    val receiptIconPath: ImageWrapper? = null,
    val receiptShareFlag: Boolean = false,
    val receiptShareIconPath: ImageWrapper? = null,
    val fastPaymentFlag: Boolean = false,
    val fastPaymentIconPath: ImageWrapper? = null,
    val autoPaymentFlag: Boolean = false,
    val autoPaymentIconPath: ImageWrapper? = null,
    val balance: KeyValueModel<AmountModel>? = null,
    val trackingCode: KeyValueModel<String>? = null,
    val messageBox: MessageBox? = null,
    val mergeableData : Boolean = false,
    val actionButtons: List<ActionButtonModel>? = null,
    val navigateButtons: List<ActionButtonModel>? = null,
    val transferId : String? = null,
    val changeNickNameFlag: Boolean = false,
    val changeNickNameIconPath: ImageWrapper? = null,
    val communicationArea: GenericInfoModelViewData? = null,
    val billInformation: BillInformationModel? = null,
    val commArea: MoneyTransferCommAreaModel? = null,
) : Parcelable
