/*
 * Builds the info texts for the initial NFC screen: the reader location's own text first, then one
 * fixed localised line, returned as an immutable two-item list.
 */
package com.dorvano.finance.gfkyc.base.nfc.screen

import androidx.compose.runtime.Composable
import com.dorvano.finance.gfbank.model.NFCReaderLocation
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.localise
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal object InitialScreenInfoItemsFactory {
    @Composable
    fun create(nfcLocation: NFCReaderLocation): ImmutableList<TextWrapper> {
        // The order is what the screen shows: location-specific text on top, the generic scan hint
        // below it.
        return persistentListOf(
            nfcLocation.relatedText,
            localise("GF_KYC_ANDROID_NFC_IDENTITY_CARD_SCAN_INFO_SECOND")
        )
    }
}
