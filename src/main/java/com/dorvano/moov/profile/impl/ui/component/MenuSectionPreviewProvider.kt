/*
 * Gives the menu section preview a single list holding every MenuItem entry, in declaration order.
 */
package com.dorvano.moov.profile.impl.ui.component

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.dorvano.moov.profile.impl.domain.model.MenuItem

internal class MenuSectionPreviewProvider : PreviewParameterProvider<List<MenuItem>> {

    override val values =
        sequenceOf(
            MenuItem.entries,
        )
}
