/*
 * Builds the app's button composables on top of Material 3: a price button with a label and a
 * price column, primary, secondary and text buttons, and the helpers they share. Every button
 * keeps its own MutableInteractionSource and turns the press state it collects into a pressed
 * look. Primary and secondary buttons also use it to pick colors and whether clicks are enabled.
 * PrimaryButton, SecondaryButton and TextButton each draw a Material Button through BaseButton. In
 * the same centered Box they then lay a Row of icon and text over it, colored by the colorFor
 * helpers and styled by textStyleFor or the type's style. PriceButton draws its own clickable Row
 * and hands its prices to one of two columns: one swaps content with a slide and fade, the other
 * bounces in scale.
 */
package com.dorvano.atlas.ui.component

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults as MaterialButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ShadowStyle
import com.dorvano.atlas.shadow
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.informationCircle
import com.dorvano.atlas.util.ProvideContentColorTextStyle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws a full-width, fixed-height clickable bar with the label in a weighted Box and the price
 * column after it. While held down, the press replaces the passed state with Pressed, so all
 * colors come from Pressed. Clicks are enabled only for Enabled or Pressed, so any other state
 * ignores taps. An empty price string leaves that line out.
 */
@Composable
fun PriceButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  state: PriceButtonState = PriceButtonState.Enabled,
  discountedPrice: String = "",
  price: String = "",
  animatePrice: Boolean = true,
  showDiscount: Boolean = true
) {
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed by interactionSource.collectIsPressedAsState()

  // Keyed on both the press and the passed state, so it is recomputed when either changes; for
  // example state = Disabled with no press gives Disabled, and a press on an Enabled button gives
  // Pressed.
  val buttonState =
    remember(isPressed, state) {
      when {
        isPressed -> PriceButtonState.Pressed
        else -> state
      }
    }
  val isPressedOrEnabled =
    remember(buttonState) { buttonState == PriceButtonState.Enabled || buttonState == PriceButtonState.Pressed }

  // Order matters: the shadow is drawn outside the clip, the clip rounds the background to the
  // default shape, and clickable comes after the clip so its ripple stays inside the rounded
  // corners.
  val backgroundModifier =
    Modifier.shadow(ShadowStyle.smallBottom)
      .height(ButtonDefaults.height)
      .fillMaxWidth()
      .clip(ButtonDefaults.defaultShape)
      .background(buttonState.backgroundColor())
      .semantics { role = Role.Button }
      .clickable(
        interactionSource = interactionSource,
        indication = ripple(color = AtlasTheme.colors.rippleColor),
        enabled = isPressedOrEnabled,
        onClick = onClick,
      )

  // The caller's modifier is applied outside the built-in chain, so its constraints and padding
  // wrap the fixed height, shadow and background.
  Row(
    modifier = modifier then backgroundModifier,
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // Weighted with fill = false, so the price column is measured first at its natural width and
    // the label area gets at most the width that is left.
    Box(
      modifier = Modifier.fillMaxSize()
        .weight(1f, fill = false)
        .background(buttonState.surfaceColor()),
      contentAlignment = Alignment.Center
    ) {
      Text(
        text = text,
        color = buttonState.contentColor(),
        style = AtlasTheme.typography.buttonDefault
      )
    }
    // animatePrice = true selects the column that hides, swaps and slides in new values after a
    // delay; false selects the column that redraws at once and bounces in scale on changes.
    // showDiscount only reaches the first.
    if (animatePrice) {
      PriceColumnAnimated(
        price = price,
        discountedPrice = discountedPrice,
        state = buttonState,
        showDiscount = showDiscount
      )
    } else {
        AnimatedPriceColumn(
            price = price,
            discountedPrice = discountedPrice,
            dynamicState = buttonState
        )
    }
  }
}

/**
 * Shows up to two lines, the struck-through price and the discounted price. showDiscount only
 * decides whether the struck price sits above (true) or below (false) the discounted one. Each
 * text is skipped when its string is empty, so two empty strings give an empty column.
 */
