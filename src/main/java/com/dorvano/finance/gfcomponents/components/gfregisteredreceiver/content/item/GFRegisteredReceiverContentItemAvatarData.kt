/*
 * Holds the avatar inputs for a receiver item: optional initials, an icon image and a badge image,
 * each null by default.
 */
package com.dorvano.finance.gfcomponents.components.gfregisteredreceiver.content.item

import com.dorvano.finance.gfcore.wrapper.ImageWrapper

data class GFRegisteredReceiverContentItemAvatarData(
    val initialCharacters: String? = null,
    val iconCdnUrl: ImageWrapper? = null,
    val badgeCdnUrl: ImageWrapper? = null
)
