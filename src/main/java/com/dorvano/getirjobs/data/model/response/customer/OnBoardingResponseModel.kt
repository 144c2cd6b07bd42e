package com.dorvano.getirjobs.data.model.response.customer

/**
 * Holds an onboarding screen's title, body and image link, plus its nullable list of checkboxes.
 */
data class OnBoardingResponseModel(
        val body: String?,
        val imageUrl: String?,
        val title: String?,
        val checkboxes: List<JobsCheckBoxResponseModel>?,
)
