package com.dorvano.moov.invoice.shared

/**
 * Bridge between the app and the implementation of the Moov Invoice module.
 */
interface MoovInvoiceCommunicator {
    val title: String

    val subtitle: String

    val tag: String

    /**
     * Exposed as Class<*> so the shared contract does not depend on the implementation's types.
     */
    val personalActivityClass: Class<*>

    val corporateActivityClass: Class<*>

    /**
     * Returns the invoice type selection, wired to the given click callbacks.
     */
    fun createTypeSelector(onPersonalClick: () -> Unit, onCorporateClick: () -> Unit): Any

    val route: String
}
