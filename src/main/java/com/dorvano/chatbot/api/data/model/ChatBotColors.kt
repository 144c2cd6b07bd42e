/*
 * Holds every color the chat bot screens use as one immutable Compose palette that can travel
 * inside an Android Parcel, such as a Bundle or Intent extra. Each property has a default, so
 * callers set only the colors they want to change. Parcel support comes from kotlinx.parcelize,
 * with Color values handled by ColorParceler.
 */
package com.dorvano.chatbot.api.data.model

import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

/**
 * Parcelize builds the Parcel code from the constructor properties, and the class-level
 * TypeParceler applies ColorParceler to every Color property, so a new Color field needs no extra
 * annotation.
 */
@Parcelize
@TypeParceler<Color, ColorParceler>()
/**
 * All 32 defaults are ARGB literals with alpha 0xFF, so they are fully opaque; for example,
 * ChatBotColors(errorColor = Color.Red) changes one color and keeps the other 31 defaults.
 */
data class ChatBotColors(
    val backgroundColor: Color = Color(0xFFFFFFFF),
    val userMessageBubbleColor: Color = Color(0xFF5D3EBC),
    val userMessageTextColor: Color = Color(0xFFFFFFFF),
    val botMessageBubbleColor: Color = Color(0xFFF5F5F5),
    val botMessageTextColor: Color = Color(0xFF191919),
    val chatInformationTextActiveColor: Color = Color(0xFF5D3EBC),
    val chatInformationContainerActiveColor: Color = Color(0xFFF4F0FE),
    val chatInformationIconActiveColor: Color = Color(0xFF5D3EBC),
    val chatInformationIconContainerActiveColor: Color = Color(0xFFF0EFFF),
    val chatInformationTextDisabledColor: Color = Color(0xFF697488),
    val chatInformationContainerDisabledColor: Color = Color(0xFFF5F5F5),
    val chatInformationIconDisabledColor: Color = Color(0xFF697488),
    val chatInformationIconContainerDisabledColor: Color = Color(0xFFF0EFFF),
    val chatInputBorderColor: Color = Color(0xFFDFD8F2),
    val chatInputTextColor: Color = Color(0xFF191919),
    val chatInputPlaceholderColor: Color = Color(0xFF697488),
    val chatBotOptionContainerColor: Color = Color(0xFFFFFFFF),
    val chatBotOptionBorderColor: Color = Color(0xFFF5F5F5),
    val chatBotOptionActiveTextColor: Color = Color(0xFF5D3EBC),
    val chatBotOptionDisabledTextColor: Color = Color(0xFFA1A1A1),
    val chatHeaderBotNameColor: Color = Color(0xFF5D3EBC),
    val chatBotTimeColor: Color = Color(0xFF697488),
    val chatUserTimeColor: Color = Color(0xFF5D3EBC),
    val errorColor: Color = Color(0xFFFF3939),
    val errorContainerColor: Color = Color(0xFFF5F5F5),
    val primaryButtonContainerColor: Color = Color(0xFF5D3EBC),
    val primaryButtonContentColor: Color = Color(0xFFFFFFFF),
    val textColorDark: Color = Color(0xFF191919),
    val textColorSecondary: Color = Color(0xFF697488),
    val textColorPrimary: Color = Color(0xFF5D3EBC),
    val textColorSuccess: Color = Color(0xFF008C20),
    val textColorError: Color = Color(0xFFD13333)
) : Parcelable
