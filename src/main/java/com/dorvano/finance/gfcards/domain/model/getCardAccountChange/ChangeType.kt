/*
 * Lists three module-internal change kinds: CHANGE, LINK and UNLINK.
 */
package com.dorvano.finance.gfcards.domain.model.getCardAccountChange

internal enum class ChangeType {
    CHANGE, LINK, UNLINK
}
