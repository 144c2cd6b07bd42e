/*
 * Singleton marker whose presence in a widget list becomes a show-all cell.
 */
package com.dorvano.market.feature.starproducts.adapter

data object StarDealsShowAllBO
