/*
 * Pairs a leading icon, given as a string, with badge text.
 */
package com.dorvano.neyesem.ui.data.models

data class DeliveryBadge(val leadingIcon: String, val text: String)
