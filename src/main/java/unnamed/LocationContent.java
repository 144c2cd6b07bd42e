package unnamed;

/**
 * Location Content object.
 */
public class LocationContent extends MessageWrapper {

    /**
     * Static contstructor for LocationContent object
     *
     * @param longitude longitude
     * @param latitude  latitude
     * @param street    street address if known
     * @param place     place if known
     * @return location content object
     */
    public static LocationContent create(final double longitude, double latitude, String street, String place) {
        // Produces {"dataType":"location","data":{"location":{...}}}. A null street or place is
        // left out rather than stored as null. Any JSON error is rethrown unchecked.
        try {
            JsonObjectWrapper wrapper = new JsonObjectWrapper();
            wrapper.put("dataType", "location");
            JsonObjectWrapper loc = new JsonObjectWrapper();
            loc.put("latitude", latitude);
            loc.put("longitude", longitude);
            if (street != null) {
                loc.put("street", street);
            }
            if (place != null) {
                loc.put("place", place);
            }
            JsonObjectWrapper data = new JsonObjectWrapper();
            data.put("location", loc);
            wrapper.put("data", data);
            return new LocationContent(new ConfigSource(new JsonMessage(wrapper.toString())));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    private double latitude;
    private double longitude;
    private String street;
    private String place;
    private String json;

    /**
     * Constructor
     *
     * @param source source config
     * @throws JsonException throw on json parsing fail
     */
    public LocationContent(ConfigSource source) throws JsonException {
        super(source);

        // The source content must be a JsonMessage, or this cast throws ClassCastException.
        JsonMessage obj = (JsonMessage) source.getContent();
        json = obj.getJson();
        // Reads the same data.location path that create writes. Latitude and longitude are
        // required; street and place are optional.
        JsonObjectWrapper wrapper = new JsonObjectWrapper(json).getJSONObject("data").getJSONObject("location");
        latitude = wrapper.getDouble("latitude");
        longitude = wrapper.getDouble("longitude");
        street = wrapper.optString("street");
        place = wrapper.optString("place");
    }

    /**
     * Get latitude
     *
     * @return latitude
     */
    public double getLatitude() {
        return latitude;
    }

    /**
     * Get longitude
     *
     * @return longitude
     */
    public double getLongitude() {
        return longitude;
    }

    /**
     * Get json representation of json value
     *
     * @return json value
     */
    public String getJson() {
        return json;
    }
}
