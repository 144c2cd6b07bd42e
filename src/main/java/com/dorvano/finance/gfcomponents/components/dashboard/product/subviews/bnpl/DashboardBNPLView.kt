/*
 * Renders a BNPL product dashboard card whose layout MotionLayout animates from a start constraint
 * set, chosen by window width, to an end set as progress runs from 0 to 1. DashboardBNPLView
 * derives two flags from progress, collapsed below 0.15 and expanded above 0.85, and uses them to
 * add or remove children and to pick text styles. Between those bounds neither flag holds. Each
 * field of viewData.detail passes through DashboardComponentUIState with the same placeholder,
 * while alpha, infoAlpha and lerpInRange fade parts of the card. The card's width measured at
 * progress 0 is held in state and passed to getAnimationResource for the header image.
 */
package com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.bnpl

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.MotionLayout
import com.dorvano.finance.gfcomponents.base.stringLocalise
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeColor
import com.dorvano.finance.gfcomponents.base.compose.theme.GFComposeIcons
import com.dorvano.finance.gfcomponents.base.compose.theme.Spacing
import com.dorvano.finance.gfcomponents.base.compose.theme.type
import com.dorvano.finance.gfcomponents.base.compose.theme.withOpenSansFont
import com.dorvano.finance.gfcomponents.base.compose.theme.withRegular
import com.dorvano.finance.gfcomponents.base.compose.theme.withSemiBold
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.DashboardActionButton
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ActionButtonUIStyleType
import com.dorvano.finance.gfcomponents.components.buttons.gfdashboardbuttonlist.viewdata.ThreeDotMenuItem
import com.dorvano.finance.gfcomponents.components.dashboard.animation.drawBackgroundAndEllipse
import com.dorvano.finance.gfcomponents.components.dashboard.animation.getAnimationResource
import com.dorvano.finance.gfcomponents.components.dashboard.product.subviews.offers.DashboardProductOffers
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardComponentUIState
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.DashboardProductViewData
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.getInfoItem
import com.dorvano.finance.gfcomponents.components.dashboard.product.viewdata.isReady
import com.dorvano.finance.gfcomponents.components.gfimage.GFImage
import com.dorvano.finance.gfcomponents.components.icon.Icon
import com.dorvano.finance.gfcomponents.components.placeholder.Placeholder
import com.dorvano.finance.gfcomponents.components.screensize.getWindowSizeByWidth
import com.dorvano.finance.gfcomponents.components.space.Space
import com.dorvano.finance.gfcomponents.components.tooltip.ToolTip
import com.dorvano.finance.gfcomponents.components.tooltip.TooltipState
import com.dorvano.finance.gfcomponents.extensions.asString
import com.dorvano.finance.gfcomponents.extensions.dpToSp
import com.dorvano.finance.gfcomponents.extensions.getOrEmpty
import com.dorvano.finance.gfcomponents.extensions.lerpInRange
import com.dorvano.finance.gfcore.wrapper.wrapperOf

/**
 * Draws one BNPL card for the given progress. progress is expected in 0 to 1, since MotionLayout
 * interpolates its start and end sets with it. alpha only tints the two amount texts, infoAlpha
 * fades the info row, divider and offers, and showEllipse toggles the drawn background.
 * onMenuItemClick is handed unchanged to the action buttons.
 */
