/*
 * Mutable UiModel row holding an optional ability, footer text, an edit-mode flag and nullable
 * callbacks.
 */
package com.dorvano.getirjobs.domain.model.profile

import androidx.annotation.Keep
import com.dorvano.core.ui.model.UiModel
import com.dorvano.getirjobs.domain.model.job.create.JobsAbilityUIModel

/**
 * Only moreAction receives the ability, which must be non-null; footerAction takes no argument.
 */
@Keep
data class JobsSkillItem(var type:Int = 0, var result: JobsAbilityUIModel? = null, var footerText:String? = null,
                         var moreAction:((result: JobsAbilityUIModel)-> Unit)? = null,
                         var footerAction:(()->Unit)? = null, var isInEditMode:Boolean = false): UiModel
