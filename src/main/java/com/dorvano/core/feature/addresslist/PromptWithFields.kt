/*
 * Holds a prompt together with the list of address fields that cannot be edited.
 */
package com.dorvano.core.feature.addresslist

import com.dorvano.commonfeatures.model.PromptModel

data class PromptWithFields(
    val promptModel: PromptModel,
    val nonEditableFields: List<String>
)
