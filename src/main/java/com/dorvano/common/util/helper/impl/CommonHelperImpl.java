/*
 * Collects helpers used across the app: some are instance methods behind CommonHelper and many are
 * static utilities. They cover geographic distance and coordinate conversion, phone number
 * formatting, turning incoming links into DeeplinkActionBO objects, Gson string and object
 * conversion, dp and pixel math, styled Spannable text built around marker characters, payment
 * icon selection and position arithmetic for sectioned lists. The instance methods share one Gson
 * and one LanguageHelper set in the constructor, while the static methods reach resources through
 * the application singleton. The central path is convertDeeplink: it normalises a raw link, parses
 * it as a Uri, reads its query parameters, picks the action type from the first non-empty one and
 * checks any web URL through isWhitelistUrl. Payment icon lookups fall back to
 * checkCardBrandByType, which matches card number prefixes against string-array resources.
 */
package com.dorvano.common.util.helper.impl;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.location.Location;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.autofill.AutofillManager;

import androidx.annotation.ColorInt;
import androidx.core.content.FileProvider;

import com.facebook.FacebookSdk;
import com.dorvano.GetirApplicationTemp;
import com.dorvano.R;
import com.dorvano.common.feature.minibanner.MiniBannerModel;
import com.dorvano.common.feature.profilepaymentoptions.ProfilePaymentOptionsActivity;
import com.dorvano.common.util.helper.CommonHelper;
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO;
import com.dorvano.commonfeatures.model.business.DeeplinkActionData;
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource;
import com.dorvano.commonfeatures.model.business.DeeplinkConfirmationPopup;
import com.dorvano.commonfeatures.model.business.DialogButtonActionBO;
import com.dorvano.commonfeatures.model.business.GetirServiceBO;
import com.dorvano.commonfeatures.model.business.LatLon;
import com.dorvano.commonfeatures.utils.DeeplinkHelperImpl;
import com.dorvano.core.domain.model.business.MarketProductBO;
import com.dorvano.core.providers.languageapi.LanguageEntryPointKt;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.getirartisan.feature.artisancheckout.ArtisanCheckoutActivity;
import com.dorvano.getirartisan.feature.tip.ArtisanTipPaymentActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaltario.extensions.ExceptionExtensionKt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public class CommonHelperImpl implements CommonHelper {
    /**
     * Prefix of every app link that tryAppLink builds; the key=value pairs it produces follow
     * directly after the question mark.
     */
    private static final String DEEPLINK_URI = "app://?";

    public static String sAppRestartCheck = null;
    /**
     * Shared by objectToString, stringToObject, stringToObjectArray and the finance-parameter
     * parsing in convertDeeplink, so they all follow the one Gson configuration the caller
     * injects.
     */
    private Gson mGson;

    private LanguageHelper languageHelper;

    public CommonHelperImpl(Gson gson) {
        mGson = gson;
        // Looked up once from the application instance, so that instance must exist before this
        // helper is constructed; getFormattedNumber(String) asks it for a locale on each call
        // rather than caching a country.
        languageHelper = LanguageEntryPointKt.getLanguageHelper( GetirApplicationTemp.getInstance() );
    }

    // region LATLON/LOCATION/DISTANCE STUFF/DRAWING_CACHESTUFF

    public static LatLon calculateLatLon(LatLon firstLatLon, LatLon secondLatLon) {
        // Averages latitude and longitude separately, so (10, 20) and (30, 40) give (20, 30); it
        // is a plain arithmetic midpoint, not one measured along the globe.
        double lon = (firstLatLon.getLongitude() + secondLatLon.getLongitude()) / 2;
        double lat = (firstLatLon.getLatitude() + secondLatLon.getLatitude()) / 2;
        return new LatLon(lat, lon);
    }

    @Override
    public double computeDistanceBetweenTwoLocations(LatLon currentLatLon, LatLon restaurantLatLon) {
        try {
            // Haversine formula with an Earth radius in metres, so the result is in metres: a is
            // the squared half-chord between the points and c is the angular distance in radians.
            // Any exception, for example from a null argument, yields 1.0 instead of a distance.
            double earthRadius = 6372800.0;

            double dLat = Math.toRadians(restaurantLatLon.getLatitude() - currentLatLon.getLatitude());
            double dLng = Math.toRadians(restaurantLatLon.getLongitude() - currentLatLon.getLongitude());

            double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.sin(dLng / 2) * Math.sin(dLng / 2) * Math.cos(Math.toRadians(currentLatLon.getLatitude())) * Math.cos(Math.toRadians(restaurantLatLon.getLatitude()));
            double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

            return earthRadius * c;
        } catch (Exception f) {
            return 1.0;
        }
    }

    public static int distanceBetweenLatLonLocation(LatLon location1, LatLon location2) {
        try {
            // Location objects are built only so that Location.distanceTo can do the computation;
            // its float metres are truncated toward zero by the int cast, and any exception gives
            // 0.
            Location currentLoc = new Location("");
            currentLoc.setLatitude(location1.getLatitude());
            currentLoc.setLongitude(location1.getLongitude());

            Location next = new Location("");
            next.setLatitude(location2.getLatitude());
            next.setLongitude(location2.getLongitude());

            float distance = currentLoc.distanceTo(next);

            return (int) distance;
        } catch (Exception f) {
            return 0;
        }
    }

    @Override
    public String convertDistanceText(double distance) {
        // The distance is first truncated to whole metres, so 999.9 prints as 999 m. From 1000 up
        // it is shown in kilometres with two decimals: 1534.7 becomes 1534 and then 1.53 km.
        // String.format uses the default locale, so the decimal separator follows it. Negative
        // values also land in the metre branch.
        int distanceInt = (int) distance;

        if (distanceInt / 1000 <= 0) {
            return distanceInt + " m";
        } else {
            return String.format("%.2f km", (distanceInt / 1000.0));
        }
    }

    @Override
    public String getFormattedNumber(String number) {
        // The formatting region is the country of the locale that the language helper reports, and
        // whatever PhoneNumberUtils returns, null included, is passed straight back.
        String mccCountry = languageHelper.getLocale().getCountry();
        return PhoneNumberUtils.formatNumber(number, mccCountry);
    }

    @Override
    public String getFormattedNumber(String number, String countryCode) {
        String gsm = PhoneNumberUtils.formatNumber(number, countryCode);
        // Unlike the single-argument overload, a null formatting result falls back to the
        // unformatted input.
        return gsm != null ? gsm : number;
    }

    @Override
    public String getFormattedGsmForProfileScreen(String prefix, String gsm, String country) {
        // Builds an international display string: a plus sign, the dialling prefix, a space, and
        // then the number formatted for the given country.
        return "+" + prefix + " " + PhoneNumberUtils.formatNumber(gsm, country);
    }

    public static ArrayList<LatLon> latLngArrayToLatLonArray(List<LatLng> list) {
        // Null entries are skipped, so the output can be shorter than the input and indices need
        // not line up between the two lists.
        ArrayList<LatLon> latLonArrayList = new ArrayList<>();
        for (LatLng latLng : list) {
            if (latLng != null) {
                latLonArrayList.add(new LatLon(latLng.latitude, latLng.longitude));
            }
        }
        return latLonArrayList;
    }

    public static ArrayList<LatLng> latLonArrayToLatLngArray(ArrayList<LatLon> list) {
        // Same null-skipping rule as the opposite conversion above, so a round trip drops any null
        // points.
        ArrayList<LatLng> latLngArrayList = new ArrayList<>();
        for (LatLon latLon : list) {
            if (latLon != null) {
                latLngArrayList.add(new LatLng(latLon.getLatitude(), latLon.getLongitude()));
            }
        }
        return latLngArrayList;
    }

    public static Uri createBitmapCache(View v) {
        // Renders the view at full screen size. The bitmap only supplies the width and height for
        // the exact measure specs, layout then uses the same screen size, and the drawing cache
        // provides the pixels that get saved.
        Bitmap bitmap = Bitmap.createBitmap(GetirApplicationTemp.getInstance().getScreenWidth(), GetirApplicationTemp.getInstance().getScreenHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        v.setDrawingCacheEnabled(true);
        v.measure(View.MeasureSpec.makeMeasureSpec(c.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(c.getHeight(), View.MeasureSpec.EXACTLY));
        v.layout(0, 0, GetirApplicationTemp.getInstance().getScreenWidth(), GetirApplicationTemp.getInstance().getScreenHeight());
        v.buildDrawingCache(true);
        Bitmap b = v.getDrawingCache();
        try {
            // Every call writes the same JPEG file in the SDK cache directory, overwriting the
            // previous capture, and quality 100 keeps the most detail. The returned content Uri
            // uses the authority packageName + ".provider", which must match a FileProvider
            // declared for that directory. Only FileNotFoundException is handled here, and it
            // yields null.
            File file = new File(FacebookSdk.getCacheDir() + "/Image.jpeg");
            FileOutputStream fOut = new FileOutputStream(file);
            b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
            return FileProvider.getUriForFile(v.getContext(), v.getContext().getPackageName() + ".provider", file);
        } catch (FileNotFoundException e) {
            ExceptionExtensionKt.ignoreException(e);
        }
        return null;
    }

    // endregion

    // region DEEPLINKING_STUFF

    @Override
    public DeeplinkActionBO convertDeeplink(String action, int countryCode, List<String> webviewWhitelist) {
        // isWeb records that the link came from a web page rather than an app link; later it makes
        // product, category and restaurant values be read as slugs instead of ids.
        boolean isWeb = false;
        String deeplink = null;
        try {
            // Web links take one of four routes by host prefix. The first two listed hosts are
            // converted to app links by DeeplinkHelperImpl, the third is passed through unchanged,
            // and any other http link is rewritten by tryAppLink.
            if (action.startsWith("http")) {
                if(action.startsWith("https://shop.example/")) {
                    deeplink = DeeplinkHelperImpl.webUrlToDeeplink(action);
                    isWeb = true;

                    // last try for ownerServices list
                    if (deeplink.equals("app://?ownerService=10")) {
                        // When the web conversion yields only the ownerService=10 link, the URL
                        // path is reparsed as an app link and isWeb is cleared, so ids rather than
                        // slugs are used afterwards.
                        deeplink = tryAppLink(action);
                        isWeb = false;
                    }
                } else if(action.startsWith("https://qr.water.example/")) {
                    deeplink = DeeplinkHelperImpl.qrUrlToDeeplink(action);
                    isWeb = true;
                } else if (action.startsWith("https://8fl2.tr.adj.st")) {
                    deeplink = action;
                } else {
                    deeplink = tryAppLink(action);

                }
            } else {
                // For non-http links carrying af_sub1, the whole action is replaced by that
                // parameter's value. If parsing throws, the original action is kept. If the text
                // occurs but no such parameter exists, the value is null, the replace call below
                // throws, and the outer catch leaves deeplink null so the method returns null.
                if (action.contains("af_sub1")) {

                    try {
                        Uri uri = Uri.parse(action);
                        action = uri.getQueryParameter("af_sub1");
                    } catch (Exception f) {
                        ExceptionExtensionKt.ignoreException(f);
                    }
                }

                // An encoded pipe becomes an ampersand so that separately encoded parameters turn
                // into ordinary query parameters; raw pipes get the same treatment just below.
                deeplink = action.replace("%7C", "&");
            }
        } catch (Exception f) {
            ExceptionExtensionKt.ignoreException(f);
        }

        if (deeplink == null)
            return null;

        Uri uri = null;
        try {
            // Pipes act as an alternative parameter separator: after the prefix,
            // product=42|dpTrackId=7 is read as both a product and a dpTrackId parameter.
            uri = Uri.parse(deeplink.replace("|", "&"));
        } catch (Exception f) {
            ExceptionExtensionKt.ignoreException(f);
        }

        if (uri == null)
            return null;

        DeeplinkActionBO deeplinkAction;
        DeeplinkActionData data;
        String product;
        String category;
        try {
            // Every action starts with the generic deeplink source; the productToAdd, promo and
            // announcement branches below replace it with their own.
            deeplinkAction = new DeeplinkActionBO();
            DeeplinkActionSource source = new DeeplinkActionSource();
            source.setSourceName("deeplink");
            source.setAnalyticsSourceName("Deeplink");

            deeplinkAction.setSource(source);

            data = new DeeplinkActionData();

            try {
                // dpTrackId becomes the action id, which the fallback branch at the end also
                // checks when deciding whether a link with no recognised target still launches.
                deeplinkAction.setId(uri.getQueryParameter("dpTrackId"));
            } catch (Exception f) {
                ExceptionExtensionKt.ignoreException(f);
            }

            try {
                // A missing or non-numeric ownerService makes parseInt throw, and the owner
                // service is then set to 0 instead of failing the whole conversion.
                int ownerService = Integer.parseInt(uri.getQueryParameter("ownerService"));
                deeplinkAction.setOwnerService(ownerService);
            } catch (Exception f) {
                deeplinkAction.setOwnerService(0);
            }

            try {
                deeplinkAction.setCountryCode(uri.getQueryParameter("countryCode"));
                data.setGsm(uri.getQueryParameter("gsm"));
            } catch (Exception f) {
                ExceptionExtensionKt.ignoreException(f);
            }

            // Unlike the reads above, these two have no local catch: if reading product or
            // category throws, for instance because the Uri is not hierarchical, the whole
            // conversion returns null.
            product = uri.getQueryParameter("product");
            category = uri.getQueryParameter("category");
        } catch (Exception f) {
            return null;
        }
        // All remaining parameters are read up front; each one is null when absent, and each
        // branch below uses only the ones it needs.
        String openSlottedDelivery = uri.getQueryParameter("openSlottedDelivery");
        String subCategory = uri.getQueryParameter("subCategory");
        String keyword = uri.getQueryParameter("keyword");
        String products = uri.getQueryParameter("products");
        String url = uri.getQueryParameter("url");

        String packageName = uri.getQueryParameter("packageName");
        String playStoreUrl = uri.getQueryParameter("playStoreUrl");
        String productToAdd = uri.getQueryParameter("productToAdd");
        String gsm = uri.getQueryParameter("phone");
        String promo = uri.getQueryParameter("promo");
        String confirmationPopup = uri.getQueryParameter("confirmationPopup");
        String announcement = uri.getQueryParameter("announcement");
        String restaurant = uri.getQueryParameter("restaurant");
        String restaurants = uri.getQueryParameter("restaurants");
        String restaurantList = uri.getQueryParameter("restaurantList");
        String shops = uri.getQueryParameter("shops");
        String cuisines = uri.getQueryParameter("cuisines");
        String deliveryType = uri.getQueryParameter("deliveryType");
        String shop = uri.getQueryParameter("shop");
        String shopShelf = uri.getQueryParameter("shopShelf");
        String shopSubShelf = uri.getQueryParameter("shopSubShelf");
        String shopProductId = uri.getQueryParameter("shopProductId");
        String shopMasterProductId = uri.getQueryParameter("shopMasterProductId");
        String searchTransactionId = uri.getQueryParameter("searchTransactionId");
        String searchRowIndex = uri.getQueryParameter("searchRowIndex");
        String productSearchRowIndex = uri.getQueryParameter("product_searchRowIndex");
        String shopSearchRowIndex = uri.getQueryParameter("shop_searchRowIndex");
        String chainShop = uri.getQueryParameter("chainShop");
        String clickCategory = uri.getQueryParameter("clickCategory");
        String verticalId = uri.getQueryParameter("verticalId");
        String tagId = uri.getQueryParameter("tagId");
        String waterCarboyId = uri.getQueryParameter("waterCarboyId");
        String filterShops = uri.getQueryParameter("filterShops");
        String chainId = uri.getQueryParameter("chainId");
        String loyaltyId = uri.getQueryParameter("loyaltyId");
        String giveawayEvent = uri.getQueryParameter("giveawayEvent");
        String waterBrandId = uri.getQueryParameter("waterBrandId");
        String waterVendorId = uri.getQueryParameter("waterVendorId");
        String waterProductId = uri.getQueryParameter("waterProductId");
        String referafriend = uri.getQueryParameter("referafriend");
        String foodDeepLinkId = uri.getQueryParameter("foodDeepLinkId");
        String financePageId = uri.getQueryParameter("financePageId");
        String financeParameters = uri.getQueryParameter("financeParameters");
        String componentType = uri.getQueryParameter("componentType");
        String mnterminaluid = uri.getQueryParameter("mnterminaluid");

        String subPage = uri.getQueryParameter("subPage");
        String page = uri.getQueryParameter("page");

        // route stays -1 unless a page parameter is present. shouldLaunch stays false only when no
        // branch recognises the link, and that makes the method return null.
        int route = -1;
        boolean shouldLaunch = false;
        try {
            // The chain is ordered by precedence: only the first non-empty parameter decides the
            // type. A link carrying both product and category becomes type 5 and its category is
            // ignored, so moving a branch changes which target wins for links with several
            // parameters.
            if (!TextUtils.isEmpty(product)) {
                deeplinkAction.setType(5);
                if (!isWeb) {
                    data.setProductId(product);
                } else {
                    data.setProductSlug(product);
                }
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(category)) {
                deeplinkAction.setType(6);
                if (!isWeb) {
                    data.setCategoryId(category);
                } else {
                    data.setCategorySlug(category);
                    data.setSubCategorySlug(subCategory);
                }
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(openSlottedDelivery)) {
                deeplinkAction.setType(64);
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(keyword)) {
                deeplinkAction.setType(7);
                data.setKeyword(keyword);
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(products)) {
                deeplinkAction.setType(8);
                // Comma-separated ids become a mutable list, so products=a,b,c gives three entries
                // in their original order.
                data.setProducts(new ArrayList<String>(Arrays.asList(products.split(","))));
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(restaurants)) {
                deeplinkAction.setType(31);
                data.setRestaurants(new ArrayList<String>(Arrays.asList(restaurants.split(","))));
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(restaurantList)) {
                deeplinkAction.setType(34);
                data.setRestaurantListId(restaurantList);
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(url)) {
                deeplinkAction.setType(2);
                // Semicolons in the url value stand in for ampersands, so a target URL can carry
                // its own query parameters without them being read as parameters of the deeplink
                // itself; the result is checked against the whitelist at the end.
                data.setUrl(url.replace(";", "&"));
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(waterBrandId)) {
                deeplinkAction.setType(81);
                data.setWaterBrandId(waterBrandId);
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(filterShops)) {
                deeplinkAction.setType(66);
                data.setFilterShops(filterShops);
                if (!TextUtils.isEmpty(chainId)) {
                    data.setChainId(chainId);
                }
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(shops)) {
                deeplinkAction.setType(61);
                data.setShops(new ArrayList(Arrays.asList(shops.split(","))));
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(clickCategory)) {
                deeplinkAction.setType(69);
                data.setClickCategory(clickCategory);
                data.setVerticalId(verticalId);
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(waterProductId) && !TextUtils.isEmpty(waterVendorId)) {
                deeplinkAction.setType(82);
                data.setWaterVendorId(waterVendorId);
                data.setWaterProductId(waterProductId);
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(waterCarboyId)) {
                deeplinkAction.setType(83);
                deeplinkAction.setResettable(false);
                data.setWaterCarboyId(waterCarboyId);
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(page)) {
                // A non-numeric page makes parseInt throw, and the outer catch turns that into a
                // null result.
                route = Integer.parseInt(page);
                switch (route) {
                    case 24:
                        data.setPageId(route);
                        deeplinkAction.setType(3);
                        deeplinkAction.setResettable(false);
                        break;
                    case 105:
                        deeplinkAction.setType(37);
                        if (!TextUtils.isEmpty(deliveryType)) {
                            data.setDeliveryType(Integer.parseInt(deliveryType));
                        }

                        if (!TextUtils.isEmpty(cuisines)) {
                            data.setCuisines(cuisines);
                        }
                        break;
                    case 605:
                        deeplinkAction.setType(70);
                        if (!TextUtils.isEmpty(cuisines)) {
                            data.setCuisines(cuisines);
                            data.setTagId(tagId);
                        }
                        break;
                    // These two page values make no setType call. The page id comes from
                    // financePageId and falls back to 0 when that is missing or non-numeric.
                    case 1203:
                    case 1204:
                        int sfinancePageId = 0;
                        try {
                            sfinancePageId = Integer.parseInt(financePageId);
                        } catch (Exception f) {
                            ExceptionExtensionKt.ignoreException(f);
                        }

                        // financeParameters must be a JSON object of string values; when it cannot
                        // be parsed, the parameters are set to null and the link is still kept.
                        if (financeParameters != null && !TextUtils.isEmpty(financeParameters)) {
                            Map<String, String> params = null;
                            try {
                                params = mGson.fromJson(financeParameters, new TypeToken<Map<String, String>>() {}.getType());
                            } catch (Exception f) {
                                ExceptionExtensionKt.ignoreException(f);
                            }
                            data.setParameters(params);
                        }
                        data.setPageId(sfinancePageId);
                        break;
                    default:
                        data.setPageId(route);
                        deeplinkAction.setType(3);
                        // Only web links may replace the page id with subPage; for app links
                        // subPage is ignored. A non-numeric subPage throws and ends in a null
                        // result.
                        if (isWeb && !TextUtils.isEmpty(subPage)) {
                            data.setPageId(Integer.parseInt(subPage));
                        }
                        break;
                }
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(playStoreUrl)) {
                deeplinkAction.setType(10);
                data.setPackageName(packageName);
                data.setPlayStoreUrl(playStoreUrl);
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(productToAdd)) {
                deeplinkAction.setType(11);
                data.setProductId(productToAdd);
                // The three-argument source constructor replaces the default source set earlier
                // with the names given here.
                final DeeplinkActionSource source = new DeeplinkActionSource("", "deeplink", "Deeplink");
                deeplinkAction.setSource(source);
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(gsm)) {
                deeplinkAction.setType(13);
                data.setGsm(gsm);
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(promo)) {
                deeplinkAction.setType(15);
                data.setPromoId(promo);
                final DeeplinkActionSource source = new DeeplinkActionSource("", "promo", "Deeplink");
                deeplinkAction.setSource(source);
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(announcement)) {
                deeplinkAction.setType(15);
                data.setPromoId(announcement);
                final DeeplinkActionSource source = new DeeplinkActionSource("", "announcementDetail", "Deeplink");
                deeplinkAction.setSource(source);
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(restaurant)) {
                deeplinkAction.setType(30);
                if (!isWeb) {
                    data.setRestaurantId(restaurant);
                } else {
                    // A web restaurant value containing a hyphen is stored as a slug; otherwise it
                    // is stored as an id, the same as for app links.
                    if (restaurant.contains("-")) {
                        data.setRestaurantSlug(restaurant);
                    } else {
                        data.setRestaurantId(restaurant);
                    }
                }
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(shop)) {
                deeplinkAction.setType(60);
                data.setShop(shop);
                data.setShopShelf(shopShelf);
                data.setShopSubShelf(shopSubShelf);
                data.setShopProductId(shopProductId);
                // shopMasterProductId is optional, but when present it must be numeric; otherwise
                // parseInt throws and the whole conversion returns null.
                if (shopMasterProductId != null && !shopMasterProductId.isEmpty()) {
                    data.setShopMasterProductId(Integer.parseInt(shopMasterProductId));
                }
                data.setSearchTransactionId(searchTransactionId);
                data.setSearchRowIndex(searchRowIndex);
                data.setProductSearchRowIndex(productSearchRowIndex);
                data.setShopSearchRowIndex(shopSearchRowIndex);
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(chainShop)) {
                deeplinkAction.setType(67);
                data.setChainId(chainShop);
                data.setShopShelf(shopShelf);
                data.setShopSubShelf(shopSubShelf);
                data.setShopProductId(shopProductId);
                if (shopMasterProductId != null && !shopMasterProductId.isEmpty()) {
                    data.setShopMasterProductId(Integer.parseInt(shopMasterProductId));
                }
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(loyaltyId)) {
                deeplinkAction.setType(33);
                data.setLoyaltyId(loyaltyId);
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(giveawayEvent)) {
                deeplinkAction.setType(55);
                deeplinkAction.setGiveawayEventId(giveawayEvent);
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(referafriend)) {
                deeplinkAction.setType(56);
                data.setReferAFriendPromoCode(referafriend);
                data.setPageId(5);
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(foodDeepLinkId)) {
                deeplinkAction.setType(40);
                data.setFoodDeepLinkId(foodDeepLinkId);
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(mnterminaluid)) {
                data.setTerminalUid(mnterminaluid);
                deeplinkAction.setType(30);
                // Unlike the lenient parse near the top, this parse has no local catch, so a
                // missing or non-numeric ownerService makes the method return null.
                deeplinkAction.setOwnerService(Integer.parseInt(uri.getQueryParameter("ownerService")));
                shouldLaunch = true;
            } else if (!TextUtils.isEmpty(componentType)) {
                deeplinkAction.setType(1215);
                deeplinkAction.setOwnerService(Integer.parseInt(uri.getQueryParameter("ownerService")));
                data.setComponentType(componentType);
                shouldLaunch = true;
            } else {
                // nothing specific to open: fall back to launching the app
                if (!TextUtils.isEmpty(deeplinkAction.getId()) || isWeb) {
                    deeplinkAction.setType(1);
                    shouldLaunch = true;
                }

                if (TextUtils.isEmpty(deeplinkAction.getId()) && action.contains("openApp")) {
                    shouldLaunch = true;
                    deeplinkAction.setType(1);
                }
            }

            if (!TextUtils.isEmpty(confirmationPopup)) {
                try {
                    // stringToObject returns null on any failure, so an unparseable popup leaves
                    // the popup unset and disabled instead of rejecting the link.
                    DeeplinkConfirmationPopup deeplinkConfirmationPopup = (DeeplinkConfirmationPopup) stringToObject(confirmationPopup, DeeplinkConfirmationPopup.class.getName());
                    if (deeplinkConfirmationPopup != null) {
                        deeplinkAction.setConfirmationPopup(deeplinkConfirmationPopup);
                        deeplinkAction.setConfirmationPopupEnabled(true);
                    }
                } catch (Exception f) {
                    deeplinkAction.setConfirmationPopup(null);
                    deeplinkAction.setConfirmationPopupEnabled(false);
                }
            }

            // Only actions with a url are checked, and a url whose host is not whitelisted rejects
            // the whole action even though the link itself was recognised.
            boolean urlWhiteListCheck = true;
            if (data.getUrl() != null) {
                urlWhiteListCheck = isWhitelistUrl(webviewWhitelist, data.getUrl());
            }
            // Data is attached only on success, so callers get either an action with data or null.
            if (shouldLaunch && urlWhiteListCheck) {
                deeplinkAction.setData(data);
            } else {
                return null;
            }
        } catch (Exception f) {
            return null;
        }

        return deeplinkAction;
    }

    private String tryAppLink(String action) {
        // Splits once after the shop host and then splits the path once into a key segment and the
        // remainder, so later slashes stay inside the value. A path url/xyz gives url=xyz after
        // DEEPLINK_URI. For openApp/1?page=3 the 1? is dropped, giving page=3. For
        // product/42?src=a the result is product=42&src=a, because every question mark becomes an
        // ampersand.
        String[] slices = action.split("shop.example/", 2);

        String[] params = slices[1].split("/", 2);
        if (params[0].equals("url")) {
            action = DEEPLINK_URI + params[0] + "=" + params[1];
        } else if (params[0].equals("openApp")) {
            action = DEEPLINK_URI + params[1].replace("1?", "");
        } else {
            action = DEEPLINK_URI + params[0] + "=" + params[1].replace("?", "&");
        }
        return action;
    }

    @Override
    public int calculateWordCount(String mString) {
        int wordCount = 0;

        // Leading and trailing whitespace is trimmed and each run of whitespace counts as one
        // separator, so "  a  b " gives 2; text that the project's emptiness check treats as empty
        // gives 0.
        String trim = mString.trim();
        if (com.dorvano.common.util.TextUtils.isEmpty(trim)) {
            wordCount = 0;
        } else {
            wordCount = trim.split("\\s+").length;
        }
        return wordCount;
    }

    public static void changeActivityAliasStatus(PackageManager pm, String packageName, String componentName, boolean isEnabled) {
        try {
            // Aliases are named packageName + ".Alias" + componentName, so componentName must
            // match the suffix the alias was declared with. DONT_KILL_APP keeps the running
            // process alive across the change, and any failure, such as an unknown component, is
            // swallowed.
            pm.setComponentEnabledSetting(new ComponentName(packageName, packageName + ".Alias" + componentName), isEnabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        } catch (Exception e) {
            ExceptionExtensionKt.ignoreException(e);
        }
    }

    public static void switch3DHandlerActivityAlias(PackageManager pm, String packageName, String activityName) {

        // Only the alias whose name equals activityName is enabled and the other seven are
        // disabled, so at most one of these eight aliases is active after the call and an
        // unmatched name disables all of them. Three names come from class simple names, the rest
        // are literal strings.
        final String artisanCheckoutActivitySimpleName = ArtisanCheckoutActivity.class.getSimpleName();
        final String artisanTipPaymentActivitySimpleName = ArtisanTipPaymentActivity.class.getSimpleName();
        final String profilePaymentOptionsActivitySimpleName = ProfilePaymentOptionsActivity.class.getSimpleName();

        changeActivityAliasStatus(pm, packageName, "MarketCheckoutActivity", activityName.equals("MarketCheckoutActivity"));
        changeActivityAliasStatus(pm, packageName, "FoodCheckoutActivity", activityName.equals("FoodCheckoutActivity"));
        changeActivityAliasStatus(pm, packageName, artisanCheckoutActivitySimpleName, activityName.equals(artisanCheckoutActivitySimpleName));
        changeActivityAliasStatus(pm, packageName, "WaterCheckoutActivity", activityName.equals("WaterCheckoutActivity"));
        changeActivityAliasStatus(pm, packageName, "MarketTipPaymentActivity", activityName.equals("MarketTipPaymentActivity"));
        changeActivityAliasStatus(pm, packageName, "FoodTipPaymentActivity", activityName.equals("FoodTipPaymentActivity"));
        changeActivityAliasStatus(pm, packageName, artisanTipPaymentActivitySimpleName, activityName.equals(artisanTipPaymentActivitySimpleName));
        changeActivityAliasStatus(pm, packageName, profilePaymentOptionsActivitySimpleName, activityName.equals(profilePaymentOptionsActivitySimpleName));
    }

    public boolean isWhitelistUrl(List<String> webviewWhitelist, String targetUrl) {
        if ( !targetUrl.toLowerCase().startsWith("http") ) {
            targetUrl = "https://" + targetUrl;
        }

        URL targetUrlParsed;
        try {
            targetUrlParsed = new URL(targetUrl);
        } catch (Exception f) {
            return false;
        }
        // The host is lowercased but whitelist entries are compared as given, so an entry only
        // matches when it is written in lowercase.
        String targetHost = (null != targetUrlParsed.getHost())? targetUrlParsed.getHost().toLowerCase(): null;
        if(targetHost == null)
            return false;

        // An entry matches its exact host or any subdomain of it. Because the suffix check
        // includes the dot, a host that merely ends with the entry's characters without a dot
        // before them does not match. A url that fails to parse is rejected before this loop.
        for (String webViewItemURL : webviewWhitelist) {
            if(targetHost.equals(webViewItemURL) || targetHost.endsWith("." + webViewItemURL))
                return true;
        }

        return false;
    }

    // endregion

    // region GSON_JSON

    @Override
    public String objectToString(Object obj) {
        String str = null;
        // Serialises with the shared Gson; any exception from toJson is passed on to the caller.
        str = mGson.toJson(obj);
        return str;
    }

    @Override
    public Object stringToObject(String string, String qualifiedClassName) {
        Object obj = null;
        try {
            // The target class is loaded from its fully qualified name, so the name must match the
            // class as loaded at runtime; an unknown name, invalid JSON or any other failure
            // yields null.
            obj = mGson.fromJson(string, Class.forName(qualifiedClassName));
        } catch (Exception f) {
            return null;
        }
        return obj;
    }

    @Override
    public <T> ArrayList<T> stringToObjectArray(String string, String qualifiedClassName) {
        ArrayList<T> arrayList = null;
        try {
            // TypeToken.getParameterized builds the runtime type of an ArrayList of the named
            // class, so Gson creates elements of that class rather than generic maps. T is
            // unchecked, so the caller must request the element type that matches the class name;
            // any failure returns null.
            arrayList = mGson.fromJson(string, TypeToken.getParameterized(ArrayList.class, Class.forName(qualifiedClassName)).getType());
        } catch (Exception f) {
            return null;
        }
        return arrayList;
    }

    public static int getPixelValueOfDp(float dp) {
        // Density is densityDpi divided by DisplayMetrics.DENSITY_DEFAULT (160), so 480 dpi gives
        // 3.0 and 10 dp becomes 30 px. The cast truncates instead of rounding, so 10.5 dp at 3.0
        // gives 31.
        float density = getDensity();
        int pixel = (int) (dp * density);

        return pixel;
    }

    public static int getDPValueOfPixel(float pixel) {
        // The inverse conversion, also truncated: 25 px at density 3.0 is 8.33 and becomes 8 dp,
        // so converting back and forth can lose a unit.
        float density = getDensity();
        int dp = (int) (pixel / density);

        return dp;
    }

    public static String getDateFormatString(String countryCodeParam) {
        // The country code is compared ignoring case. Only us gets the month-first 12-hour pattern
        // with an AM/PM marker; every other value gets the day-first 24-hour pattern.
        return countryCodeParam.equalsIgnoreCase("us") ? "MMM dd, yyy h:mm a" : "dd MMM yyy HH:mm";
    }

    public static SimpleDateFormat getSimpleDateFormatForCurrentCountry(Locale locale, @Nullable String countryCodeParam) {
        // A null or empty country falls back to the locale's own country; in both cases the locale
        // still supplies the month names.
        if (TextUtils.isEmpty(countryCodeParam)) {
            return new SimpleDateFormat(getDateFormatString(locale.getCountry()), locale);
        }
        return new SimpleDateFormat(getDateFormatString(countryCodeParam), locale);
    }

    private static float getDensity() {
        // Read from the application resources, so the static dp helpers need the application
        // instance to exist.
        return (GetirApplicationTemp.getInstance().getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    public static Spannable generatePartlyColoredText(String partialBoldText, String wholeText, @ColorInt int color) {
        // The prefix and body are joined with one space, and only the prefix gets the colour: for
        // "Hi" and "there" the text is "Hi there" and the span covers indices 0 to 2.
        // Exclusive-exclusive spans do not grow when text is later inserted at their edges.
        String wholeTextAsString = String.format("%s %s", partialBoldText, wholeText);
        Spannable changeText = new SpannableString(wholeTextAsString);

        changeText.setSpan(new ForegroundColorSpan(color), 0, partialBoldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return changeText;
    }

    // endregion

    // region GENERATE_TEXT/SPANNABLE_TEXT

    public static Spannable generatePartlyColoredBoldText(String partialBoldText, String wholeText, @ColorInt int color) {
        String wholeTextAsString = String.format("%s %s", partialBoldText, wholeText);
        Spannable changeText = new SpannableString(wholeTextAsString);

        // Bold and colour cover the same prefix range; the prefix starts at index 0, so its length
        // alone gives the end.
        changeText.setSpan(new StyleSpan(Typeface.BOLD), 0, partialBoldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        changeText.setSpan(new ForegroundColorSpan(color), 0, partialBoldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return changeText;
    }

    public static Spannable generatePartlyColoredBoldText(String partialBoldText, Spannable wholeText, @ColorInt int color) {
        // No space is added between the parts here, and appending through SpannableStringBuilder
        // keeps any spans already on wholeText.
        Spannable changeText = new SpannableString(partialBoldText);

        changeText.setSpan(new StyleSpan(Typeface.BOLD), 0, partialBoldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        changeText.setSpan(new ForegroundColorSpan(color), 0, partialBoldText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return new SpannableStringBuilder(changeText).append(wholeText);
    }

    public static Spannable generateReversePartlyColoredBoldText(String wholeText, String partialBoldText, @ColorInt int color) {
        // Either argument may be null and then counts as empty, and the separating space is added
        // only when wholeText is present. For "Total" and "5" the text is "Total 5" and the styled
        // range runs from 6 to 7, covering just the suffix.
        String plainPart = wholeText != null ? wholeText + " " : "";
        String wholeTextAsString = plainPart + (partialBoldText == null ? "" : partialBoldText);
        Spannable changeText = new SpannableString(wholeTextAsString);

        changeText.setSpan(new StyleSpan(Typeface.BOLD), plainPart.length(), wholeTextAsString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        changeText.setSpan(new ForegroundColorSpan(color), plainPart.length(), wholeTextAsString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return changeText;
    }

    public static SpannableString generateDifferentSizedText(Context context, int startStyle, int midStyle, String genText) {
        try {
            // The first two '|' markers split the text into three parts. For "ab|cd|ef" the
            // markers sit at 2 and 5, giving position1 = 2 and position2 = 4. In "abcdef" the
            // middle style then covers "cd", and startStyle covers "ab" and "ef".
            char[] characters = genText.toCharArray();
            int position1 = -1;
            int position2 = -1;
            for (int i = 0; i < characters.length; i++) {
                if (characters[i] == '|') {
                    if (position1 == -1) {
                        position1 = i;
                    } else {
                        // one less, as the first marker is removed from the text
                        position2 = i - 1;
                    }
                }

                if (position1 != -1 && position2 != -1) {
                    break;
                }
            }

            // Every '|' is removed, not just the first two, so extra markers shorten the text
            // without getting any style; with fewer than two markers the text is returned with no
            // spans.
            genText = genText.replace("|", "");
            SpannableString spannableString = new SpannableString(genText);
            if (position1 != -1 && position2 != -1) {
                spannableString.setSpan(new TextAppearanceSpan(context, startStyle), 0, position1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new TextAppearanceSpan(context, midStyle), position1, position2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new TextAppearanceSpan(context, startStyle), position2, genText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        } catch (Exception f) {
            // On any exception the text comes back with the markers stripped and with no styling.
            String onlyPrimaryText = genText.replace("|", "");
            return new SpannableString(onlyPrimaryText);
        }
    }

    public static SpannableString generateBoldText(String genText) {
        try {
            // Uses the same two-marker scan as generateDifferentSizedText. Outside the markers the
            // text gets a fixed colour parsed from a hex string; between them it gets black plus
            // bold.
            char[] characters = genText.toCharArray();
            int position1 = -1;
            int position2 = -1;
            for (int i = 0; i < characters.length; i++) {
                if (characters[i] == '|') {
                    if (position1 == -1) {
                        position1 = i;
                    } else {
                        // one less, as the first marker is removed from the text
                        position2 = i - 1;
                    }
                }

                if (position1 != -1 && position2 != -1) {
                    break;
                }
            }

            String fString = genText.replace("|", "");
            SpannableString spannableString = new SpannableString(fString);
            if (position1 != -1 && position2 != -1) {
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4e4e4e")), 0, position1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), position1, position2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), position1, position2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4e4e4e")), position2, fString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        } catch (Exception f) {
            String onlyPrimaryText = genText.replace("|", "");
            return new SpannableString(onlyPrimaryText);
        }
    }

    public static SpannableString generateBoldTextMultiple(String genText, char delimiter) {

        // adps collects opening delimiter indices and sdps closing ones, alternating, so
        // delimiters pair in order: the first with the second, the third with the fourth.
        List<Integer> adps = new ArrayList<>();
        List<Integer> sdps = new ArrayList<>();

        boolean isOpen = true;
        try {
            int i;
            char[] chars = genText.toCharArray();
            for (i = 0; i < chars.length; i++) {
                if (chars[i] == delimiter) {
                    if (isOpen) {
                        adps.add(i);
                        isOpen = false;
                    } else {
                        sdps.add(i);
                        isOpen = true;
                    }
                }
            }

            int counter = 0;
            // With an odd number of delimiters the last opener has no closer, and only as many
            // pairs as there are closers are styled.
            if (adps.size() != sdps.size()) {
                counter = (adps.size() < sdps.size()) ? adps.size() : sdps.size();
            } else {
                counter = adps.size();
            }

            String lastloading = String.valueOf(delimiter);

            String finalText = genText.replace(lastloading, "");

            SpannableString spannableString = new SpannableString(finalText);
            for (i = 0; i < counter; i++) {
                // Each earlier pair removed two delimiter characters from the final text, hence
                // the shift of i * 2: in "x*a*y*b*z" the second pair's opener at 5 maps to index 3
                // of "xaybz". Any span offset that falls outside the text throws, and the catch
                // returns the plain stripped text.
                spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), adps.get(i) - (i * 2), sdps.get(i) - (i * 2), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), adps.get(i) - (i * 2), sdps.get(i) - (i * 2), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        } catch (Exception f) {
            String lastloading = String.valueOf(delimiter);
            String onlyPrimaryText = genText.replace(lastloading, "");
            return new SpannableString(onlyPrimaryText);
        }
    }

    public static SpannableString generateSpannedText(ClickableSpan spanWhichISpannedYou, String text) {
        try {
            char[] characters = text.toCharArray();
            int position1 = -1;
            int position2 = -1;
            for (int i = 0; i < characters.length; i++) {
                if (characters[i] == '|') {
                    if (position1 == -1) {
                        position1 = i;
                    } else {
                        // one less, as the first marker is removed from the text
                        position2 = i - 1;
                    }
                }

                if (position1 != -1 && position2 != -1) {
                    break;
                }
            }

            String fString = text.replace("|", "");
            SpannableString spannableString = new SpannableString(fString);
            if (position1 != -1 && position2 != -1) {
                // The caller's ClickableSpan covers only the text between the first two '|'
                // markers, found by the same scan as the methods above; without two markers the
                // text has no clickable part.
                spannableString.setSpan(spanWhichISpannedYou, position1, position2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return spannableString;
        } catch (Exception f) {
            String onlyPrimaryText = text.replace("|", "");
            return new SpannableString(onlyPrimaryText);
        }
    }

    // endregion

    // region miscellaneous_metods

    public static void dismissAutofillMenu(Context activityLeaved) {
        // cancel ends the current autofill session so its suggestions close, and nothing happens
        // when autofill is disabled for this context.
        AutofillManager afm = activityLeaved.getSystemService(AutofillManager.class);
        if(afm.isEnabled())
            afm.cancel();
    }

    public static String getSystemLocale() {
        // Reads the first locale of the device-wide system configuration, not the app's own
        // resources, and returns only its country code.
        return Resources.getSystem().getConfiguration().getLocales().get(0).getCountry();
    }

    public static String getJsonFromAssets(Context context, String fileName) {
        String json = null;
        try {
            // The buffer is sized by available() and filled by one read(), so the result holds
            // what those two calls report for the asset, decoded as UTF-8; an asset that cannot be
            // opened or read gives null.
            InputStream is = context.getAssets().open(fileName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");

        } catch (IOException f) {
            ExceptionExtensionKt.ignoreException(f);
            return null;
        }
        return json;
    }

    public static int chooseMainPageId(int currentRout) {
        // Maps a route number to a page id. Routes 3 and 10 share one id, and any route not listed
        // gives -1.
        switch (currentRout) {
            case 2:
                return 1000;
            case 3:
                return 4000;
            case 10:
                return 4000;
            case 6:
                return 2000;
            case 7:
                return 719;
            case 8:
                return 3000;
            case 9:
                return 900;
            case 14:
                return 1203;
            case 15:
                return 1500;
            default:
                return -1;
        }
    }

    public static int getPaymentOptionIcon(int creditCardType, String creditCardNo, String brandType) {
        // Checks run in a fixed order: the listed type codes first, then masked numbers starting
        // with '*' by their brand string, then unmasked numbers by prefix lists. A masked number
        // with an unknown brand leaves the switch and gets the generic card icon without any
        // prefix check.
        if (creditCardType == -9 || creditCardType == -7 || creditCardType == -5 || creditCardType == -1 || creditCardType == 2) {
            return R.drawable.ic_paymentoption_add;
        } else if (creditCardType == 1) {
            return R.drawable.ic_paymentoption_bkm;
        } else if (creditCardType == 15) {
            return R.drawable.ic_paymentoption_creditcard;
        } else if (creditCardType == 26) {
            return R.drawable.ic_paymentoption_getirbnpl;
        } else if (creditCardType == 100) {
            return R.drawable.ic_paymentoption_istanbulkart;
        } else if (!TextUtils.isEmpty(creditCardNo)) {
            if (creditCardNo.startsWith("*") &&
                    !TextUtils.isEmpty(brandType)) {
                // Brand strings are matched exactly, so only the lowercase spellings listed here
                // pick a brand icon.
                switch (brandType) {
                    case "amex":
                        return R.drawable.ic_paymentoption_amex;

                    case "troy":
                        return R.drawable.ic_paymentoption_troy;

                    case "maestro":
                    case "mc":
                        return R.drawable.ic_paymentoption_mastercard;

                    case "visa":
                    case "electron":
                        return R.drawable.ic_paymentoption_visa;

                    case "cartebancaire":
                        return R.drawable.ic_paymentoption_cartebancaire;
                }

            } else if (checkCardBrandByType(creditCardNo, 4)) {
                return R.drawable.ic_paymentoption_troy;
            } else if (checkCardBrandByType(creditCardNo, 5)) {
                return R.drawable.ic_paymentoption_getirfinance;
            } else if (checkCardBrandByType(creditCardNo, 3)) {
                return R.drawable.ic_paymentoption_mastercard;
            } else if (checkCardBrandByType(creditCardNo, 2)) {
                return R.drawable.ic_paymentoption_visa;
            } else if (checkCardBrandByType(creditCardNo, 1)) {
                return R.drawable.ic_paymentoption_amex;
            }
        }
        return R.drawable.ic_paymentoption_creditcard;
    }

    public static int getItemPositionInSection(ArrayList<Integer> sectionPositions, int adapterPosition) {
        // Walks back from the item above adapterPosition, counting items until a section header is
        // reached, which gives the 0-based index within the section. With headers [0, 5] and
        // position 8, it counts 7 and 6, stops at 5 and returns 2. With a null list no header is
        // ever found, so the result equals adapterPosition.
        int i = adapterPosition - 1;
        int count = 0;
        while (i > -1) {
            if (sectionPositions != null && sectionPositions.contains(i)) {
                break;
            } else {
                count++;
                i--;
            }
        }
        return count;
    }

    // region Package Checkers
    public static boolean checkIfAppInstalled(String packagename, PackageManager packageManager) {
        boolean isInstalled = false;
        try {
            // getPackageInfo throws NameNotFoundException for a package it cannot find, and only
            // that exception is caught here.
            packageManager.getPackageInfo(packagename, 0);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        return isInstalled;
    }

    public static DialogButtonActionBO findThirdPartyClient(PackageManager packageManager, ArrayList<DialogButtonActionBO> installedCheckableApps) {
        for (int i = 0; i < installedCheckableApps.size(); i++) {
            try {
                // Each action URI is used as a package name; the first installed entry in list
                // order is returned, and null when none is installed.
                packageManager.getPackageInfo(installedCheckableApps.get(i).getActionUri(), 0);
                return installedCheckableApps.get(i);
            } catch (PackageManager.NameNotFoundException f) {
                ExceptionExtensionKt.ignoreException(f);
            }
        }

        return null;
    }

    public static Intent findTwitterClient(PackageManager packageManager) {
        final String[] twitterApps = {
                "com.twitter.android",
                "com.twidroid",
                "com.handmark.tweetcaster",
                "com.thedeck.android"
        };
        // The intent has only the text/plain type set. The fixed prefix list is walked as the
        // outer loop, so its order ranks the clients regardless of the order in which
        // queryIntentActivities returns matches.
        Intent tweetIntent = new Intent();
        tweetIntent.setType("text/plain");

        final List<ResolveInfo> matches = packageManager.queryIntentActivities(tweetIntent, PackageManager.MATCH_DEFAULT_ONLY);
        for (String twitterApp : twitterApps) {
            for (ResolveInfo info : matches) {
                String packageName = info.activityInfo.packageName;
                if (packageName != null && packageName.startsWith(twitterApp)) {
                    tweetIntent.setPackage(packageName);
                    return tweetIntent;
                }
            }
        }

        return null;
    }

    // endregion

    public static boolean isWideProduct(ArrayList data, int position, boolean areProductsClickable, ArrayList<Integer> sectionedHeadersPosition, @Nullable Boolean isSubCategoryPage) {
        // Positions beyond the data return false at once. When section headers exist, the header
        // at or before position is found and its item id becomes subCategory; a product is then
        // wide when its display type is 1 or when that header id is in its wide sub-category list.
        if (data.size() > position) {
            try {
                int subIndex = -1;
                String subCategory = "";
                if (sectionedHeadersPosition != null && !sectionedHeadersPosition.isEmpty()) {
                    subIndex = findSectionAdapterPositionOfProduct(sectionedHeadersPosition, position);
                    subCategory = getAdapterItemId(data, subIndex);
                }

                Object object = data.get(position);
                if (object instanceof MarketProductBO) {
                    MarketProductBO productBO = (MarketProductBO) object;
                    if (productBO.getDisplayType() == 1 ||
                            productBO.getWideSubCategories().contains(subCategory)) {
                        // A wide product counts only when products are clickable and this is not a
                        // sub-category page. A null isSubCategoryPage fails unboxing and the catch
                        // returns false, and the same happens for a header item that is neither a
                        // MiniBannerModel nor a MarketProductBO.
                        if(areProductsClickable) {
                            return !isSubCategoryPage;
                        }
                    }
                }
            } catch (Exception f) {
                ExceptionExtensionKt.ignoreException(f);
                return false;
            }
        }
        return false;
    }

    public static String getAdapterItemId(ArrayList data, int position) {
        // -1, the not-found value of findSectionAdapterPositionOfProduct, and mini banners both
        // give an empty id; any other item is cast to MarketProductBO, and the cast throws for
        // other types.
        if (position == -1) {
            return "";
        }
        if (data.get(position) instanceof MiniBannerModel) {
            return "";
        }
        return ((MarketProductBO) data.get(position)).getId();
    }

    public static int findSectionAdapterPositionOfProduct(ArrayList<Integer> sectionHeaderPositions, int productAdapterPosition) {
        try {
            // Scans from the last header backwards and returns the first one at or before the
            // product, which is the nearest header above it when the list is ascending. With
            // headers [0, 5, 12], product 8 gives 5, and a product before every header gives -1.
            for (int i = sectionHeaderPositions.size() - 1; i >= 0; i--) {
                if (productAdapterPosition >= sectionHeaderPositions.get(i)) {
                    return sectionHeaderPositions.get(i);
                }
            }
        } catch (Exception f) {
            return -1;
        }
        return -1;
    }

    public static int findRawProductPositionInAdapter(ArrayList<Integer> sectionHeaderPositions, int productAdapterPosition) {
        // Subtracts the number of headers that come before the product: with headers [0, 5, 12],
        // product 8 passes two headers and maps to raw position 6. The loop stops at the first
        // header that is not before the product, which relies on ascending order, and a failure
        // such as a null list returns the position unchanged.
        int count = 0;
        try {
            for (int i = 0; i < sectionHeaderPositions.size(); i++) {
                if (productAdapterPosition > sectionHeaderPositions.get(i)) {
                    count++;
                } else {
                    return productAdapterPosition - count;
                }
            }
        } catch (Exception f) {
            ExceptionExtensionKt.ignoreException(f);
            return productAdapterPosition;
        }
        return productAdapterPosition - count;
    }

    // endregion

    // region Calculations

    public static int calculateActiveServiceIndex(ArrayList<GetirServiceBO> serviceList, int serviceFlowType) {
        // Finds the first service whose flow type matches and looks its index up again through
        // indexOf, which relies on the service objects' equals. No match, or an empty list, gives
        // 0.
        for (GetirServiceBO serviceBO : serviceList) {
            if (serviceBO.getServiceFlowType() == serviceFlowType) {
                return serviceList.indexOf(serviceBO);
            }
        }

        return 0;
    }

    @Override
    public int getTimeIntervalInSec(long past, long present) {
        // Converts milliseconds to whole seconds, truncated toward zero: 2500 ms gives 2, and
        // -2500 ms gives -2 when past is later than present. Quotients beyond the int range wrap
        // after the narrowing cast.
        long longTime = present - past;
        return (int) (longTime / 1000);
    }

    // endregion

    public static boolean checkCardBrandByType(String cardNumber, int type) {
        // type selects a string-array resource of card number prefixes. Types 1, 3, 4 and 5 have
        // their own arrays, and every other value, 2 included, uses the default one. The check is
        // a plain startsWith, so the first matching prefix returns true.
        List<String> bin;
        Resources resources = GetirApplicationTemp.getInstance().getResources();
        switch (type) {
            case 1:
                bin = Arrays.asList(
                        resources.getStringArray(R.array.amex_card_numbers_list)
                );
                break;
            case 3:
                bin = Arrays.asList(
                        resources.getStringArray(R.array.master_card_numbers_list)
                );
                break;
            case 4:
                bin = Arrays.asList(
                        resources.getStringArray(R.array.troy_card_numbers_list)
                );
                break;
            case 5:
                bin = Arrays.asList(
                        resources.getStringArray(R.array.getir_finance_card_numbers_list)
                );
                break;
            default:
                bin = Arrays.asList(
                        resources.getStringArray(R.array.visa_card_numbers_list)
                );
        }

        for (String prefix : bin) {
            if (cardNumber.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static String replaceTurkishChars(String query) {
        // Only six lowercase letters are replaced by plain Latin letters; uppercase letters and
        // every other character pass through unchanged.
        return query
                .replace("ç", "c")
                .replace("ğ", "g")
                .replace("ı", "i")
                .replace("ö", "o")
                .replace("ş", "s")
                .replace("ü", "u");
    }

    public static int getPaymentMethodIcon(int paymentMethodType, String paymentMethod) {
        // The type codes 2, 13 and 20 take priority over the number; otherwise the first digit
        // picks the icon. A leading '5' is first checked against the type 5 prefix list, and a
        // leading '9' needs the 979 prefix. A '9' number without that prefix, any other first
        // digit or an empty number gets the generic card icon.
        if (paymentMethodType == 2) {
            return R.drawable.ic_paymentoption_bkm;
        } else if (paymentMethodType == 13) {
            return R.drawable.ic_paymentoption_istanbulkart;
        } else if (paymentMethodType == 20) {
            return R.drawable.ic_getir_money_card;
        } else if (!TextUtils.isEmpty(paymentMethod)) {
            switch (paymentMethod.charAt(0)) {
                case '2':
                    return R.drawable.ic_paymentoption_mastercard;
                case '3':
                    return R.drawable.ic_paymentoption_amex;
                case '4':
                    return R.drawable.ic_paymentoption_visa;
                case '5':
                    if (checkCardBrandByType(paymentMethod, 5)) {
                        return R.drawable.ic_paymentoption_getirfinance;
                    } else {
                        return R.drawable.ic_paymentoption_mastercard;
                    }
                case '9':
                    if (paymentMethod.startsWith("979")) {
                        return R.drawable.ic_paymentoption_troy;
                    }
            }
        }
        return R.drawable.ic_paymentoption_creditcard;
    }

    public static int getPaymentMethodIcon(int paymentMethodType, String paymentMethod, String brand) {
        // This overload checks its own three type codes and then maps the brand of masked numbers.
        // A masked number with an unrecognised brand gets the generic icon here instead of being
        // judged by its digits. Everything else goes to the two-argument overload, which is the
        // only one that recognises type 20.
        if (paymentMethodType == 2) {
            return R.drawable.ic_paymentoption_bkm;
        } else if (paymentMethodType == 13) {
            return R.drawable.ic_paymentoption_istanbulkart;
        } else if (paymentMethodType == 26) {
            return R.drawable.ic_paymentoption_getirbnpl;
        } else if (!TextUtils.isEmpty(paymentMethod) &&
                paymentMethod.startsWith("*") &&
                !TextUtils.isEmpty(brand)) {

            if (brand.equals("amex")) {
                return R.drawable.ic_paymentoption_amex;
            } else if (brand.equals("troy")) {
                return R.drawable.ic_paymentoption_troy;
            } else if (brand.equals("mc") || brand.equals("maestro")) {
                return R.drawable.ic_paymentoption_mastercard;
            } else if (brand.equals("visa") || brand.equals("electron")) {
                return R.drawable.ic_paymentoption_visa;
            }
            return R.drawable.ic_paymentoption_creditcard;
        }
        return getPaymentMethodIcon(paymentMethodType, paymentMethod);
    }
}
