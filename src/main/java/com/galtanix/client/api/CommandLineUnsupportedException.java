package com.galtanix.client.api;

/**
 * Exception that is thrown when the command line can't be used because credentials can't be stored
 */
public class CommandLineUnsupportedException extends RuntimeException {
    /**
     * Unchecked, so verifyUserIsLoggedIn can throw it without declaring it.
     */
    public CommandLineUnsupportedException() {
        super("Command line isn't supported since credentials can't be stored");
    }
}
