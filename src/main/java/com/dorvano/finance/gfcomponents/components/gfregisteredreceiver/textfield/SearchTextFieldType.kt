/*
 * Bundles the settings for each kind of search text field: how entered text is displayed, an
 * optional maximum length and an optional regex. NONE sets no transformation and leaves both of
 * the others null.
 */
package com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.textfield

import androidx.compose.ui.text.input.VisualTransformation
import com.dorvano.finance.gfcomponents.components.textinput.util.transformation.GroupingType
import com.dorvano.finance.gfcomponents.components.textinput.util.transformation.GroupingVisualTransformation
import com.dorvano.finance.gfcore.extensions.nonAlphanumericRegex

internal enum class SearchTextFieldType(
    val visualTransformation: VisualTransformation,
    val maxLength: Int?,
    val regex: Regex?,
) {
    NONE(
        visualTransformation = VisualTransformation.Companion.None,
        maxLength = null,
        regex = null,
    ),
    /**
     * IBAN shows text grouped by GroupingType.IBAN and sets maxLength to 40 and the regex to
     * nonAlphanumericRegex.
     */
    IBAN(
        visualTransformation = GroupingVisualTransformation(GroupingType.IBAN),
        maxLength = 40,
        regex = nonAlphanumericRegex,
    );
}
