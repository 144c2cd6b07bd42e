package com.dorvano.finance.gfkmh.domain.analytics

/**
 * value is the key written into every event parameter map, so changing it changes the key sent by
 * all events that use the entry.
 */
internal enum class KmhAnalyticsParameters(val value: String) {
    /**
     *  To track the index of the selected tab.
     */
    TAB_INDEX("tab_index"),

    /**
     *  To track action type in current analytic i.e: APPLICATION = "application" | LIMIT_UPDATE = "limit_update"
     */
    ACTION_TYPE("action_type"),

    /**
     *  To track message which used in success page.
     */
    SUCCESS_MESSAGE("success_message"),

    /**
     *  To track action button name at current screen.
     */
    BUTTON_NAME("button_name"),

    /**
     *  To track the selected period date.
     */
    PERIOD_DATE("period_date"),

    /**
     *  To track the auto increase type.
     */
    LAST_AUTO_INCREASE_TYPE("last_oto_increase_type")
}
