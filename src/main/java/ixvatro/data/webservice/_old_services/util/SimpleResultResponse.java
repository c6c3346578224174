package ixvatro.data.webservice._old_services.util;

/**
 * The outcome of a call whose data holds only "succeeded" and "message".
 */
public class SimpleResultResponse {
    private final boolean succeeded;
    private final String message;

    public SimpleResultResponse(boolean succeeded, String message) {
        this.succeeded = succeeded;
        this.message = message;
    }

    public boolean isSucceeded() {
        return succeeded;
    }

    public String getMessage() {
        return message;
    }
}
