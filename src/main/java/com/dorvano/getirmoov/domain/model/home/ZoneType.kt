/*
 * Lists the two zone kinds, Opportunity and ExtraFree.
 */
package com.dorvano.getirmoov.domain.model.home

enum class ZoneType {
    Opportunity, ExtraFree
}
