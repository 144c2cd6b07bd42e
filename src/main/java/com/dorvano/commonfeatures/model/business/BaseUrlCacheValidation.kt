/*
 * Immutable pair of a nullable cached-date string and a nullable restart flag.
 */
package com.dorvano.commonfeatures.model.business

data class BaseUrlCacheValidation(val baseUrlCachedDate: String?, val isRestartedDueToInvalidCache: Boolean?)
