/*
 * Pairs an NFCRequestType with an isOptional flag, both fixed once built.
 */
package io.codevo.misalix.sealmfa.nfc

import io.codevo.misalix.sealmfa.Internal

@Internal
data class NFCParams(
    val isOptional: Boolean,
    val type: NFCRequestType
)
