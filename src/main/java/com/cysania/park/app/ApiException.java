package com.cysania.park.app;

/**
 * A response whose code is not success, carrying the server's code and description.
 */
public class ApiException extends RuntimeException {

    private final String code;

    public ApiException(String code, String description) {
        super(description);
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return getMessage();
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
