/*
 * Declares a response type with no properties and no Moshi field mappings.
 */
package com.dorvano.finance.gfdashboard.data.api.model.response.tracking.agtaddressupdate

class TrackingAddressUpdateResponse
