/*
 * Bundles one optional certificate result with footer text, two optional callbacks and an
 * edit-mode flag into a mutable UiModel.
 */
package com.dorvano.getirjobs.domain.model.profile

import com.dorvano.core.ui.model.UiModel
import com.dorvano.getirjobs.domain.model.job.create.JobsCertificateUIModel

/**
 * Every field has a default, so an empty instance has type 0.
 */
data class JobsCertificateItem(
    var type: Int = 0,
    var result: JobsCertificateUIModel? = null,
    var footerText: String? = null,
    var moreAction: ((JobsCertificateUIModel) -> Unit)? = null,
    var footerAction: (() -> Unit)? = null,
    var isInEditMode: Boolean = false
) : UiModel
