/*
 * Builds the food feature's two worker objects as application-wide singletons. Each worker
 * receives repositories that FoodRepositoryModule provides, so it shares those singleton
 * instances.
 */
package com.dorvano.food.injection.dependencies

import com.dorvano.common.repository.ClientRepository
import com.dorvano.food.domain.worker.FavoriteRestaurantWorker
import com.dorvano.getirfood.domain.worker.FoodOrderWorker
import com.dorvano.getirfood.repository.FoodOrderRepository
import com.dorvano.getirfood.repository.RestaurantRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object FoodWorkerModule {

    /**
     * Takes the RestaurantRepository built in FoodRepositoryModule, along with a ClientRepository
     * from elsewhere in the graph.
     */
    @Singleton
    @Provides
    fun favoriteRestaurantWorker(clientRepository: ClientRepository, restaurantRepository: RestaurantRepository): FavoriteRestaurantWorker =
        FavoriteRestaurantWorker(clientRepository, restaurantRepository)

    @Singleton
    @Provides
    fun foodOrderWorker(foodOrderRepository: FoodOrderRepository): FoodOrderWorker = FoodOrderWorker(foodOrderRepository)
}
