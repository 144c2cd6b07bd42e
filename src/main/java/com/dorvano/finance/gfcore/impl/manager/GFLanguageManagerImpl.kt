/*
 * Keeps the app language in memory along with a Locale built from its code. It loads the language
 * from SECURE storage at construction, falling back to TURKISH when nothing is stored, and saves
 * changes when asked.
 */
package com.dorvano.finance.gfcore.impl.manager

import com.dorvano.finance.gfcore.manager.GFLanguage
import com.dorvano.finance.gfcore.manager.GFLanguageManager
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import dagger.Reusable
import java.util.Locale
import javax.inject.Inject

@Reusable
internal class GFLanguageManagerImpl @Inject constructor(
    private val storageManager: GFStorageManager
) : GFLanguageManager {

    /**
     * Declared before locale because initializers run in order and locale is built from this
     * value. Construction does not call Locale.setDefault.
     */
    private var currentLanguage: GFLanguage = loadStoredLanguage()

    override fun getCurrentLanguage(): GFLanguage = currentLanguage
    private var locale: Locale = Locale(currentLanguage.langCode)

    override fun setLanguage(lang: GFLanguage, store: Boolean) {
        // Identity check: passing the instance already held skips the locale update and storing.
        if(lang === this.currentLanguage) return
        currentLanguage = lang
        this.locale = Locale(lang.langCode)
        Locale.setDefault(this.locale)
        if(store) storageManager.store("gfLanguage", lang, GFLanguage::class.java, StorageType.SECURE)
    }

    override fun getLocale(): Locale = locale

    /**
     * Re-applies and re-stores the stored language, unless it is the instance already held.
     */
    override fun reload() { setLanguage(loadStoredLanguage(), true) }

    private fun loadStoredLanguage(): GFLanguage = storageManager.retrieve("gfLanguage", GFLanguage::class.java, StorageType.SECURE) ?: GFLanguage.TURKISH
}
