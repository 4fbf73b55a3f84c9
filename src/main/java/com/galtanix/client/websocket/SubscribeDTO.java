/*
 * Subscription request that the dispatcher serializes with Gson and sends each time the socket
 * opens. bind also copies auth into the Authorization bearer header and companyName into the realm
 * header. apiVersion is a primitive, so it is 0 until set and is always written.
 */
package com.galtanix.client.websocket;

import com.google.gson.annotations.SerializedName;

public class SubscribeDTO {
    @SerializedName("apiVersion")	
    private float apiVersion;
    @SerializedName("companyName")	
    private String companyName;
    @SerializedName("auth")
    private String auth;

    public float getApiVersion() {
        return apiVersion;
    }
    
    public void setApiVersion(float apiVersion) {
        this.apiVersion = apiVersion;
    }
    
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String realm) {
        this.companyName = realm;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }
}
