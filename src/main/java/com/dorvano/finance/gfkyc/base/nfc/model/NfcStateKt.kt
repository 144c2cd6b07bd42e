/*
 * Only READY and SCANNING count as working; INITIAL, SUCCESS and FAIL do not.
 */
package com.dorvano.finance.gfkyc.base.nfc.model

fun NfcState.isWorking() = this is NfcState.READY || this is NfcState.SCANNING
