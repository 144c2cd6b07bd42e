/*
 * Declares an empty class with no members, state or behavior.
 */
package com.dorvano.getirjobs.domain.model.job.search.result

class JobsSearchResult
