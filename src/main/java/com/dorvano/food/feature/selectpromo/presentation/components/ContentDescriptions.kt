/*
 * Declares one file-private object that has no members.
 */
package com.dorvano.food.feature.selectpromo.presentation.components

private object ContentDescriptions
