/*
 * Supported languages, each carrying an id, display name and locale tag.
 */
package com.dalvobex.multipaysdk.data.model.type

enum class Language(val languageId: String, val displayName: String, val localeTag: String) {

    TR("tr", "Türkçe", "tr-TR"),
    EN("en", "English", "en-US");
}
