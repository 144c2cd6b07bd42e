/*
 * Holds a customer's name, contact details and badges; unlike the neighbouring models it carries
 * no Compose stability annotation.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import com.dorvano.finance.gfcore.wrapper.ImageWrapper

data class ProfileCustomerInformation(
    val nameSurname: String?,
    val email: String?,
    val phoneNumber: String?,
    val profilePictureBadge: String?,
    val userBadge: ImageWrapper?
)
