/*
 * Converts a message format between two forms: named placeholders in braces, as in "Hello {user}",
 * and a slot form written "$0", "$1" and so on, with a separate ordered list of the names.
 * createFromFormat parses the brace form into slots, and createFromAgentFormatAndArgs rebuilds the
 * brace form from slots and names; both store all three values in an instance that the getters
 * expose.
 */
package com.galtanix.client.api;

import com.galtanix.client.swagger.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.tuple.Pair;

public class FormatMessageExpression {

    private String format;
    private String agentFormat;
    private List<String> agentArgs;

    private FormatMessageExpression(final String format, final String agentFormat, final List<String> agentArgs) {
        this.format = format;
        this.agentFormat = agentFormat;
        this.agentArgs = agentArgs;
    }

    public static FormatMessageExpression createFromFormat(final String format) throws ApiException {
        final Pair<String, List<String>> agentFormatAndArgs = calcAgentFormatAndArgs(format);
        return new FormatMessageExpression(format, agentFormatAndArgs.getLeft(), agentFormatAndArgs.getRight());
    }

    public static FormatMessageExpression createFromAgentFormatAndArgs(final String agentFormat, final List<String> agentArgs) throws ApiException {
        String format = agentFormat;
        if (agentArgs != null) {
            // A brace inside an argument would build a placeholder that createFromFormat could not
            // parse back into the same name.
            if (agentArgs.stream().anyMatch(arg -> arg.contains("{") || arg.contains("}")))
                throw new ApiException("Arguments to message cannot contain the '{' or '}' characters");
            // From the last slot down, so "$1" is not replaced inside "$10".
            for(int i = agentArgs.size() - 1; i >= 0; i--)
                format = format.replace("$" + i, "{" + agentArgs.get(i) + "}");
        }
        // agentFormat and agentArgs are kept as passed in; with null args the brace form is just
        // the slot form unchanged.
        return new FormatMessageExpression(format, agentFormat, agentArgs);
    }

    public String getFormat() {
        return format;
    }

    public String getAgentFormat() {
        return agentFormat;
    }

    public List<String> getAgentArgs() {
        return agentArgs;
    }

    private static Pair<String, List<String>> calcAgentFormatAndArgs(final String format) throws ApiException {
        // '$' marks slots in the result, so a literal one could not be told apart from a slot.
        if (format.contains("$"))
            throw new ApiException("Format cannot contain the '$' character");
        // Each innermost brace pair with non-empty content is one placeholder; "{}" does not match
        // and stays literal text.
        final Matcher matcher = Pattern.compile("\\{([^{}]+)}").matcher(format);
        final StringBuffer agentFormatBuffer = new StringBuffer();
        int counter = 0;
        final List<String> agentArgs = new ArrayList<>();
        while (matcher.find()) {
            // The escaped dollar makes appendReplacement emit a literal "$n" rather than a group
            // reference, so "Hello {user} at {host}" gives "Hello $0 at $1" with args [user,
            // host]; a repeated name gets a new slot each time.
            matcher.appendReplacement(agentFormatBuffer, "\\$" + counter);
            agentArgs.add(matcher.group(1));
            counter++;
        }
        matcher.appendTail(agentFormatBuffer);
        final String agentFormat = agentFormatBuffer.toString();
        return Pair.of(agentFormat, agentArgs);
    }
}
