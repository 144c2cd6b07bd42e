/*
 * Renders the option picker on a product detail screen: each option category becomes a titled
 * block with a mandatory or optional badge, and its options are drawn as radio rows, checkbox rows
 * or chips. Choosing an option that has its own child categories makes those children appear
 * beneath it, because OptionCategorySection and SubOptionsSection call each other and append the
 * parent category id to a path at each level. All selection and validation state belongs to the
 * caller: selectedOptions, the three validation sets and shakeStates are passed down unchanged,
 * and every click goes back up through onOptionSelected and onParentSelected. Each category
 * reports its root position through returnScrollOffset and keeps its shake animation in
 * shakeStates, both under the key built from its id and path.
 */
package com.dorvano.food.ui.composable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.Checkbox
import com.dorvano.atlas.ui.component.RadioButton
import com.dorvano.atlas.ui.icon.ExclamationCircle
import com.dorvano.atlas.ui.icon.FilledCheck
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.getirfood.R
import com.dorvano.getirfood.domain.model.business.FoodProductOptionBO
import com.dorvano.getirfood.domain.model.business.FoodProductOptionCategoryBO

/**
 * Renders the child categories of one selected option. For each child it builds the key under the
 * given parent path, derives the badge flags, and hands everything to OptionCategorySection with
 * showTopSpacing false, so nested blocks get no horizontal padding.
 */
@Composable
fun SubOptionsSection(
    subCategories: List<FoodProductOptionCategoryBO>,
    selectedOptions: Map<String, Set<String>>,
    returnScrollOffset: (categoryKey: String, offset: Offset) -> Unit,
    shakeStates: MutableMap<String, Animatable<Float, AnimationVector1D>>,
    onOptionSelected: (FoodProductOptionCategoryBO, FoodProductOptionBO, Boolean, Boolean) -> Unit,
    parentPath: List<String>? = emptyList(),
    missingRequiredOptions: Set<String>,
    completedRequiredOptions: Set<String>,
    validatedCategories: Set<String>,
    onParentSelected: ((String, FoodProductOptionCategoryBO) -> Unit)? = null
) {
    subCategories.forEach { child ->
        val key = buildCategoryKey(child.id, parentPath)
        // A category is mandatory when at least one pick is required; with minCount 0 it shows the
        // optional label and never shows a validation icon.
        val isMandatory = child.minCount > 0
        val isValidated = validatedCategories.contains(key)
        // Missing and completed count only once the key is in validatedCategories, so a key listed
        // in missingRequiredOptions before validation shows no error yet. If both sets held the
        // key, OptionCategorySection checks completed first, so success wins.
        val isMissing = isValidated && missingRequiredOptions.contains(key)
        val isCompleted = validatedCategories.contains(key) && completedRequiredOptions.contains(key)

        OptionCategorySection(
            child,
            selectedOptions,
            onOptionSelected,
            parentPath,
            isMandatory,
            isMissing,
            isCompleted,
            false, // No extra horizontal padding for sub-options
            missingRequiredOptions,
            completedRequiredOptions,
            validatedCategories,
            returnScrollOffset,
            shakeStates,
            onParentSelected
        )
    }
}

/**
 * Draws one category as a header (title, optional max-count caption, status badge), then its
 * options, then the child categories of every selected option that has some. Nothing is drawn when
 * isParentPathSelected returns false for the category and path.
 */
