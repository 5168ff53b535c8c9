/*
 * Maps each message kind to the int written into a message's messageType field.
 */
package lib.base.core.constant;

public enum MessageType {
    COMMAND(2);

    public final int value;

    MessageType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
