/*
 * Two stateless static identity functions; the private constructor keeps the class from being
 * instantiated.
 */
package unnamed;

/**
 * The app's string hider. Nothing is decoded here: each call hands back its argument as it stands,
 * so two calls with the same argument still give the same key.
 */
public final class StringDecoder {
    private StringDecoder() {}

    public static String decode(String value) {
        return value;
    }

    public static String huren(String value) {
        return value;
    }
}
