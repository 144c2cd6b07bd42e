/*
 * Lists the two kinds that a SlottedDeliveryPromptDTO's type field can take.
 */
package com.dorvano.getirmarket.domain.model.business

enum class SlottedDeliveryPromptType {
    CONFIRMATION, INFO
}
