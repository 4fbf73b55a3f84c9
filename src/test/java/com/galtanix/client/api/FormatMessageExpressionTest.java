/*
 * Checks the two-way conversion in FormatMessageExpression between a format with named
 * {placeholders} and an agent format with numbered $N slots plus an argument list. It also checks
 * which characters each direction refuses with an ApiException.
 */
package com.galtanix.client.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galtanix.client.swagger.ApiException;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

class FormatMessageExpressionTest {

    @Test
    void placeholdersBecomeNumberedSlots() throws Exception {
        // Each named placeholder takes the next index in order of appearance, so a.b becomes $0
        // and c becomes $1; the empty {} is kept as literal text and gets no slot, and converting
        // back restores the input exactly.
        FormatMessageExpression e = FormatMessageExpression.createFromFormat("x={a.b} y={c} {} z");
        assertEquals("x=$0 y=$1 {} z", e.getAgentFormat());
        assertEquals(Arrays.asList("a.b", "c"), e.getAgentArgs());
        assertEquals("x={a.b} y={c} {} z",
                FormatMessageExpression.createFromAgentFormatAndArgs(e.getAgentFormat(), e.getAgentArgs()).getFormat());
    }

    @Test
    void dollarInFormatAndBracesInArgsAreRefused() {
        assertEquals("Format cannot contain the '$' character",
                assertThrows(ApiException.class, () -> FormatMessageExpression.createFromFormat("cost $5")).getMessage());
        assertEquals("Arguments to message cannot contain the '{' or '}' characters",
                assertThrows(ApiException.class, () -> FormatMessageExpression.createFromAgentFormatAndArgs("$0",
                        Collections.singletonList("m{x}"))).getMessage());
    }
}
