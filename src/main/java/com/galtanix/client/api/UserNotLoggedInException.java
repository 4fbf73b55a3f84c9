/*
 * Checked exception type carrying no message, cause or extra state.
 */
package com.galtanix.client.api;

public class UserNotLoggedInException extends Exception {
}
