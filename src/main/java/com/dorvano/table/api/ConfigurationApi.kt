/*
 * Declares four suspending fetches, one for each screen configuration: home, order, profile and
 * restaurant details.
 */
package com.dorvano.table.api

import com.dorvano.table.api.model.HomeConfigurationResponse
import com.dorvano.table.api.model.OrderConfigurationResponse
import com.dorvano.table.api.model.ProfileConfigurationResponse
import com.dorvano.table.api.model.RestaurantDetailsConfigurationResponse

/** Configuration API. */
interface ConfigurationApi {
  /**
   * These results are non-null, unlike the nullable responses of the client, cuisines and
   * onboarding calls.
   */
  suspend fun getHomeConfiguration(): HomeConfigurationResponse

  suspend fun getOrderConfiguration(): OrderConfigurationResponse

  suspend fun getProfileConfiguration(): ProfileConfigurationResponse

  suspend fun getRestaurantDetailConfiguration(): RestaurantDetailsConfigurationResponse
}
