/*
 * Plain, non-Parcelable event holder whose nullable data maps string keys to values of any type.
 */
package com.dorvano.core.domain.model.business

import java.util.HashMap

data class GetirEventBO(val event: String?, val category: String?, val data: HashMap<String, Any>?)
