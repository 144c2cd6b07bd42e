package io.codevo.misalix.octopus.internal;

/**
 * One long encoded value, decoded with mode 0 whenever decrypt() is called.
 */
final class DataConstants {

    public static final EncodedString dataKey = new EncodedString("YEo9k0Dv9y/yqMOQBtNb1ulv0CRPksyYFZ6L6X4cx1eqrJcM8XmwKIfau/NdnzG16w7vZgSa2d8ii6WuYx6OjB2IXs+YAvsErbaq4TvtWNP+INQ=");


}
