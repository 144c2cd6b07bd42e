package com.dorvano.water.temp.features.basket.viewitem

/**
 * equals, hashCode and copy see only the constructor text, not currentText or textChanged.
 */
data class OrderAmountViewItem(private val _orderAmountText: String? = null) {
    var textChanged: Boolean = false

    // Flags whether the text differs from the previous value on each update
    var currentText: String? = _orderAmountText
    set(value) {
        // Assigning the same value again resets textChanged to false.
        textChanged = field != value
        field = value
    }
}
