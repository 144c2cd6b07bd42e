/*
 * Builds Retrofit service instances for the market endpoints. createService first picks a base URL
 * from the key-value store by endpoint type and api number, writes it into the UrlConfigHolder and
 * reads it back. It then configures Retrofit and a copy of the shared OkHttp client with a
 * certificate pinner for that URL, the header interceptor and a URL interceptor. getUrlInterceptor
 * supplies those URL interceptors from static per-type maps, so services built for the same type
 * and api number share one interceptor instance.
 */
package com.dorvano.market.api.util;

import com.dorvano.GetirApplicationTemp;
import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;
import com.dorvano.common.api.interceptor.changeurl.UrlInterceptor;
import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.common.api.util.BaseAPIDataStoreGenerator;
import com.dorvano.common.api.util.SSLPinHelper;
import com.dorvano.commonlibrary.network.retrofit.GetirNetworkResponseAdapterFactory;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.market.api.datastore.BasketAPIDataStore;
import com.dorvano.market.api.datastore.CheckoutAPIDataStore;
import com.dorvano.market.api.datastore.MarketAPIDataStore;
import com.dorvano.market.api.datastore.MarketDiscoveryAPIDataStore;
import com.dorvano.market.api.datastore.MarketRecommendationAPIDataStore;
import com.dorvano.market.api.datastore.PostOrderAPIDataStore;
import com.dorvano.market.api.datastore.ProductAndListingAPIDataStore;
import com.dorvano.market.api.datastore.PromoVerseAPIDataStore;
import com.dorvano.market.api.datastore.PromoVerseRewardsAPIDataStore;
import com.dorvano.market.manager.MarketApiDataStoreManager;

import java.util.HashMap;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Reaches the gson and httpClient members through BaseAPIDataStoreGenerator rather than declaring
 * its own.
 */
public class APIDataStoreGenerator extends BaseAPIDataStoreGenerator {
    /**
     * Each map holds the UrlInterceptor for one base URL type, keyed by the boxed api number.
     * Entries are created on first request and nothing in this class removes them; the eight maps
     * below follow the same pattern.
     */
    public static final HashMap defaultInterceptors = new HashMap<Integer, UrlInterceptor>();
    public static final HashMap postOrderInterceptors = new HashMap<Integer, UrlInterceptor>();
    public static final HashMap basketInterceptors = new HashMap<Integer, UrlInterceptor>();
    public static final HashMap checkoutInterceptors = new HashMap<Integer, UrlInterceptor>();
    public static final HashMap productAndListingInterceptors = new HashMap<Integer, UrlInterceptor>();
    public static final HashMap recommendationInterceptors = new HashMap<Integer, UrlInterceptor>();
    public static final HashMap discoveryInterceptors = new HashMap<Integer, UrlInterceptor>();
    public static final HashMap promoVerseInterceptors = new HashMap<Integer, UrlInterceptor>();
    public static final HashMap promoVerseRewardsInterceptors = new HashMap<Integer, UrlInterceptor>();

