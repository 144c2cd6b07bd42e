/*
 * Groups one delivery option's type code and selection flags with optional display fields, each
 * holding text, a title, a value, icons and a strike-through flag.
 */
package com.dorvano.getirwater.domain.model.checkout.business

class DeliveryOptionBO(
    var type: Int = -1,
    var isSelected: Boolean = false,
    var isSelectable: Boolean = false,
    var minBasketSize: FieldItem? = null,
    var deliveryType: FieldItem? = null,
    var estimatedDeliveryDuration: FieldItem? = null,
    var discountAmount: FieldItem? = null,
    var deliveryFee: FieldItem? = null,
    var deliveryDisabled: FieldItem? = null
) {
    /**
     * Because FieldItem is an inner class, each instance keeps a reference to its outer option and
     * can only be created through one.
     */
    inner class FieldItem(
        var text: String? = null,
        var title: String? = null,
        var value: String? = null,
        var icon: String? = null,
        var tinyIcon: String? = null,
        var isStruck: Boolean = false
    )
}
