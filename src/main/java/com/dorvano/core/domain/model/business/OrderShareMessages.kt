/*
 * Wraps optional FacebookShareMessages, and fb stays null until assigned.
 */
package com.dorvano.core.domain.model.business

data class OrderShareMessages(
    var fb: FacebookShareMessages? = null
)
