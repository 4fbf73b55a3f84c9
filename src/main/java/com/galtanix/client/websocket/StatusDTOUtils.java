/*
 * Supplies the OK status, with text "OK" and code OK, that ServerEventDispatcher attaches to the
 * CONNECTED and DISCONNECTED events it creates.
 */
package com.galtanix.client.websocket;

import com.galtanix.client.swagger.model.StatusDTO;
import com.galtanix.client.swagger.model.StatusDTO.StatusCodeEnum;

public class StatusDTOUtils {

    public static StatusDTO ok() {
        return new StatusDTO().status("OK").statusCode(StatusCodeEnum.OK);
    }

}
