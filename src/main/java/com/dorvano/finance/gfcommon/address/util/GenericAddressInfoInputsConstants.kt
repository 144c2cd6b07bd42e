package com.dorvano.finance.gfcommon.address.util

/**
 * Constants used in address info input components
 */
object GenericAddressInfoInputsConstants
