package com.dorvano.finance.gfcore.impl.manager

import com.dorvano.finance.gfcore.manager.GFLanguage
import com.dorvano.finance.gfcore.manager.GFLanguageManager
import com.dorvano.finance.gfcore.manager.GFStorageManager
import com.dorvano.finance.gfcore.manager.StorageType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Locale

class GFTextManagerImplTest {

    private val stored = mutableMapOf<Pair<String, StorageType>, Any?>()
    private val storage = object : GFStorageManager {
        override fun <T> store(key: String, value: T?, clazz: Class<T>, storageType: StorageType) {
            stored[key to storageType] = value
        }
        override fun <T> retrieve(key: String, clazz: Class<T>, storageType: StorageType): T? =
            clazz.cast(stored[key to storageType])
    }

    private var language = GFLanguage.TURKISH
    private val languages = object : GFLanguageManager {
        override fun setLanguage(lang: GFLanguage, store: Boolean) { language = lang }
        override fun reload() = Unit
        override fun getCurrentLanguage() = language
        override fun getLocale(): Locale = Locale(language.langCode)
    }

    @Test
    fun textsComeFromTheDownloadedPackAndFallBackToTheBuiltInOnes() {
        val texts = GFTextManagerImpl(languages, storage)
        assertTrue(texts.isEmpty())
        texts.updateTextPack("2.4.1", hashMapOf("HELLO" to "merhaba", "DOB_TECHNICAL_ERROR_MESSAGE" to "hata"))
        assertFalse(texts.isEmpty())

        assertEquals("merhaba", texts["HELLO"])
        assertEquals("hata", texts["DOB_TECHNICAL_ERROR_MESSAGE"])
        assertEquals("", texts[""])
        // a later start reads the stored pack; a key it lacks gets the built-in text
        val restarted = GFTextManagerImpl(languages, storage)
        assertEquals("merhaba", restarted["HELLO"])
        restarted.updateTextPack("2.4.2", hashMapOf())
        assertEquals("teknik bir hata ile karşılaştık. daha sonra tekrar deneyebilirsin.", restarted["DOB_TECHNICAL_ERROR_MESSAGE"])
    }

    @Test
    fun thePackVersionCountsOnlyForTheLanguageItWasLoadedIn() {
        val texts = GFTextManagerImpl(languages, storage)
        assertEquals("0.0.0", texts.version)

        texts.updateTextPack("2.4.1", hashMapOf("HELLO" to "merhaba"))
        assertEquals("tr-2.4.1", stored["textPackVersion" to StorageType.SECURE])
        assertEquals("2.4.1", texts.version)

        // after a language change the pack has to be loaded again
        language = GFLanguage.values().first { it != GFLanguage.TURKISH }
        assertEquals("0.0.0", texts.version)

        language = GFLanguage.TURKISH
        texts.clear()
        assertEquals("0.0.0", texts.version)
        assertTrue(texts.isEmpty())
    }
}
