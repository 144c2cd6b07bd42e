/*
 * Picks the signing UI by the bank container's provider type: FIBA runs the caller's content with
 * this modifier, and IS draws nothing.
 */
package com.dorvano.finance.gfbank.components.signing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.dorvano.finance.gfbank.manager.LocalCommonBankContainer
import com.dorvano.finance.gfcore.manager.ProviderType

@Composable
fun GFTransactionSignView(
    modifier: Modifier = Modifier,
    fibaContent: @Composable (Modifier) -> Unit,
) {
    val container = LocalCommonBankContainer.current
    // Without keys, remember keeps the first provider type read in this composition, so later
    // container changes are ignored.
    val type = remember { container.providerType }
    when(type){
        // Nothing is shown for this provider
        ProviderType.IS -> Unit
        ProviderType.FIBA ->  fibaContent(modifier)
    }
}
