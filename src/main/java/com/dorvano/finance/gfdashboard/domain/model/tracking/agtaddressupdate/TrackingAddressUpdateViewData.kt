/*
 * Empty class with no fields, so every instance carries no data.
 */
package com.dorvano.finance.gfdashboard.domain.model.tracking.agtaddressupdate

class TrackingAddressUpdateViewData
