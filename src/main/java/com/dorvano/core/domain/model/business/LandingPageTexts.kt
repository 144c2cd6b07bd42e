/*
 * Groups landing page texts with map and bottom sheet content, so an instance can be built with no
 * arguments.
 */
package com.dorvano.core.domain.model.business

/**
 * Only searchPlaceholderText is non-nullable; the other fields default to null.
 */
data class LandingPageTexts(val welcomeMessageText: String? = null,
                            val searchPlaceholderText: String = "",
                            val mapInformationText: MapInformation? = null,
                            val bottomSheetDirectionContent: BottomSheetDirectionContent? = null)
