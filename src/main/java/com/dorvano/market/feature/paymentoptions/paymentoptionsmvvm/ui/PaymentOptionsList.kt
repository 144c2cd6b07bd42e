/*
 * Renders the payment options screen in Jetpack Compose. PaymentOptionsList splits the options
 * into types 0 and 1, which can be chosen and deleted, and all other types, and hands each group
 * to PaymentOptionList inside its own LazyColumn item. PaymentOptionList maps each option's type
 * code to one row composable and adds dividers between rows. The row composables keep no state of
 * their own and report taps upward only through callbacks and PaymentOptionsUIEvent values. Card
 * logos load from a remote URL through Coil when one is present; otherwise they come from a
 * drawable picked by getPaymentOptionIcon.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.dorvano.atlas.AtlasTheme
import com.dorvano.atlas.ui.component.RadioButtonWithTitle
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.PaymentOptionBO
import com.dorvano.market.R
import com.dorvano.market.api.model.PaymentInfo
import com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.event.PaymentOptionsUIEvent
import com.zaltario.extensions.isPresent

/**
 * Row for an entry that adds a card, used for type -1. Because clickable comes before padding in
 * the chain, the tappable area includes the vertical padding. A tap calls onAddCardListener, and
 * the caller turns that into OnAddCardClick.
 */
