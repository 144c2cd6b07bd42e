/*
 * Pairs an address detail with a distance-text flag and an optional callback.
 */
package com.dorvano.getirjobs.domain.model.address

data class JobsAddressDetailItem(var detail: JobsAddressDetail?, var distanceTextVisible: Boolean = true, var action: ((JobsAddressDetail) -> Unit)?)
