/*
 * Declares a marker annotation whose companion holds seventeen string constants naming lookup
 * groups such as cities, genders and post statuses.
 */
package com.dorvano.getirjobs.domain.model.core

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * SOURCE retention drops this annotation at compile time, so it never reaches class files or
 * runtime reflection.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class JobsCoreConstantType {
    companion object {
        /**
         * Each const val is inlined at its use sites, so changing a key means rebuilding those
         * callers.
         */
        const val WORKING_TYPE = "workingType"
        const val POST_DURATION = "postDuration"
        const val CITIES = "cities"
        const val ACCOUNT_TYPES = "accountTypes"
        const val BAN_OPTIONS = "banOptions"
        const val DRIVING_LICENSES = "drivingLicenses"
        const val GENDERS = "genders"
        const val ABILITIES = "abilities"
        const val ABILITY_PERIODS = "abilityPeriods"
        const val EDUCATION_STATUSES = "educationStatuses"
        const val LANGUAGE_LEVELS = "languageLevels"
        const val MILITARY_STATUSES = "militaryStatuses"
        const val SIDE_BENEFITS = "sideBenefits"
        const val OTHER_POST_TITLE = "otherPostTitle"
        const val APPLICATION_STATUS_FILTER = "applicantStatusFilter"
        const val APPLICATION_STATUSES = "applicationStatuses"
        const val POST_STATUSES = "postStatuses"
    }
}
