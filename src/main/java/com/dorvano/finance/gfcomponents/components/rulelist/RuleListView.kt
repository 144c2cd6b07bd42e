/*
 * Draws a vertical rule list: an optional header row, then one row per rule text with a filled
 * circle bullet in front. RuleListView builds the column and calls RuleCircle for each bullet,
 * passing one shared circle color to all of them. PreviewRuleListView feeds it a title and three
 * sample rules so the layout shows in the IDE preview.
 */
package com.dorvano.finance.gfcomponents.components.rulelist

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.typography
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcore.wrapper.ImageWrapper
import com.dorvano.finance.gfcore.wrapper.TextWrapper
import com.dorvano.finance.gfcore.wrapper.fromCharSequence

@Composable
fun RuleListView(modifier: Modifier = Modifier,
                 title: TextWrapper? = null,
                 image: ImageWrapper? = null,
                 titleStyle: TextStyle = typography.body.withSemiBold().copy(color = GFComposeColor.titleTextColor),
                 ruleList: List<TextWrapper>,
                 ruleStyle: TextStyle = typography.body.withSemiBold().copy(color = GFComposeColor.ruleTextColor),
                 color: Color = GFComposeColor.ruleCircleColor) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // With a null title the whole header row is skipped, so an image passed without a title is
        // never shown.
        if (title!=null){
            Row(horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically) {
                if (image!=null){
                    GFImage(wrapper = image)
                    Spacer(Modifier.size(Spacing.spacing4))
                }
                Text(
                    text = title.asString(),
                    modifier = Modifier.padding(bottom = Spacing.spacing2),
                    style = titleStyle
                )
            }
        }

        // An empty ruleList renders only the header, or nothing if there is no title. Every rule
        // row, including the first, gets top padding, which also spaces the first rule away from
        // the title.
        ruleList.forEach { rule ->
            Row(modifier = Modifier.padding(top = Spacing.spacing8)
                , horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The end padding is taken out of the spacing20 box, so the canvas that RuleCircle
                // draws on is narrower than spacing20.
                RuleCircle(modifier = Modifier
                    .size(Spacing.spacing20)
                    .padding(end = Spacing.spacing4), color = color)
                Text(text = rule.asString(), modifier = Modifier, style = ruleStyle)
            }
        }
    }
}

@Composable
fun RuleCircle(modifier: Modifier = Modifier, color: Color, divisor: Float = 5f,) {
    Canvas(modifier = modifier) {
        // drawCircle centres the circle in the canvas, with radius equal to canvas width divided
        // by divisor. With the default 5 and a 20-unit-wide canvas, the radius is 4 and the
        // diameter is 8, which is 40% of the width.
        drawCircle(color,
            radius = size.width / divisor)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewRuleListView(){
    // listOfNotNull drops any sample entry that comes back null.
    val ruleList: List<TextWrapper> =
        listOfNotNull(
            "6 adet rakamdan oluşmalı,".fromCharSequence(),
            "TCKN, telefon numarası ve müşteri no bilginizi içermemeli,".fromCharSequence(),
            "Doğum tarihi gibi kolay tahmin edilebilir olmamalıdır.".fromCharSequence(),
        )
    RuleListView(title = "Şifre Oluşturma Kuralları".fromCharSequence(), ruleList = ruleList)
}