@Composable
fun CreditCard(paymentOptionBO: PaymentOptionBO, onAddCardListener: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { onAddCardListener() }
            .padding(
                0.dp,
                AtlasTheme.spacing.medium,
            ), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {

        Spacer(modifier = Modifier.width(AtlasTheme.spacing.medium))

        Box(
            modifier = Modifier
                .size(40.dp, 28.dp)
                .background(AtlasTheme.colors.surface, RoundedCornerShape(AtlasTheme.spacing.small)),
            contentAlignment = Alignment.Center
        ) {
            // The icon is a fixed drawable, so any logo URL on the option is not used in this row.
            Image(
                painter = painterResource(id = R.drawable.ic_add_credit_card),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        // When name is null, no Text is laid out and its start padding is dropped, so the weighted
        // spacer follows the icon directly.
        paymentOptionBO.name?.let {
            Text(
                modifier = Modifier.padding(start = AtlasTheme.spacing.medium),
                text = it,
                style = AtlasTheme.typography.body
            )
        }

        // The weighted spacer takes all the remaining width, which keeps the chevron at the
        // trailing edge whatever the name's length.
        Spacer(modifier = Modifier.weight(1f))

        Icon(
            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.medium),
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            tint = AtlasTheme.colors.iconSecondary
        )
    }
}

/**
 * Row for a stored card of type 0 or 1. It shows a radio, the logo, the name and card number, an
 * optional percentage image, a swap icon for type 1 only, and a trash icon. isSelected only drives
 * the radio; the selection itself is reported through onSelectListener and onEvent.
 */
@Composable
fun DefaultCard(
    paymentOptionBO: PaymentOptionBO,
    onSelectListener: () -> Unit,
    onDeleteListener: (PaymentOptionBO) -> Unit,
    isSelected: Boolean,
    onEvent: (PaymentOptionsUIEvent) -> Unit
) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable {
                // onSelectListener runs before the event is sent, so the caller's selection update
                // comes first. The radio below repeats the same pair, so a tap on either one has
                // the same effect.
                onSelectListener()
                onEvent(PaymentOptionsUIEvent.OnOptionClick(paymentOptionBO))
            }
            .padding(
                top = AtlasTheme.spacing.medium,
                bottom = AtlasTheme.spacing.medium
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The selected argument is ignored, so every selection change sends OnOptionClick,
        // whatever the new value is.
        RadioButtonWithTitle(
            isSelected = isSelected,
            title = "",
            modifier = Modifier
                .wrapContentSize(Alignment.Center, unbounded = true)
                .padding(start = AtlasTheme.spacing.medium, end = 0.dp),
            onSelectionChanged = { selected: Boolean ->
                onSelectListener()
                onEvent(PaymentOptionsUIEvent.OnOptionClick(paymentOptionBO))
            }
        )

        Box(
            modifier = Modifier
                .size(40.dp, 28.dp)
                .border(
                    0.1.dp,
                    AtlasTheme.colors.surfaceVariant,
                    RoundedCornerShape(AtlasTheme.spacing.xSmall)
                )
                .background(AtlasTheme.colors.surface, RoundedCornerShape(AtlasTheme.spacing.xSmall)),
            contentAlignment = Alignment.Center
        ) {
            // When isPresent() holds for logoUrl, the logo loads remotely with Coil's default
            // scaling. Otherwise a local drawable resolved from the type, card number and brand is
            // shown.
            if (paymentOptionBO.logoUrl.isPresent()) {
                AsyncImage(
                    model = paymentOptionBO.logoUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                Image(
                    painter = painterResource(getPaymentOptionIcon(paymentOptionBO)),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                )
            }
        }

        Column(
            Modifier
                .wrapContentHeight()
                .padding(start = AtlasTheme.spacing.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Null name or cardNo becomes an empty string, so both text lines are always laid out.
            Text(
                text = paymentOptionBO.name ?: "",
                style = AtlasTheme.typography.body
            )
            Text(
                text = paymentOptionBO.cardNo ?: "",
                color = AtlasTheme.colors.textSecondary,
                style = AtlasTheme.typography.body
            )
        }

        Spacer(modifier = Modifier.weight(1F))

        // The percentage image appears only when its URL is non-null, and it is cropped into a
        // fixed 80x24 dp box.
        paymentOptionBO.getirMoneyPercentageImageUrl?.let {
            AsyncImage(
                model = it,
                contentDescription = null,
                modifier = Modifier
                    .size(80.dp, 24.dp),
                contentScale = ContentScale.Crop
            )
        }

        // Swap icon opens the BKM card change flow
        if (paymentOptionBO.type == 1) {
            // This inner clickable handles taps on the icon itself. Those taps send only
            // OnChangeBKMCardClick, not the row's selection pair.
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .clickable {
                        onEvent(PaymentOptionsUIEvent.OnChangeBKMCardClick(paymentOptionBO))
                    },
                painter = painterResource(id = R.drawable.thin_swap_icon),
                contentDescription = null,
                tint = AtlasTheme.colors.iconSecondary
            )
            // The divider separates the swap icon from the trash icon and exists only when the
            // swap icon does.
            VerticalDivider(
                modifier = Modifier
                    .padding(start = AtlasTheme.spacing.medium)
                    .size(AtlasTheme.spacing.dividerWidth, AtlasTheme.spacing.dividerHeight),
                thickness = AtlasTheme.spacing.dividerThickness,
                color = AtlasTheme.colors.divider,
            )
        }

        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // A tap on the trash icon passes this card to onDeleteListener. Because the icon is
            // its own clickable, the tap does not also select the row.
            Image(
                modifier = Modifier
                    .padding(horizontal = AtlasTheme.spacing.medium)
                    .size(24.dp)
                    .align(Alignment.BottomEnd)
                    .clickable { onDeleteListener(paymentOptionBO) },
                painter = painterResource(id = R.drawable.ic_trash),
                contentDescription = "Delete",
            )
        }
    }
}

/**
 * Row used for type 100. A tap calls onSelectListener and then sends OnOptionClick, the same as
 * DefaultCard, but there is no radio and a chevron replaces the trailing icons. Both logo sources
 * are cropped here.
 */
