/*
 * Converts a notification list response into view data for the profile notifications screen while
 * keeping the response's grouping of items into rows. Each row becomes one list entry, and the
 * entry's category is taken from the row's first item. Each item becomes item view data with
 * wrapped text, image and tag values. The item's action payload is parsed with the injected JSON
 * parser and passed through DeeplinkObjectMapper to build its deeplink.
 */
package com.dorvano.finance.gfdashboard.domain.mapper.dashboard.notification

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.dorvano.finance.gfbase.data.model.KeyValuePair
import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcomponents.components.notification.ProfileNotificationItemViewData
import com.dorvano.finance.gfcomponents.components.notification.ProfileNotificationListViewData
import com.dorvano.finance.gfcomponents.components.notification.ProfileNotificationsViewData
import com.dorvano.finance.gfcore.manager.GFJsonParser
import com.dorvano.finance.gfcore.wrapper.fromCharSequence
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.notification.NotificationActionData
import com.dorvano.finance.gfdashboard.data.api.model.response.dashboard.notification.ProfileNotificationListResponse

import javax.inject.Inject

/**
 * The JSON parser is the only dependency, and it is used only for items that carry action data.
 */
class NotificationListViewDataMapper @Inject constructor(private val jsonParser: GFJsonParser) :
    GFMapper<ProfileNotificationListResponse, ProfileNotificationsViewData> {

    /**
     * When the response has no items, the resulting list is null rather than empty.
     */
    override fun map(response: ProfileNotificationListResponse) = ProfileNotificationsViewData(
        list = response.items?.map { itemRow ->
            val category = itemRow.first()?.category
            // The row's category comes from its first item alone, so later items with a different
            // category still appear in this row under that first category.
            ProfileNotificationListViewData(
                itemRow.map { item ->
                    val data =
                        item.action?.let {
                            // Action data arrives as a raw string and is deserialized separately
                            // for each item. With no action or no data, the deeplink gets a null
                            // navigationCode and null parameters.
                            it.data?.let { d -> jsonParser.deserialize(d, NotificationActionData::class.java) }
                        }

                    // A pageId that is not an integer, such as "abc", yields a null navigationCode
                    // rather than an error.
                    ProfileNotificationItemViewData(
                        id = item.id,
                        category = item.category,
                        image = item.icon?.toImageWrapper(),
                        title = item.message?.title?.fromCharSequence(),
                        description = item.message?.body?.fromCharSequence(),
                        createdDate = item.createDateTime?.fromCharSequence(),
                        isRead = item.read,
                        tag = item.tag?.toTextWrapper(),
                        deeplink = DeeplinkObjectMapper.map(
                            Deeplink(
                                navigationCode = data?.pageId?.toIntOrNull(),
                                parameters = data?.parameters?.map {
                                    // Each parameter value is turned into text with toString(), so
                                    // a numeric value of 42 becomes "42". Keys are copied
                                    // unchanged, and the pairs keep the iteration order of the
                                    // parsed parameters.
                                    KeyValuePair(
                                        key = it.key,
                                        value = it.value.toString()
                                    )
                                }
                            )
                        )
                    )
                },
                category
            )
        }
    )
}
