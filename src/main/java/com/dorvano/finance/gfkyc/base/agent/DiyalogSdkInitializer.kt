/*
 * Configures the Diyalog engine once at app start through androidx.startup. It takes the socket
 * endpoint from the current environment, the locale from the language manager, and the app id, key
 * and trusted keys from KYCSecrets. Every setter runs before createDiyalog, and waitForReady is
 * awaited before the success log is written.
 */
package com.dorvano.finance.gfkyc.base.agent

import android.app.Application
import android.content.Context
import android.graphics.Color
import androidx.startup.Initializer
import com.dorvano.finance.gfcore.di.CoreManagersEntryPoint
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager
import com.dorvano.finance.gfcore.manager.GFLanguage
import com.dorvano.finance.gfcore.manager.GFLanguageManager
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gfnative.KYCSecrets
import dagger.hilt.EntryPoints
import im.diyalog.runtime.android.AndroidContext
import im.diyalog.sdk.DiyalogEngine

class DiyalogSdkInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        initializeSdk(context)
    }

    /**
     * The empty list means startup runs this initializer without waiting on any other initializer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    fun initializeSdk(context: Context) {
        // Initializers are not field-injected, so the core managers are fetched through a Hilt
        // entry point.
        val managerEntryPoint = EntryPoints.get(context, CoreManagersEntryPoint::class.java)

        val environmentManager: GFEnvironmentManager = managerEntryPoint.getEnvironmentManager()
        val languageManager: GFLanguageManager = managerEntryPoint.getLanguageManager()

        val secrets = KYCSecrets
        val diyalogTrustedKeys: Array<String> = secrets.getDiyalogTrustedKeys()

        val diyalogWssUrl: String = environmentManager.getEnvironment().diyalogWssUrl
        // There is no else branch, so a new GFLanguage value breaks compilation here; for example,
        // TURKISH maps to "tr_TR".
        val currentLanguage: String = when (languageManager.getCurrentLanguage()) {
            GFLanguage.TURKISH -> {
                "tr_TR"
            }

            GFLanguage.ENGLISH -> {
                "en_US"
            }
        }

        val instance: DiyalogEngine = DiyalogEngine.diyalogInstance()
        // toInt throws NumberFormatException if the stored app id is not numeric, and that aborts
        // initialization.
        instance.setApiAppId(secrets.getDiyalogSdkApiAppId().toInt())
        instance.setApiAppKey(secrets.getDiyalogSdkApiKey())
        instance.setTrustedKeys(diyalogTrustedKeys)
        // Only the single endpoint of the current environment is registered.
        instance.setEndpoints(arrayOf(diyalogWssUrl))
        instance.setAppName("exampleapp")
        instance.setHomeBackButtonEnabled(true)
        instance.setCallsEnabled(true)
        instance.setApplicationLanguage(context, currentLanguage)

        instance.style.setMainColor(Color.parseColor("#013782"))

        // The context is set before createDiyalog starts the engine.
        AndroidContext.setContext(context)

        instance.createDiyalog(context.applicationContext as Application)
        instance.waitForReady()
        GFLogger.baseLog(
            level = GFLogLevel.D,
            message = "Successfully initialized DiyalogSdk"
        )
    }
}
