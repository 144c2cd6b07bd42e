/*
 * Hides the deposit badge flag behind an interface, so callers need not depend on the scenario
 * class.
 */
package com.dorvano.water.temp.features.waterlist.abtest

interface DepositCarboyBadgeVariant {
    fun isDepositBadgeEnabled(): Boolean
}