@Composable
fun ISTCard(paymentOptionBO: PaymentOptionBO, onSelectListener: () -> Unit, onEvent: (PaymentOptionsUIEvent) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable {
                onSelectListener()
                onEvent(PaymentOptionsUIEvent.OnOptionClick(paymentOptionBO))
            }
            .padding(
                top = AtlasTheme.spacing.medium,
                bottom = AtlasTheme.spacing.medium
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(AtlasTheme.spacing.medium))

        Box(
            modifier = Modifier
                .size(40.dp, 28.dp)
                .border(
                    0.1.dp,
                    AtlasTheme.colors.surfaceVariant,
                    RoundedCornerShape(AtlasTheme.spacing.small)
                )
                .background(AtlasTheme.colors.surface, RoundedCornerShape(AtlasTheme.spacing.small)),
            contentAlignment = Alignment.Center
        ) {
            if (paymentOptionBO.logoUrl.isPresent()) {
                AsyncImage(
                    model = paymentOptionBO.logoUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            } else {
                Image(
                    painter = painterResource(getPaymentOptionIcon(paymentOptionBO)),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // A null name becomes an empty string, so the Text and its start padding are always
        // present, unlike CreditCard and BKMCard.
        Text(
            modifier = Modifier.padding(start = AtlasTheme.spacing.medium),
            text = paymentOptionBO.name ?: "",
            style = AtlasTheme.typography.body
        )
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.medium),
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            tint = AtlasTheme.colors.iconSecondary
        )
    }
}

/**
 * Row used for type 11. A tap calls onLinkListener with no argument, so neither the option nor any
 * event is passed on from here.
 */
@Composable
fun LinkMasterpass(paymentOptionBO: PaymentOptionBO, onLinkListener: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { onLinkListener() }
            .padding(
                0.dp,
                AtlasTheme.spacing.medium,
            ), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {

        Spacer(modifier = Modifier.width(AtlasTheme.spacing.medium))

        Box(
            modifier = Modifier
                .size(40.dp, 28.dp)
                .background(AtlasTheme.colors.surface, RoundedCornerShape(AtlasTheme.spacing.small)),
            contentAlignment = Alignment.Center
        ) {
            // The icon is a fixed drawable rather than the option's logo.
            Image(
                painter = painterResource(id = R.drawable.masterpass_icon),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        paymentOptionBO.name?.let {
            Text(
                modifier = Modifier.padding(start = AtlasTheme.spacing.medium),
                text = it,
                style = AtlasTheme.typography.body
            )
        }

        Spacer(modifier = Modifier.weight(1f))

        Icon(
            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.medium),
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            tint = AtlasTheme.colors.iconSecondary
        )
    }
}

/**
 * Renders nothing when title is null. The first padding leaves a top gap outside the rounded
 * surface background, and the second pads the content by medium on every side inside it.
 */
@Composable
fun MasterpassInfo(title: String?, logoUrl: String?) {
    title?.let {
        Row(
            modifier = Modifier
                .padding(0.dp, AtlasTheme.spacing.medium, 0.dp, 0.dp)
                .background(AtlasTheme.colors.surface, RoundedCornerShape(AtlasTheme.radius.medium))
                .padding(AtlasTheme.spacing.medium),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The logo is optional. Its xxSmall padding sits inside the 24 dp size, so the drawn
            // image is smaller than 24 dp.
            logoUrl?.let {
                AsyncImage(
                    modifier = Modifier
                        .size(24.dp)
                        .padding(AtlasTheme.spacing.xxSmall),
                    model = it,
                    contentDescription = null
                )
            }

            // Here it refers to title again, since the logoUrl let block that shadowed it has
            // closed.
            Text(
                modifier = Modifier.padding(start = AtlasTheme.spacing.small, end = 0.dp),
                text = it,
                style = AtlasTheme.typography.body
            )
        }
    }
}

/**
 * Row used for type 15. It shows the option's title, not its name, and a tap calls
 * onSelectListener and then sends OnOptionClick.
 */
@Composable
fun MobileExpressCard(paymentOptionBO: PaymentOptionBO, onSelectListener: () -> Unit, onEvent: (PaymentOptionsUIEvent) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable {
                onSelectListener()
                onEvent(PaymentOptionsUIEvent.OnOptionClick(paymentOptionBO))
            }
            .padding(
                top = AtlasTheme.spacing.medium,
                bottom = AtlasTheme.spacing.medium
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Spacer(modifier = Modifier.width(AtlasTheme.spacing.medium))

        Box(
            modifier = Modifier
                .size(40.dp, 28.dp)
                .border(
                    0.1.dp,
                    AtlasTheme.colors.surfaceVariant,
                    RoundedCornerShape(AtlasTheme.spacing.xSmall)
                )
                .background(AtlasTheme.colors.surface, RoundedCornerShape(AtlasTheme.spacing.xSmall)),
            contentAlignment = Alignment.Center
        ) {
            if (paymentOptionBO.logoUrl.isPresent()) {
                AsyncImage(
                    model = paymentOptionBO.logoUrl,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                Image(
                    painter = painterResource(getPaymentOptionIcon(paymentOptionBO)),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                )
            }
        }

        // A null title becomes an empty string, so the label slot is always laid out.
        Text(
            modifier = Modifier.padding(start = AtlasTheme.spacing.medium),
            text = paymentOptionBO.title ?: "",
            style = AtlasTheme.typography.body
        )
        Spacer(modifier = Modifier.weight(1f))
        Icon(
            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.medium),
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            tint = AtlasTheme.colors.iconSecondary
        )
    }
}


/**
 * Emits every option in list order as ordinary composables, not lazy items. Each type code picks
 * one row composable, and bo marks which type 0 or 1 card is checked. Selection goes to
 * onOptionSelected, deletion to onDeleteListener, and the rest through onEvent.
 */
@Composable
fun PaymentOptionList(
    items: List<PaymentOptionBO>,
    bo: PaymentOptionBO?,
    onOptionSelected: (PaymentOptionBO) -> Unit,
    onDeleteListener: (PaymentOptionBO) -> Unit,
    onLinkAccountListener: () -> Unit,
    onEvent: (PaymentOptionsUIEvent) -> Unit
) {
    // Find the last index of selectable card options
    val lastSelectableIndex = items.indexOfLast {
        // The result is -1 when the list holds no type 0 or 1 option. That value is only compared
        // inside the 0, 1 branch, which is then never reached.
        it.type == 0 || it.type == 1
    }

    // The when has no else branch, so a type code not listed produces no row and no divider.
    items.forEachIndexed { index, option ->
        when (option.type) {
            2 -> {
                // A tap on a type 2 row sends OnAddBKMClick carrying this option.
                BKMCard(option) { onEvent(PaymentOptionsUIEvent.OnAddBKMClick(option)) }
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = AtlasTheme.spacing.medium),
                    color = AtlasTheme.colors.divider,
                )
            }
            0, 1 -> {
                // The comparison uses PaymentOptionBO's equals. With bo null, no card is checked.
                val isChecked = bo == option
                // The delete lambda ignores its own argument and passes the captured option to
                // onDeleteListener.
                DefaultCard(option, { onOptionSelected(option) }, { onDeleteListener(option) }, isChecked, onEvent)
                // Only show divider if not the last selectable card option
                if (index != lastSelectableIndex) {
                    // For a list of types 0, 1, 0, lastSelectableIndex is 2. Dividers follow
                    // indexes 0 and 1, and none follows index 2.
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = AtlasTheme.spacing.medium),
                        color = AtlasTheme.colors.divider,
                    )
                }
            }
            -1 -> {
                // A tap on a type -1 row sends OnAddCardClick carrying this option.
                CreditCard(option) { onEvent(PaymentOptionsUIEvent.OnAddCardClick(option)) }
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = AtlasTheme.spacing.medium),
                    color = AtlasTheme.colors.divider,
                )
            }
            11 -> {
                // The link listener is passed straight through, so the tap reaches
                // onLinkAccountListener without the option.
                LinkMasterpass(option, onLinkAccountListener)
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = AtlasTheme.spacing.medium),
                    color = AtlasTheme.colors.divider,
                )
            }
            15 -> {
                // Unlike the other non-card branches, type 15 adds no divider after its row.
                MobileExpressCard(option, { onOptionSelected(option) }, onEvent)
            }
            100 -> {
                // Type 100 options are selected the same way as cards, through onOptionSelected,
                // and are followed by a divider.
                ISTCard(option, { onOptionSelected(option) }, onEvent)
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = AtlasTheme.spacing.medium),
                    color = AtlasTheme.colors.divider,
                )
            }
            // Other types don't render anything
        }
    }
}


