/*
 * Holds everything the address list screen shows as one immutable value, whose defaults describe
 * an empty, idle screen.
 */
package com.dorvano.core.feature.addresslist.event

import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.core.feature.addresslist.PromptWithFields

/**
 * As a data class it gets equals and copy, so equal field values compare equal.
 */
data class AddressListUiState(
    val addresses: List<AddressBO> = emptyList(),
    val loading: Boolean = false,
    val errorPrompt: PromptModel? = null,
    val successPromptWithFields: PromptWithFields? = null,
    val addressIdToDelete: String? = null
)
