/*
 * Checks how CommandLineFacade.handleApiException prints an ApiException to standard error. It
 * prints the status code in parentheses, then the detail, message or title read from a JSON body,
 * or the exception's own message when the body is not a JSON object.
 */
package com.galtanix.client.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.galtanix.client.swagger.ApiException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class CommandLineFacadeTest {

    /**
     * Swaps System.err for an in-memory stream only around the call and restores it in finally, so
     * a throwing handler cannot leave the JVM's error stream redirected; the autoflushing
     * PrintStream makes each printed line reach out before toString reads it.
     */
    private static String printed(ApiException err) {
        PrintStream stderr = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            CommandLineFacade.handleApiException(err);
        } finally {
            System.setErr(stderr);
        }
        return out.toString();
    }

    private static ApiException answer(String body) {
        return new ApiException(400, Collections.emptyMap(), body);
    }

    @Test
    void handleApiExceptionPrefersDetailThenMessageThenTitle() {
        assertEquals("Error (400): d\n", printed(answer("{\"title\":\"t\",\"message\":\"m\",\"detail\":\"d\"}")));
        assertEquals("Error (400): m\n", printed(answer("{\"title\":\"t\",\"message\":\"m\"}")));
        assertEquals("Error (400): t\n", printed(answer("{\"title\":\"t\"}")));
        assertEquals("Error (400)\n", printed(answer("{}")));
    }

    @Test
    void handleApiExceptionKeepsTheMessageWhenTheBodyIsNoJsonObject() {
        // An ApiException built from an IOException carries code 0 and the cause's toString as
        // message; "<html>" and a JSON array are no objects, so the message given to the
        // constructor is printed unchanged.
        assertEquals("Error (0): java.io.IOException: refused\n", printed(new ApiException(new java.io.IOException("refused"))));
        assertEquals("Error (502): Bad Gateway\n", printed(new ApiException("Bad Gateway", 502, Collections.emptyMap(), "<html>")));
        assertEquals("Error (400): Bad\n", printed(new ApiException("Bad", 400, Collections.emptyMap(), "[\"detail\"]")));
    }
}
