/*
 * Holds one mutable, process-wide rent status for the user, starting as Free.
 */
package com.dorvano.getirmoov.domain.entities

import com.dorvano.moov.core.domain.model.MoovUserRentStatus

object User {

    var rentStatus: MoovUserRentStatus = MoovUserRentStatus.Free
}