@Composable
fun OptionCategorySection(
    category: FoodProductOptionCategoryBO,
    selectedOptions: Map<String, Set<String>>,
    onOptionSelected: (FoodProductOptionCategoryBO, FoodProductOptionBO, Boolean, Boolean) -> Unit,
    parentPath: List<String>? = emptyList(),
    isMandatory: Boolean = false,
    isMissing: Boolean = false,
    isCompleted: Boolean = false,
    showTopSpacing: Boolean = true,
    missingRequiredOptions: Set<String>,
    completedRequiredOptions: Set<String>,
    validatedCategories: Set<String>,
    returnScrollOffset: (String, Offset) -> Unit,
    shakeStates: MutableMap<String, Animatable<Float, AnimationVector1D>>,
    onParentSelected: ((String, FoodProductOptionCategoryBO) -> Unit)? = null
) {
    // Check if this category should be displayed.
    val shouldDisplayCategory = isParentPathSelected(category, parentPath, selectedOptions)

    // This return comes before getOrPut and onPlaced, so a hidden category creates no animation
    // entry and reports no scroll offset.
    if (!shouldDisplayCategory) return

    val categoryKey = buildCategoryKey(category.id, parentPath)
    // The selection is looked up under the same path-based key that the validation sets use; a key
    // with no entry counts as nothing selected.
    val selectedIds = selectedOptions[categoryKey] ?: emptySet()

    // This is true for every validated category, whether or not it is missing. It only decides
    // whether the badge shows validation state at all.
    val isRequiredUnmet = validatedCategories.contains(categoryKey)

    // The first composition for a key stores a new Animatable at 0 in the caller's map, so later
    // compositions and whoever drives the shake reach the same instance through that key.
    val shakeAnim = shakeStates.getOrPut(categoryKey) { Animatable(0f) }
    val spacing = AtlasTheme.spacing

    // onPlaced runs whenever the column is placed, so the reported root position follows layout
    // changes such as children appearing above it.
    Column(
        modifier = Modifier
            .padding(horizontal = if (showTopSpacing) spacing.small else 0.dp)
            .onPlaced { layoutCoordinates ->
                returnScrollOffset(
                    categoryKey,
                    Offset(layoutCoordinates.positionInRoot().x, layoutCoordinates.positionInRoot().y)
                )
            },
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier
                .padding(top = spacing.xSmall, bottom = spacing.xxSmall)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(spacing.large)
            ) {
                Text(
                    text = category.name.orEmpty(),
                    color = AtlasTheme.colors.textPrimary,
                    style = AtlasTheme.typography.title().copy(fontWeight = FontWeight.Bold)
                )

                // The caption appears only when more than one option may be chosen. For example,
                // maxCount 3 is passed as the format argument, while 0 or 1 shows no caption.
                category.maxCount.takeIf { it > 1 }?.let {
                    Text(
                        text = stringResource(R.string.foodproduct_sectionTitleInfoText, it),
                        color = AtlasTheme.colors.textPrimary,
                        style = AtlasTheme.typography.caption()
                    )
                }
            }

            // Reading shakeAnim.value here recomposes the badge on each animation frame; a value
            // of 8 shifts the badge 8dp to the right and 0 leaves it in place.
            Row(
                modifier = Modifier
                    .offset(x = shakeAnim.value.dp)
                    .padding(start = spacing.medium, end = spacing.xLarge)
                    .height(spacing.xxLarge)
                    .wrapContentWidth()
                    .background(AtlasTheme.colors.surface, RoundedCornerShape(spacing.medium))
                    .padding(start = spacing.medium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon shows only for validated mandatory categories. Completed takes
                // precedence over missing, and when neither holds the icon is null, so only the
                // label is drawn.
                if (isRequiredUnmet && isMandatory) {
                    val validationIcon = when {
                        isCompleted -> Icons.Solid.FilledCheck to AtlasTheme.colors.success()
                        isMissing -> Icons.Solid.ExclamationCircle to AtlasTheme.colors.error
                        else -> null to AtlasTheme.colors.primary
                    }

                    validationIcon.first?.let { icon ->
                        Icon(
                            imageVector = icon,
                            contentDescription = "",
                            modifier = Modifier.size(spacing.iconSize()),
                            tint = validationIcon.second
                        )
                    }
                }
                Spacer(
                    modifier = Modifier.width(spacing.large)
                )
                Text(
                    text = stringResource(
                        if (isMandatory) R.string.foodproduct_sectionTitleTextMandatoryInfo
                        else R.string.foodproduct_sectionTitleTextOptionalInfo
                    ),
                    color = if (isMandatory) {
                        // The label color follows the same precedence as the icon: success, then
                        // error, then primary. Optional categories always use textSecondary.
                        when {
                            isRequiredUnmet && isCompleted -> AtlasTheme.colors.success()
                            isRequiredUnmet && isMissing -> AtlasTheme.colors.error
                            else -> AtlasTheme.colors.primary
                        }
                    } else {
                        AtlasTheme.colors.textSecondary
                    },
                    style = AtlasTheme.typography.body.copy(
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(
                    modifier = Modifier.width(spacing.xLarge)
                )
            }
        }

        // Display options based on category type
        when (category.categoryType) {
            // Types 0 and 1 become rows inside a rounded surface. Any other value, including a
            // null categoryType, falls through to the chip layout.
            0, 1 -> {
                // Radio button or checkbox
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(AtlasTheme.colors.surface, RoundedCornerShape(spacing.small))
                        .padding(vertical = spacing.small)

                ) {
                    // A null options list leaves the surface empty.
                    category.options?.forEach { option ->
                        val isSelected = selectedIds.contains(option.id)
                        // currentSelectedCount is the number of options chosen under this key.
                        // OptionItem compares it with maxCount to disable further checkboxes.
                        OptionItem(
                            option = option,
                            isSelected = isSelected,
                            requiredMaxCount = category.maxCount,
                            currentSelectedCount = selectedIds.size,
                            categoryType = category.categoryType ?: 0
                        ) { selectedOption, selected ->
                            val toDeselect = toggleOption(
                                categoryKey,
                                selectedOption.id ?: "",
                                selected,
                                category,
                                selectedOptions,
                                onOptionSelected
                            )
                            // toggleOption may return an option that must be dropped. That removal
                            // is reported first with the last flag false, then the parent is
                            // notified, and the clicked option is reported last with the flag
                            // true, so the caller can tell the two reports apart. A null option id
                            // is passed to toggleOption as an empty string.
                            toDeselect?.let { onOptionSelected(category, it, false, false) }
                            onParentSelected?.invoke(categoryKey, category)
                            onOptionSelected(category, selectedOption, selected, true)
                        }
                    }
                }
            }

            else -> {
                // Chips
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(AtlasTheme.colors.surface, RoundedCornerShape(spacing.small))
                        .padding(spacing.small),
                    horizontalArrangement = Arrangement.spacedBy(spacing.medium),
                    verticalArrangement = Arrangement.spacedBy(spacing.medium)
                ) {
                    // Chips use the same click sequence as the row layout above: deselection, then
                    // parent notice, then the clicked option.
                    category.options?.forEach { option ->
                        val isSelected = selectedIds.contains(option.id)
                        OptionItem(
                            option = option,
                            isSelected = isSelected,
                            requiredMaxCount = category.maxCount,
                            currentSelectedCount = selectedIds.size,
                            categoryType = category.categoryType ?: 0
                        ) { selectedOption, selected ->
                            val toDeselect = toggleOption(
                                categoryKey,
                                selectedOption.id ?: "",
                                selected,
                                category,
                                selectedOptions,
                                onOptionSelected
                            )
                            toDeselect?.let { onOptionSelected(category, it, false, false) }
                            onParentSelected?.invoke(categoryKey, category)
                            onOptionSelected(category, selectedOption, selected, true)
                        }

                    }
                }

            }
        }

        // Children are drawn in the order of selectedIds. An id that matches no option, or an
        // option with no child categories, adds nothing.
        selectedIds.forEach { selectedId ->
            val selectedOption = category.options?.firstOrNull { it.id == selectedId }
            // A null category id skips the children entirely. Otherwise the path grows by this id;
            // for example, parentPath ["a"] with id "b" gives ["a", "b"], and a null parentPath
            // starts from an empty list.
            selectedOption?.optionCategories?.takeIf { it.isNotEmpty() }?.let { children ->
                category.id?.let { parentId ->
                    SubOptionsSection(
                        subCategories = children,
                        selectedOptions = selectedOptions,
                        returnScrollOffset = returnScrollOffset,
                        shakeStates = shakeStates,
                        onOptionSelected = onOptionSelected,
                        parentPath = parentPath.orEmpty() + parentId,
                        missingRequiredOptions = missingRequiredOptions,
                        completedRequiredOptions = completedRequiredOptions,
                        validatedCategories = validatedCategories,
                        onParentSelected = onParentSelected
                    )
                }
            }
        }

    }
}

