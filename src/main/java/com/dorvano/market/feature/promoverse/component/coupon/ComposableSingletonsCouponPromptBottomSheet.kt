/*
 * Holds an empty dialog lambda and a preview that renders PromptContent with a sample success
 * dialog.
 */
package com.dorvano.market.feature.promoverse.component.coupon

import androidx.compose.runtime.Composable
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.ButtonBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.ToastBO

// Empty placeholder content.
internal val dialogContent: @Composable () -> Unit = { ->
}

/**
 * PromptModel is built from 0, the dialog and an empty toast list. Dismissing is enabled but does
 * nothing, and a button click only prints the pageId it gets.
 */
internal val previewDialogContent: @Composable () -> Unit = { ->
  val dialogData = DialogBO(button = ButtonBO("Tamam"), title = "Başarılı", description = "Kupon kodunuz başarıyla eklendi!")
  PromptContent(model = PromptModel(0, dialogData, ArrayList<ToastBO>()), dismissEnabled = true, onDismiss = { }, onButtonClick = { pageId ->
    println("Buton tıklandı, pageId=$pageId")
  })
}
