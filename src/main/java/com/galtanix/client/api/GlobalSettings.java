/*
 * Contract for client settings: server address, access and refresh tokens with their expiry,
 * company and login, poll interval, tutorial prompt, pinned certificate hashes with a pinning
 * switch, and a conflict retry flag.
 */
package com.galtanix.client.api;

import com.galtanix.client.GaltanixTrustManager;

import java.util.Date;
import java.util.TreeMap;

public interface GlobalSettings {

    String getServerURL();
    String getServerURL(String defaultUrl);
    void setServerURL(String url);

    String getJWTToken();
    void setJWTToken(String token);

    String getRefreshToken();
    void setRefreshToken(String refreshToken);

    Date getJWTTokenExpiryTime();
    void setJWTTokenExpiryTime(Date expiryTime);

    String getCompany();
    void setCompany(String company);

    String getLogin();
    void setLogin(String login);
    
    int getPollFrequency(int defaultValue);

    void setSuggestTutorial(boolean suggestTutorial);
    boolean isSuggestTutorial();

    int getPollFrequency();
    void setPollFrequency(int pollFrequency);

    void addCertificate(String certificate);
    /**
     * Keys are the certificate strings, each mapped to how it was pinned.
     */
    TreeMap<String, GaltanixTrustManager.PkHashType> getCertificates();
    void removeCertificate(String certificate);

    boolean isCertificatesPinningEnabled();
    void setCertificatesPinningStatus(boolean status);

    boolean isRetryOnConflict();

    void setRetryOnConflict(boolean retryOnConflict);

    /**
     * Implementations that don't override this report that tokens are stored, and the default
     * setter below ignores the request.
     */
    default boolean isDontStorePluginToken() {
        return false;
    }

    default void setDontStorePluginToken(boolean dontStorePluginToken) {
    }
}
