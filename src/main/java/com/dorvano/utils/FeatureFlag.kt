package com.dorvano.utils

/**
 * Global objects to Feature flagging purpose
 */
object FeatureFlag {
}
