/*
 * Sets up app-wide services when the process starts. The A/B tool is activated in onCreate before
 * the superclass onCreate runs, and it is restarted whenever the client id changes. initMasterPass
 * sets up the MasterPass manager with the current language, values from the secrets helper and the
 * SDK URL resource. Results and errors from the A/B tool are only written to the debug log.
 */
package com.dorvano.app

import android.content.Context
import android.util.Log
import androidx.multidex.MultiDex
import com.dorvano.ABToolErrorForwarder
import com.dorvano.R
import com.dorvano.ab_tool.GetirABTool
import com.dorvano.ab_tool.util.GetirABToolError
import com.dorvano.ab_tool.util.GetirABToolResult
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.providers.languageapi.LanguageHelper
import com.dorvano.core.providers.remoteconfigapi.RemoteConfigHelper
import com.dorvano.core.providers.secrets.SecretsHelper
import com.dorvano.core.util.helper.MasterPassManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class GetirApplication : Hilt_GetirApplication() {
    @Inject
    lateinit var languageHelper: LanguageHelper

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    @Inject
    lateinit var secretsHelper: SecretsHelper

    override fun initMasterPass(macroMerchanId: String?) {
        // Only "tr" maps to tr-TR; any other value, including null, falls back to en-EN.
        val language = if (languageHelper.getCurrentLanguage() == "tr") TR_LANG_CODE else EN_LANG_CODE
        val masterPass = MasterPassManager.getInstance()
        if (masterPass != null) {
            // A null merchant id throws here, and so does secret 10 if it is not a number.
            masterPass.initialize(secretsHelper.getSecret10().toLong(), macroMerchanId!!, language,
                resources.getString(R.string.sdk_masterpass_url), false, secretsHelper.getSecret11())
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onCreate() {

        initAbTool()

        super.onCreate()
    }

    private fun initAbTool() {
        // A failed activation is logged and startup carries on without the tool.
        try {
            GetirABTool.activate(
                this,
                !isUrlConfigEnabled,
                ABToolErrorForwarder()
            )
        } catch (e: Exception) {
            Log.d("ABTool init Error", "Error -> ${e.localizedMessage}")
        }
    }

    override fun onClientChanged(oldClient: ClientBO?) {
        // Comparing by id means two null ids count as equal, while going from no client to a
        // client does trigger a restart.
        if (oldClient?.id != client?.id) {
            restartAbTool()
        }
    }

    fun restartAbTool() {
        // Nothing starts while there is no client or the client has no id.
        client?.id?.let {
            GetirABTool.start(it, getSegment()) { result -> logAbToolResult(result) }
        }
    }
    companion object {

        @JvmStatic
        fun logAbToolResult(result: GetirABToolResult<*>){
            /// logging only errors
            (result as? GetirABToolResult.Error)?.let {
                Log.d("ABTool Start Error", "Error -> ${it.message}")
            }
        }

        @JvmStatic
        fun onAbToolError(e: GetirABToolError?) {
           logAbToolError(e)
        }

        private fun logAbToolError(e: GetirABToolError?) {
            Log.d("ABTool init Error", "Error -> ${e?.localizedMessage}")
        }

        private val TR_LANG_CODE = "tr-TR"
        private val EN_LANG_CODE = "en-EN"
    }



}
