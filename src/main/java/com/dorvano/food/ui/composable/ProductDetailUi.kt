/*
 * Renders a product detail screen: a collapsing header where the product image crossfades into a
 * toolbar, a list of option categories to pick from, an optional note field, and a bottom bar with
 * a quantity stepper and price button. ProductDetailScreen keeps the chosen option ids per
 * category in a state map, recomputes from it which required categories are missing or completed,
 * and reports choices upward through callbacks. Validation runs when enableNoteField turns true;
 * it shakes the missing categories, scrolls the list to the first one and sets a shared flag that
 * tells CollapsingLayout to collapse its header. CollapsingLayout resizes the header from nested
 * scroll events, shrinking it before the list scrolls up and growing it after the list reaches its
 * top. AttributeView draws the product's tag chips and an info icon that opens a View-based
 * tooltip through showTooltip.
 */
package com.dorvano.food.ui.composable

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.compose.AsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Size
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.PdfTopAppBar
import com.dorvano.atlas.ui.component.PriceButton
import com.dorvano.atlas.ui.component.PriceButtonState
import com.dorvano.atlas.ui.component.TopAppBar
import com.dorvano.atlas.ui.component.stepper.HorizontalStepper
import com.dorvano.atlas.ui.component.stepper.HorizontalStepperSize
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.atlas.ui.icon.solid.InformationCircle
import com.dorvano.common.util.Enums
import com.dorvano.commonlibrary.extensions.isPresent
import com.dorvano.food.feature.promotion.util.TooltipData
import com.dorvano.food.feature.promotion.util.TooltipToUseWithCompose
import com.dorvano.getirfood.R
import com.dorvano.getirfood.domain.model.business.Attributes
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Bottom bar of the detail screen. The total-count row with its stepper appears only when
 * addBasketShouldShow is true, while the price button is always drawn. The button's label falls
 * back to the add-to-basket string resource, and a null totalCount or hint becomes an empty price
 * text. Every click is forwarded unchanged to the caller's lambdas.
 */
@Composable
fun ProductDetailBottomView(
  totalCount: String?,
  count: Int = 0,
  hint: String? = null,
  addBasketShouldShow: Boolean = true,
  addToBasketText: String? = null,
  onBasketClicked: () -> Unit,
  onIncreaseClicked: () -> Unit,
  onDecreaseClicked: () -> Unit,
) {
  Column {

    if (addBasketShouldShow) {
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .wrapContentHeight()
          .padding(AtlasTheme.spacing.s),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          text = stringResource(id = R.string.foodproduct_totalCount),
          color = AtlasTheme.colors.textPrimary,
          style = AtlasTheme.typography.bodyMedium
        )
        // The stepper shows the count it is given and keeps none of its own, so the caller must
        // update count after onIncreaseClicked or onDecreaseClicked.
        HorizontalStepper(
          modifier = Modifier.wrapContentSize(),
          count = count,
          isLoading = false,
          size = HorizontalStepperSize.SMALL,
          alpha = 1f,
          onIncreaseClicked = onIncreaseClicked,
          onDecreaseClicked = onDecreaseClicked,
        )
      }
    }
    PriceButton(
      text = addToBasketText ?: stringResource(id = R.string.foodproduct_addToBasket),
      onClick = onBasketClicked,
      modifier = Modifier.padding(AtlasTheme.spacing.s),
      state = PriceButtonState.Enabled,
      price = totalCount ?: "",
      discountedPrice = hint ?: "",
      enabled = false
    )

  }
}

/**
 * Stateful option picker. selectedOptions maps a category id to the option ids chosen in it. Each
 * change recomputes the missing and completed sets of required categories, and those sets drive
 * the highlighting, the shaking and the auto-scroll. selectionsData, when given together with the
 * product, replaces the current selections wholesale. onOptionEnabled receives either the first
 * blocking category or, on success, the categories returned by updateSelectionStateInCategories,
 * always together with the current note text.
 */
