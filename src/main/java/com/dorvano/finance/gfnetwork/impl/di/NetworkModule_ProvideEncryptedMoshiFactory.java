/*
 * Produces a Moshi instance by resolving a base Moshi and a GFCryptoManager, then handing both to
 * NetworkModule.provideEncryptedMoshi. The qualifier metadata lists the two Moshi qualifiers this
 * binding involves, and the result is checked for null before it is returned.
 */
package com.dorvano.finance.gfnetwork.impl.di;

import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager;
import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata({"com.dorvano.finance.gfcore.qualifiers.EncryptedMoshi",
        "com.dorvano.finance.gfcore.qualifiers.RegularMoshi"})
@ScopeMetadata("javax.inject.Singleton")
public final class NetworkModule_ProvideEncryptedMoshiFactory implements Factory<Moshi> {
    public final Provider<GFCryptoManager> cryptoManagerProvider;
    public final Provider<Moshi> moshiProvider;

    // Takes the Moshi provider first and the crypto manager second, the reverse of the field
    // order; create and provideEncryptedMoshi use this same argument order.
    public NetworkModule_ProvideEncryptedMoshiFactory(Provider<Moshi> moshiProvider, Provider<GFCryptoManager> cryptoManagerProvider) {
        this.moshiProvider = moshiProvider;
        this.cryptoManagerProvider = cryptoManagerProvider;
    }

    @Override // javax.inject.Provider
    public Moshi get() {
        // Both providers are read on every call, the base Moshi before the crypto manager, and no
        // result is kept.
        return provideEncryptedMoshi(this.moshiProvider.get(), this.cryptoManagerProvider.get());
    }

    public static NetworkModule_ProvideEncryptedMoshiFactory create(Provider<Moshi> moshiProvider, Provider<GFCryptoManager> cryptoManagerProvider) {
        return new NetworkModule_ProvideEncryptedMoshiFactory(moshiProvider, cryptoManagerProvider);
    }

    public static Moshi provideEncryptedMoshi(Moshi moshi, GFCryptoManager cryptoManager) {
        // A null from the module fails here with NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideEncryptedMoshi(moshi, cryptoManager));
    }
}
