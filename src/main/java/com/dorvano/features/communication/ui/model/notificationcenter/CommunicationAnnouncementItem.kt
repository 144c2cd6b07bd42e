/*
 * Announcement model whose fields are all nullable. @Parcelize generates the Parcelable code from
 * the constructor properties, so a whole item can go into Intents or Bundles.
 */
package com.dorvano.features.communication.ui.model.notificationcenter

import android.os.Parcelable
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommunicationAnnouncementItem(
    val id: String?,
    val picUrl: String?,
    val descriptionText: String?,
    val contentUrl: String?,
    val buttonText: String?,
    val dataActionBO: DeeplinkActionBO?,
    val domainType: Int?,
    val customTag: String?,
    val priority: Int?,
    val title: String?,
    val sectionTitle: String?,
    val actionType: Int?,
    val postMode: String?
) : Parcelable
