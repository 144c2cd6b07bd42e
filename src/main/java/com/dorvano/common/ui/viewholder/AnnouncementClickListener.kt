/*
 * Wraps a callback so each announcement click is passed unchanged to the supplied lambda.
 */
package com.dorvano.common.ui.viewholder

import com.dorvano.commonfeatures.model.business.AnnouncementsBO

class AnnouncementClickListener(val clickListener : (AnnouncementsBO) -> Unit) {
    fun onAnnouncementClick(announcement : AnnouncementsBO){
        clickListener.invoke(announcement)
    }
}
