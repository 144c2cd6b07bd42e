/*
 * Converts a welcome response into a model with two sections of pre-login welcome data: one built
 * from the registered fields and one from the unregistered fields. Both sections follow the same
 * steps. Images are mapped, quick actions are mapped, and the two results are paired into one
 * section.
 */
package com.dorvano.finance.gflogin.domain.mapper.auth

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcore.extensions.orFalse
import com.dorvano.finance.gfcore.wrapper.toImageWrapper
import com.dorvano.finance.gfcore.wrapper.toTextWrapper
import com.dorvano.finance.gflogin.data.api.model.response.auth.WelcomingResponse
import com.dorvano.finance.gflogin.domain.model.prelogin.ImageModel
import com.dorvano.finance.gflogin.domain.model.prelogin.PreLoginWelcomeData
import com.dorvano.finance.gflogin.domain.model.prelogin.QuickActionModel
import com.dorvano.finance.gflogin.domain.model.prelogin.WelcomingModel
import kotlinx.collections.immutable.toPersistentList

internal object WelcomingMapper : GFMapper<WelcomingResponse, WelcomingModel?> {
    /**
     * Always returns a model. When every response field is null, both sections get an empty image
     * list and null quick actions.
     */
    override fun map(response: WelcomingResponse): WelcomingModel? {

        // Entries whose image yields no wrapper are dropped, and a missing light-background flag
        // becomes false. A null image list becomes an empty one.
        val registeredImages = response.registeredImages?.mapNotNull { imageResponse ->
            (imageResponse.image?.toImageWrapper())?.let { imageWrapper ->
                ImageModel(
                    image = imageWrapper,
                    isLightBackground = imageResponse.isLightBackground.orFalse()
                )
            }
        }.orEmpty().toPersistentList()

        // Unlike images, quick actions are not filtered, and a null list stays null. Each field
        // may be null on its own, and the deeplink goes through DeeplinkObjectMapper only when
        // present.
        val registeredQuickActions = response.registeredQuickActions?.map { quickActionResponse ->
            QuickActionModel(
                icon = quickActionResponse.icon?.toImageWrapper(),
                label = quickActionResponse.label?.toTextWrapper(),
                deeplink = quickActionResponse.deeplink?.let { DeeplinkObjectMapper.map(it) }
            )
        }?.toPersistentList()

        val preLoginWelcomeData = PreLoginWelcomeData(
            images = registeredImages,
            quickActions = registeredQuickActions
        )

        // Same rules as the registered images.
        val unregisteredImages = response.unregisteredImages?.mapNotNull { imageResponse ->
            (imageResponse.image?.toImageWrapper())?.let { imageWrapper ->
                ImageModel(
                    image = imageWrapper,
                    isLightBackground = imageResponse.isLightBackground.orFalse()
                )
            }
        }.orEmpty().toPersistentList()

        // Gives the same result as the registered quick actions, written with let instead of a
        // safe-call chain.
        val unregisteredQuickActions = response.unregisteredQuickActions?.let { quickActions ->
            quickActions.map { quickActionResponse ->
                QuickActionModel(
                    icon = quickActionResponse.icon?.toImageWrapper(),
                    label = quickActionResponse.label?.toTextWrapper(),
                    deeplink = quickActionResponse.deeplink?.let { DeeplinkObjectMapper.map(it) }
                )
            }.toPersistentList()
        }

        val preLoginWelcomeUnregisteredData = PreLoginWelcomeData(
            images = unregisteredImages,
            quickActions = unregisteredQuickActions
        )

        return WelcomingModel(
            registered = preLoginWelcomeData,
            unregistered = preLoginWelcomeUnregisteredData
        )
    }
}
