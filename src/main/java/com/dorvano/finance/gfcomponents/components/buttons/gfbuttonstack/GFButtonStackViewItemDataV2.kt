/*
 * Data for one stack button: optional image and text, a list of Uri deeplinks and an
 * isThreeDotButton flag.
 */
package com.dorvano.finance.gfcomponents.components.buttons.gfbuttonstack

import android.net.Uri
import com.dorvano.finance.gfcore.wrapper.ImageWrapper

class GFButtonStackViewItemDataV2(
    val buttonImage: ImageWrapper? = null,
    val buttonText: String? = null,
    val deeplink: List<Uri>? = null,
    val isThreeDotButton: Boolean? = false
)
