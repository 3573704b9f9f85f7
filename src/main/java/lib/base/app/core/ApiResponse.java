/*
 * Any code other than 200 is a failure, including an unset code left at 0; the message is returned
 * as stored.
 */
package lib.base.app.core;

/**
 * The envelope of every server answer: a code (200 is success) and a message to show.
 */
public class ApiResponse {
    private int code;
    private String message;

    public boolean isSuccess() {
        return code == 200;
    }

    public String getMessage() {
        return message;
    }
}
