/*
 * Holds only the id string for precheckout data.
 */
package com.dorvano.getirwater.data.model.checkout.data

class PrecheckoutData(val id: String)
