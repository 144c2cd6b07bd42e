/*
 * Declares an empty singleton object, BasketBadgeColor, with no members.
 */
package com.dorvano.core.ab.scenario.badge

object BasketBadgeColor
