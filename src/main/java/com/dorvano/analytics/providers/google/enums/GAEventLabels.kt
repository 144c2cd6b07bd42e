package com.dorvano.analytics.providers.google.enums

/**
 * GA event labels; the value is the label sent.
 */
enum class GAEventLabels(val value: String) {
    getirGetirsin("GetirGetirsin"),
    isletmeGetirsin("İşletmeGetirsin"),
    popupSeen("PopupSeen"),
    restoranGetirsin("RestoranGetirsin")
}