@Composable
private fun PriceColumn(
  price: String,
  discountedPrice: String,
  state: PriceButtonState,
  showDiscount: Boolean = true,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier.fillMaxHeight(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    if (price.isNotEmpty() && showDiscount) {
      Text(
        text = price,
        modifier = Modifier.padding(horizontal = AtlasTheme.spacing.pricePadding),
        color = state.color(PriceType.Price),
        textDecoration = TextDecoration.LineThrough,
        style = AtlasTheme.typography.buttonSmall
      )
    }
    if (discountedPrice.isNotEmpty()) {
      Text(
        text = discountedPrice,
        modifier = Modifier.padding(horizontal = AtlasTheme.spacing.pricePadding),
        color = state.color(PriceType.DiscountedPrice),
        style = AtlasTheme.typography.discountedPriceText
      )
    }
    if (price.isNotEmpty() && !showDiscount) {
      Text(
        text = price,
        modifier = Modifier.padding(horizontal = AtlasTheme.spacing.pricePadding),
        color = state.color(PriceType.Price),
        textDecoration = TextDecoration.LineThrough,
        style = AtlasTheme.typography.buttonSmall
      )
    }
  }
}

/**
 * Delays new prices until the old ones have left. On a change it hides the column, waits 400 ms,
 * copies the new strings into its own state and shows them again, so the text on screen always
 * comes from the remembered copies, not the parameters. For example, price "10" to "8": the column
 * slides out, and 400 ms later currentPrice becomes "8" and it slides back in.
 */
@Composable
private fun PriceColumnAnimated(
  price: String,
  discountedPrice: String,
  state: PriceButtonState,
  showDiscount: Boolean
) {
  // Seeded from the first parameters, so the first composition shows the prices at once with no
  // transition.
  val contentVisible = remember { mutableStateOf(true) }
  val currentPrice = remember { mutableStateOf(price) }
  val currentDiscountedPrice = remember { mutableStateOf(discountedPrice) }

  // If the prices change again during the wait, the effect is cancelled and restarted. The column
  // is already hidden and the copies still hold the old values, so the check passes again and a
  // fresh 400 ms wait runs before the newest values appear.
  LaunchedEffect(price, discountedPrice) {
    if (currentPrice.value != price || currentDiscountedPrice.value != discountedPrice) {
      contentVisible.value = false
      // The wait outlasts the 200 ms fade-out, so the outgoing column has faded before the new
      // values are written in.
      delay(timeMillis = 400)
      currentPrice.value = price
      currentDiscountedPrice.value = discountedPrice
      contentVisible.value = true
    }
  }

  // Animates on the Boolean, not on the prices. Going from true to false slides the column out to
  // the left while an empty Spacer slides in from the right, and false to true brings the column
  // in from the right. SizeTransform(clip = false) lets sliding content draw outside the bounds
  // while the size changes.
  AnimatedContent(
    targetState = contentVisible.value,
    transitionSpec = {
      (slideInHorizontally(
        initialOffsetX = { it }
      ) + fadeIn(animationSpec = tween(200))) togetherWith
        (slideOutHorizontally(
          targetOffsetX = { -it }
        ) + fadeOut(animationSpec = tween(200))) using SizeTransform(clip = false)
    },
    label = ""
  ) { visible ->
    if (!visible) {
      Spacer(modifier = Modifier)
    } else {
      PriceColumn(
        price = currentPrice.value,
        discountedPrice = currentDiscountedPrice.value,
        state = state,
        showDiscount = showDiscount
      )
    }
  }
}

