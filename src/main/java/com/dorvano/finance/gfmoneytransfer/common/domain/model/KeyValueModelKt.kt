/*
 * Turns a nullable KeyValueModel into a summary title line plus semibold, primary-coloured info
 * lines. Caller-supplied generators derive the displayed key and value text, while the title
 * always shows the model's raw key, info text and optional localised key.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model

import androidx.compose.ui.Alignment
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.summary.InfoLineItem
import com.dorvano.finance.gfcomponents.components.summary.TitleLineItem
import com.dorvano.finance.gfcore.wrapper.localise

/**
 * Builds a title line and its info lines. When the generated key equals the model's key,
 * only the value line is shown; otherwise both the generated key and value lines are shown.
 */
fun <T> KeyValueModel<T>?.buildLineItems(
    keyGenerator: (KeyValueModel<T>) -> String,
    valueGenerator: (KeyValueModel<T>) -> String,
): Pair<TitleLineItem, List<InfoLineItem>>? {
    // A null receiver yields null rather than an empty pair, so callers can skip the whole block.
    val data = this ?: return null

    val title = keyGenerator.invoke(data)

    // The generated key is only compared here: for key "Fee" and a generator returning "Fee", one
    // value line results; returning "Fee (USD)" adds that line above the value.
    val infoData = if (title == data.key) {
        TitleLineItem(
            text = data.key,
            titleAlign = Alignment.CenterVertically,
            infoText = data.info,
            localizedText = data.localizeKey?.let { localise(it) }
        ) to listOf(
            InfoLineItem(
                text = valueGenerator.invoke(data) ?: "",
                style = typography.body.withSemiBold().copy(
                    color = GFComposeColor.primary
                )
            )
        )
    } else {
        // Both branches build the same title; only the info list differs.
        TitleLineItem(
            text = data.key,
            titleAlign = Alignment.CenterVertically,
            infoText = data.info,
            localizedText = data.localizeKey?.let { localise(it) }
        ) to listOf(
            InfoLineItem(
                text = keyGenerator.invoke(data) ?: "",
                style = typography.body.withSemiBold().copy(
                    color = GFComposeColor.primary
                )
            ), InfoLineItem(
                text = valueGenerator.invoke(data) ?: "",
                style = typography.body.withSemiBold().copy(
                    color = GFComposeColor.primary
                )
            )
        )
    }

    return infoData
}
