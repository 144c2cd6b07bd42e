/*
 * Wraps one mutable order field, which is null unless set.
 */
package com.dorvano.core.domain.model.business

data class ShareMessagesBO(var order: OrderShareMessages? = null)
