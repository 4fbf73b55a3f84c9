/*
 * Validates server certificate chains for TLS, either by public-key pinning or by handing off to
 * the platform's default X509 trust manager, depending on a global setting read on each check.
 * With pinning on, the leaf certificate's encoded public key is hashed with SHA-256 into lowercase
 * hex and looked up in a map. That map merges hashes from a bundled classpath properties resource
 * with hashes held in the global settings. Each hash is tagged with its origin, which
 * canRemoveHash uses to refuse removing bundled entries.
 */
package com.galtanix.client;

import com.galtanix.client.api.GlobalSettings;
import com.galtanix.client.api.GlobalSettingsImpl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Properties;
import java.util.TreeMap;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class GaltanixTrustManager implements X509TrustManager {

    private static final String CONFIG_FILE = "cli.config";
    /**
     * Shared by all instances and replaced with a freshly built map on every pinned server check.
     */
    private static TreeMap<String, PkHashType> trustedCertificatesPublicKeysHashes;

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // The setting is read per call, so a change applies to the next check without a new
        // instance.
        if (GlobalSettingsImpl.getInstance().isCertificatesPinningEnabled()) {
            trustedCertificatesPublicKeysHashes = readTrustedCertsPublicKeysHashes(GlobalSettingsImpl.getInstance());
            // Only chain[0], the server's own certificate, is hashed and compared against the
            // pinned set.
            X509Certificate leafCert = chain[0];
            byte[] publicKey = leafCert.getPublicKey().getEncoded();
            String hash = sha256(publicKey);
            if (!trustedCertificatesPublicKeysHashes.containsKey(hash)) {
                throw new CertificateException("Certificate Pinning Failed!");
            }
        } else {
            // Without pinning, validation follows the JVM's default trust store rules.
            defaultTrustManager().checkServerTrusted(chain, authType);
        }
    }

    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust material.
            factory.init((KeyStore) null);
            // The first X509TrustManager found is used; if none exists, the exception below is
            // thrown.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager available");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    public static TreeMap<String, PkHashType> readTrustedCertsPublicKeysHashes(GlobalSettings globalSettings) {
        TreeMap<String, PkHashType> result = getPreconfiguredCertificates();
        TreeMap<String, PkHashType> manuallyAddedHashes = globalSettings.getCertificates();
        // Settings entries overwrite bundled ones with the same key, so a hash present in both
        // ends up MANUALLY_ADDED.
        result.putAll(manuallyAddedHashes);
        return result;
    }

    private static TreeMap<String, PkHashType> getPreconfiguredCertificates() {
        TreeMap<String, PkHashType> result = new TreeMap<>();
        Properties properties = new Properties();
        ClassLoader classLoader = GaltanixTrustManager.class.getClassLoader();
        // If reading the resource throws IOException, an empty map is returned and only settings
        // hashes are trusted.
        try (InputStream config = classLoader.getResourceAsStream(CONFIG_FILE)) {
            properties.load(config);
        } catch (IOException e) {
            return result;
        }
        String hashesString = properties.getProperty(GlobalSettingsImpl.CERTS_PKS_PROP_NAME);
        // String.split treats the delimiter as a regular expression, and repeated hashes collapse
        // into one key.
        String[] hashes = hashesString.split(GlobalSettingsImpl.CERTS_DELIMITER);
        for (String hash : hashes) {
            result.put(hash, PkHashType.PRECONFIGURED);
        }
        return result;
    }

    public static PkHashRemovalStatus canRemoveHash(String hash, GlobalSettings globalSettings) {
        PkHashRemovalStatus canRemove;
        // Decides from the same merged map that pinning uses, so the status matches what a check
        // would see.
        TreeMap<String, PkHashType> hashes = readTrustedCertsPublicKeysHashes(globalSettings);
        if (!hashes.containsKey(hash)) {
            canRemove = PkHashRemovalStatus.NO_SUCH_HASH;
        } else if (hashes.get(hash) == PkHashType.PRECONFIGURED) {
            canRemove = PkHashRemovalStatus.CANT_REMOVE_PRECONFIGURED_HASH;
        } else {
            canRemove = PkHashRemovalStatus.CAN_BE_REMOVED;
        }
        return canRemove;
    }

    private static String sha256(byte[] data) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hashedData = digest.digest(data);
            StringBuilder hexBuilder = new StringBuilder(hashedData.length * 2);
            for (byte hashedDatum : hashedData) {
                // Pads bytes below 16 so each byte gives two digits: 0x0A gives "0a", and -1
                // masked to 255 gives "ff", for 64 characters in all.
                if ((hashedDatum & 0xff) < 0x10) {
                    hexBuilder.append("0");
                }
                hexBuilder.append(Long.toString(hashedDatum & 0xff, 16));
            }
            return hexBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    /**
     * Records where a trusted hash came from in the merged map.
     */
    public enum PkHashType {
        PRECONFIGURED,
        MANUALLY_ADDED
    }

    /**
     * Outcome of canRemoveHash for a requested hash.
     */
    public static enum PkHashRemovalStatus {
        CAN_BE_REMOVED,
        NO_SUCH_HASH,
        CANT_REMOVE_PRECONFIGURED_HASH
    }

}
