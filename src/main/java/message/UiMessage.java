package message;

/**
 * A message for the screen to show: its type (1 = the server's message) and its text.
 */
public class UiMessage {

    private final int type;
    private final String message;

    public UiMessage(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