@Composable
fun ProductDetailScreen(
  uiState: ProductDetailScreenUiState,
  selectedProductData: FoodProductBO?,
  selectionsData: HashMap<String, HashSet<String>>? = null,
  onBackClicked: () -> Unit,
  imageLoaded: (Boolean) -> Unit,
  initNote: String? = "",
  onOptionSelected: (FoodProductOptionCategoryBO, FoodProductOptionBO, Boolean, Boolean) -> Unit,
  onImageState: (Boolean) -> Unit = {},
  onOptionEnabled: (FoodProductOptionCategoryBO?, List<FoodProductOptionCategoryBO>, String?) -> Unit = { _, _, _ -> },
  enableNoteField: Boolean = false,
) {
  // Keyed by category id; the value is the set of option ids selected in that category. Being a
  // snapshot map, writes here recompose the items that read it.
  val selectedOptions = remember { mutableStateMapOf<String, Set<String>>() }
  // Required options that are not completed yet
  val regularMissingOptions = remember { mutableStateOf(emptySet<String>()) }
  // Required categories whose selection count has reached their minimum; its size is compared with
  // quantityState to detect progress.
  val regularCompletedOptions = remember { mutableStateOf(emptySet<String>()) }

  //Get the highest position of the categories
  val offsetCoordinates = remember { LinkedHashMap<String, Offset>() }

  //Animate the translation offset
  val animationOffsets = remember { LinkedHashMap<String, Animatable<Float, AnimationVector1D>>() }

  // Shared with CollapsingLayout as enableReset: setting it true collapses the header there, and
  // the layout sets it back to false once the animation ends.
  val scrollToMissing = remember { mutableStateOf(false) }

  // Categories drawn as highlighted. It is the union of missing and completed ids, plus any
  // category the user has touched.
  val missingOptions = remember { mutableStateOf(emptySet<String>()) }

  val lazyListState = rememberLazyListState()

  val coroutineScope = rememberCoroutineScope()

  val hapticFeedback = LocalHapticFeedback.current

  // Becomes true after the first validation and stays true. From then on, each new completion
  // scrolls the list to the next missing category, instead of to the helper's first
  // missing-or-optional one.
  val scrollToMissingOption = remember { mutableStateOf(false) }

  // Note text typed in the note field, seeded from initNote and passed with every onOptionEnabled
  // call.
  var productAttributes by remember { mutableStateOf(initNote) }

  // Recomputes both required-option sets from the current selections. When the product is null the
  // helpers are not called and both sets keep their old values. Passing false leaves the highlight
  // set alone, which lets callers update state without highlighting categories the user has not
  // reached yet.
  fun updateRequiredOptionState(updateLegacyState: Boolean = true) {
    val missing = selectedProductData?.optionCategories
      ?.let { findMissingRequiredOptions(it, selectedOptions) }
      ?.second
    if (missing != null) {
      regularMissingOptions.value = missing
    }
    val completed = selectedProductData?.optionCategories
      ?.let { findCompletedRequiredOptions(it, selectedOptions) }
    if (completed != null) {
      regularCompletedOptions.value = completed
    }

    if (updateLegacyState) {
      // With the legacy update, a null result counts as empty, so a missing product clears all
      // highlights.
      missingOptions.value = (missing ?: emptySet()) + (completed ?: emptySet())
    }
  }

  // Scrolls the list so the category named by the key is at the top. The category id is the part
  // after the last '/', so a key "a/b" targets category "b", and a key without '/' is the id
  // itself.
  fun performScrollToCategory(missingCategory: MissingCategory?) {
    if (missingCategory == null) return

    // Set before the index lookup, so the header collapses even when the category is not found and
    // no scroll happens.
    scrollToMissing.value = true

    val categoryId = missingCategory.key.split('/').last()
    val categoryIndex = selectedProductData
      ?.optionCategories
      ?.indexOfFirst { it.id == categoryId }
      ?.takeIf { it != -1 }
      ?: return

    // A plain category key scrolls to the item's top edge. A compound key uses the position
    // recorded for that exact key in offsetCoordinates, which is filled by category id, and falls
    // back to zero when there is no entry.
    val yOffset = if (categoryId == missingCategory.key) {
      Offset.Zero
    } else {
      offsetCoordinates[missingCategory.key] ?: Offset.Zero
    }

    coroutineScope.launch {
      // The +1 skips the first LazyColumn item, which holds the product name and attributes;
      // category index 2 becomes list item 3.
      lazyListState.scrollToItem(
        index = categoryIndex + 1,
        scrollOffset = yOffset.y.toInt()
      )
    }
  }

  // Returns false and stops at the first missing required category, after vibrating, scrolling to
  // it and shaking every missing category. Otherwise it reports the enabled categories with a null
  // category and returns true. If categories are missing but getFirstMissingCategory finds none,
  // the success path runs anyway.
  fun validateAndScrollToFirstMissing(): Boolean {
    updateRequiredOptionState()

    // Arms the completion-driven auto-scroll in the regularCompletedOptions effect below.
    scrollToMissingOption.value = true

    val missing = regularMissingOptions.value
    if (missing.isNotEmpty()) {
      hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)

      val missingCategory = selectedProductData?.optionCategories?.let {
        getFirstMissingCategory(
          it,
          missing,
          selectedOptions,
          emptyList(),
        )
      }

      if (missingCategory != null) {
        performScrollToCategory(missingCategory)

        // Only categories whose item has been composed have a registered Animatable, so off-screen
        // missing categories are skipped.
        missing.forEach {
          val offset = animationOffsets[it]
          if (offset != null) {
            coroutineScope.launch {
              offset.animateTo(
                targetValue = 0f,
                animationSpec = keyframes {
                  durationMillis = 500

                  -10f at 50
                  10f at 150
                  -10f at 250
                  10f at 350
                  0f at 500
                })
            }
          }
        }

        onOptionEnabled(missingCategory.category, emptyList(), productAttributes)
        return false
      }
    }
    val enabledOptions = selectedProductData?.optionCategories?.let {
      updateSelectionStateInCategories(
        it,
        selectedOptions
      )
    } ?: emptyList()

    onOptionEnabled(
      null,
      enabledOptions,
      productAttributes
    )

    return true
  }

  // Called after a category's selections have been stored. It marks the category as touched, so it
  // stays highlighted, and moves it between the missing and completed sets based on its minimum
  // count. For example, with minCount 2 and one option chosen, the category stays missing.
  // Categories with minCount 0 are never moved here.
  fun toggleOptionSelection(
    id: String,
    option: FoodProductOptionCategoryBO,
  ) {
    missingOptions.value = missingOptions.value + id

    if (option.minCount > 0) {
      val currentSelections = selectedOptions[id]
      val hasEnoughSelections = (currentSelections?.size ?: 0) >= option.minCount
      if (hasEnoughSelections) {
        regularMissingOptions.value = regularMissingOptions.value - id
        regularCompletedOptions.value = regularCompletedOptions.value + id
      } else {
        regularMissingOptions.value = regularMissingOptions.value + id
        regularCompletedOptions.value = regularCompletedOptions.value - id
      }
    }

    // Recomputes both sets from the helpers without touching the highlight set. Whenever the
    // product is present this replaces the values just set above.
    updateRequiredOptionState(false)
  }

  // Tells the caller whether every required category is satisfied; it runs on first composition
  // and again each time the missing set changes.
  LaunchedEffect(key1 = regularMissingOptions.value) {
    onImageState(regularMissingOptions.value.isEmpty())
  }

  // Runs again whenever either input instance changes, so a new selectionsData discards any
  // selections the user made in the meantime.
  LaunchedEffect(key1 = selectionsData, key2 = selectedProductData) {
    if (selectionsData != null && selectedProductData != null) {

      val newSelectionData = buildSelectionMap(selectionsData, selectedProductData)

      // Clear then putAll so that categories absent from the new data lose their old selections.
      selectedOptions.clear()
      selectedOptions.putAll(newSelectionData)

      // Uses the legacy update, so preloaded categories appear highlighted right away.
      updateRequiredOptionState()

      // BO callback
      notifySelectedOptions(
        selectedProductData.optionCategories,
        emptyList(),
        newSelectionData,
        onOptionSelected
      )

    } else {

      // selection yok ama required state yine de doğru olmalı
      updateRequiredOptionState(false)
    }
  }

  // Validation is triggered by enableNoteField switching to true; switching it back to false does
  // nothing. The Boolean result is not used here.
  LaunchedEffect(key1 = enableNoteField) {
    if (enableNoteField) {
      validateAndScrollToFirstMissing()
    }
  }

  // Completed-category count seen by the previous run of the effect below, used to tell a new
  // completion from a removal.
  val quantityState = remember { mutableIntStateOf(0) }

  // Runs on first composition and each time the completed set changes. Before validation it
  // scrolls to whatever the missing-or-optional helper returns. After validation it scrolls only
  // when the completed count grew: going from 1 to 2 jumps to the next missing category, while
  // dropping from 2 to 1 just stores 1.
  LaunchedEffect(key1 = regularCompletedOptions.value) {
    if (scrollToMissingOption.value) {
      val completedCount = regularCompletedOptions.value.size
      if (completedCount > quantityState.intValue) {
        updateRequiredOptionState()
        val missing = regularMissingOptions.value
        if (missing.isNotEmpty()) {
          val missingCategory = selectedProductData?.optionCategories?.let {
            getFirstMissingCategory(it, missing, selectedOptions, emptyList())
          }
          performScrollToCategory(missingCategory)
        }
      }
      // Stored on every armed run, including decreases, so the next growth is measured from the
      // current count.
      quantityState.intValue = completedCount
    } else {
      val missingCategory = selectedProductData?.optionCategories?.let {
        getFirstMissingOptionOrOptionalCategory(
          it,
          selectedOptions,
          emptyList(),
          regularCompletedOptions.value,
          regularMissingOptions.value,
          false
        )
      }
      performScrollToCategory(missingCategory)
    }
  }

  // Image load callbacks come from Coil's onState; the state writes and imageLoaded(true) are
  // moved into a coroutine on this scope.
  val imageScope = rememberCoroutineScope()

  // The image slot reports through stateChange whether an image exists, which picks the expanded
  // header height. The toolbar slot fades in as the header collapses, and the list fills the
  // remaining height.
  CollapsingLayout(
    enableReset = scrollToMissing,
    lazyListState = { modifier, stateChange ->
      stateChange(uiState.imageUrl.isPresent())
      if (uiState.imageUrl.isPresent()) {
        // Remembered inside the slot, so it resets if the image branch leaves composition.
        var isImageLoaded by remember { mutableStateOf(false) }
        // Reported during every composition while loading, so the caller sees false until Coil
        // reaches Success or Error.
        if (!isImageLoaded) {
          imageLoaded(false)
        }
        Box(modifier = modifier.wrapContentSize()) {
          AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
              .data(uiState.imageUrl)
              .size(Size.ORIGINAL) // Set the target size to load the image at.
              .build(),
            contentDescription = "",
            modifier = modifier
              .wrapContentHeight()
              .fillMaxWidth(),
            onState = { state ->
              when (state) {
                AsyncImagePainter.State.Empty -> Unit
                is AsyncImagePainter.State.Error -> {
                  // An error also counts as loaded, so the caller stops waiting even when the
                  // image fails.
                  imageScope.launch {
                    isImageLoaded = true
                    imageLoaded(true)
                  }
                }
                is AsyncImagePainter.State.Loading -> Unit
                is AsyncImagePainter.State.Success -> {
                  imageScope.launch {
                    isImageLoaded = true
                    imageLoaded(true)
                  }
                }
              }
            },
            alignment = Alignment.Center,
            contentScale = ContentScale.FillWidth,
          )
          // Back button drawn over the image, since Box stacks its children.
          PdfTopAppBar(onBackClicked, null, null, null, null, null)
        }
      } else if (uiState.productData != null) {
        // Without an image the load is reported as done at once, but only after productData is
        // available.
        imageLoaded(true)
      }
    },
    boxContent = { modifier ->
      TopAppBar(
        stringResource(id = R.string.foodproduct_toolbarTitleText),
        modifier,
        showBackButton = true,
        onBackClick = onBackClicked,
      ) {}
    },
    columnContent = { modifier ->
      LazyColumn(
        modifier = modifier,
        state = lazyListState
      ) {
        // Header item at index 0, which is why category scrolls add 1 to the index.
        item {
          Column {
            Text(
              uiState.productName,
              style = AtlasTheme.typography.titleLarge,
            )
            uiState.attributes?.let { AttributeView(attributes = it) }
          }
        }
        // One item per option category. A null id gets a random key on every key lookup and an
        // empty-string categoryId for all state maps, so such categories share selections and
        // positions.
        selectedProductData?.optionCategories?.let { optionCategories ->
          itemsIndexed(
            items = optionCategories,
            key = { _, category -> category.id ?: UUID.randomUUID().toString() }
          ) { _, category ->
            val categoryId = category.id.orEmpty()
            // Per-item shake offset, written into animationOffsets on every composition so
            // validation can animate the currently composed item.
            val shakeOffset = remember { Animatable(0f) }
            animationOffsets[categoryId] = shakeOffset
            // translationX is read in the graphics layer, so the shake moves the item without
            // relayout. positionInParent is recorded on each layout pass for use as a scroll
            // offset.
            ProductOptionCategoryItem(
              modifier = Modifier
                .graphicsLayer { translationX = shakeOffset.value }
                .onGloballyPositioned { coordinates ->
                  offsetCoordinates[categoryId] = coordinates.positionInParent()
                },
              category = category,
              selections = selectedOptions[categoryId].orEmpty(),
              isHighlighted = categoryId in missingOptions.value,
              isMissing = categoryId in regularMissingOptions.value,
              isCompleted = categoryId in regularCompletedOptions.value,
              onSelectionChanged = { option, selected, limitExceeded, selections ->
                selectedOptions[categoryId] = selections
                toggleOptionSelection(categoryId, category)
                onOptionSelected(category, option, selected, limitExceeded)
              },
            )
          }
        }
        // The note field exists only when the product enables notes; productAttributes still goes
        // to onOptionEnabled when it is hidden.
        if (selectedProductData != null && selectedProductData.isProductNotesEnabled == true) {
          item(key = "note") {
            OutlinedTextField(
              value = productAttributes.orEmpty(),
              onValueChange = { productAttributes = it },
              modifier = Modifier
                .fillMaxWidth()
                .padding(AtlasTheme.spacing.s),
            )
          }
        }
        // Trailing space below the last item.
        item {
          Spacer(modifier = Modifier.height(AtlasTheme.spacing.l))
        }
      }
    },
  )
}

