/*
 * Lays out a recipe's ingredients and numbered preparation steps as one lazily scrolled column,
 * with an optional closing row marked by a check badge. RecipeTabContent emits one header item,
 * one item per step and one trailing item. Each step item measures its own text after layout and
 * feeds that height into the vertical connector drawn under its number badge, so the connector
 * grows once the first layout pass has run. RecipesDivider draws the thin rule between steps. The
 * preview builds a RecipeDetailUIModel from sample data and renders it inside AtlasTheme.
 */
package com.dorvano.market.feature.recipe.detail.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.HorizontalDivider
import com.dorvano.atlas.ui.icon.Check
import com.dorvano.atlas.ui.icon.Icons
import com.dorvano.market.feature.recipe.model.RecipeDetailUIModel

/**
 * Connectors and dividers follow every step except the last, and the last one gets them too when
 * finalMessage is non-empty. This lets the timeline run on into the closing row.
 */
@Composable
fun RecipeTabContent(
    modifier: Modifier = Modifier,
    ingredientTitle: String,
    ingredients: List<String>,
    steps: List<String>,
    stepTitle: String,
    finalMessage: String
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f, fill = false) caps the list at the height the parent Column has left, yet
        // lets it shrink to its content when that is shorter, so a short recipe does not stretch
        // to fill the screen.
        LazyColumn(
            modifier = Modifier
                .weight(1f, fill = false)
                .padding(horizontal = AtlasTheme.spacing.medium)
        ) {
            // The titles and the whole ingredient list sit in one lazy item. The ingredients are
            // drawn with forEach in a plain Column, so all of them are composed together rather
            // than lazily.
            item {
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))
                Text(
                    text = ingredientTitle,
                    color = AtlasTheme.colors.onSurface,
                    style = AtlasTheme.typography.titleMedium
                )

                Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))
                Column(
                    modifier = Modifier.padding(start = AtlasTheme.spacing.small),
                    verticalArrangement = Arrangement.spacedBy(AtlasTheme.spacing.small)
                ) {
                    ingredients.forEach { ingredient ->
                        Text(
                            text = ingredient,
                            color = AtlasTheme.colors.onSurfaceVariant,
                            style = AtlasTheme.typography.bodyMedium
                        )
                    }
                }

                Spacer(modifier = Modifier.height(AtlasTheme.spacing.large))
                Text(
                    text = stepTitle,
                    color = AtlasTheme.colors.onSurface,
                    style = AtlasTheme.typography.titleMedium
                )
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))
            }

            // Lazy keys must be unique within the list. Adding the index lets repeated step texts
            // coexist: a text that appears at positions 1 and 3 yields keys ending in _1 and _3.
            itemsIndexed(
                items = steps,
                key = { index, step -> "id_${step}_${index}" }
            ) { index, step ->
                var measuredHeight by remember { mutableIntStateOf(0) }

                // measuredHeight starts at 0, so the connector is 0 dp tall on the first frame.
                // Once the step text is positioned, the state update recomposes this item with the
                // real height. The state is remembered per item, so each step keeps its own value.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The badge column is lifted 1 dp. The closing row applies the same offset to
                    // the whole row, so both badge styles line up.
                    Column(
                        modifier = Modifier.offset(y = -1.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Box(
                            modifier = Modifier
                                .size(20.dp)
                                .background(
                                    color = AtlasTheme.colors.surfaceVariant,
                                    shape = CircleShape
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = (index + 1).toString(),
                                color = AtlasTheme.colors.onSurface,
                                style = AtlasTheme.typography.labelMedium
                            )
                        }
                        // With 11 steps and a non-empty finalMessage, all indices 0 to 10 draw a
                        // connector. With an empty finalMessage, index 10 draws none, so the line
                        // stops at the last badge.
                        if (index < steps.size - 1 || finalMessage.isNotEmpty()) {
                            // measuredHeight holds pixels from layout coordinates. It is converted
                            // to dp with the current screen density before being used as a height.
                            val lineHeight = with(LocalDensity.current) { measuredHeight.toDp() }
                            Box(
                                modifier = Modifier
                                    .width(AtlasTheme.spacing.hairline) // Çizgi kalınlığı
                                    .height(lineHeight) // Dinamik yükseklik buraya uygulanıyor
                                    .background(AtlasTheme.colors.surfaceVariant)
                            )
                        }
                    }

                    // Only an xSmall gap separates the badge column from the step text.
                    Spacer(modifier = Modifier.width(AtlasTheme.spacing.xSmall))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The connector length comes from this text's height plus 3 px, not from
                        // the full row. For example, a 60 px tall text gives 63 px, which is 21 dp
                        // at density 3. The spacers and divider below the text do not lengthen the
                        // line.
                        Text(
                            text = step,
                            modifier = Modifier.onGloballyPositioned { coordinates ->
                                measuredHeight = coordinates.size.height + 3
                            },
                            style = AtlasTheme.typography.bodyMedium
                        )

                        // This uses the same condition as the connector, so a divider appears
                        // exactly under the steps whose timeline continues.
                        if (index < steps.size - 1 || finalMessage.isNotEmpty()) {
                            Spacer(modifier = Modifier.height(AtlasTheme.spacing.compact))
                            RecipesDivider()
                            Spacer(modifier = Modifier.height(AtlasTheme.spacing.compact))
                        }
                    }
                }
            }

            // This trailing item is always emitted so the bottom spacing remains. Only its content
            // row depends on finalMessage being non-empty.
            item {
                if (finalMessage.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .offset(y = -1.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(20.dp)
                                    .background(
                                        color = AtlasTheme.colors.surfaceVariant,
                                        shape = CircleShape
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                // A check icon marks completion in place of a step number. It uses
                                // the same 20 dp circle as the step badges.
                                Icon(
                                    imageVector = Icons.Solid.Check,
                                    contentDescription = "Done",
                                    tint = AtlasTheme.colors.onSurface
                                )
                            }

                        }
                        Spacer(modifier = Modifier.width(AtlasTheme.spacing.xSmall))
                        Text(
                            text = finalMessage,
                            color = AtlasTheme.colors.onSurface,
                            style = AtlasTheme.typography.labelLarge
                        )
                    }
                }
                // The spacer sits outside the finalMessage check, so the list keeps medium bottom
                // padding even when there is no closing row.
                Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))
            }
        }
    }
}

