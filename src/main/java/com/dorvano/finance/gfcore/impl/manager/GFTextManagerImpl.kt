/*
 * Serves localized texts by key from a persisted text pack, falling back to constants looked up
 * reflectively on GFR.StringDefaultValues. The pack map, its version and a debug flag live in
 * storage through property delegates that cache values in memory. updateTextPack tags the version
 * with the current language code. The version getter only reports that version while the language
 * still matches. clear removes the pack and version together but leaves the debug flag.
 */
package com.dorvano.finance.gfcore.impl.manager

import com.dorvano.finance.gfcore.GFR
import com.dorvano.finance.gfcore.extensions.emptyString
import com.dorvano.finance.gfcore.extensions.hyphen
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.manager.GFLanguageManager
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.GFTextManager
import com.dorvano.finance.gfcore.manager.StorageType
import com.dorvano.finance.gflogger.GFLogger
import com.dorvano.finance.gflogger.model.GFLogLevel
import com.dorvano.finance.gflogger.model.alert.GFAlertCode
import com.dorvano.finance.gflogger.model.alert.GFAlertPriority
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class GFTextManagerImpl @Inject constructor(
    private val languageManager: GFLanguageManager,
    storageManager: GFStorageManager
) : GFTextManager {
    companion object {
        /**
         * Both markers are appended after the text, not put in front of it, on the isLoaded branch
         * of get.
         */
        private const val MISSING_TEXT_PREFIX = "*"
        private const val DEFAULT_TEXT_PREFIX = "#"
        private const val DEFAULT_VERSION = "0.0.0"
    }

    private var _textPackVersion by StorageStringDelegate(storageManager, "textPackVersion", StorageType.SECURE)
    private var textPackStore by StorageHashMapDelegate(storageManager, "textPackStore", StorageType.REGULAR)
    private var _debugMode by StorageBooleanDelegate(storageManager, "textPackDebugMode", StorageType.REGULAR)

    override val isLoaded: Boolean
        get() = false

    override fun updateTextPack(newVersion: String?, textPack: HashMap<String, String>) {
        // With language "en" and newVersion "1.2.3", this stores "en-1.2.3". A null newVersion
        // stores "en-null".
        _textPackVersion = languageManager.getCurrentLanguage().langCode + String.hyphen + newVersion
        // Assigning through the delegate serializes the whole map to JSON in storage and keeps the
        // same map instance as the cached value.
        textPackStore = textPack
    }

    /**
     * An empty key short-circuits to an empty string. Otherwise the pack value wins over the
     * default, and null comes back only when both are missing.
     */
    override fun get(key: String): String? = if (key.isEmpty()) String.emptyString else {
        when {
            isLoaded -> textPackStore?.get(key)?.plus(MISSING_TEXT_PREFIX)
                ?: getDefaultText(key)?.plus(DEFAULT_TEXT_PREFIX)
            else -> textPackStore?.get(key) ?: getDefaultText(key)
        }
    }

    override fun setDebugMode(debugMode: Boolean) {
        this._debugMode = debugMode
    }

    /**
     * For a stored "en-1.2.3" with current language "en", this yields "1.2.3". With current
     * language "tr", or with no hyphen, it falls back to "0.0.0". Only the segment after the first
     * hyphen is used, so "en-1.2-beta" yields "1.2".
     */
    override val version: String get() = _textPackVersion?.let { _textPackVersion ->
        if (_textPackVersion.contains(String.hyphen)) {
            with(_textPackVersion.split(String.hyphen)) {
                val langCode = firstOrNull()
                val version = getOrNull(1)
                // The stored code has to contain the current language code, and a null code counts
                // as no match.
                if (langCode?.contains(languageManager.getCurrentLanguage().langCode).orFalse()) version else null
            }
        } else null
    } ?: DEFAULT_VERSION

    /**
     * True when no pack is stored or the stored map has no entries.
     */
    override fun isEmpty() = textPackStore.isNullOrEmpty()

    private fun getDefaultText(key: String) = try {
        // A missing field throws and lands in the catch. A field whose value is not a String
        // becomes null.
        GFR.StringDefaultValues.javaClass.getField(key).get(String).takeIf { it is String } as? String
    } catch (ex: Exception) {
        GFLogger.baseLog(
            GFLogLevel.X,
            ex,
            "Error while retrieving default text values. ${ex.localizedMessage}",
            ex.javaClass.simpleName,
            null,
            GFAlertPriority.HIGH,
            GFAlertCode.AppLocalization
        )
        // Returning null lets get return null for keys absent from both the pack and the defaults.
        null
    }

    override fun clear() {
        // Null assignments go through store's null branch, which removes both keys from storage.
        _textPackVersion = null
        textPackStore = null
    }
}
