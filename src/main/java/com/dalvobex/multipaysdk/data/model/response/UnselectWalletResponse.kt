/*
 * An empty type with no fields, so it carries no data.
 */
package com.dalvobex.multipaysdk.data.model.response

class UnselectWalletResponse