/**
 * The preview renders the tab with sample data: six ingredients, eleven steps of uneven length and
 * a closing message. This exercises multi-line connector heights and the trailing check row.
 */
@Preview(showBackground = true)
@Composable
fun RecipeTabContentPreview() {
    val recipeData = RecipeDetailUIModel(
        id = "60c753301a4512351b74e63a",
        name = "Salçalı Menemen",
        info = listOf("⏱️ 10 dk", "👥 3 Kişilik", "kahvaltı", "yumurta", "domates", "biber"),
        imageUrl = "https://images.example/product/05c2a5cc-df33-44e7-8b94-4681782eaa49.jpg",
        productsTitlteValue = "Ürünler",
        buttonText = "Seçilenleri sepete ekle",
        recipesTitleValue = "Tarif",
        ingredientsTitleValue = "Malzemeler",
        ingredientList = listOf(
            "2 adet domates",
            "2 adet yeşil biber",
            "2 adet sivri biber",
            "2 adet soğan",
            "4 adet yumurta",
            "1 yemek kaşığı biber salçası"
        ),
        preparationTitleValue = "Nasıl Yapılır?",
        stepList = listOf(
            "Soğanları ince ince doğrayın.",
            "Biberleri doğrayın.",
            "Domatesleri doğrayın.",
            "Tavaya sıvı yağ ekleyin.",
            "Soğanları ekleyin ve kavurun. Soğanları ekleyin ve kavurun. Soğanları ekleyin ve kavurun.",
            "Biberleri ekleyin ve kavurun.",
            "Domatesleri ekleyin ve kavurun.",
            "Salçayı ekleyin ve karıştırın. Salçayı ekleyin ve karıştırın. Salçayı ekleyin ve karıştırın. Salçayı ekleyin ve karıştırın. Salçayı ekleyin ve karıştırın.",
            "Yumurtaları kırın ve karıştırın.",
            "Üzerine tuz ve karabiber ekleyin.",
            "Sıcak servis yapın."
        ),
        conclusion = "Afiyet olsun!",
        priceText = null
    )
    // The tab reads spacing, colors and typography from AtlasTheme, so the preview must be wrapped
    // in it.
    AtlasTheme {
        RecipeTabContent(
            ingredientTitle = recipeData.ingredientsTitle,
            ingredients = recipeData.ingredientList,
            steps = recipeData.stepList,
            stepTitle = recipeData.preparationTitle,
            finalMessage = recipeData.conclusion
        )
    }
}

/**
 * RecipesDivider draws a hairline-high HorizontalDivider in surfaceVariant, the same color as the
 * badges and connectors, so the timeline and the separators look alike.
 */
@Composable
fun RecipesDivider() {
    HorizontalDivider(
        modifier = Modifier
            .height(AtlasTheme.spacing.hairline),
        color = com.dorvano.atlas.AtlasTheme.colors.surfaceVariant
    )
}
