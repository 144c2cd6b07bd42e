/*
 * Holds a fixed table of EncodedString constants, each created once during class initialisation
 * from a text literal and the same second argument, 0. Other classes in this package turn such
 * constants into text by calling decrypt() and casting the result to String, so the plain values
 * are produced only at the point of use.
 */
package io.codevo.misalix.octopus.internal;

/**
 * Package-private and final, with only static members, so only code in this package can read the
 * constants and nothing here needs an instance.
 */
final class ApiEndpoints {

    /**
     * The field type is raw, so whatever decrypt() gives back reaches callers as a plain Object
     * and each caller must cast it, as the String casts elsewhere in this package do.
     */
    public static final EncodedString lookupKeyA = new EncodedString<>("p51a0oc4kG40DbeM/zwhmSqy1nmMWa2D7k/QoLrJ", 0);
    public static final EncodedString lookupKeyB = new EncodedString<>("Hdydaj15V9aOTGgpSWTePofqP8U8GA==", 0);
    public static final EncodedString lookupKeyC = new EncodedString<>("S0hEdGvtjsjY2LIgE+shM9FF4w==", 0);
    public static final EncodedString lookupKeyD = new EncodedString<>("EL7g4jAbKl6DLhW+RAWJ96GPTls7eg==", 0);
    public static final EncodedString lookupKeyE = new EncodedString<>("j4T5vq8hMwIcFAv9xzOG+QKpWACzews=", 0);
    public static final EncodedString lookupKeyF = new EncodedString<>("46k/dsMM9cpwOc4wsRVQN1GMlcHjasQxoHs=", 0);
    public static final EncodedString lookupKeyG = new EncodedString<>("zDOupOyWZBhfo1/nmIvx5UEeDBPM8FXjj+E=", 0);
    public static final EncodedString lookupKeyH = new EncodedString<>("DdXgay1wKteeRRcrWG+CKqboU9U=", 0);
    public static final EncodedString lookupKeyI = new EncodedString<>("6YwctMkp1gh6HOnqsS1n/2SjixbXXw==", 0);
    public static final EncodedString lookupKeyJ = new EncodedString<>("n4CXCb8lXbUMEG5YzDHpQgmg", 0);
    public static final EncodedString lookupKeyK = new EncodedString<>("LSIFKA2Hz5S+svIJJcI8OeBX88Y=", 0);
    public static final EncodedString lookupKeyL = new EncodedString<>("bi9Mok6Khh79v7iZYs91s6RZvkwV", 0);
    public static final EncodedString lookupKeyM = new EncodedString<>("whanfuKzbcJRhlNez/Obag1iVJW8", 0);
    public static final EncodedString lookupKeyN = new EncodedString<>("cJfk51AyLlvjBxXEfHLa9b/jFwwOEULyZgc=", 0);
    public static final EncodedString lookupKeyO = new EncodedString<>("a3RBJEvRi5j45LQFY5R4MqUHt88R+w==", 0);
    public static final EncodedString lookupKeyP = new EncodedString<>("hRq/vqW/dQIWik2FifqGr0hvS1D7mBA=", 0);
    public static final EncodedString lookupKeyQ = new EncodedString<>("B0z0KifpPpaU3B4CA6nJOsk4BMN4y1M+GdkBCUBPBQ==", 0);
    public static final EncodedString lookupKeyR = new EncodedString<>("SWDbCWnFEbXa8GpLEcSiSMVQOPBKtyNFCaVsbhchfxI8ueUMrEd/nvy1ZF0r5Z9i+GFHgVOXGWlN4G9/SzxzEyK5+RHlTn7CjpRAbRXcu0jSBHu9aaI/QwPu", 0);
    public static final EncodedString lookupKeyS = new EncodedString<>("zi84P+6K8oNdv8J6vq5n", 0);
    public static final EncodedString lookupKeyT = new EncodedString<>("nVkvfL385cAOydUi78Jm", 0);
    public static final EncodedString lookupKeyU = new EncodedString<>("brThDk4RK7L9JA5bPhSBS+WfUJFFdhJIPH1Kcw==", 0);
    public static final EncodedString lookupKeyV = new EncodedString<>("CFg1cyj9/8+austwbsFTNoF92MQngMR4fYyDCRYOz7fCvp/smWu4yO/IsxM1jTlUgxz5mHbek2YeyMFQSFnEKiDYDAWUdc371/v4UQa4W2GSeZCZdpqjWR7Jw1NMXMItKNFJN7ckyg==", 0);
}
