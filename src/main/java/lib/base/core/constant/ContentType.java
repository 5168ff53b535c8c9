/*
 * Maps each command content type to the int carried in a message's contentType field; value and
 * getValue give the same number.
 */
package lib.base.core.constant;

/**
 * Content types of command messages. Chat content types 0, 2, 3, 5 and 6 are read by
 * MessageAdapter; these stay clear of them.
 */
public enum ContentType {
    NEED_UPDATE_USER_INFO(100);

    public final int value;

    ContentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
