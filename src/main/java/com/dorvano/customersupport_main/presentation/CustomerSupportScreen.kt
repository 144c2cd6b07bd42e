package com.dorvano.customersupport_main.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvano.customersupport_main.R

val brandLogoLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .size(150.dp)
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.customer_getir_brand_logo_2k),
            contentDescription = "Brand Image",
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp),
            contentScale = ContentScale.Fit
        )
        // Box stacks its children in order, so the spinner is drawn over the logo. Both fill the
        // same 118dp area (150dp minus 16dp padding per side). The image's extra 8dp inset shrinks
        // the logo to 102dp so it stays inside the ring.
        CircularProgressIndicator(modifier = Modifier.fillMaxSize())
    }
}

/**
 * The RowScope receiver lets this be passed as the content slot of a Row-based composable, such as
 * a Button.
 */
val tryAgainLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.chatbot_try_again),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp
    )
}

val goBackLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.chatbot_go_back),
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 18.sp
    )
}
