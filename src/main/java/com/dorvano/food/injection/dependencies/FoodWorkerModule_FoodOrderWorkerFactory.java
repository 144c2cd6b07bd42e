/*
 * Turns a FoodOrderRepository provider into FoodOrderWorker instances. get() pulls a repository
 * and passes it to foodOrderWorker, which calls the module's static INSTANCE and null-checks the
 * result. No worker is cached here, so the single instance that the Singleton scope records has to
 * be kept by whatever holds this factory.
 */
package com.dorvano.food.injection.dependencies;

import com.dorvano.getirfood.domain.worker.FoodOrderWorker;
import com.dorvano.getirfood.repository.FoodOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Wraps FoodWorkerModule.foodOrderWorker. Its only input is the FoodOrderRepository, which is
 * fetched anew on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoodWorkerModule_FoodOrderWorkerFactory implements Factory<FoodOrderWorker> {
    public final Provider<FoodOrderRepository> foodOrderRepositoryProvider;

    public FoodWorkerModule_FoodOrderWorkerFactory(
            Provider<FoodOrderRepository> foodOrderRepositoryProvider) {
        this.foodOrderRepositoryProvider = foodOrderRepositoryProvider;
    }

    @Override
    public FoodOrderWorker get() {
        return foodOrderWorker(foodOrderRepositoryProvider.get());
    }

    /**
     * Builds the same object as the constructor, so wiring code can use either.
     */
    public static FoodWorkerModule_FoodOrderWorkerFactory create(
            Provider<FoodOrderRepository> foodOrderRepositoryProvider) {
        return new FoodWorkerModule_FoodOrderWorkerFactory(foodOrderRepositoryProvider);
    }

    /**
     * Usable without a factory instance when a repository is already at hand. If the module method
     * returns null, checkNotNullFromProvides throws a NullPointerException instead of returning
     * it.
     */
    public static FoodOrderWorker foodOrderWorker(
            FoodOrderRepository foodOrderRepository) {
        return Preconditions.checkNotNullFromProvides(FoodWorkerModule.INSTANCE.foodOrderWorker(foodOrderRepository));
    }
}
