/*
 * Groups shared string keys, HTTP header names, date patterns and numeric defaults into nested
 * objects, so callers reference them as JobsConstants.Group.NAME. Every member is a const val, so
 * each value is inlined at compile time into the code that uses it. DateExtensions formats dates
 * with DATE_DD_MM_YY_UI_FORMAT and DATE_MMM_YY_UI_FORMAT, and checks Long values against
 * DEFAULT_VALUE.
 */
package com.dorvano.getirjobs.common

object JobsConstants {

    object PrefKeys {
        const val CONSTANT_RESPONSE = "constant_response"
        const val CONFIG_RESPONSE = "config_response"
        const val DEVICE_ID = "device_id"
        const val DEVICE_UNIQUE_ID = "device_unique_id"
        const val JOBS_BASE_URL = "jobs_base_url"
        const val JOBS_TOKEN = "jobs_token"
        const val JOBS_GUEST = "jobs_guest"
        const val GETIR_ID = "getir_id"
        const val GETIR_TOKEN = "getir_token"
        const val DEVICE_OS = "device_os"
        const val DEVICE_TYPE = "device_type"
        const val DEVICE_LANGUAGE = "device_language"
        const val APP_VERSION = "app_version"
        const val DEVICE_MODEL = "device_model"
        const val SEARCH_HISTORY = "search_history"
        const val SEARCH_PAGE_SIZE = "search_page_size"
        const val APPLICANT_PAGE_SIZE = "applicant_page_size"
        const val DEFAULT_LOCATION = "default_location"

    }

    object HeaderKeys {
        const val GETIR_ID = "GetirId"
        const val GETIR_TOKEN = "GetirToken"
        const val DEVICE_OS = "DeviceOS"
        const val DEVICE_TYPE = "DeviceType"
        /**
         * Unlike its neighbours, this value is the standard HTTP Accept-Language header name.
         */
        const val LANGUAGE = "Accept-Language"
        const val DEVICE_UNIQUE_ID = "DeviceUniqueId"
        const val JOBS_TOKEN = "JobsToken"
        const val JOBS_GUEST = "IsGuest"
        const val APP_VERSION = "AppVersion"
        const val DEVICE_MODEL = "DeviceModel"
    }

    object RecyclerView {
        const val LAST_ITEM = 1
    }

    object Pagination {
        const val INITIAL_PAGE_NUMBER = 1
        const val DEFAULT_PAGE_SIZE = 50
        const val PAGE_INCREMENT = 1
    }

    object Search {
        const val HISTORY_LIST_SIZE = 3
    }

    object DateFormat {
        /**
         * The quoted 'T' and 'Z' are literal characters, so SimpleDateFormat does not read Z as a
         * zone and uses the formatter's own time zone instead.
         */
        const val RELEASE_DATE_RESPONSE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
        const val DATE_DD_MM_YY_UI_FORMAT = "dd.MM.yyyy"
        /**
         * Three y letters print the full year, because SimpleDateFormat shortens the year only
         * when exactly two letters are given. MMM is the abbreviated month name in the given
         * locale.
         */
        const val RELEASE_DATE_UI_FORMAT = "dd MMM yyy"
        const val DATE_MMM_YY_UI_FORMAT = "MMMM yyy"
        /**
         * Marks "no date": isDefaultDateValue compares against it, so a timestamp of exactly -1 ms
         * is treated as unset.
         */
        const val DEFAULT_VALUE: Long = -1
    }

    object ActivityArgs {
        const val ARG_JOB_POST_TITLE = "arg_job_post_title"
        const val ARG_OTHER_JOB_POST_TITLE = "arg_other_job_post_title"
        const val ARG_ADDRESS_DETAIL = "arg_address_detail"
    }

    object ProfileDetails {
        /**
         * These -1 values mark level, period and id as unset.
         */
        const val DEFAULT_LEVEL_VALUE = -1
        const val DEFAULT_PERIOD_VALUE = -1
        const val DEFAULT_ID_VALUE = -1
        const val MAX_RESUME_COUNT = 2
    }

}