/**
 * Filled button whose container is primary, or pressedColor while held, with onPrimary content
 * when Enabled or Pressed. Disabled and Inactive turn the Material button off and use their own
 * disabled colors. size picks the height and corner shape, size and bold pick the overlay text
 * style, and fontSize overrides that style's font size.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrimaryButton(
  text: String,
  fontSize: TextUnit = 12.sp,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  state: ButtonState = ButtonState.Enabled,
  size: ButtonSize = ButtonSize.Default,
  bold: Boolean? = null,
  iconRes: Int? = null,
  iconUrl: String? = null,
  icon: ImageVector = Icons.solid.informationCircle,
  iconModifier: Modifier = Modifier.size(20.dp),
) {
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed by interactionSource.collectIsPressedAsState()
  val buttonState =
    remember(isPressed, state) {
      when {
        isPressed -> ButtonState.Pressed
        else -> state
      }
    }
  val isPressedOrEnabled =
    remember(buttonState) { buttonState == ButtonState.Enabled || buttonState == ButtonState.Pressed }
  // Used only as the disabled colors, so they show only when isPressedOrEnabled is false; any
  // other state that disables the button gets Color.Unspecified.
  val backgroundColor =
    when (buttonState) {
      ButtonState.Disabled -> AtlasTheme.colors.backgroundDisabled
      ButtonState.Inactive -> AtlasTheme.colors.inactiveColor
      else -> Color.Unspecified
    }
  val contentColor =
    when (buttonState) {
      ButtonState.Disabled -> AtlasTheme.colors.contentDisabled
      ButtonState.Inactive -> AtlasTheme.colors.backgroundDisabled
      else -> Color.Unspecified
    }
  // The container turns pressedColor while a press is held.
  val baseButtonColor = MaterialButtonDefaults.buttonColors().copy(
    containerColor = if (isPressed) AtlasTheme.colors.pressedColor else AtlasTheme.colors.primary,
    contentColor = AtlasTheme.colors.onPrimary,
    disabledContainerColor = backgroundColor,
    disabledContentColor = contentColor
  )

  val shape =
    when (size) {
      ButtonSize.Default -> ButtonDefaults.defaultShape
      ButtonSize.Small -> ButtonDefaults.smallShape
    }

  // The Box stacks its children, so the Row below is drawn over the Material button and centered
  // on it; the Row has no click handling of its own.
  Box(contentAlignment = Alignment.Center) {
    // Provides the shared ripple configuration to the Material button only; the overlay Row sits
    // outside this provider.
    CompositionLocalProvider(LocalRippleConfiguration provides ButtonDefaults.ripple) {
      BaseButton(
        onClick = onClick,
        modifier = modifier.height(size.size),
        enabled = isPressedOrEnabled,
        colors = baseButtonColor,
        shape = shape,
        contentPadding = ButtonDefaults.contentPadding,
        interactionSource = interactionSource
      ) {
        PrimaryButtonContent(size, bold, text, fontSize)
      }
    }
    // Overlay icon and text use contentColor when enabled and disabledContentColor otherwise;
    // pressedColor changes only the container here.
    ProvideContentColorTextStyle(
      contentColor = baseButtonColor.colorFor(isPressedOrEnabled),
      textStyle = textStyleFor(size, bold)
    ) {
      Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        // LoadableIcon draws nothing when both iconUrl and iconRes are missing, so the default
        // vector only appears as the image's error painter.
        LoadableIcon(
          modifier = iconModifier,
          iconRes = iconRes,
          iconUrl = iconUrl,
          icon = icon
        )

        Text(text = text, fontSize = fontSize)
      }
    }
  }
}

/**
 * Outlined variant with a secondaryBackground container, primary content, and a border whose color
 * follows the press and the enabled flag.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SecondaryButton(
  text: String,
  fontSize: TextUnit = 12.sp,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  state: ButtonState = ButtonState.Enabled,
  size: ButtonSize = ButtonSize.Default,
  bold: Boolean? = null,
  iconRes: Int? = null,
  iconUrl: String? = null,
  icon: ImageVector = Icons.solid.informationCircle,
  iconModifier: Modifier = Modifier.size(20.dp),
) {
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed by interactionSource.collectIsPressedAsState()
  val buttonState =
    remember(isPressed, state) {
      when {
        isPressed -> ButtonState.Pressed
        else -> state
      }
    }
  val isPressedOrEnabled =
    remember(buttonState) { buttonState == ButtonState.Enabled || buttonState == ButtonState.Pressed }
  val contentColor =
    when (buttonState) {
      ButtonState.Disabled -> AtlasTheme.colors.contentDisabled
      ButtonState.Inactive -> AtlasTheme.colors.inactiveColor
      else -> Color.Unspecified
    }
  // The disabled container is backgroundDisabled only for Disabled. Inactive gets
  // Color.Unspecified there and is set apart by inactiveColor on its content and border.
  val baseButtonColor: ButtonColors = MaterialButtonDefaults.outlinedButtonColors().copy(
    containerColor = AtlasTheme.colors.secondaryBackground,
    contentColor = AtlasTheme.colors.primary,
    disabledContainerColor = if (buttonState == ButtonState.Disabled) AtlasTheme.colors.backgroundDisabled else Color.Unspecified,
    disabledContentColor = contentColor
  )
  // Keeps Material's outlined border for the enabled flag and replaces only its brush:
  // pressedColor while held, contentColor (primary) when enabled, disabledContentColor otherwise,
  // which is inactiveColor for Inactive.
  val border: BorderStroke? = MaterialButtonDefaults.outlinedButtonBorder(isPressedOrEnabled).copy(
    brush = SolidColor(baseButtonColor.colorFor(isPressed, isPressedOrEnabled))
  )
  val shape =
    when (size) {
      ButtonSize.Default -> ButtonDefaults.defaultShape
      ButtonSize.Small -> ButtonDefaults.smallShape
    }
  Box(contentAlignment = Alignment.Center) {
    CompositionLocalProvider(LocalRippleConfiguration provides ButtonDefaults.ripple) {
      BaseButton(
        onClick = onClick,
        modifier = modifier.height(size.size),
        enabled = isPressedOrEnabled,
        colors = baseButtonColor,
        border = border,
        shape = shape,
        interactionSource = interactionSource,
        contentPadding = ButtonDefaults.contentPadding,
      ) {
        SecondaryButtonContent(size, bold, text, fontSize)
      }
    }
    // Unlike the border, the overlay text does not switch to pressedColor while held.
    ProvideContentColorTextStyle(
      contentColor = baseButtonColor.colorFor(isPressedOrEnabled),
      textStyle = textStyleFor(size, bold)
    ) {
      Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        LoadableIcon(
          modifier = iconModifier,
          iconRes = iconRes,
          iconUrl = iconUrl,
          icon = icon
        )

        Text(text = text, fontSize = fontSize)
      }
    }
  }
}

/**
 * Small-height, text-only button whose enabled flag comes straight from the caller. It has no
 * button state, so its color depends only on enabled and the press. The overlay draws the optional
 * leading icon, the text and either the trailing icon or fallbackIcon, styled by type.textStyle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextButton(
  text: String,
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  leadingIcon: (@Composable () -> Unit)? = null,
  trailingIcon: (@Composable () -> Unit)? = null,
  fallbackIcon: @Composable () -> Unit = {},
  type: TextButtonType = TextButtonType.Default
) {
  val interactionSource = remember { MutableInteractionSource() }
  val isPressed by interactionSource.collectIsPressedAsState()
  val textButtonColors = MaterialButtonDefaults.textButtonColors().copy(
    contentColor = AtlasTheme.colors.primary,
    disabledContentColor = AtlasTheme.colors.textButtonDisabled
  )

  Box(contentAlignment = Alignment.Center) {
    CompositionLocalProvider(LocalRippleConfiguration provides ButtonDefaults.ripple) {
      BaseButton(
        onClick = onClick,
        modifier = modifier.height(ButtonDefaults.smallHeight),
        enabled = enabled,
        colors = textButtonColors,
        contentPadding = MaterialButtonDefaults.TextButtonContentPadding,
        interactionSource = interactionSource
      ) {
        TextButtonContent(type, leadingIcon, text, trailingIcon, fallbackIcon)
      }
    }
    // pressedColor while held, primary when enabled, textButtonDisabled when not.
    ProvideContentColorTextStyle(
      contentColor = textButtonColors.colorFor(isPressed, enabled),
      textStyle = type.textStyle
    ) {
      Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
      ) {
        leadingIcon?.invoke()
        Text(text = text)
        // invoke() returns Unit, not null, so fallbackIcon runs only when trailingIcon is null.
        trailingIcon?.invoke() ?: fallbackIcon()
      }
    }
    Modifier.shadow(2.dp)
  }
}

/**
 * The press counts only when the button is enabled; pressed but not enabled still yields
 * disabledContentColor.
 */
