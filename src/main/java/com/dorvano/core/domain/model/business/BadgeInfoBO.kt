/*
 * Wraps one non-null text value; it has no default and is not Parcelable.
 */
package com.dorvano.core.domain.model.business

data class BadgeInfoBO(val text: String)
