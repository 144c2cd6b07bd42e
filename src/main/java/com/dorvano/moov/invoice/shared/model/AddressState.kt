package com.dorvano.moov.invoice.shared.model

/**
 * Represents the overall state of the address feature.
 */
sealed interface AddressState {
    /**
     * Personal and Corporate can also report isEmpty when their text is empty, so check isEmpty
     * instead of comparing against Empty.
     */
    data object Empty : AddressState

    /**
     * Represents the state when a personal address is present.
     */
    data class Personal(
        val address: String?
    ) : AddressState

    /**
     * Represents the state when a corporate invoice address is present.
     */
    data class Corporate(
        val model: CorporateInvoiceUiModel
    ) : AddressState

    /**
     * Whether this state holds no address text.
     */
    val isEmpty: Boolean
        get() = when (this) {
            is Corporate -> model.addressTitle.isEmpty()
            is Personal -> address.isNullOrEmpty()
            Empty -> true
        }

    /**
     * Retrieves the personal address if the state is [Personal].
     */
    val personalAddress: String?
        get() = if (this is Personal) address else null

    /**
     * Retrieves the corporate invoice model if the state is [Corporate].
     */
    val corporateModel: CorporateInvoiceUiModel?
        get() = if (this is Corporate) model else null

    /**
     * Gets the text representation of the address or empty string if state is [Empty].
     */
    val text: String
        get() = when (this) {
            is Corporate -> model.addressTitle
            is Personal -> address.orEmpty()
            // Empty and a Personal with a null address both produce an empty string, so text alone
            // cannot tell them apart.
            Empty -> ""
        }
}
