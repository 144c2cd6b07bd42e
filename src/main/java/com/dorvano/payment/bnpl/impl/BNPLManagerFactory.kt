/*
 * Builds the payment module's two BNPL managers from one injected Context and LanguageHelper. The
 * communication manager keeps the helper and reads the language on each configure call. The main
 * manager gets a language read once, when it is created.
 */
package com.dorvano.payment.bnpl.impl

import android.content.Context
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.finance.sdk.bnpl.model.BNPLConfiguration
import com.dorvano.finance.sdk.bnpl.model.BNPLLanguage
import com.dorvano.payment.bnpl.domain.BNPLCommunicationManager
import com.dorvano.payment.bnpl.domain.BNPLManager
import javax.inject.Inject
import unnamed.BNPLManagerImpl

class BNPLManagerFactory @Inject constructor(
  private val context: Context,
  private val languageHelper: LanguageHelper
) {

  fun createCommunicationManager(): BNPLCommunicationManager {
    return BNPLCommunicationManagerImpl(languageHelper)
  }

  fun createManager(
    clientId: String,
    deviceId: String,
    merchantId: String,
    basketId: String,
    serviceType: Int,
    timeoutInMillis: Long,
    mobilePhoneNumber: String?
  ): BNPLManager {
    // This uses the same exact-"tr" rule as the communication manager, so keep the two in step;
    // mobilePhoneNumber may be null.
    val language = if (languageHelper.getCurrentLanguage() == "tr") BNPLLanguage.TURKISH else BNPLLanguage.ENGLISH
    return BNPLManagerImpl(
      context,
      BNPLConfiguration(
        clientId,
        deviceId,
        merchantId,
        basketId,
        serviceType,
        mobilePhoneNumber,
        language
      ),
      timeoutInMillis
    )
  }
}