/**
 * Draws one option as a radio row, checkbox row or chip, depending on categoryType. It reports
 * clicks as the option plus the selected state it should take.
 */
@Composable
fun OptionItem(
    option: FoodProductOptionBO,
    isSelected: Boolean,
    requiredMaxCount: Int,
    currentSelectedCount: Int,
    categoryType: Int,
    onOptionClick: (FoodProductOptionBO, Boolean) -> Unit
) {
    val spacing = AtlasTheme.spacing
    // A price such as "+10" becomes " · (+10)"; a null priceText adds nothing to the label.
    val priceText = option.priceText?.let { " · ($it)" }
    // Only checkboxes are capped. Once currentSelectedCount reaches requiredMaxCount, an
    // unselected box is disabled while selected ones stay enabled so they can be unticked. For
    // example, with a max of 2 and 2 chosen, a third box is disabled. Radios and chips are never
    // disabled here.
    val canSelectMoreOptions = !(categoryType == 1 && !isSelected && currentSelectedCount >= requiredMaxCount)

    when (categoryType) {
        0, 1 -> {
            // Passing this source with indication null makes a tap anywhere on the row show no
            // ripple.
            val interactionSource = remember { MutableInteractionSource() }
            Row(
                modifier = Modifier
                    .then(
                        Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = null,
                            enabled = canSelectMoreOptions
                        ) {
                            // A row tap on a radio always reports true, even if it is already
                            // selected; on a checkbox it reports the opposite of the current
                            // state.
                            onOptionClick(option, categoryType == 0 || !isSelected)
                        }
                    )
                    .padding(horizontal = spacing.small, vertical = spacing.medium)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (categoryType == 1) {
                    // The checkbox reports its new checked value. Unchecking is always let
                    // through, and checking only when the cap allows it.
                    Checkbox(
                        checked = isSelected,
                        onCheckedChange = { checked ->
                            if (canSelectMoreOptions || !checked)
                                onOptionClick(option, checked)
                        },
                        modifier = Modifier.size(20.dp),
                        enabled = canSelectMoreOptions,
                        interactionSource = remember { MutableInteractionSource() }
                    )
                } else {
                    // The radio only ever reports a selection, never a deselection, so replacing
                    // the previous choice is left to the click handling in OptionCategorySection.
                    RadioButton(
                        selected = isSelected,
                        onCheckedChange = {
                            if (canSelectMoreOptions) onOptionClick(option, true)
                        },
                        modifier = Modifier.size(20.dp),
                        interactionSource = remember { MutableInteractionSource() }
                    )
                }
                Spacer(modifier = Modifier.width(spacing.small))
                // The label is drawn at half opacity when the option cannot be selected, matching
                // the disabled row.
                Text(
                    text = buildAnnotatedString {
                        append(option.name ?: "")
                        if (!priceText.isNullOrEmpty()) {
                            append(" ")
                            withStyle(
                                SpanStyle(color = AtlasTheme.colors.primary)
                            ) {
                                // Spaces in the price become non-breaking spaces, so " · (+10)"
                                // stays on one line when the label wraps. The plain space appended
                                // before it is still a break point.
                                append(priceText.replace(' ', '\u00A0'))
                            }
                        }
                    },
                    modifier = Modifier.alpha(if (canSelectMoreOptions) 1f else 0.5f),
                    color = AtlasTheme.colors.textPrimary,
                    style = AtlasTheme.typography.body.copy(fontWeight = FontWeight.Bold)
                )
            }
        }

        else -> {
            // Chips have no selection cap; a tap reports the opposite of the current state.
            SelectableChip(
                text = option.name ?: "",
                selected = isSelected,
                onClick = { onOptionClick(option, !isSelected) }
            )
        }
    }
}

