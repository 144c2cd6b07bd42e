/*
 * Converts toast lists between Toast and ToastBO, and maps a single ToastBO to a Toast. The list
 * methods copy only the icon URL and message, while toastBOtoToast also carries iconId, title and
 * priority.
 */
package com.dorvano.common.util.mapper

import com.dorvano.commonfeatures.model.business.ToastBO
import com.dorvano.commonlibrary.toast.Toast

object ToastBOMapper {

    fun toToastBOList(toasts: List<Toast>?): ArrayList<ToastBO>? {
        // The list is created only when the first element arrives, so both a null and an empty
        // input return null rather than an empty list.
        var toastList: ArrayList<ToastBO>? = null
        if (toasts != null) {
            for (toast in toasts) {
                val toastBO = ToastBO()
                toastBO.iconUrl = toast.iconUrl
                toastBO.message = toast.message
                if (toastList == null) {
                    toastList = ArrayList()
                }
                toastList.add(toastBO)
            }
        }
        return toastList
    }

    fun toToastList(toasts: List<ToastBO>?): ArrayList<Toast>? {
        // The same lazy creation applies here, so an empty input list also gives null.
        var toastList: ArrayList<Toast>? = null
        if (toasts != null) {
            for (toastBO in toasts) {
                val toast = Toast(toastBO.iconUrl, toastBO.message)
                if (toastList == null) {
                    toastList = ArrayList()
                }
                toastList.add(toast)
            }
        }
        return toastList
    }

    fun toastBOtoToast(toastBO: ToastBO): Toast {
        return Toast(toastBO.iconUrl,
                toastBO.message,
                toastBO.iconId,
                toastBO.title,
                toastBO.priority)
    }


}
