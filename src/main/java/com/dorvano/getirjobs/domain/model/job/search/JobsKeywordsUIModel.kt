/*
 * Wraps a nullable list of keyword models as one UI model.
 */
package com.dorvano.getirjobs.domain.model.job.search

import com.dorvano.core.ui.model.UiModel

data class JobsKeywordsUIModel(
    val list: List<JobsKeywordUIModel>?
) : UiModel
