// Stand-in for the ad SDK's string concatenation helper.
package app.text;

public class StringFormatter {

    // capacity only sizes the builder.
    public static String concat(int capacity, String text, int value) {
        return new StringBuilder(capacity).append(text).append(value).toString();
    }
}
