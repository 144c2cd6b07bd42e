package com.dorvano.moov.checkout.impl.presentation

/**
 * What the positive button of a checkout dialog does besides closing it.
 */
enum class DialogAction {
    None,
    LinkMasterPassToGetir
}
