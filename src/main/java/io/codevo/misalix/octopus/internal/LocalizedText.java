package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.Map;

public class LocalizedText {

    public final Map < String, String > translations;

    public LocalizedText(final Map < String, String > translations) {
        this.translations = translations;
    }

    @NonNull
    @Override
    public String toString() {
        // If the default language is missing, falls back to the first key in the map's iteration
        // order. An empty map throws NoSuchElementException, and a null text becomes "".
        final String lang = Locale.getDefault().getLanguage();
        String translatedText = translations.get(lang);
        if (translatedText == null) {
            translatedText = translations.get(translations.keySet().iterator().next());
        }
        return translatedText == null ? "" : translatedText;
    }

}