@Composable
fun DashboardBNPLView(
    modifier: Modifier = Modifier,
    viewData: DashboardProductViewData,
    progress: Float = 0f,
    alpha: Float = 1f,
    infoAlpha: Float = 1f,
    showEllipse: Boolean = true,
    onMenuItemClick: ((ThreeDotMenuItem) -> Unit)? = null
) {
    // The thresholds leave a middle band. At progress 0.1 only collapsedState is true, at 0.9 only
    // expandedState is true, and at 0.5 both are false, so neither the collapsed title nor the
    // right-hand info items are composed.
    val expandedState = progress > 0.85f
    val collapsedState = progress < 0.15f
    // Starts at Spacing.spacing0 and changes only through the onSizeChanged callback below, so
    // animationResource is first built with that initial width.
    var imageWidth by remember { mutableStateOf(Spacing.spacing0) }
    val localDensityContent = LocalDensity.current
    // Keyed on imageWidth, so getAnimationResource runs again only when a new width is stored and
    // not on every progress change.
    val animationResource = remember(imageWidth) {
        getAnimationResource(width = imageWidth)
    }

    MotionLayout(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged {
                // The width is only taken while the view is in its initial state
                if (progress == 0f) {
                    // Converting the pixel width with the current density gives
                    // getAnimationResource a Dp value. If the card is first measured at a non-zero
                    // progress, nothing is stored until a later size change happens while progress
                    // is exactly 0.
                    imageWidth = with(localDensityContent) {
                        it.width.toDp()
                    }
                }
            }.then(
                if (showEllipse)
                    Modifier.drawBackgroundAndEllipse(productType = viewData.productType)
                else
                    Modifier
            ),
        start = buildConstraintSetForWindowSize(getWindowSizeByWidth()),
        end = buildBnplConstraintSet(),
        progress = progress
    ) {
        // The alpha comes from lerpInRange with progress, the range bounds 0 and 0.3, and the end
        // values 1 and 0. The image therefore fades on the first part of the transition rather
        // than across all of it. Every layoutId string in this block must match a reference in the
        // two constraint sets, because MotionLayout positions its children by that ID. Renaming
        // one here needs the same change there.
        GFImage(
            modifier = Modifier
                .fillMaxWidth()
                .size(Spacing.spacing30)
                .layoutId("umbrella")
                .alpha(
                    lerpInRange(
                        0f, 0.3f,
                        progress,
                        1f, 0f
                    )
                ),
            wrapper = animationResource,
        )

        // The localised product title is only composed while progress is below 0.15. Once progress
        // reaches 0.15 the productName child leaves the composition and the constraint sets have
        // nothing to place for it.
        if (collapsedState) {
            Text(
                text = stringLocalise("GF_DASHBOARD_PRODUCT_BNPL_TITLE"),
                style = type.b().withSemiBold().withOpenSansFont().copy(color = GFComposeColor.productTitle),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .layoutId("productName")
            )
        }

        // Two children are keyed on amountItem. This one shows the value from getInfoItem() under
        // productTitle, while the next shows the value of the content lambda's own argument under
        // productValue. Both are tinted with the alpha parameter.
        DashboardComponentUIState(
            state = viewData.detail?.amountItem,
            placeholder = {
                Placeholder(
                    color = GFComposeColor.I10,
                    contentColor = GFComposeColor.N00,
                    text = {
                        wrapperOf(it)
                    }
                )
            },
            content = {
                Text(
                    modifier = Modifier
                        .layoutId("productTitle"),
                    text = viewData.detail?.amountItem?.getInfoItem()?.value.asString(),
                    color = GFComposeColor.N00.copy(alpha = alpha),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = type.b().withSemiBold().withOpenSansFont(),
                )
            }
        )

        // The style switch uses the same 0.15 bound as collapsedState. At progress 0.1 the value
        // is drawn in the b style, and from 0.15 onward, through the whole middle band, it is
        // drawn in the larger h3 style.
        DashboardComponentUIState(
            state = viewData.detail?.amountItem,
            placeholder = {
                Placeholder(
                    color = GFComposeColor.I10,
                    contentColor = GFComposeColor.N00,
                    text = {
                        wrapperOf(it)
                    }
                )
            },
            content = {
                Text(
                    modifier = Modifier
                        .layoutId("productValue"),
                    text = it.value.asString(),
                    color = GFComposeColor.N00.copy(alpha = alpha),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = if (progress < 0.15f) {
                        type.b().withSemiBold().withOpenSansFont()
                    } else {
                        type.h3().withSemiBold().withOpenSansFont()
                    },
                )
            }
        )

        // The sub-amount title and value are keyed on expandedState, not on collapsedState. They
        // therefore keep the smaller c style through the middle band and switch to b only above
        // 0.85, the opposite direction from the amount value above.
        DashboardComponentUIState(
            state = viewData.detail?.subAmountItem,
            placeholder = {
                Placeholder(
                    color = GFComposeColor.I10,
                    contentColor = GFComposeColor.N00,
                    text = {
                        wrapperOf(it)
                    }
                )
            },
            content = {
                Text(
                    modifier = Modifier
                        .layoutId("productFirstTitle"),
                    text = viewData.detail?.subAmountItem?.title.asString(),
                    color = GFComposeColor.N00,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = if (expandedState) {
                        type.b().withRegular().withOpenSansFont()
                    } else {
                        type.c().withRegular().withOpenSansFont()
                    },
                )
            }
        )

        DashboardComponentUIState(
            state = viewData.detail?.subAmountItem,
            placeholder = {
                Placeholder(
                    color = GFComposeColor.I10,
                    contentColor = GFComposeColor.N00,
                    text = {
                        wrapperOf(it)
                    }
                )
            },
            content = {
                Text(
                    modifier = Modifier
                        .layoutId("productFirstValue"),
                    text = viewData.detail?.subAmountItem?.value.asString(),
                    color = GFComposeColor.N00,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = if (expandedState) {
                        type.b().withSemiBold().withOpenSansFont()
                    } else {
                        type.c().withSemiBold().withOpenSansFont()
                    },
                )
            }
        )

        // The left info title is composed at every progress value. Its visibility depends only on
        // infoAlpha applied through graphicsLayer, on top of the colour's own 0.7 alpha. For
        // example, infoAlpha 0.5 gives an effective opacity of about 0.35.
        DashboardComponentUIState(
            state = viewData.detail?.leftProductInfoItem,
            placeholder = {
                Placeholder(
                    color = GFComposeColor.I10,
                    contentColor = GFComposeColor.N00,
                    text = {
                        wrapperOf(it)
                    }
                )
            },
            content = {
                Text(
                    modifier = Modifier
                        .layoutId("productSecondTitle")
                        .graphicsLayer {
                            this.alpha = infoAlpha
                        },
                    text = viewData.detail?.leftProductInfoItem?.getInfoItem()?.title.asString(),
                    color = GFComposeColor.N00.copy(alpha = 0.7f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = type.b().withRegular().withOpenSansFont(),
                )
            }
        )

        // The value text is wrapped in a Column with a fixed height taken from the d style's line
        // height. That gives Arrangement.Center a box to centre the single line in, and it keeps
        // the productSecondValue child the same height whatever the text.
        DashboardComponentUIState(
            state = viewData.detail?.leftProductInfoItem,
            placeholder = {
                Placeholder(
                    color = GFComposeColor.I10,
                    contentColor = GFComposeColor.N00,
                    text = {
                        wrapperOf(it)
                    }
                )
            },
            content = {
                Column(
                    verticalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .layoutId("productSecondValue")
                        .graphicsLayer {
                            this.alpha = infoAlpha
                        }
                        .height(type.d().lineHeight.value.dpToSp())
                ) {
                    Text(
                        text = viewData.detail?.leftProductInfoItem?.getInfoItem()?.value.asString(),
                        color = GFComposeColor.N00.copy(alpha = 0.7f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        minLines = 1,
                        textAlign = TextAlign.Center,
                        style = type.d().withRegular(),
                    )
                }
            }
        )
        // The tooltip and its icon exist only when the left item's info is non-null. When info is
        // null, no infoTooltip child is composed.
        viewData.detail?.leftProductInfoItem?.getInfoItem()?.info?.let {
            // The remembered TooltipState lives inside the let block. It survives recompositions
            // while info stays non-null, but a fresh state, closed again, is created if info goes
            // null and comes back.
            val state = remember {
                TooltipState(Alignment.BottomCenter)
            }
            ToolTip(
                modifier = Modifier
                    .layoutId("infoTooltip"),
                state = state,
                title = null,
                text = viewData.detail?.leftProductInfoItem?.getInfoItem()?.info?.asString(),
                showArrow = false,
                dismissOnClick = false
            ) {
                // The icon is sized from the c style's line height so it lines up with the text
                // around it, and tooltipAnchor marks it as the element the tooltip attaches to.
                Icon(
                    modifier = Modifier
                        .size(type.c().lineHeight.value.dpToSp())
                        .tooltipAnchor()
                        .clickable {
                            // Each tap flips open, so the same icon both shows and hides the
                            // tooltip.
                            state.open = !state.open
                        },
                    iconResource = GFComposeIcons.ic_outline_info,
                    tintColor = GFComposeColor.N00,
                )
                Space(size = Spacing.spaceHalf)
            }
        }

        // An info item counts as ready if its getInfoItem() has a title or a value, or if
        // isReady() reports the item ready. Any one of the three is enough.
        val isInfoItemsReady = viewData.detail?.leftProductInfoItem?.getInfoItem()?.title != null
                || viewData.detail?.leftProductInfoItem?.getInfoItem()?.value != null
                || viewData.detail?.leftProductInfoItem.isReady()

        val isSecondItemsReady = viewData.detail?.rightProductInfoItem?.getInfoItem()?.title != null
                || viewData.detail?.rightProductInfoItem?.getInfoItem()?.value != null
                || viewData.detail?.rightProductInfoItem.isReady()

        // The divider sits between the left and right info items. It appears only above 0.85
        // progress and only when both sides are ready, so a lone item is never followed by a
        // separator.
        if (
            expandedState &&
            isInfoItemsReady &&
            isSecondItemsReady
        ) {
            Divider(
                color = GFComposeColor.divider,
                modifier = Modifier
                    .layoutId("infoDivider")
                    .graphicsLayer {
                        this.alpha = infoAlpha
                    }
                    .padding(horizontal = Spacing.spacing16)
                    .size(width = Spacing.dividerWidth, height = Spacing.dividerHeight)
            )
        }

        // Unlike the left item, the right info title and value are composed only above 0.85
        // progress. Below that, their layoutIds are absent from the layout entirely rather than
        // faded out.
        if (expandedState) {
            DashboardComponentUIState(
                state = viewData.detail?.rightProductInfoItem,
                placeholder = {
                    Placeholder(
                        color = GFComposeColor.I10,
                        contentColor = GFComposeColor.N00,
                        text = {
                            wrapperOf(it)
                        }
                    )
                },
                content = {
                    Text(
                        modifier = Modifier
                            .layoutId("productThirdTitle")
                            .graphicsLayer {
                                this.alpha = infoAlpha
                            },
                        text = viewData.detail?.rightProductInfoItem?.getInfoItem()?.title.asString(),
                        color = GFComposeColor.N00.copy(alpha = 0.7f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = type.b().withRegular().withOpenSansFont(),
                    )
                }
            )
        }

        // This mirrors the left value column above, with the same fixed height from the d style
        // and the same centring, so both info values line up at the same height when expanded.
        if (expandedState) {
            DashboardComponentUIState(
                state = viewData.detail?.rightProductInfoItem,
                placeholder = {
                    Placeholder(
                        color = GFComposeColor.I10,
                        contentColor = GFComposeColor.N00,
                        text = {
                            wrapperOf(it)
                        }
                    )
                },
                content = {
                    Column(
                        verticalArrangement = Arrangement.Center,
                        modifier = Modifier
                            .layoutId("productThirdValue")
                            .graphicsLayer {
                                this.alpha = infoAlpha
                            }
                            .height(type.d().lineHeight.value.dpToSp())
                    ) {
                        Text(
                            text = viewData.detail?.rightProductInfoItem?.getInfoItem()?.value.asString(),
                            color = GFComposeColor.N00.copy(alpha = 0.7f),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            minLines = 1,
                            textAlign = TextAlign.Center,
                            style = type.d().withRegular(),
                        )
                    }
                }
            )
        }

        // isExpanded is true from progress 0.15 upward, including the middle band. getOrEmpty lets
        // DashboardActionButton receive a list argument even when buttonList is null.
        DashboardComponentUIState(
            state = viewData.detail?.buttonList,
            placeholder = {
                Placeholder(
                    color = GFComposeColor.I10,
                    contentColor = GFComposeColor.N00,
                    text = {
                        wrapperOf(it)
                    }
                )
            },
            content = {
                DashboardActionButton(
                    type = ActionButtonUIStyleType.BNPL,
                    modifier = Modifier
                        .layoutId("buttons")
                        .fillMaxWidth(),
                    data = viewData.detail?.buttonList.getOrEmpty(),
                    isExpanded = collapsedState.not(),
                    onMenuItemClick = onMenuItemClick
                )
            }
        )

        // The offers list takes infoAlpha as offersViewAlpha, so it fades together with the info
        // row. productType is passed as the alias, so the offers can match the product type used
        // for the background.
        DashboardComponentUIState(
            state = viewData.detail?.productOfferItem,
            placeholder = {
                Placeholder(
                    color = GFComposeColor.I10,
                    contentColor = GFComposeColor.N00,
                    text = {
                        wrapperOf(it)
                    }
                )
            },
            content = {
                DashboardProductOffers(
                    modifier = Modifier
                        .layoutId("offerList")
                        .fillMaxWidth(),
                    viewData = viewData.detail?.productOfferItem.getOrEmpty(),
                    productTypeAlias = viewData.productType,
                    offersViewAlpha = infoAlpha
                )
            }
        )
    }
}
