/*
 * Declares one hook, applyToParams, which receives a query-parameter list and a header map it may
 * change.
 */
package com.galtanix.client.swagger.auth;

import com.galtanix.client.swagger.Pair;

import java.util.List;
import java.util.Map;

public interface Authentication {
    void applyToParams(List<Pair> queryParams, Map<String, String> headerParams);

}
