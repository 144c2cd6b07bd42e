/*
 * Wraps one MoovLocation so it can be passed wherever a UIModel is expected.
 */
package com.dorvano.getirmoov.domain.model.rental

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.moov.core.domain.model.MoovLocation

data class MoovVehicleLocationOnRentUIModel(val location: MoovLocation) : UIModel
