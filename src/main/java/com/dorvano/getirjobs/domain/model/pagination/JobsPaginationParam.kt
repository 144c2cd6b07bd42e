/*
 * Carries a page-size limit and a page number for pagination.
 */
package com.dorvano.getirjobs.domain.model.pagination

data class JobsPaginationParam(val limit: Int, val page: Int)
