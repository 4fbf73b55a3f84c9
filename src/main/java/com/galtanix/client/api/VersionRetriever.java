/*
 * Reads version strings from text resources on the class path. getVersionFull returns the full
 * version text, or "UNKNOWN_VERSION" if the resource cannot be read, and getVersionMajor parses
 * the major version as a float, or returns 0 if it cannot be read. Both print the I/O error to
 * standard output instead of throwing it.
 */
package com.galtanix.client.api;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class VersionRetriever {
    private static final String FULL_VERSION_FILENAME = "version.txt";
    private static final String MAJOR_VERSION_FILENAME = "version_major.txt";
    private static final String UNKNOWN_VERSION = "UNKNOWN_VERSION";

    public static String getVersionFull() {
        String version = UNKNOWN_VERSION;
        try {
            version = getVersionStringFromFile(FULL_VERSION_FILENAME);
        } catch (IOException e) {
            System.out.println("Failed to retrieve CLI full version, error is '" + e + "'");
        }
        return version;
    }

    public static Float getVersionMajor() {
        float versionFloat = 0;
        try {
            String version = getVersionStringFromFile(MAJOR_VERSION_FILENAME);
            // Float.parseFloat trims surrounding whitespace, so a trailing newline is accepted,
            // but other non-numeric content throws NumberFormatException, which is not caught
            // here.
            versionFloat = Float.parseFloat(version);
        } catch (IOException e) {
            System.out.println("Failed to retrieve CLI major version, error is '" + e + "'");
        }
        return versionFloat;
    }

    private static String getVersionStringFromFile(String filename) throws IOException {
        try (InputStream inputStream = getFileFromResources(filename)) {
            // getResourceAsStream returns null for a missing resource, so that case becomes an
            // IOException handled like a read failure.
            if (inputStream == null)
                throw new FileNotFoundException(filename);
            StringBuilder sb = new StringBuilder();
            int ch;
            while((ch = inputStream.read()) != -1)
                sb.append((char)ch);
            return sb.toString();
        }
    }

    private static InputStream getFileFromResources(String filename) {
        ClassLoader classLoader = VersionRetriever.class.getClassLoader();
        return classLoader.getResourceAsStream(filename);
    }
}
