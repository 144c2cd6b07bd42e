package com.dorvano.finance.gfmoneytransfer.common.presentation.common.dialog

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.toKeyValuePair
import com.dorvano.finance.gfbase.deeplink.FunctionCodes
import com.dorvano.finance.gfcomponents.dialog.BaseDialog
import com.dorvano.finance.gfcore.extensions.countryCodeTr
import com.dorvano.finance.gfcore.extensions.removeAmountFormatting
import com.dorvano.finance.gfmoneytransfer.common.domain.model.enums.IbanDialogType
import java.util.Locale

class IbanDialog(
    context: Context,
    val type: IbanDialogType,
    val values: List<String>,
    val onSelect: ((String) -> Unit)? = null,
    val handleDeepLink: ((List<Uri>) -> Unit)? = null,
    val dismiss: (() -> Unit)? = null
) : BaseDialog(context) {
    /**
     * Runs the callback on every close path: cancel, after a selection, or a system dismiss.
     */
    override fun dismiss() {

        dismiss?.invoke()

        super.dismiss()
    }

    fun buildTransferUri(type: IbanDialogType, iban: String): List<Uri>? {

        // IBANs starting with countryCodeTr use the IBAN transfer code; every other prefix falls
        // back to the SWIFT code.
        val functionCode =
            if (iban.startsWith(String.countryCodeTr))
                FunctionCodes.TRANSFER_IBAN
            else
                FunctionCodes.TRANSFER_SWIFT

        // Locale.ROOT keeps uppercasing the same on every device locale, so Turkish dotted or
        // dotless i rules cannot change the letters.
        val ibanFilter = iban.removeAmountFormatting().uppercase(Locale.ROOT)
        // Exhaustive over IbanDialogType, so a new type will not compile until it gets a reference
        // type.
        val referenceType = when (type) {
            IbanDialogType.COPY_IBAN -> "WITH_COPY_IBAN"
            IbanDialogType.OCR_IBAN -> "WITH_OCR"
        }
        val processType = "SWIFT_WITH_IBAN"

        val pairs = arrayOf(
            "iban".toKeyValuePair(ibanFilter),
            "referenceType".toKeyValuePair(referenceType),
            "processType".toKeyValuePair(processType)
        )

        return Deeplink.asUri(functionCode, pairs.toList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setBackgroundDrawableResource(android.R.color.transparent)

        setContent {
            IbanDialogScreen(
                type,
                values,
                onCancel = { dismiss() },
                onSelect = {
                    val uriList = buildTransferUri(type, it)
                    if (uriList != null) {
                        // A null URI list skips only the deep link; onSelect and dismiss still
                        // run.
                        handleDeepLink?.invoke(uriList)
                    }
                    onSelect?.invoke(it)
                    dismiss()
                })
        }
    }
}
