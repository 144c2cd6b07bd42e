/*
 * Declares an empty type with no fields, state or behavior.
 */
package com.dorvano.finance.gfcommon.common.domain.model

class UnlinkDeviceModel