/**
 * Builds a View-based tooltip anchored to the given View, placed by the size and window position
 * stored in tooltipData, with gravity BOTTOM and the pointer at START. Padding is 64 left and
 * right and 0 top and bottom, and the tooltip is shown at once.
 */
fun showTooltip(tooltipData: TooltipData, view: View) {
  TooltipToUseWithCompose(
    view,
    tooltipData.message,
    tooltipData.size,
    tooltipData.position,
    true,
    TooltipToUseWithCompose.Gravity.BOTTOM,
    Enums.TooltipPointerHorizontalGravity.START,
  )
    .setPadding(64, 0, 64, 0)
    .show()
}

/**
 * Draws the attribute tags as a horizontally scrollable chip row, with an optional info icon after
 * it. Nothing at all is drawn, not even the top spacer, when there are no tags.
 */
@Composable
internal fun AttributeView(attributes: Attributes) {
  val tags = attributes.items
  if (tags.isNotEmpty()) {
    Spacer(modifier = Modifier.size(AtlasTheme.spacing.m))

    Row(
      modifier = Modifier.wrapContentHeight(),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // weight(1f, fill = false) lets the chips take only the width they need but shrink and
      // scroll when space runs out, so the info icon stays visible at the end of the outer row.
      Row(
        modifier = Modifier
          .horizontalScroll(rememberScrollState())
          .weight(1f, fill = false),
        horizontalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.xxs),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // Colors come from each tag, with the theme surface, theme secondary text color and
        // transparent passed as fallbacks for background, text and border.
        tags.forEach { tag ->
          val backgroundColor = parseColorOr(tag.backgroundColor, AtlasTheme.colors.surface)
          val textColor = parseColorOr(tag.textColor, AtlasTheme.colors.textSecondary)
          val borderColor = parseColorOr(tag.borderColor, Color.Transparent)

          Row(
            modifier = Modifier
              .wrapContentSize()
              .background(
                color = backgroundColor,
                shape = RoundedCornerShape(AtlasTheme.spacing.xs)
              )
              .border(
                1.dp,
                borderColor,
                RoundedCornerShape(AtlasTheme.spacing.xs)
              )
              .padding(horizontal = AtlasTheme.spacing.xs, vertical = AtlasTheme.spacing.xxxs),
            verticalAlignment = Alignment.CenterVertically
          ) {
            // The icon and the spacer after it appear only when the tag has an icon URL. Icons are
            // fixed at 12dp high with their own width.
            tag.icon?.url?.let { iconUrl ->
              AsyncImage(
                model = iconUrl,
                contentDescription = null,
                modifier = Modifier
                  .height(12.dp)
                  .wrapContentWidth()
              )
              Spacer(modifier = Modifier.width(AtlasTheme.spacing.xxxs))
            }
            tag.text?.let { tagText ->
              Text(
                text = tagText,
                color = textColor,
                style = AtlasTheme.typography.labelSmall,
              )
            }
          }
        }
      }

      // A dedicated interaction source with null indication makes the icon clickable without a
      // ripple.
      val interactionSource = remember { MutableInteractionSource() }
      var tooltipSize by remember { mutableStateOf(IntSize.Zero) }
      var tooltipPosition by remember { mutableStateOf(Offset.Zero) }
      val view = LocalView.current
      val attributeTooltip = attributes.attributeTooltip
      // Without tooltip text, no icon or spacers are drawn.
      if (attributeTooltip != null) {
        Spacer(modifier = Modifier.width(AtlasTheme.spacing.xxs))
        Icon(
          imageVector = Icons.Solid.InformationCircle,
          contentDescription = null,
          modifier = Modifier
            .size(20.dp)
            .onGloballyPositioned { coordinates ->
              tooltipSize = coordinates.size
              // Window coordinates are kept because the tooltip is positioned relative to the
              // whole window, not the Compose parent.
              tooltipPosition = coordinates.positionInWindow()
            }
            .clickable(
              interactionSource = interactionSource,
              indication = null
            ) {
              // Reads the size and position captured by the latest layout pass at click time.
              showTooltip(TooltipData(attributeTooltip, tooltipSize, tooltipPosition), view)
            },
          tint = AtlasTheme.colors.textSecondary,
        )
        Spacer(modifier = Modifier.width(AtlasTheme.spacing.l))
      }
    }
  }
}