/**
 * Entry point for the list. It finds the preselected option, splits the options into selectable
 * cards and other entries, and lays out a spacer, an optional info banner and the two groups in
 * one LazyColumn.
 */
@Composable
fun PaymentOptionsList(
    paymentOptionList: ArrayList<PaymentOptionBO>,
    onDeleteListener: (PaymentOptionBO) -> Unit,
    onLinkAccountListener: () -> Unit,
    onEvent: (PaymentOptionsUIEvent) -> Unit,
    isSelectedPayment: Boolean,
    info: PaymentInfo?,
) {
    // bo is recomputed on each composition as the first option flagged isSelected, or null when
    // none is flagged. The onOptionSelected lambdas below assign the chosen option to this local
    // variable.
    var bo = paymentOptionList.firstOrNull { it.isSelected }
    // partition keeps the original relative order in both lists. Only types 0 and 1 go into
    // selectable, so DefaultCard can only appear in the first group.
    val (selectable, notSelectable) = paymentOptionList.partition { option ->
        option.type == 0 || option.type == 1
    }

    // Padding comes before background in the chain, so the surfaceVariant colour fills only the
    // area inside the outer padding.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = AtlasTheme.spacing.medium,
                top = AtlasTheme.spacing.large,
                end = AtlasTheme.spacing.medium,
                bottom = AtlasTheme.spacing.medium
            )
            .background(AtlasTheme.colors.surfaceVariant)
    ) {
        // The fixed-key spacer is always the first item, giving stable keys whichever groups
        // follow.
        item(key = "page_info") {
            Spacer(modifier = Modifier.height(AtlasTheme.spacing.medium))
        }

        // The info banner needs both the flag and a non-null info; MasterpassInfo then also hides
        // itself when the title is null.
        if (isSelectedPayment && info != null) {
            item(key = "masterpass") {
                MasterpassInfo(info.title, info.logoUrl)
            }
        }

        if (selectable.isNotEmpty()) {
            item(key = "selectable_payments") {
                // The whole selectable group is one lazy item, so all its rows compose together
                // rather than one item per option.
                PaymentOptionList(selectable, bo, { bo = it }, onDeleteListener, onLinkAccountListener, onEvent)
            }
        }

        if (notSelectable.isNotEmpty()) {
            item(key = "clickable_payments") {
                // This group holds no type 0 or 1 option, so DefaultCard never renders here and
                // the empty delete lambda is never called.
                PaymentOptionList(notSelectable, bo, { bo = it }, {}, onLinkAccountListener, onEvent)
            }
        }
    }
}