@Composable
private fun ButtonColors.colorFor(
  isPressed: Boolean,
  isPressedOrEnabled: Boolean,
): Color =
  if (isPressedOrEnabled) {
    if (isPressed) {
      AtlasTheme.colors.pressedColor
    } else {
      contentColor
    }
  } else {
    disabledContentColor
  }

/**
 * Two-way variant for overlay content that ignores the press.
 */
@Composable
private fun ButtonColors.colorFor(isPressedOrEnabled: Boolean): Color =
  if (isPressedOrEnabled) {
    contentColor
  } else {
    disabledContentColor
  }

/**
 * bold acts as a tri-state with a different default per size. Default gives plain buttonDefault
 * for null or true and SemiBold only for false. Small gives plain buttonSmall for null or false
 * and Bold only for true; for example, textStyleFor(Small, true) is buttonSmall with Bold.
 */
@Composable
internal fun textStyleFor(
  size: ButtonSize = ButtonSize.Default,
  bold: Boolean? = null
): TextStyle =
  when (size) {
    ButtonSize.Default ->
      if (bold == false) {
        AtlasTheme.typography.buttonDefault.copy(fontWeight = FontWeight.SemiBold)
      } else {
        AtlasTheme.typography.buttonDefault
      }

    ButtonSize.Small ->
      if (bold == true) {
        AtlasTheme.typography.buttonSmall.copy(fontWeight = FontWeight.Bold)
      } else {
        AtlasTheme.typography.buttonSmall
      }
  }

/**
 * Shows the prices directly, without hiding them, and adds a short scale bounce when they change.
 * No bounce runs until the first content-size animation ends. That callback clears
 * isPriceInvisible, an effect key, so the effect reruns and bounces once. From then on, each
 * change of price or discountedPrice bounces again. Null and empty strings both skip their line.
 */
