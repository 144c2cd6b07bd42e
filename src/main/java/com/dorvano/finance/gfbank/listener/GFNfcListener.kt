/*
 * NFC read callbacks: the implementer supplies an Activity and credentials, then receives
 * progress, the read card data or a failure.
 */
package com.dorvano.finance.gfbank.listener

import android.app.Activity
import com.dorvano.finance.gfbank.model.GFApiCredentials
import com.dorvano.finance.gfbank.model.GFCardData

interface GFNfcListener {

    fun getCallerActivity(): Activity?

    fun getApiCredentials(): GFApiCredentials

    fun onCardDataRead(cardData: GFCardData?)

    fun onProgress(progress: Int)

    fun onFailure(throwable: Throwable?)
}
