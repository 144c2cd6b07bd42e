package com.dorvano.water.core.ui.model

/**
 * What a water error dialog does when its positive button is clicked; value is the code the
 * prompts carry. An unknown code does nothing.
 */
enum class WaterErrorActionType(val value: Int) {
    NO_ACTION(0),
    GO_BACK_TO_PREVIOUS_PAGE(1),
    GO_BACK_TO_MAIN(2),
    GO_TO_ADDRESS_LIST(3),
    GO_BACK_TO_HOME_AND_REFRESH(4);

    companion object {
        fun fromValue(value: Int?): WaterErrorActionType = entries.firstOrNull { it.value == value } ?: NO_ACTION
    }
}
