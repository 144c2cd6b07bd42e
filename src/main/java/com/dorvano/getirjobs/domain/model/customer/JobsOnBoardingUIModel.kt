/*
 * Mutable onboarding page content: image URL, title, body and a nullable checkbox list.
 */
package com.dorvano.getirjobs.domain.model.customer

import com.dorvano.core.ui.model.UiModel

data class JobsOnBoardingUIModel(var imageUrl: String?, var title: String?, var body: String?, var checkboxes: List<JobsCheckBoxUIModel>?) : UiModel
