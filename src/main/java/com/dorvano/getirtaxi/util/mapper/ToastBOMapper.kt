/*
 * Converts toast models into ToastBO objects that carry the icon URL and message, keeping the
 * input order.
 */
package com.dorvano.getirtaxi.util.mapper

import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.getirtaxi.common.toast.Toast

object ToastBOMapper {
    fun map(toastDMs: List<Toast>?): ArrayList<ToastBO>? {
        // Both a null and an empty input give null rather than an empty list; for example, two
        // toasts give a two-item list, but zero toasts give null.
        return toastDMs?.let {
            var list: ArrayList<ToastBO>? = null
            if (!it.isNullOrEmpty()) {
                list = ArrayList()
                it.forEach { toastDM ->
                    ToastBO().apply {
                        iconUrl = toastDM.iconUrl
                        message = toastDM.message
                        list.add(this)
                    }
                }
            }
            list
        }
    }
}
