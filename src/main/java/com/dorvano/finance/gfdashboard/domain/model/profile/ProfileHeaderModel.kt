/*
 * Groups header customer information, two optional background images and a light-background flag;
 * only customer information is non-null.
 */
package com.dorvano.finance.gfdashboard.domain.model.profile

import com.dorvano.finance.gfcore.wrapper.ImageWrapper

data class ProfileHeaderModel(
    val customerInformation: ProfileCustomerInformation,
    val backgroundImage: ImageWrapper?,
    val backgroundRightImage: ImageWrapper?,
    val lightBackground: Boolean
)