@Composable
fun AnimatedPriceColumn(
  price: String?,
  discountedPrice: String?,
  dynamicState: PriceButtonState,
  modifier: Modifier = Modifier
) {
  val bounceScale = remember { Animatable(1f) }
  val isPriceInvisible = remember { mutableStateOf(true) }

  LaunchedEffect(price, discountedPrice, isPriceInvisible.value) {
    if (!isPriceInvisible.value) {
      startBounceAnimation(bounceScale, this)
    }
  }

  // The scale is read inside the graphicsLayer block, so each animation frame updates the layer's
  // scale around its default center origin.
  val animationModifier =
    modifier
      .graphicsLayer { applyBounceScale(bounceScale, this) }
      .animateContentSize { _, _ -> isPriceInvisible.value = false }

  Column(
    modifier = animationModifier,
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    if (!price.isNullOrEmpty()) {
      Text(
        text = price.orEmpty(),
        modifier = Modifier.padding(horizontal = AtlasTheme.spacing.pricePadding),
        color = dynamicState.color(PriceType.Price),
        textDecoration = TextDecoration.LineThrough,
        style = AtlasTheme.typography.buttonSmall
      )
    }
    if (!discountedPrice.isNullOrEmpty()) {
      Text(
        text = discountedPrice.orEmpty(),
        modifier = Modifier.padding(horizontal = AtlasTheme.spacing.pricePadding),
        color = dynamicState.color(PriceType.DiscountedPrice),
        style = AtlasTheme.typography.discountedPriceText
      )
    }
  }
}

/**
 * Applies the same value to both axes, so the column scales evenly without stretching.
 */
private fun applyBounceScale(
  animatable: Animatable<Float, AnimationVector1D>,
  scope: GraphicsLayerScope
) {
  with(scope) {
    scaleX = animatable.value
    scaleY = animatable.value
  }
}

/**
 * Launched in the caller's scope, here the LaunchedEffect's, so a rerun of that effect cancels a
 * bounce in progress.
 */
private fun startBounceAnimation(
  animatable: Animatable<Float, AnimationVector1D>,
  scope: CoroutineScope
) {
  scope.launch {
    // Ends any running animation first, so each bounce starts from the current scale.
    animatable.stop()
    // Damping 0.5 is below 1, so the spring overshoots past 1.05 before settling; the 100 ms tween
    // then returns to 1.
    animatable.animateTo(targetValue = 1.05f, animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500.0f))
    animatable.animateTo(targetValue = 1f, animationSpec = tween(durationMillis = 100, easing = FastOutSlowInEasing))
  }
}

/**
 * Pass-through to the Material 3 Button. shape is typed as RoundedCornerShape, so callers can pass
 * only rounded-corner shapes.
 */
@Composable
private fun BaseButton(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  colors: ButtonColors,
  border: BorderStroke? = null,
  shape: RoundedCornerShape = ButtonDefaults.defaultShape,
  contentPadding: PaddingValues = MaterialButtonDefaults.ContentPadding,
  interactionSource: MutableInteractionSource? = null,
  content: @Composable RowScope.() -> Unit
) {
  Button(
    onClick = onClick,
    modifier = modifier,
    enabled = enabled,
    shape = shape,
    colors = colors,
    border = border,
    contentPadding = contentPadding,
    interactionSource = interactionSource,
    content = content
  )
}

/**
 * Draws icon from resource when iconUrl is not present,
 * otherwise loads image asynchronously
 */
@Composable
private fun LoadableIcon(
  modifier: Modifier = Modifier,
  iconRes: Int? = null,
  iconUrl: String? = null,
  icon: ImageVector = Icons.solid.informationCircle,
) {
  // A non-empty URL wins over iconRes; with neither, nothing is drawn.
  if (!iconUrl.isNullOrEmpty()) {
    // The vector icon replaces the image if loading fails. size(24.dp) comes after the caller's
    // modifier, so a size already set there, such as the default 20dp, still bounds the image, and
    // the end padding is taken from inside that box.
    AsyncImage(
      model = iconUrl,
      contentDescription = null,
      modifier = modifier
        .size(24.dp)
        .padding(end = AtlasTheme.spacing.iconPadding),
      fallback = rememberVectorPainter(icon),
      error = rememberVectorPainter(icon),
    )
  } else if (iconRes != null) {
    // Adds only end padding, so the size comes from the caller's modifier and the painter.
    Icon(
      painter = painterResource(iconRes),
      contentDescription = null,
      modifier = modifier.padding(end = AtlasTheme.spacing.iconPadding),
    )
  }
}
