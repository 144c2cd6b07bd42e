/*
 * Holds onboarding content taken from a response: body text, image URL and title, each of which
 * may be null.
 */
package com.dorvano.getirjobs.data.model.response

data class OnBoardingResponseModel(
    val body: String?,
    val imageUrl: String?,
    val title: String?,
)