/**
 * Returns a drawable resource id for painterResource. The choice is delegated to CommonHelperImpl
 * from the option's type, card number and brand name.
 */
fun getPaymentOptionIcon(paymentOptionBO: PaymentOptionBO): Int {
    return CommonHelperImpl.getPaymentOptionIcon(
        paymentOptionBO.type,
        paymentOptionBO.cardNo,
        paymentOptionBO.brandName,
    )
}

/**
 * Row used for type 2. A tap calls onAddCardListener, and the caller turns that into
 * OnAddBKMClick. The icon is a fixed drawable, and the name appears only when non-null.
 */
@Composable
fun BKMCard(paymentOptionBO: PaymentOptionBO, onAddCardListener: () -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .clickable { onAddCardListener() }
            .padding(
                0.dp,
                AtlasTheme.spacing.medium,
            ), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {

        Spacer(modifier = Modifier.width(AtlasTheme.spacing.medium))

        Box(
            modifier = Modifier
                .size(40.dp, 28.dp)
                .background(AtlasTheme.colors.surface, RoundedCornerShape(AtlasTheme.spacing.small)),
            contentAlignment = Alignment.Center
        ) {
            // This drawable comes from com.dorvano.R, not the market module's R used elsewhere in
            // this file.
            Image(
                painter = painterResource(id = com.dorvano.R.drawable.ic_paymentoption_bkm),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }

        paymentOptionBO.name?.let {
            Text(
                modifier = Modifier.padding(start = AtlasTheme.spacing.medium),
                text = it,
                style = AtlasTheme.typography.body
            )
        }

        // The weighted spacer pushes the chevron to the trailing edge.
        Spacer(modifier = Modifier.weight(1f))

        Icon(
            modifier = Modifier.padding(horizontal = AtlasTheme.spacing.medium),
            painter = painterResource(id = R.drawable.ic_chevron_right),
            contentDescription = null,
            tint = AtlasTheme.colors.iconSecondary
        )
    }
}
