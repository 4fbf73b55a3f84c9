/*
 * Keeps one websocket to the server's event stream open and turns its traffic into ServerEvent
 * callbacks for registered listeners. bind builds the wss address, sets up TLS and the auth
 * headers, connects, blocks until the server first replies, and then starts the reconnect and
 * keepalive timers. The inner Listener receives every socket callback: it sends the SubscribeDTO
 * on each open, records PONG times that the pong checker reads, and turns messages, closes and
 * errors into events passed to fireServerEvent. disconnect stops the timers and the socket; until
 * then the timers keep running on their own threads.
 */
package com.galtanix.client.websocket;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.galtanix.client.GaltanixTrustManager;
import com.galtanix.client.swagger.ApiException;
import com.galtanix.client.swagger.model.ServerEvent;
import com.galtanix.client.swagger.model.ServerEvent.EventTypeEnum;
import com.galtanix.client.swagger.model.StatusDTO;
import com.galtanix.client.swagger.model.StatusDTO.StatusCodeEnum;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketState;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ServerEventDispatcher {
    private static final Logger log = LoggerFactory.getLogger(ServerEventDispatcher.class);

    /**
     * A PING goes out every 60 s and setKeepAlive doubles that for the pong check, so a link with
     * no PONG for 120 s is closed; reconnect tries every 5 s; 10 s bounds both the socket connect
     * and waitForConnect.
     */
    private static final int KEEPALIVE_INTERVAL_MS = 60000;
    private static final int RECONNECT_INTERVAL_MS = 5000;
    private static final int CONNECTION_TIMEOUT_MS = 10000;
    public static final String PING_MESSAGE = "PING";
    public static final String PING_RESPONSE = "PONG";

    /**
     * Static, so every dispatcher shares it: a notify from one instance wakes waiters in all of
     * them, and each waiter rechecks its own connect flag.
     */
    private static final Object LOCK = new Object();

    private Listener events = new Listener();    
    private List<ServerListener> listeners = new ArrayList<ServerListener>();    
    private WebSocket ws;    
    private Timer reconnectTimer;
    private Timer pingTimer;
    private Timer pongCheckerTimer;

    private static TrustManager[] trustManagers = new TrustManager[]{
            new GaltanixTrustManager()
    };

    public interface ServerListener {
        void onServerEvent(ServerEvent event);
    }

    /**
     * Drops the first five characters and puts wss in front, so a basePath with an https scheme
     * keeps the rest unchanged; a slash is added if missing and socket/events appended. Setup and
     * connect failures are wrapped in ApiException, but a waitForConnect timeout escapes as an
     * unwrapped IllegalStateException.
     */
    public static ServerEventDispatcher bind(String basePath, SubscribeDTO subscribeDTO, ServerListener listener) throws ApiException {        
        try {
            basePath = ("wss"+basePath.substring(5));

            if(!basePath.endsWith("/")) {
                basePath += "/";
            }

            basePath += "socket/events";

            WebSocketFactory factory = new WebSocketFactory();
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trustManagers, new SecureRandom());
            factory.setSSLSocketFactory(context.getSocketFactory());
            factory.setVerifyHostname(true);

            ServerEventDispatcher dispatcher = new ServerEventDispatcher();

            factory.setConnectionTimeout(CONNECTION_TIMEOUT_MS);
            dispatcher.ws = factory.createSocket(basePath);
            //add token
            dispatcher.ws.addHeader("Authorization", "Bearer "+subscribeDTO.getAuth());
            dispatcher.ws.addHeader("realm", subscribeDTO.getCompanyName());
            dispatcher.addServerListener(listener);
            // Must be set before connect, because onConnected serializes it at once.
            dispatcher.events.subscribe = subscribeDTO;

            dispatcher.ws.addListener(dispatcher.events);
            dispatcher.ws.connect();            
            // Blocks until the first server reply clears connect, or throws after 10 s; returns at
            // once if onConnected has not yet set the flag.
            dispatcher.events.waitForConnect();

            dispatcher.createReconnectTimer();
            dispatcher.setKeepAlive(KEEPALIVE_INTERVAL_MS);
            
            return dispatcher;
        } catch (WebSocketException | IOException | KeyManagementException | NoSuchAlgorithmException e) {
            throw new ApiException(e);
        }
    }

    public void addServerListener(ServerListener l) {
        listeners.add(l);
    }

    public void removeServerListener(ServerListener l) {
        listeners.remove(l);
    }

    /**
     * Listeners are cleared before the socket closes, so none of them receives the DISCONNECTED
     * event from this close, and nulling ws makes later reconnect ticks do nothing.
     */
    public void disconnect() {
        if(reconnectTimer!=null) {
            reconnectTimer.cancel();
            reconnectTimer = null;
        }
        cancelKeepAliveTimers();
        listeners.clear();
        if(ws!=null) {            
            ws.disconnect();
            ws = null;
        }
    }

    private void cancelKeepAliveTimers() {
        if (pingTimer!=null) {
            pingTimer.cancel();
            pingTimer = null;
        }

        if (pongCheckerTimer!=null) {
            pongCheckerTimer.cancel();
            pongCheckerTimer = null;
        }
    }

    public boolean isConnected() {
        return ws!=null && ws.getState()==WebSocketState.OPEN;
    }

    private void fireServerEvent(ServerEvent event) {        
        // Iterates over a snapshot, so a listener may add or remove listeners during dispatch
        // without a ConcurrentModificationException.
        List<ServerListener> listenersCopy = new ArrayList<ServerListener>(listeners);

        listenersCopy.forEach(listener-> listener.onServerEvent(event));
    }

    private void createReconnectTimer() {
        if(reconnectTimer==null) {
            reconnectTimer = new Timer();
            // Runs first after 5 s and then every 5 s; reconnect acts only on a CLOSED socket, so
            // while the socket is open each tick does nothing.
            reconnectTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    reconnect();
                }
            }, RECONNECT_INTERVAL_MS ,RECONNECT_INTERVAL_MS);
        }
    }

    /**
     * 0 cancels both keepalive timers. Any other value only creates timers that do not exist yet,
     * so calling setKeepAlive(30000) after bind changes nothing unless setKeepAlive(0) is called
     * first.
     */
    public void setKeepAlive (int keepAliveIntervalMs) {
        if(keepAliveIntervalMs==0) {
            cancelKeepAliveTimers();
        } else {
            createPingTimer(keepAliveIntervalMs);
            createPongCheckerTimer(keepAliveIntervalMs*2);
        }
    }

    private void createPingTimer(int intervalMs) {
        if(pingTimer==null) {
            pingTimer = new Timer();
            pingTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if(isConnected()) {
                        ws.sendText(PING_MESSAGE);
                    }
                }
            }, intervalMs, intervalMs);
        }
    }

    private void createPongCheckerTimer(int intervalMs) {
        if(pongCheckerTimer==null) {
            pongCheckerTimer = new Timer();
            pongCheckerTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Skipped until a first connection has set lastPong. A stale PONG closes the
                    // socket: onDisconnected reports DISCONNECTED and the reconnect timer recreates it.
                    if(isConnected() && events.lastPong!=null) {
                        // With bind's 120000 ms check interval, a check at time T closes the
                        // socket when the last PONG is older than T minus 120000, which is two
                        // missed ping rounds.
                        long lastCheckTime = (System.currentTimeMillis() - intervalMs);
                        if(new Date(lastCheckTime).after(events.lastPong)) {
                            ws.disconnect();
                        }                        
                    }
                }
            }, intervalMs, intervalMs);
        }
    }

    private void reconnect() {
        if(ws!=null && ws.getState()==WebSocketState.CLOSED) {
            try {
                // recreate() returns a new socket with the same URI, headers and listeners, so
                // onConnected sends the subscription again; a failed attempt is only printed, and
                // the next tick retries.
                ws = ws.recreate();
                ws.connect();
            } catch (WebSocketException | IOException e) {
                System.out.println("Error while connecting websocket, retrying connection...");
            }
        }
    }

    class Listener extends WebSocketAdapter {
        /**
         * connect is true from onConnected until the first reply arrives; lastPong stays null
         * until the first open.
         */
        SubscribeDTO subscribe;       
        private boolean connect;       
        private Date lastPong;           

        @Override
        public void onConnected(
                WebSocket websocket,
                Map<String, List<String>> headers) {
            Gson gson = new Gson();            

            connect = true;
            // Resets the PONG time on every open, so the pong checker does not close a recreated
            // socket because of the previous connection's last PONG.
            lastPong = new Date();
            websocket.sendText(gson.toJson(subscribe));                        
        }
        
        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame,
                                   WebSocketFrame clientCloseFrame, boolean closedByServer) {          
            // Fired on every close, whichever side closed, always with an OK status.
            fireServerEvent(new ServerEvent()
                .status(StatusDTOUtils.ok())
                .eventType(EventTypeEnum.DISCONNECTED));
        }

        @Override
        public void onTextMessage(WebSocket websocket, String text) {
            if (PING_RESPONSE.equals(text)) {
                lastPong = new Date();
                return;
            }

            Gson gson = new Gson();
            try {
                ServerEvent event = gson.fromJson(text, ServerEvent.class);

                // The first message after an open releases waitForConnect and sends a CONNECTED
                // event ahead of the message itself.
                if (connect) {
                    connect = false;
                    synchronized (LOCK) {
                        LOCK.notifyAll();
                    }
                    fireServerEvent(new ServerEvent()
                        .status(StatusDTOUtils.ok())
                        .eventType(EventTypeEnum.CONNECTED));
                }

                // An event with no type whose status code is ERROR is passed on as
                // CONNECTION_ERROR.
                if ((event.getEventType() == null) && (event.getStatus() != null) && (event.getStatus().getStatusCode() == StatusCodeEnum.ERROR)) {
                    event.setEventType(EventTypeEnum.CONNECTION_ERROR);
                }
                fireServerEvent(event);
            } catch (JsonSyntaxException syntaxError) {
                // Text that does not parse as a ServerEvent is tried as a plain StatusDTO, which
                // ends the wait and is reported as DISCONNECTED with that status and no CONNECTED
                // event.
                try {
                    StatusDTO status = gson.fromJson(text,StatusDTO.class);
                    connect = false;
                    synchronized (LOCK) {
                        LOCK.notifyAll();
                    }
                    fireServerEvent(new ServerEvent()
                        .status(status)
                        .eventType(EventTypeEnum.DISCONNECTED));
                } catch (JsonSyntaxException nestedSyntaxError) {
                    log.error("Error parsing the JSON String: \n{}", text);
                    // The rethrown exception goes back to the websocket library, which hands
                    // listener exceptions to handleCallbackError, so listeners then get a
                    // CONNECTION_ERROR.
                    throw nestedSyntaxError;
                }
            }            
        }

        @Override
        public void onError(WebSocket websocket, WebSocketException e) {
            // Each error callback prints the trace and fires CONNECTION_ERROR with an ERROR status
            // that has no status text.
            e.printStackTrace();
            fireServerEvent(new ServerEvent()
                .status(new StatusDTO().statusCode(StatusCodeEnum.ERROR))
                    .eventType(EventTypeEnum.CONNECTION_ERROR));
        }

        @Override
        public void onConnectError(
                WebSocket websocket, WebSocketException exception) {
            exception.printStackTrace();
            fireServerEvent(new ServerEvent()
                .status(new StatusDTO().statusCode(StatusCodeEnum.ERROR))
                        .eventType(EventTypeEnum.CONNECTION_ERROR));
            
        }

        @Override
        public void onUnexpectedError(WebSocket websocket, WebSocketException cause) {
            cause.printStackTrace();
            fireServerEvent(new ServerEvent()
                .status(new StatusDTO().statusCode(StatusCodeEnum.ERROR))
                        .eventType(EventTypeEnum.CONNECTION_ERROR));

        }

        @Override
        public void handleCallbackError(WebSocket websocket, Throwable cause) {
            cause.printStackTrace();
            fireServerEvent(new ServerEvent()
                .status(new StatusDTO().statusCode(StatusCodeEnum.ERROR))
                    .eventType(EventTypeEnum.CONNECTION_ERROR));
        }

        /**
         * Elapsed time is counted from entry, and an interrupt is printed while waiting continues.
         * If no reply comes, each wait lasts about 10000 ms, and the method throws once elapsed
         * time is past 10000 ms when checked after a wake-up.
         */
        public void waitForConnect() {
            synchronized (LOCK) {
                long time = System.currentTimeMillis();
                while (connect) {
                    try {
                        LOCK.wait(CONNECTION_TIMEOUT_MS);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (System.currentTimeMillis() - time > CONNECTION_TIMEOUT_MS) {
                        throw new IllegalStateException("Connection loop timed out");
                    }
                }
            }
        }          
    }
}
