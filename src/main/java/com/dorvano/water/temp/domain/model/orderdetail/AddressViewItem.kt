/*
 * Holds nullable address display texts and a flag for invoice availability.
 */
package com.dorvano.water.temp.domain.model.orderdetail

data class AddressViewItem(
        val addressIconUrl: String?,
        val date: String?,
        val addressName: String?,
        val address: String?,
        val isInvoiceAvailable: Boolean)
