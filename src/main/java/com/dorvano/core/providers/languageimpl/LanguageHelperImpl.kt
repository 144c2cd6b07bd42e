/*
 * Works out the app's language, locale and the country names and flags shown for them.
 * getCurrentLanguage takes the first of these that is available: the locale held in
 * LanguageDefault, then the stored "language" preference, then the system locale through
 * getCountryCode. getCurrentCountry and getLanguageTag turn that code into a supported code or a
 * region tag. The locale getter fills LanguageDefault on its first read, so after that
 * getCurrentLanguage returns the held locale's display name and no longer reads the preference.
 */
package com.dorvano.core.providers.languageimpl

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.telephony.TelephonyManager
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorvano.core.providers.languageapi.LanguageConstants
import com.dorvano.core.providers.languageapi.LanguageDefault
import com.dorvano.core.providers.languageapi.LanguageHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import javax.inject.Inject

class LanguageHelperImpl @Inject constructor(
    val sharedPreferences: SharedPreferences,
    @ApplicationContext val application: Context
) : LanguageHelper {
    /**
     * The fallback depends on currentCountry: a value ending in "US" (any case) gives
     * language_uk_text, while null or any other value gives language_en_text. A known languageCode
     * then replaces the fallback; for example ("en", "en-US") matches no branch and returns
     * language_uk_text.
     */
    override fun localizeName(languageCode: String?, currentCountry: String?): String {
        val resources = application.resources
        // Fallback name used when the language code is unknown
        var localeName = if (currentCountry == null)
            resources.getString(R.string.language_en_text)
        else
            if (currentCountry.endsWith(Locale.US.country, ignoreCase = true)) resources.getString(
                R.string.language_uk_text
            )
            else resources.getString(R.string.language_en_text)
        if (languageCode == null) return localeName
        localeName = when (languageCode) {
            "tr" -> resources.getString(R.string.language_tr_text)
            "en-US" -> resources.getString(R.string.language_us_text)
            "de" -> resources.getString(R.string.language_de_text)
            "es" -> resources.getString(R.string.language_es_text)
            "fr" -> resources.getString(R.string.language_fr_text)
            "it" -> resources.getString(R.string.language_it_text)
            "nl" -> resources.getString(R.string.language_nl_text)
            "pt" -> resources.getString(R.string.language_pt_text)
            else -> localeName
        }
        return localeName
    }

    /**
     * Splits at the first hyphen only, so "en-US" becomes Locale("en", "US") and "zh-Hant-TW" gets
     * country "Hant-TW". A code without a hyphen gives a locale with only a language.
     */
    override fun getLocaleForLanguage(language: String): Locale {
        return if (language.contains("-")) {
            val data = language.split("-", limit = 2)
            Locale(data[0], data[1])
        } else {
            Locale(language)
        }
    }

    @StringRes
    override fun getCountryNameRes(countryCode: String?): Int {
        // Null and unlisted codes get the TR name, and matching is case-sensitive, so "us" also
        // falls to TR.
        return when (countryCode) {
            "TR" -> R.string.country_name_tr
            "GB" -> R.string.country_name_gb
            "US" -> R.string.country_name_us
            "DE" -> R.string.country_name_de
            "ES" -> R.string.country_name_es
            "FR" -> R.string.country_name_fr
            "IT" -> R.string.country_name_it
            "NL" -> R.string.country_name_nl
            "PT" -> R.string.country_name_pt
            else -> R.string.country_name_tr
        }
    }

    /**
     * Returns null when the device has no telephony feature or when both ISO codes are null or
     * empty.
     */
    override fun getSimCountryCodeOrNull(uppercase: Boolean): String? {
        if (application.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            val telephonyManager = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Prefer the SIM country, fall back to the network country
            if (!telephonyManager.simCountryIso.isNullOrEmpty()) {
                // uppercase goes through the locale getter, which may set LanguageDefault as a side
                // effect.
                return if (uppercase) telephonyManager.simCountryIso.uppercase(locale) else telephonyManager.simCountryIso
            } else if (!telephonyManager.networkCountryIso.isNullOrEmpty()) {
                return if (uppercase) telephonyManager.networkCountryIso.uppercase(locale) else telephonyManager.networkCountryIso
            }
        }
        return null
    }

    override fun getCountryCode(): String {
        // Reads the system configuration rather than the app's resources and uses the first listed
        // locale. The result is the display form, so en_US gives "en-US" and de_DE gives "de".
        val locale = Resources.getSystem().configuration.locales[0]
        return getLocaleDisplayName(locale)
    }

    override fun getCurrentCountry(): String {
        val currentCountry = getCurrentLanguage()
        // Empty or unsupported codes such as "ja" become "en".
        return if (!isSupportedLanguage(currentCountry)) "en" else currentCountry
    }

    override fun getLanguageTag(): String {
        val currentCountry = getCurrentLanguage()
        // "en-US" is returned unchanged while a plain "en" becomes "en-GB". Unlisted codes give an
        // empty string.
        return when (currentCountry) {
            "tr" -> "$currentCountry-TR"
            "en-US" -> currentCountry
            "en" -> "$currentCountry-GB"
            "de" -> "$currentCountry-DE"
            "es" -> "$currentCountry-ES"
            "fr" -> "$currentCountry-FR"
            "it" -> "$currentCountry-IT"
            "nl" -> "$currentCountry-NL"
            "pt" -> "$currentCountry-PT"
            else -> ""
        }
    }

    override fun getCurrentLanguage(): String {
        var result = "en"
        // A held locale takes priority over the stored preference.
        if (LanguageDefault.getLocale() != null) {
            val locale = LanguageDefault.getLocale()
            return getLocaleDisplayName(locale!!)
        } else {
            // A missing key and a stored null both become "", which sends control to the
            // system-locale path.
            result = sharedPreferences.getString(KEY_LANGUAGE, "") ?: ""
            if (result.isEmpty()) {
                // No stored language: derive it from the system locale
                val defaultCountry = try {
                    getCountryCode()
                } catch (e: Exception) {
                    "en"
                }
                // Any value that contains "tr" counts as Turkish.
                if ((defaultCountry == "tr") || (defaultCountry.contains("tr"))) return "tr"
                // getLocaleDisplayName keeps a country suffix only for US, so system en_US gives
                // "en-US" here and en_GB gives "en".
                if (defaultCountry.endsWith("en-US", ignoreCase = true)) {
                    return "en-US"
                } else if (defaultCountry.lowercase(Locale.getDefault())
                        .contains("en-US".lowercase(Locale.getDefault()))
                ) {
                    return "en-US"
                } else if (defaultCountry.contains("en")) {
                    return "en"
                }
                // Other system languages, such as "de" or "ja", are returned as they are,
                // supported or not, and nothing is written back to preferences.
                result = defaultCountry
            }
            return result
        }
    }

    override var locale: Locale
        get() {
            if (LanguageDefault.getLocale() == null)
                // Assigning through the setter stores the derived locale in LanguageDefault, so
                // this derivation runs only while LanguageDefault holds no locale.
                locale = getLocaleForLanguage(getCurrentLanguage())
            return LanguageDefault.getLocale()!!
        }
        set(value) {
            LanguageDefault.setLocale(value)
        }

    @DrawableRes
    override fun getCountryFlagRes(countryCode: String?): Int {
        return when (countryCode) {
            "TR" -> R.drawable.flag_turkey
            "GB" -> R.drawable.flag_uk
            "US" -> R.drawable.flag_usa
            "DE" -> R.drawable.flag_germany
            "ES" -> R.drawable.flag_spain
            "FR" -> R.drawable.flag_france
            "IT" -> R.drawable.flag_italy
            "NL" -> R.drawable.flag_netherlands
            "PT" -> R.drawable.flag_portugal
            else -> R.drawable.flag_turkey
        }
    }

    /**
     * Null and blank codes are rejected before the lookup in LanguageConstants.supportedLanguages.
     */
    override fun isSupportedLanguage(languageCode: String?): Boolean =
        !languageCode.isNullOrBlank() && LanguageConstants.supportedLanguages.contains(languageCode)

    override fun getLocaleDisplayName(locale: Locale): String {
        // Only the US variant keeps its country suffix
        return if (locale.country.isNotEmpty() && locale.country == "US") {
            // Locale("en", "US") gives "en-US", while Locale("en", "GB") gives "en".
            locale.language + "-" + locale.country
        } else {
            locale.language
        }
    }

    companion object {
        /**
         * The preference key is only read in this class, by getCurrentLanguage.
         */
        private const val KEY_LANGUAGE = "language"
    }
}
