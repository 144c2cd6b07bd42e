/*
 * Maps an app-side communication config and the current app language onto the finance SDK's
 * configuration, then passes it to the SDK's static configureCommunication call. The fields pass
 * through in order, with the language added last.
 */
package com.dorvano.payment.bnpl.impl

import android.content.Context
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.finance.sdk.bnpl.GetirFinanceBNPL
import com.dorvano.finance.sdk.bnpl.model.BNPLCommunicationConfiguration
import com.dorvano.finance.sdk.bnpl.model.BNPLLanguage
import com.dorvano.payment.bnpl.domain.BNPLCommunicationManager
import com.dorvano.payment.bnpl.model.GetirBNPLCommunicationConfig

class BNPLCommunicationManagerImpl(
  private val languageHelper: LanguageHelper
) : BNPLCommunicationManager {

  override fun configure(context: Context, config: GetirBNPLCommunicationConfig) {
    // Only an exact "tr" selects Turkish; "tr-TR", "en" or any other value falls back to English.
    val language = if (languageHelper.getCurrentLanguage() == "tr") BNPLLanguage.TURKISH else BNPLLanguage.ENGLISH
    GetirFinanceBNPL.configureCommunication(
      context,
      BNPLCommunicationConfiguration(
        config.clientId,
        config.serviceType,
        config.pageId,
        config.componentType,
        config.mobilePhoneNumber,
        language
      )
    )
  }
}
