/*
 * Each constant shares its name with a Source entry and holds display text, e.g. LEGAL_NOTICE
 * gives "Legal Notice".
 */
package com.dorvano.bottomsheets.helper

/**
 * Analytics source names of AgreementHelper.Source.
 */
enum class CustomSourceNames(val value: String) {
    TAB("Tab"),
    LINK("Link"),
    BUTTON("Button"),
    LEGAL_NOTICE("Legal Notice"),
    LEGAL_NOTICE_DETAIL("Legal Notice Detail")
}
