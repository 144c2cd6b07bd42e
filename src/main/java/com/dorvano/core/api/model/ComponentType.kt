/*
 * Pairs each component kind with the fixed string that identifies it.
 */
package com.dorvano.core.api.model

/**
 * Constant names differ from their strings, so matches must compare against component; valueOf on
 * such a string would throw.
 */
enum class ComponentType(val component: String) {
    DROP_DOWN_COMPONENT(component = "dropDownComponent"),
    KEY_VALUE_TYPE_SUBCOMPONENT(component = "keyValueSubComponent"),
    KEY_VALUE_TYPE_SUB_ITEM_COMPONENT(component = "keyValueSubItemComponent"),
    G_MONEY_COMPONENT(component = "getirMoneyComponent"),
    TOTAL_COMPONENT(component = "totalAmountComponent"),
    INFO_COMPONENT(component = "infoComponent"),
    INFO_BOX_COMPONENT(component = "infoBoxComponent"),
    HYPERLINK_COMPONENT(component = "hyperLinkComponent"),
    DELIVERY_INFO_BOX_COMPONENT(component = "deliveryInfoBoxComponent"),
}
