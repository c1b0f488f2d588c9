package com.seltatix.mvp.util.api;

/**
 * An error the server reported; message is its text.
 */
public class ServerException extends RuntimeException {
    public String message;

    public ServerException(String message) {
        super(message);
        this.message = message;
    }
}
