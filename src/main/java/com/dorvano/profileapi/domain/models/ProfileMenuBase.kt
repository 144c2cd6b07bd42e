/*
 * Holds a profile menu entry's id, update timestamp and visibility flag, with visibility readable
 * under two property names.
 */
package com.dorvano.profileapi.domain.models

open class ProfileMenuBase(val menuId: Int = -1, var lastUpdate: Long = 0, var visible: Boolean = false) {
    /**
     * The same flag as visible, under the name most callers use.
     */
    @set:JvmName("setIsVisible")
    var isVisible: Boolean
        get() = visible
        set(value) {
            visible = value
        }

    override fun equals(other: Any?): Boolean {
        val profileMenuBase = other as? ProfileMenuBase
        // Only lastUpdate is compared, so entries of any subclass with different menuId or
        // visibility still count as equal; null or other types give false.
        return profileMenuBase != null && lastUpdate == profileMenuBase.lastUpdate
    }

    override fun hashCode(): Int {
        var result = menuId
        result = 31 * result + lastUpdate.hashCode()
        result = 31 * result + visible.hashCode()
        return result
    }
}
