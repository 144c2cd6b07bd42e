/*
 * Extension functions turn the job-creation UI models into the shapes that common prompt and
 * selection components use. A toast model becomes a GetirPrompt holding a single toast. Each
 * option-list model becomes a list of JobsSelectionUIModel items.
 */
package com.dorvano.getirjobs.common.extensions

import com.dorvano.commonlibrary.toast.Toast
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.getirjobs.domain.model.core.JobsToastUIModel
import com.dorvano.getirjobs.domain.model.dialog.JobsSelectionUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsCitiesUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsCityUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsDrivingLicenseUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsDrivingLicensesUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsEducationStatusUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsEducationStatusesUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsGenderUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsGendersUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsMilitaryStatusUIModel
import com.dorvano.getirjobs.domain.model.job.create.JobsMilitaryStatusesUIModel

/**
 * A null receiver yields null. Otherwise the prompt gets no popup and one toast, built from the
 * model's icon URL and message.
 */
fun JobsToastUIModel?.toGetirPrompt() = this?.let {
    GetirPrompt(
        0,
        0,
        popup = null,
        toasts = listOf(
            Toast(
                iconUrl = iconURL,
                title = message
            )
        )
    )
}

/**
 * The filter keeps only entries whose id and name are both set, so the later !! assertions cannot
 * throw. For example, entries (id 1, "A") and (null, "B") give a single item with itemId 1 and
 * itemText "A". A null list returns null, and an empty list returns an empty list.
 */
fun JobsMilitaryStatusesUIModel.toSelectionList(): List<JobsSelectionUIModel>? {
    return list?.filter {
        it.id != null && it.name != null
    }?.map {
        JobsSelectionUIModel(
            itemId = it.id!!,
            itemText = it.name!!
        )
    }
}

/**
 * Gender options use the same rule: entries missing an id or name are dropped before mapping.
 */
fun JobsGendersUIModel.toSelectionList(): List<JobsSelectionUIModel>? {
    return list?.filter {
        it.id != null && it.name != null
    }?.map {
        JobsSelectionUIModel(
            itemId = it.id!!,
            itemText = it.name!!
        )
    }
}

/**
 * Education statuses follow the same null filtering and mapping.
 */
fun JobsEducationStatusesUIModel.toSelectionList(): List<JobsSelectionUIModel>? {
    return list?.filter {
        it.id != null && it.name != null
    }?.map {
        JobsSelectionUIModel(
            itemId = it.id!!,
            itemText = it.name!!
        )
    }
}

/**
 * Driving licenses follow the same null filtering and mapping.
 */
fun JobsDrivingLicensesUIModel.toSelectionList(): List<JobsSelectionUIModel>? {
    return list?.filter {
        it.id != null && it.name != null
    }?.map {
        JobsSelectionUIModel(
            itemId = it.id!!,
            itemText = it.name!!
        )
    }
}

/**
 * Cities follow the same rule, and a null city list returns null.
 */
fun JobsCitiesUIModel.toSelectionList(): List<JobsSelectionUIModel>? {
    return list?.filter {
        it.id != null && it.name != null
    }?.map {
        JobsSelectionUIModel(
            itemId = it.id!!,
            itemText = it.name!!
        )
    }
}
