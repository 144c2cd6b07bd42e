/*
 * Single entry point that takes a possibly null Intent for NFC processing.
 */
package com.dorvano.finance.gfbank.listener

import android.content.Intent

interface GFNfcProcessor {
    fun processNFC(intent: Intent?)
}
