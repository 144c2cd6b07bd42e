/*
 * Gives implementing activities access to the shared BNPL view model.
 */
package com.dorvano.finance.gfbnpl.core

interface BNPLActivityContract {
    val bnplViewModel: BNPViewModelContract
}
