/*
 * Two static string checks that treat null as failing instead of throwing; isEmpty counts
 * whitespace-only text as not empty.
 */
package common.helper.app.format;

public class PhoneNumberUtils {

    /**
     * True unless the text is an 11-digit mainland mobile number starting with 1.
     */
    public static boolean isInvalidPhoneNumber(String phone) {
        return phone == null || !phone.matches("1\\d{10}");
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