/**
 * Header that resizes between a measured collapsed height and an expanded height of half its
 * width. It fades between the two slots as it goes: the image slot's alpha is collapseFraction and
 * the toolbar's is 1 - collapseFraction. enableReset requests a collapse. The lazyListState slot's
 * callback picks the expanded height: true selects half the width and false selects the collapsed
 * height, which keeps the header collapsed.
 */
@Composable
private fun CollapsingLayout(
  modifier: Modifier = Modifier,
  enableReset: MutableState<Boolean>,
  lazyListState: @Composable (
    modifier: Modifier,
    onReset: (Boolean) -> Unit,
  ) -> Unit,
  boxContent: @Composable (Modifier) -> Unit,
  columnContent: @Composable (Modifier) -> Unit,
) {
  val density = LocalDensity.current

  // Current header height in pixels; every drag and animation changes this value.
  val animatedHeight = remember { Animatable(0f) }
  // Target expanded height; -1 until the image slot reports whether an image exists.
  var heightPx by remember { mutableFloatStateOf(-1f) }
  // Collapsed height, which is the toolbar's measured height; -1 until the first layout.
  var minHeightPx by remember { mutableFloatStateOf(-1f) }
  // Expanded height candidate, set to half the measured width, for example 540 for a width of
  // 1080.
  var currentOffset by remember { mutableFloatStateOf(0f) }
  // 1 when fully expanded and 0 when collapsed. With height 540, min 150 and current 345 it is
  // (345 - 150) / (540 - 150) = 0.5. Only a change of animatedHeight.value recomputes it, not a
  // change of the bounds.
  val collapseFraction by remember(animatedHeight.value) {
    mutableFloatStateOf(
      (animatedHeight.value - minHeightPx) / (heightPx - minHeightPx)
    )
  }

  val scope = rememberCoroutineScope()

  // Tetikleme: height animasyonu
  LaunchedEffect(heightPx) {
    // Any new target height is applied instantly, not animated.
    animatedHeight.snapTo(heightPx)
  }
  // Keyed on the flag's value: a true value animates to the collapsed height over 300 ms and then
  // clears the flag, so the next request can trigger the effect again.
  LaunchedEffect(enableReset.value) {
    if (enableReset.value) {
      animatedHeight.animateTo(minHeightPx, animationSpec = tween(durationMillis = 300))
    }
    enableReset.value = false
  }

  // Scroll connection
  val nestedScrollConnection = object : NestedScrollConnection {
    // Before the list scrolls: an upward drag shrinks the header first, clamped at the collapsed
    // height. All available scroll is consumed, so the list does not move until the header is
    // collapsed. From 540 with min 150, a drag of -100 gives 440.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {

      val deltaY = available.y
      // The snap runs in a coroutine because snapTo suspends, so the new height shows on a later
      // frame.
      return if (animatedHeight.value != minHeightPx && deltaY < 0) {
        scope.launch { animatedHeight.snapTo((animatedHeight.value + deltaY).coerceAtLeast(minHeightPx)) }
        available
      } else {
        Offset.Zero
      }
    }

    // After the list scrolls: leftover downward scroll, which exists only once the list is at its
    // top, grows the header back up to its expanded height and is fully consumed.
    override fun onPostScroll(
      consumed: Offset,
      available: Offset,
      source: NestedScrollSource
    ): Offset {

      val dragY = available.y
      return if (animatedHeight.value != heightPx && dragY > 0) {
        scope.launch { animatedHeight.snapTo((animatedHeight.value + dragY).coerceAtMost(heightPx)) }
        available
      } else {
        Offset.Zero
      }
    }
  }

  // nestedScroll on the parent intercepts the LazyColumn's scroll events through the connection
  // above.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .nestedScroll(nestedScrollConnection)
  ) {
    // While the height is exactly 0 the box is unconstrained, so its children can be measured at
    // their natural size. After that the box takes the animated height and clips whatever
    // overflows it.
    Box(
      modifier = Modifier.then(
        if (animatedHeight.value == 0f) {
          Modifier
        } else {
          Modifier
            .height(with(density) { animatedHeight.value.toDp() })
            .clipToBounds()
        }
      )
    ) {
      // The image slot fades out as the header collapses.
      lazyListState(Modifier.alpha(collapseFraction)) { expand ->
        heightPx = if (expand) currentOffset else minHeightPx
      }

      // The toolbar sits in the same box, over the image, and fades in as the image fades out.
      boxContent(
        Modifier
          .onGloballyPositioned { coordinates ->
            // Measure the collapsed height once; the expanded height is half of the width
            if (minHeightPx == -1f) {
              // Set once because minHeightPx leaves -1 after the first layout; later size changes
              // are ignored.
              minHeightPx = coordinates.size.height.toFloat()
              currentOffset = coordinates.size.width * 0.5f
            }
          }
          .alpha(1 - collapseFraction)
      )
    }

    // The list takes all height left under the header.
    columnContent(Modifier.weight(1f))
  }
}
