/*
 * Groups a list of menu items under a title id that defaults to -1.
 */
package com.dorvano.profileapi.domain.models

data class MenuSectionData(val titleId: Int = -1,
                           val items: ArrayList<ProfileMenuBase>)
