/*
 * Mutable UiModel row holding an optional document, footer text, an edit-mode flag and nullable
 * callbacks.
 */
package com.dorvano.getirjobs.domain.model.profile

import androidx.annotation.Keep
import com.dorvano.core.ui.model.UiModel
import com.dorvano.getirjobs.domain.model.job.create.JobsDocumentUIModel

/**
 * The document callbacks take a non-null JobsDocumentUIModel, so callers must unwrap the nullable
 * result first.
 */
@Keep
data class JobsResumeItem(var type:Int = 0, var result: JobsDocumentUIModel? = null, var footerText:String? = null,
                          var moreAction:((result: JobsDocumentUIModel)-> Unit)? = null,var action:((result: JobsDocumentUIModel)-> Unit)? = null,
                          var footerAction:(()->Unit)? = null, var isInEditMode:Boolean = false): UiModel
