/*
 * Callback contract for SDK results. Every method has an empty default body, so an implementer
 * overrides only the events it needs and the rest are ignored.
 */
package com.dalvobex.multipaysdk

import com.dalvobex.multipaysdk.data.model.response.UnselectWalletResponse
import com.dalvobex.multipaysdk.data.model.response.WalletResponse

interface MultiPaySdkListener {

    fun onFinish(){}

    fun onWalletLoaded(walletResponse: WalletResponse){}

    fun onError(error: String?, code: Int){}

    fun onWalletSelected(walletToken:String){}

    fun onRollbackSuccess(sign: String, rollbackServerReferenceNumber: String){}

    fun onConfirmSuccess(sign: String,transferServerRefNo: String){}

    fun onWalletUnselected(unSelectWallet: UnselectWalletResponse?){}


}
