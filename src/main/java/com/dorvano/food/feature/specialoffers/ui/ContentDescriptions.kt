/*
 * Declares an empty internal object with no members in this package.
 */
package com.dorvano.food.feature.specialoffers.ui

internal object ContentDescriptions
