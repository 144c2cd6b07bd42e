/*
 * Shows a dialog listing IBAN strings that were either copied or read by OCR, and turns the one
 * the user picks into transfer deep links. IbanDialog hosts the stateless IbanDialogScreen
 * composable and wires its callbacks. A tap on a row or on the copy button travels up to the
 * onSelect lambda in onCreate. That lambda builds URIs with buildTransferUri, hands them to
 * handleDeepLink, then calls the caller's onSelect and finally dismisses. Any call to dismiss()
 * runs the optional dismiss callback before the base dismissal.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.R
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.shapes
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.components.buttons.ComposeButton
import com.dorvano.finance.gfcomponents.components.transfersview.GFAutoSizeTextView
import com.dorvano.finance.gfcomponents.extensions.safeClickable
import com.dorvano.finance.gfcore.extensions.chunkWithSeparator
import com.dorvano.finance.gfcore.extensions.removeAmountFormattingG
import com.dorvano.finance.gfcore.extensions.space
import com.dorvano.finance.gfcore.extensions.tilde
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.localise

class IbanDialog(
    context: Context,
    val type: IbanDialogType,
    val values: List<String>,
    val onSelect: ((String) -> Unit)? = null,
    val handleDeepLink: ((List<Uri>) -> Unit)? = null,
    val dismiss: (() -> Unit)? = null
) : BaseDialog(context) {
    /**
     * Inside this body, `dismiss` refers to the constructor property, not to this function. Both
     * the close icon and the selection path end up here, so the callback fires once per dismiss()
     * call.
     */
    override fun dismiss() {

        dismiss?.invoke()

        super.dismiss()
    }

    fun buildTransferUri(type: IbanDialogType, iban: String): List<Uri>? {

        val functionCode =
            if (iban.startsWith(String.countryCodeTr))
                FunctionCodes.TRANSFER_IBAN
            else
                FunctionCodes.TRANSFER_SWIFT

        // Upper-casing with Locale.ROOT keeps the result independent of the device locale. Without
        // it, a Turkish locale would map a lowercase i to the dotted capital İ.
        val ibanFilter = iban.removeAmountFormatting().uppercase(Locale.ROOT)
        // The `when` is exhaustive over the enum without an else branch, so adding an
        // IbanDialogType value will not compile until it gets a reference type here.
        val referenceType = when (type) {
            IbanDialogType.COPY_IBAN -> "WITH_COPY_IBAN"
            IbanDialogType.OCR_IBAN -> "WITH_OCR"
        }
        // The process type is the same constant whether the function code is TRANSFER_IBAN or
        // TRANSFER_SWIFT.
        val processType = "SWIFT_WITH_IBAN"

        val pairs = arrayOf(
            "iban".toKeyValuePair(ibanFilter),
            "referenceType".toKeyValuePair(referenceType),
            "processType".toKeyValuePair(processType)
        )

        // The return type is nullable. The caller in onCreate skips handleDeepLink when this
        // yields null but still calls onSelect.
        return Deeplink.asUri(functionCode, pairs.toList())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Makes the window transparent, so only the Card's rounded shape is visible instead of the
        // default dialog background.
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        setContent {
            IbanDialogScreen(
                type,
                values,
                onClose = { dismiss() },
                onSelect = {
                    val uriList = buildTransferUri(type, it)
                    if (uriList != null) {
                        // The order matters: the deep link is handed off first, then the caller's
                        // onSelect runs, then dismiss() triggers the dismiss callback last.
                        handleDeepLink?.invoke(uriList)
                    }
                    onSelect?.invoke(it)
                    dismiss()
                })
        }
    }
}

@Composable
private fun IbanDialogItem(
    item: String,
    onSelect: (String) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(top = Spacing.spacing12)
            .fillMaxWidth()
            .background(
                color = GFComposeColor.background,
                shape = shapes.large
            )
            .safeClickable {
                // Passes the unformatted item, not the regrouped display text built below.
                onSelect(item)
            }
            .padding(horizontal = Spacing.spacing16, vertical = Spacing.spacing12)
    ) {
        // Display only: formatting is stripped with removeAmountFormattingG, and the text is
        // regrouped by chunkWithSeparator with gap 4 and a space separator.
        GFAutoSizeTextView(
            text = item
                .removeAmountFormattingG()
                .chunkWithSeparator(
                    gap = 4,
                    separator = String.space,
                    false
                )
                .fromCharSequence(),
            modifier = Modifier.fillMaxWidth(),
            textStyle = typography.body.withSemiBold().copy(color = GFComposeColor.textPrimary),
            textAlignment = TextAlign.Center
        )
    }
}

/**
 * Holds no state of its own. The title depends on the dialog type and on how many values were
 * found, and every selection goes out through onSelect.
 */
@Composable
fun IbanDialogScreen(
    type: IbanDialogType,
    values: List<String>,
    onClose: () -> Unit,
    onSelect: (String) -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = shapes.medium,
        elevation = Spacing.spacing4
    ) {
        Column(
            modifier = Modifier
                .padding(all = Spacing.spacing16)
                .fillMaxWidth()
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = when (type) {
                        IbanDialogType.COPY_IBAN -> "GF_MONEYTRANSFER_COPY_IBAN_TITLE"
                        // The singular title appears only when exactly one value exists, so an
                        // empty list also shows the plural title.
                        IbanDialogType.OCR_IBAN -> if (values.size == 1) "GF_MONEYTRANSFER_OCR_ONE_VALUE_TITLE" else "GF_MONEYTRANSFER_OCR_MORE_VALUE_TITLE"
                    }.stringLocalise(),
                    modifier = Modifier.weight(1f),
                    style = typography.body.withSemiBold().copy(color = GFComposeColor.textPrimary),
                )
                Icon(
                    painter = painterResource(id = R.drawable.gf_ic_close_primary),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = Spacing.spacing8, top = Spacing.spacing6)
                        .safeClickable { onClose() },
                    tint = GFComposeColor.textPrimary
                )
            }
            LazyColumn {
                // The index is ignored, so duplicate strings appear as separate rows that each
                // select the same value.
                itemsIndexed(values) { _, item ->
                    IbanDialogItem(item = item, onSelect = onSelect)
                }
            }
            // Only the copy variant has this button. It selects the first value, and with an empty
            // list the tap does nothing.
            if (type == IbanDialogType.COPY_IBAN) {
                ComposeButton(
                    text = "GF_MONEYTRANSFER_COPY_IBAN_BUTTON".localise(),
                    modifier = Modifier
                        .padding(top = Spacing.spacing12)
                        .fillMaxWidth()
                ) {
                    values.firstOrNull()?.let { onSelect(it) }
                }
            }
        }
    }
}

/**
 * Renders three placeholder rows with no-op callbacks, so the preview needs no dialog or deep-link
 * handling.
 */
@Preview(showBackground = true)
@Composable
private fun IbanDialogScreenPreview() {
    IbanDialogScreen(
        type = IbanDialogType.COPY_IBAN,
        values = listOf(String.tilde, String.tilde, String.tilde),
        onClose = { }
    ) { }
}
