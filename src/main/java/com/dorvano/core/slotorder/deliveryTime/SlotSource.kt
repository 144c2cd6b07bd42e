package com.dorvano.core.slotorder.deliveryTime

/**
 * Where the slot selection was opened from; [value] is the "source" sent with the slot selection
 * events, in the title-case style of the other analytics sources.
 */
enum class SlotSource(val value: String) {
    MainPage("Main Page"),
    Checkout("Checkout"),
    CheckoutSlotNotSelectedError("Checkout Slot Not Selected Error"),
    CheckoutNoAvailableCourierError("Checkout No Available Courier Error"),
    ChangeTimeAtCheckout("Change Time At Checkout"),
    ChangeTimeAtOrderDetail("Change Time At Order Detail");

    /**
     * The source string to hand on.
     */
    fun create(): String = value
}