/**
 * Draws a 32dp pill with a label. Selection changes the fill, text color and border color, and
 * underlines the label.
 */
@Composable
fun SelectableChip(
    text: String,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val backgroundColor = if (selected) {
        AtlasTheme.colors.primaryLight()
    } else {
        Color.Transparent
    }
    val contentColor = if (selected) {
        AtlasTheme.colors.primary
    } else {
        AtlasTheme.colors.textPrimary
    }
    val borderColor = if (selected) {
        AtlasTheme.colors.primary
    } else {
        AtlasTheme.colors.primaryLight()
    }
    val textDecorationValue = if (selected) {
        TextDecoration.Underline
    } else {
        null
    }

    // Clipping comes before the border, background and clickable, so the click ripple stays inside
    // the rounded shape. The padding comes after clickable, so the padded area is part of the tap
    // target.
    Box(
        modifier = modifier
            .height(32.dp)
            .clip(RoundedCornerShape(AtlasTheme.spacing.medium))
            .border(
                width = AtlasTheme.spacing.borderWidth(),
                color = borderColor,
                shape = RoundedCornerShape(AtlasTheme.spacing.medium)
            )
            .background(backgroundColor)
            .clickable {
                onClick()
            }
            .padding(horizontal = AtlasTheme.spacing.small),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = contentColor,
            textDecoration = textDecorationValue,
            style = AtlasTheme.typography.button()
        )
    }
}
