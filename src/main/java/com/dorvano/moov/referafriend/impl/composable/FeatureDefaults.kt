/*
 * Declares FeatureDefaults, an internal singleton object that has no members.
 */
package com.dorvano.moov.referafriend.impl.composable

internal object FeatureDefaults {

}
