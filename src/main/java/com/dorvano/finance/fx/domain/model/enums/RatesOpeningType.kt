package com.dorvano.finance.fx.domain.model.enums

enum class RatesOpeningType {
    GETIRFINANS,
    GETIR,
    EXTERNAL;

    companion object {
        /**
         * Exact, case-sensitive name match. Null or unknown names fall back to GETIRFINANS.
         */
        fun fromName(name: String?): RatesOpeningType {
            return RatesOpeningType.entries.firstOrNull { it.name == name }
                ?: GETIRFINANS
        }

        fun RatesOpeningType.isOpenedFromFinanceApp() = this == GETIRFINANS

        fun isAuthenticatedType(type: RatesOpeningType) = type.isOpenedFromFinanceApp()

        fun isGetirFinans(type: RatesOpeningType) = type.isOpenedFromFinanceApp()

        /**
         * The announcement comes from the authenticated datasource, so only authenticated opening
         * types ask for it.
         */
        fun shouldShowAnnouncement(type: RatesOpeningType) = isAuthenticatedType(type)
    }
}