    /**
     * Returns an object implementing serviceClass. The api number picks between the two store keys
     * of most types: 10 selects the first key and any other value the second. For example, BASKET
     * with api 30 reads "G30_BASKET_API_URL". Each lookup passes the application's default base
     * URL as the fallback argument.
     */
    public static <Service> Service createService(final Class<Service> serviceClass,
                                                  final int api,
                                                  KeyValueDataStore keyValueDataStore,
                                                  SSLPinHelper SSLPinHelper,
                                                  AddHeaderInterceptor addHeaderInterceptor,
                                                  UrlConfigHolder urlConfigHolder,
                                                  MarketApiDataStoreManager.MarketBaseUrlType marketBaseUrlType) {

        // The holder must be updated before peekBaseUrl below, because Retrofit's base URL and the
        // certificate pinner both come from what the holder then reports. A type that matches none
        // of these branches leaves the holder's earlier URL in place.
        if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.DEFAULT)) {
            if (api == 10) {
                urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("IZMIR_API_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
            } else {
                urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("MARKET_API_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
            }
        } else if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.POST_ORDER)) {
            if (api == 10) {
                urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("G10_POST_ORDER_API_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
            } else {
                urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("G30_POST_ORDER_API_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
            }
        } else if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.BASKET)) {
            if (api == 10) {
                urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("G10_BASKET_API_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
            } else {
                urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("G30_BASKET_API_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
            }
        } else if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.CHECKOUT)) {
            if (api == 10) {
                urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("G10_CHECKOUT_API_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
            } else {
                urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("G30_CHECKOUT_API_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
            }
        } else if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.PRODUCT_AND_LISTING)) {
            if (api == 10) {
                urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("PRODUCT_AND_LISTING_G10_BASE_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
            } else {
                urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("PRODUCT_AND_LISTING_GMORE_BASE_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
            }
        } else if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.PROMOVERSE)) {
            if (api == 10) {
                urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("G10_PROMO_VERSE_API_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
            } else {
                urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("G30_PROMO_VERSE_API_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
            }
        } else if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.PROMOVERSEREWARDS)) {
            if (api == 10) {
                urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("G10_PROMO_VERSE_REWARDS_API_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
            } else {
                urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("G30_PROMO_VERSE_REWARDS_API_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
            }
        } else if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.RECOMMENDATION)) {
            if (api == 10) {
                urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("RECOMMENDATION_G10_BASE_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
            } else {
                urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("RECOMMENDATION_G30_BASE_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
            }
        } else if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.DISCOVERY)) {
            // DISCOVERY ignores the api number and always reads this one key.
            urlConfigHolder.updateBaseUrl(keyValueDataStore.getString("DISCOVERY_BASE_URL", GetirApplicationTemp.getInstance().getDefaultBaseUrl()));
        }

        String baseUrl = urlConfigHolder.peekBaseUrl();

        // gson is the base class's converter instance, so every service built here uses the same
        // JSON setup.
        Retrofit.Builder retrofit = new retrofit2.Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson));

        // Only these nine market service types get GetirNetworkResponseAdapterFactory. Any other
        // serviceClass is left with Retrofit's built-in call adapters, so its method return types
        // must fit those.
        if (serviceClass == MarketAPIDataStore.class
                || serviceClass == PostOrderAPIDataStore.class
                || serviceClass == BasketAPIDataStore.class
                || serviceClass == ProductAndListingAPIDataStore.class
                || serviceClass == MarketRecommendationAPIDataStore.class
                || serviceClass == CheckoutAPIDataStore.class
                || serviceClass == MarketDiscoveryAPIDataStore.class
                || serviceClass == PromoVerseAPIDataStore.class
                || serviceClass == PromoVerseRewardsAPIDataStore.class) {

            retrofit.addCallAdapterFactory(new GetirNetworkResponseAdapterFactory());
        }

        // newBuilder starts from the shared client's settings and interceptor list, so the
        // additions below go only into this service's client and leave the shared one unchanged.
        OkHttpClient.Builder httpClient = APIDataStoreGenerator.httpClient.newBuilder();
        // The pinner is created from the resolved base URL, so it follows whichever endpoint type
        // was chosen above.
        httpClient.certificatePinner(SSLPinHelper.createPinner(baseUrl));
        // The header interceptor is skipped if the copied list already holds it, so it is not
        // added twice.
        if (!httpClient.interceptors().contains(addHeaderInterceptor)) {
            httpClient.addInterceptor(addHeaderInterceptor);
        }
        // getUrlInterceptor is called twice here, but both calls return the same cached instance
        // for this type and api, so the check and the add see one object.
        if (!httpClient.interceptors().contains(getUrlInterceptor(api, urlConfigHolder, marketBaseUrlType))) {
            httpClient.addInterceptor(getUrlInterceptor(api, urlConfigHolder, marketBaseUrlType));
        }
        // Logging is added only when the application reports a test environment.
        if (GetirApplicationTemp.getInstance().isTestEnvironment()) {
            if (!httpClient.interceptors().contains(getLoggingInterceptor())) {
                httpClient.addInterceptor(getLoggingInterceptor());
            }
        }

        // The client is built only after all interceptors are in place, because OkHttp fixes a
        // client's interceptor list when it is built.
        OkHttpClient client = httpClient.build();
        retrofit.client(client);
        Retrofit rt = retrofit.build();
        // Retrofit creates a dynamic proxy for the interface. Each call makes a new Retrofit and
        // client, while the shared client's connection setup is reused through newBuilder.
        return rt.create(serviceClass);
    }

    /**
     * Returns the cached UrlInterceptor for this type and api, creating it on first request. The
     * holder is captured only at creation, so later calls for the same pair with another holder
     * still get the interceptor bound to the first holder. A type without a branch returns null.
     */
    public static Interceptor getUrlInterceptor(Integer api, UrlConfigHolder urlConfigHolder, MarketApiDataStoreManager.MarketBaseUrlType marketBaseUrlType) {
        if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.DEFAULT)) {
            // Both a missing entry and a stored null trigger creation, so a handled type never
            // returns null.
            if (defaultInterceptors.get(api) == null) {
                defaultInterceptors.put(api, new UrlInterceptor(urlConfigHolder));
            }

            // The cast is needed because the maps are raw HashMaps whose get returns Object.
            return (Interceptor) defaultInterceptors.get(api);
        } else if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.POST_ORDER)) {
            if (postOrderInterceptors.get(api) == null) {
                postOrderInterceptors.put(api, new UrlInterceptor(urlConfigHolder));
            }

            return (Interceptor) postOrderInterceptors.get(api);
        } else if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.BASKET)) {
            if (basketInterceptors.get(api) == null) {
                basketInterceptors.put(api, new UrlInterceptor(urlConfigHolder));
            }

            return (Interceptor) basketInterceptors.get(api);
        } else if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.CHECKOUT)) {
            if (checkoutInterceptors.get(api) == null) {
                checkoutInterceptors.put(api, new UrlInterceptor(urlConfigHolder));
            }

            return (Interceptor) checkoutInterceptors.get(api);
        } else if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.RECOMMENDATION)) {
            if (recommendationInterceptors.get(api) == null) {
                recommendationInterceptors.put(api, new UrlInterceptor(urlConfigHolder));
            }

            return (Interceptor) recommendationInterceptors.get(api);
        } else if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.PRODUCT_AND_LISTING)) {
            if (productAndListingInterceptors.get(api) == null) {
                productAndListingInterceptors.put(api, new UrlInterceptor(urlConfigHolder));
            }

            return (Interceptor) productAndListingInterceptors.get(api);
        } else if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.PROMOVERSE)) {
            if (promoVerseInterceptors.get(api) == null) {
                promoVerseInterceptors.put(api, new UrlInterceptor(urlConfigHolder));
            }

            return (Interceptor) promoVerseInterceptors.get(api);
        } else if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.PROMOVERSEREWARDS)) {
            if (promoVerseRewardsInterceptors.get(api) == null) {
                promoVerseRewardsInterceptors.put(api, new UrlInterceptor(urlConfigHolder));
            }

            return (Interceptor) promoVerseRewardsInterceptors.get(api);
        } else if (marketBaseUrlType.equals(MarketApiDataStoreManager.MarketBaseUrlType.DISCOVERY)) {
            if (discoveryInterceptors.get(api) == null) {
                discoveryInterceptors.put(api, new UrlInterceptor(urlConfigHolder));
            }

            return (Interceptor) discoveryInterceptors.get(api);
        }

        return null;
    }
}
