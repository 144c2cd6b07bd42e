/*
 * Holds the ordered list of items that one button stack draws.
 */
package com.dorvano.finance.gfcomponents.components.buttons.gfbuttonstack

class GFButtonStackViewDataV2(val buttonList: List<GFButtonStackViewItemDataV2>)
