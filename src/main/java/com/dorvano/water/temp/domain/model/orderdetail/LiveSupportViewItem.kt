/*
 * Wraps a LiveSupport value, which may be null, for order detail display.
 */
package com.dorvano.water.temp.domain.model.orderdetail

import com.dorvano.commonfeatures.model.business.LiveSupport

data class LiveSupportViewItem(val liveSupport: LiveSupport?)
