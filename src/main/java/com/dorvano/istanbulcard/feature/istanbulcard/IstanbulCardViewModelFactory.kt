/*
 * Builds the view model for ViewModelProvider by reflectively calling the requested class's
 * constructor that takes (String, String, NFCManager, CardTransactionType), passing the stored
 * values.
 */
package com.dorvano.istanbulcard.feature.istanbulcard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorvano.istanbulcard.core.utils.Enums.CardTransactionType
import com.dorvano.istanbulcard.core.utils.NFCManager

class IstanbulCardViewModelFactory(
    private val baseUrl: String,
    private val userToken: String,
    private val nfcManager: NFCManager,
    private val transactionType: CardTransactionType
) : ViewModelProvider.Factory {
    /**
     * If the class has no constructor with exactly that signature, getConstructor throws
     * NoSuchMethodException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.getConstructor(
            String::class.java,
            String::class.java,
            NFCManager::class.java,
            CardTransactionType::class.java
        ).newInstance(baseUrl, userToken, nfcManager, transactionType)
    }
}
