/*
 * Plain data holders for a delivery client app: payment cards, addresses, client profiles, catalog
 * categories and items, orders with courier routes, stores, promos and a startup config. Most
 * types are public-field bags meant to be filled from JSON; the Gson @SerializedName annotations
 * show the server keys. Several types keep raw lat/lon doubles and rebuild a fresh Google Maps
 * LatLng on each call. GRoute, GSegment and GDistance hold route data through setters and add
 * methods rather than public fields. The two interfaces define callbacks that fragments and
 * section views implement elsewhere.
 */
package com.dorvano.helpers;

import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.annotations.SerializedName;
import com.beldevex.common.Card;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class Classes {

    public static class CreditCard {
        /**
         * Sets only name and type; every other card field stays null or false until assigned
         * directly.
         */
        public CreditCard(String cardName, int cardType){
            this.cardName = cardName;
            this.cardType = cardType;
        }

        public String cardName;
        public String cardNo;
        public String cardId;
        public String cardStatus;
        public String bankIca;
        public String loyaltyCode;
        public String productName;
        public boolean isMasterPass;
        public String eftCode;
        /**
         * Read by getPaymentMethod. The Card-based constructor always sets it to 0.
         */
        public int cardType;

        public String getCardName() {
            return cardName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getCardId() {
            return cardId;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public String getBankIca() {
            return bankIca;
        }

        public String getLoyaltyCode() {
            return loyaltyCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getEftCode() {
            return eftCode;
        }

        /**
         * Maps cardType to a payment method code: 0 gives 1, 1 gives 2, and any other value gives
         * -1. For example, a card built from a Card object reports 1.
         */
        public int getPaymentMethod(){
            if (cardType == 0)
                return 1;
            else if (cardType == 1)
                return 2;
            else
                return -1;
        }

        /**
         * Copies each field from the library Card one to one, then fixes cardType to 0, so
         * getPaymentMethod returns 1 for such cards.
         */
        public CreditCard(Card card){
            cardName = card.getCardName();
            cardNo = card.getCardNo();
            cardId = card.getCardId();
            cardStatus = card.getCardStatus();
            bankIca = card.getBankIca();
            loyaltyCode = card.getLoyaltyCode();
            productName = card.getProductName();
            isMasterPass = card.isMasterPass();
            eftCode = card.getEftCode();
            //type card
            cardType = 0;
        }

        @Override
        public String toString() {
            // Serializes every public field, including cardNo, through the Gson instance reached
            // via the app's getInstance().
            return GetirApp.getInstance().gson.toJson(this);
        }

    }

    public static class DebitCardLimit {
        public String bankIca;
        public long limit;
    }

    public static class Address {
        /**
         * Values for addressType. Constructors that take no type leave the field at 0, which
         * equals ADDRESS_TYPE_DEFAULT.
         */
        public static final int ADDRESS_TYPE_DEFAULT = 0;
        public static final int ADDRESS_TYPE_ADD_ADDRESS = -1;
        public static final int ADDRESS_TYPE_HOME = 1;
        public static final int ADDRESS_TYPE_WORK = 2;
        public static final int ADDRESS_TYPE_OTHER = 3;

        public String id;
        public String name;
        public String address;
        public String longAddress;
        public String description;
        public double lat;
        public double lon;
        public String aptNo;
        public String doorNo;
        public String floor;
        public int addressType;

        /**
         * Builds a new LatLng on each call. Addresses made with the (name, addressType) or
         * (address, longAddress) constructors give 0.0, 0.0.
         */
        public LatLng getLatLng(){
            return new LatLng(lat, lon);
        }

        /**
         * latLng is dereferenced, so it must not be null. id stays null, so this form suits an
         * address the server has not yet assigned an id.
         */
        public Address(String name, String address, String description, String aptNo, String doorNo, String floor, int addressType, LatLng latLng) {
            this.name = name;
            this.description = description;
            this.address = address;
            this.aptNo = aptNo;
            this.doorNo = doorNo;
            this.lat = latLng.latitude;
            this.lon = latLng.longitude;
            this.floor = floor;
            this.addressType = addressType;
        }

        /**
         * Same as the constructor above, but also sets id.
         */
        public Address(String id, String name, String address, String description, String aptNo, String doorNo, String floor, int addressType, LatLng latLng) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.address = address;
            this.aptNo = aptNo;
            this.doorNo = doorNo;
            this.lat = latLng.latitude;
            this.lon = latLng.longitude;
            this.floor = floor;
            this.addressType = addressType;
        }

        /**
         * Leaves aptNo, doorNo and floor null; getFormattedAddress copes with that through its
         * catch.
         */
        public Address(String name, String address, String description, LatLng latLng) {
            this.name = name;
            this.description = description;
            this.address = address;
            this.lat = latLng.latitude;
            this.lon = latLng.longitude;
        }

        /**
         * Takes coordinates from an Android Location instead of a LatLng; location must not be
         * null.
         */
        public Address(String name, String address, String description, Location location) {
            this.name = name;
            this.description = description;
            this.address = address;
            this.lat = location.getLatitude();
            this.lon = location.getLongitude();
        }

        /**
         * Sets no coordinates, so lat and lon stay 0.0.
         */
        public Address(String name, int addressType) {
            this.name = name;
            this.addressType = addressType;
        }

        /**
         * Sets only the two text forms; coordinates stay 0.0 and addressType stays DEFAULT.
         */
        public Address(String address, String longAddress) {
            this.address = address;
            this.longAddress = longAddress;
        }

        @Override
        public String toString() {
            return Commons.objToJsonString(this);
        }

        /**
         * Appends " No: " plus the apartment, then "/" plus the door, each only when non-blank.
         * For example, address "Main St", aptNo "5" and doorNo "3" give "Main St No: 5/3"; a blank
         * doorNo gives "Main St No: 5". doorNo is checked only when aptNo is present.
         */
        public String getFormattedAddress(){
            String formattedAddress = address;
            // A null aptNo or doorNo throws on trim(), and the catch returns what has been built
            // so far. A null aptNo returns the bare address, and a null doorNo returns the text
            // with the apartment only. Blankness is tested on the trimmed value, but the untrimmed
            // value is appended.
            try {
                if (!TextUtils.isEmpty(aptNo.trim())){
                    formattedAddress += " No: " + aptNo;
                    if (!TextUtils.isEmpty(doorNo.trim())){
                        formattedAddress += "/" + doorNo;
                    }
                }
            } catch (Exception ignore){}
            return formattedAddress;
        }
    }

    public static class AutoCompletePlace {
        public String id;
        public String description;

        public AutoCompletePlace(String id, String description) {
            this.id = id;
            this.description = description;
        }

        @Override
        public String toString() {
            // Returns description, so any code that renders the object through toString shows the
            // place text rather than the id.
            return description;
        }
    }

    public static class Client {
        public String id;
        public String name;
        public String email;
        public String gsm;
        public String fbId;
        public String picURL;
        public String countryCode;
        public boolean sendNtf;
        public boolean isEmailAllowed;
        public double lat;
        public double lon;
        public int type;
        public int status;
        public ArrayList<Address> addressList;
        public boolean isAnonymous;
        public boolean isActivated;
        public boolean isReservationEnabled;
        public String promotionBadgeCount;

        public LatLng getClientLatLng(){
            return new LatLng(lat, lon);
        }
        public String getMsisdn(){
            // Concatenates country code and number with no separator, for example "90" and
            // "5551234567" give "905551234567".
            return countryCode + gsm;
        }
    }

    public static class AllCategories {
        public String name;
        public ArrayList<Category> categories;

        /**
         * Collects names in list order. categories must not be null; an empty list gives an empty
         * result.
         */
        public ArrayList<String> getCategoryNames(){
            ArrayList<String> categoryNames = new ArrayList<>();
            for (Category category : categories){
                categoryNames.add(category.name);
            }
            return categoryNames;
        }

        /**
         * Same collection as getCategoryNames, but returns an array sized to the number of
         * categories.
         */
        public String[] getCategoryNamesAsArray(){
            ArrayList<String> categoryNames = new ArrayList<>();
            for (Category category : categories){
                categoryNames.add(category.name);
            }
            return categoryNames.toArray(new String[categoryNames.size()]);
        }
    }

    public static class Order {
        public String id;
        public String cardName;
        public Date createdAt;
        public Address deliveryAddress;
        public double sourceLat;
        public double sourceLon;
        public double totalChargedAmount;
        public double totalPrice;
        public double deliveryAmount;
        public boolean isDeliveryAmountEnabled;
        public ArrayList<Item> suggestedItems;
        public ArrayList<Item> items;
        public ArrayList<Category> categories;
        public ArrayList<GetirPoint> route;
        public int status;
        public String statusText;
        public Courier courier;
        public String clientCallNumber;
        public OrderQueue orderQueue;

        public boolean isOrderQueued;
        public String basketWarning;
        public String getirButtonText;
        public boolean isTipEnabled;
        public int reservationStatus;
        public boolean reservationHidden;

        /**
         * Delegates to deliveryAddress, which must not be null.
         */
        public LatLng getDeliveryLatLng(){
            return deliveryAddress.getLatLng();
        }
        public LatLng getSourceLatLng(){
            return new LatLng(sourceLat, sourceLon);
        }
        /**
         * Converts each route point in order through its own getLatLng, which swaps the stored
         * coordinate order. route must not be null; an empty route gives an empty list.
         */
        public ArrayList<LatLng> getRouteLatLngs(){
            ArrayList<LatLng> routeLatLngs = new ArrayList<>();
            for (GetirPoint getirPoint : route){
                routeLatLngs.add(getirPoint.getLatLng());
            }
            return routeLatLngs;
        }

        /**
         * Inner (non-static) class that wraps only the queue status.
         */
        public class OrderQueue {
            public int status;
        }
    }

    public static class CheckItem {
        public String text;
        public String value;
        public boolean isChecked;

        public CheckItem(String text, String value) {
            this.text = text;
            this.value = value;
            // New check items always start unchecked.
            this.isChecked = false;
        }
    }

    public static class ItemHeader {
        public String name;
        public ArrayList<Tag> tags;
    }

    public static class Category {
        public String id;
        public String name;
        public ArrayList<Item> items;
        public ArrayList<Tag> tags;
        /**
         * Starts as an empty list instead of null when the object is constructed.
         */
        public ArrayList<SubCategory> subCategories = new ArrayList<>();
        public String iconURL;
        public String picURL;
        public String storeId;
        public int index;
        public int type;
        public int order;
        public boolean isCustomCategory;
        public int pageId;
        public int colSpan;
        public int textPosition;
        public String popupJSONString;
        public boolean isImageFullSize;
    }

    public static class SubCategory {
        public String id;
        public String name;
        public ArrayList<Item> itemArrayList;
    }

    public static class Tag {
        public String id;
        public String name;
        /**
         * Starts unselected.
         */
        public boolean isSelected = false;
    }

    public static class Item {
        public String id;
        public String name;
        public String shortName;
        public String description;
        public double price;
        public double struckPrice;
        public int upperLimit;
        public String picURL;
        public String widePicURL;
        public int status;
        public int count;
        public int orderCount;
        public int displayType;
        public int detailDisplayType;
        public ArrayList<String> categories;
        public ArrayList<String> subCategories;
        public String category;
        public String[] keywords;
        /**
         * False for items built from JSON data; true only through the (id, name) constructor
         * below.
         */
        public boolean isSection = false;
        public ArrayList<BundleItem> bundleItems;
        public ArrayList<String> tags;
        public boolean isMatch;

        /**
         * Builds a section header row rather than a product: only id and name are set and
         * isSection is true, so price, count and lists keep their defaults.
         */
        public Item(String id, String name) {
            this.id = id;
            this.name = name;
            this.isSection = true;
        }
    }

    public static class BundleItem {
        public String id;
        public String name;
        public String picURL;
        public int count;
    }

    public static class ReservationCancelReason {
        public String id;
        public String text;
        public String popupMessage;
    }

    public static class Store {
        public String id;
        public ArrayList<Category> categories;
        public ArrayList<Category> customCategories;
        public ArrayList<Item> items;
        public double lat;
        public double lon;
        public int storeType;
        public int currencyType;
        public EtaConfigs etaConfigs;
        public double duration;
        public double reservationButtonVisibleDuration;

        /**
         * Flags for showing the ETA on the main screen and at checkout.
         */
        public class EtaConfigs {
            public boolean isEtaVisibleMain;
            public boolean isEtaVisibleCheckout;
        }

        public LatLng getLatLng(){
            return new LatLng(lat, lon);
        }
    }

    public static class Courier {
        public String id;
        public String name;
        public String gsm;
        public double lat;
        public double lon;
        public String picURL;
        public Date updatedAt;
        public int courierType;

        public LatLng getCourierLatLng(){
            return new LatLng(lat, lon);
        }
    }

    public static class GetirPoint {
        public String type;
        public double[] coordinates;
        public double acc;
        public Date time;
        public LatLng getLatLng(){
            // coordinates holds longitude first and latitude second, so the indexes are swapped.
            // For example, {29.0, 41.0} becomes LatLng(41.0, 29.0). The array needs at least two
            // entries.
            return new LatLng(coordinates[1], coordinates[0]);
        }
    }

    public static class Promo {
        public String id;
        public String title;
        public String description;
        public String picURL;
        public String thumbnailURL;
        public String promoURL;
        public String promoCode;
        public boolean isSelected;
        public int applyType;
        public int status;
        public int promoType;
        public double discountAmount;
        /**
         * One of NONE, ADD_NEW or DONT_WANT; null until set.
         */
        public ACTION promoAction;
        /**
         * Starts at 0 until a measured height is stored.
         */
        public int imageHeightInPx = 0;

        public enum ACTION {
            NONE,
            ADD_NEW,
            DONT_WANT
        }
    }

    public static class FAQ {
        public String id;
        public String answer;
        public String question;
    }

    /**
     * Carries a status code with either a result string or the exception that replaced it.
     */
    public static class GenericReturn {
        public int statusCode;
        public String result;
        public Exception exception;
    }

    /**
     * Callbacks that let a fragment refresh for a single item at a position, a whole category
     * tree, or one category.
     */
    public interface UpdateableFragment {
        void update(Item item, int position);
        void update(AllCategories allCategories);
        void update(Category category);
    }

    public enum MasterPassType{
        ADD_CARD,
        LINK_ACCOUNT,
        UNBLOCK,
        FORGET_PASSWORD;
    }

    /**
     * Notified when the visible section changes and when scrolling reaches the bottom of the given
     * category.
     */
    public interface SectionChangeListener {
        void onSectionChange();
        void onBottomReach(String categoryId);
    }

    /**
     * Route model filled step by step through setters and add methods; the fields are private,
     * unlike most classes here.
     */
    public static class GRoute {
        private String name;
        private String copyright;
        private String warning;
        private String country;
        private int length;
        private int duration;
        private String polyline;
        private LatLngBounds bounds;

        /**
         * Final list that is never replaced. getPoints returns this same list, so changes made by
         * callers alter the route.
         */
        private final List<LatLng> points = new ArrayList<>();
        private List<GSegment> segments = new ArrayList<>();


        public LatLngBounds getBounds() {
            return bounds;
        }

        public void setBounds(LatLngBounds bounds) {
            this.bounds = bounds;
        }

        public void addPoint(LatLng p) {
            points.add(p);
        }

        /**
         * Appends all given points in order after the existing ones. A null argument throws.
         */
        public void addPoints(List<LatLng> points) {
            this.points.addAll(points);
        }

        public List<LatLng> getPoints() {
            return points;
        }

        public void addSegment(GSegment s) {
            segments.add(s);
        }

        /**
         * Returns the live segment list, not a copy.
         */
        public List<GSegment> getSegments() {
            return segments;
        }

        public void setDuration(int d) {
            duration = d;
        }

        public int getDuration() {
            return duration;
        }

        public void setName(String n) {
            name = n;
        }

        public String getName() {
            return name;
        }

        public void setCopyright(String c) {
            copyright = c;
        }

        public String getCopyright() {
            return copyright;
        }

        public void setWarning(String w) {
            warning = w;
        }

        public String getWarning() {
            return warning;
        }

        public void setCountry(String c) {
            country = c;
        }

        public String getCountry() {
            return country;
        }

        public void setLength(int l) {
            length = l;
        }

        public int getLength() {
            return length;
        }

        public void setPolyline(String l) {
            polyline = l;
        }

        public String getPolyline() {
            return polyline;
        }
    }

    public static class ReservationConfig {
        /**
         * Server-driven reservation state. Each message is a two-language pair resolved through
         * NonLocalizedString.getLocalizedString.
         */
        public boolean isReservable;
        public boolean reservationHidden;
        public int orderStatus;
        public NonLocalizedString message;
        public NonLocalizedString messageOnProducts;
        public NonLocalizedString statusMessage;
        public NonLocalizedString statusMessageOnProducts;
        public NonLocalizedString statusPopupMessage;
        public NonLocalizedString statusPopupCancelText;
        public NonLocalizedString statusPopupDismissText;

    }

    public static class NonLocalizedString {
        public String tr;
        public String en;

        /**
         * Reads "tr", then "en". getString throws if a key is absent, and the catch swallows it. A
         * missing "tr" leaves both fields null; a missing "en" leaves only en null.
         */
        public NonLocalizedString(JSONObject object) {
            try {
                this.tr = object.getString("tr");
                this.en = object.getString("en");
            } catch (Exception e) {
            }
        }

        public String getLocalizedString() {
            // Returns en only when the app language is exactly "en". Any other language, such as
            // "de", returns tr.
            String currentLanguage = GetirApp.getInstance().getLanguage();
            if (currentLanguage.equals("en")) {
                return this.en;
            } else {
                return this.tr;
            }
        }
    }

    public static class GDistance {
        private int length;
        private int duration;
        private String name;

        /**
         * Sets length and duration; name stays null.
         */
        public GDistance(int length, int duration) {
            this.length = length;
            this.duration = duration;
        }

        /**
         * Empty form for filling through the setters.
         */
        public GDistance() {
        }

        public void setDuration(int d) {
            duration = d;
        }

        public int getDuration() {
            return duration;
        }

        public void setName(String n) {
            name = n;
        }

        public String getName() {
            return name;
        }

        public void setLength(int l) {
            length = l;
        }

        public int getLength() {
            return length;
        }
    }

    public static class GSegment {
        private LatLng start;
        private String instruction;
        private int length;
        private double distance;

        public GSegment() {

        }

        public void setInstruction(String turn) {
            instruction = turn;
        }

        public String getInstruction() {
            return instruction;
        }

        /**
         * Stores the segment start that startPoint returns.
         */
        public void setPoint(LatLng point) {
            start = point;
        }

        public LatLng startPoint() {
            return start;
        }

        /**
         * Field-by-field copy. The start LatLng reference is shared, and LatLng has final fields,
         * so the copies cannot change each other's start.
         */
        public GSegment copy() {
            GSegment copy = new GSegment();
            copy.start = start;
            copy.instruction = instruction;
            copy.length = length;
            copy.distance = distance;
            return copy;
        }

        public void setLength(int d) {
            length = d;
        }

        public int getLength() {
            return length;
        }

        public void setDistance(double d) {
            distance = d;
        }

        public double getDistance() {
            return distance;
        }
    }

    public static class SecretSpace {
        public String text;
        public String imageUrl;
        public boolean isGif;
        public boolean isSecretSpaceEnabled = false;
        public boolean isFlingBounceEnabled = false;
    }

    public static class InitConfig {
        public ArrayList<String> fbPermissions;
        /**
         * Maps the JSON key "preFetchImages" onto this field.
         */
        @SerializedName("preFetchImages")
        public ArrayList<String> preFetchImageUrls;
        public ArrayList<PreFetchedImage> preFetchedImages;
        public String agreementText;
        /**
         * Starts true, so this flag is on unless the data sets it false.
         */
        public boolean isSemihDisabled = true;
        public String semihMemoryText;
        public boolean isReservationDisabled;
        public boolean isClientSocketOpenToEveryone;
        public boolean isCheckoutSocketDisabled;
        public boolean isStreetViewDisabled;
        public long restartTimeout;
        public String donationMenuText;
        public boolean isBKMEnabled;
        public boolean forceOTP;
        public boolean isAgreementCheckboxDefaultUnchecked;
        public String socketURL;
        public boolean dontAskPushPermission;
        public SecretSpace secretSpace;
        public Masterpass masterpass;

        /**
         * Raises the timeout to at least 30*60*1000 = 1,800,000 and writes that back to the field.
         * For example, 600000 becomes 1800000, while 3600000 is returned unchanged. A missing
         * value (0) also becomes 1800000.
         */
        public long getRestartTimeout(){
            if (this.restartTimeout < 30 * 60 * 1000) {
                this.restartTimeout = 30 * 60 * 1000;
            }
            return this.restartTimeout;
        }

        /**
         * Falls back to a fixed two-entry list when none was received. Arrays.asList is
         * fixed-size, so callers cannot add to the default.
         */
        public List getFbPermissions(){
            if (this.fbPermissions == null){
                return Arrays.asList("public_profile", "email");
            }
            return this.fbPermissions;
        }

        public class Masterpass {
            public Placeholders placeholders;

            public class Placeholders {
                /**
                 * Maps the JSON keys CARD_NAME and CARD_NO onto these placeholder texts.
                 */
                @SerializedName("CARD_NAME")
                public String masterpassCardNamePlaceholder;
                @SerializedName("CARD_NO")
                public String masterpassCardNoPlaceholder;
            }
        }
    }

    public static class MasterPassAction {
        public int action;
        public String title;
        public String message;
        public String positiveButton;
        public String negativeButton;
        /**
         * Optional third button, holding only its text.
         */
        public AdditionalButton additionalButton;

        public class AdditionalButton {
            public String text;
        }
    }

    public static class PreFetchedImage {
        public String imageUrl;
        public float ratio;

        /**
         * Stores only width divided by height as a float, for example 1200 by 800 gives 1.5. Float
         * division does not throw, so a height of 0 gives Infinity, or NaN when width is also 0.
         */
        public PreFetchedImage(String imageUrl, int width, int height) {
            this.imageUrl = imageUrl;
            this.ratio = (float) width / (float) height;
        }
    }
}
