/*
 * Wraps one DataManagementInfoBO, giving it data-class equality, hashing and copy.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.DataManagementInfoBO

data class DataManagementInfoDTO(val dataManagementInfoBO: DataManagementInfoBO)
