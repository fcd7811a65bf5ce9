/*
 * Manages one WebSocket connection made with the com.neovisionaries client and tracks it through
 * VueWebsocketState. connectToAddress creates the socket and connects it, and the inner listener
 * forwards open, close, connect-error and text events to the webSocketDid methods. Those methods
 * move the state and answer the stored connection or disconnection callback, then clear it. A
 * close while connected starts a reconnect to the saved address and port. sendAudioData packs raw
 * audio with fixed format fields into TLV entries and sends them as one binary message.
 */
package com.cydenia.vuesdk.util;

import android.util.Log;

import com.neovisionaries.ws.client.HostnameUnverifiedException;
import com.neovisionaries.ws.client.OpeningHandshakeException;
import com.neovisionaries.ws.client.StatusLine;
import com.neovisionaries.ws.client.ThreadType;
import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;
import com.neovisionaries.ws.client.WebSocketState;
import com.cydenia.vuesdk.VueSDKConstants;
import com.cydenia.vuesdk.callbacks.VueCallback;
import com.cydenia.vuesdk.model.response.VueErrorResponse;
import com.cydenia.vuesdk.model.response.VueResponse;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public class VueWebsocketControl {
    public static final String TAG = "VueWebsocketControl";

    /**
     * Each *_LENGTH is the value width in bytes passed with its tag to TLVUtil.putEntry when
     * sendAudioData builds a message.
     */
    public static final int WEBSOCKET_TYPE_LENGTH = 2;
    public static final int WEBSOCKET_TYPE_JSON = 0x100;
    public static final int WEBSOCKET_TYPE_AUDIO = 0x200;

    public static final int WEBSOCKET_TYPE_CONTENT_TYPE = 0x01;

    public static final int WEBSOCKET_AUDIO_CHANNELS_LENGTH = 1;
    public static final int WEBSOCKET_AUDIO_FORMAT_LENGTH = 1;
    public static final int WEBSOCKET_SAMPLE_RATE_LENGTH = 2;

    public static final int WEBSOCKET_AUDIO_DATA = 0x200;
    public static final int WEBSOCKET_AUDIO_FORMAT = 0x210;
    public static final int WEBSOCKET_AUDIO_CHANNELS = 0x211;
    public static final int WEBSOCKET_SAMPLE_RATE = 0x212;

    /**
     * Format codes for the audio format entry; sendAudioData always writes the unsigned 8-bit
     * code.
     */
    public static final int WEBSOCKET_AUDIO_FORMAT_PCM_SIGNED_16_BIT = 0x00;
    public static final int WEBSOCKET_AUDIO_FORMAT_PCM_UNSIGNED_8_BIT = 0x01;
    public static final int WEBSOCKET_AUDIO_FORMAT_8_BIT_A_LAW = 0x02;
    public static final int WEBSOCKET_AUDIO_FORMAT_8_BIT_U_LAW = 0x03;

    /**
     * Replaced on each connect attempt that passes the Connected and Connecting checks; disconnect
     * and sendAudioData call it directly, so connectToAddress must have created a socket first.
     */
    public WebSocket mWebSocket;

    /**
     * Normal path is Disconnected, Connecting, Connected; disconnect moves to Disconnecting until
     * the close event, and an unexpected close moves Connected to LostConnection and on into a
     * reconnect.
     */
    public VueWebsocketState mState = VueWebsocketState.VueWebsocketStateDisconnected;
    public int mPort = 0;
    /**
     * Saved by every connectToAddress call, even one that returns early, and reused by the
     * automatic reconnect in webSocketDidClose.
     */
    public String mAddress = null;
    public String mFullAddress;
    /**
     * Held until the matching socket event arrives; the webSocketDid methods set each to null once
     * they answer it.
     */
    public VueCallback<VueResponse> mConnectionCallback;
    public VueCallback<VueResponse> mDisconnectionCallback;

    /**
     * Attached to every socket created here. Most overrides only log, and only text-message,
     * connected, disconnected and connect-error events reach the state methods below.
     */
    public class WebSocketListener extends WebSocketAdapter {
        private WebSocketListener() {}

        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            Log.i(TAG, "WebSocketListener onTextMessage: " + text);
            webSocketDidReceiveMessage(text);
        }

        @Override
        public void onBinaryMessage(WebSocket websocket, byte[] binary) throws Exception {
            // Binary messages are logged by size and not passed on.
            Log.i(TAG, "WebSocketListener onBinaryMessage, size: " + (binary != null ? binary.length : 0));
        }

        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            Log.i(TAG, "WebSocketListener onConnected");
            webSocketDidOpen();
        }

        @Override
        public void onCloseFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            Log.i(TAG, "WebSocketListener onCloseFrame");
        }

        @Override
        public void onContinuationFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            Log.i(TAG, "WebSocketListener onContinuationFrame");
        }

        @Override
        public void onStateChanged(WebSocket websocket, WebSocketState newState) throws Exception {
            Log.i(TAG, "WebSocketListener onStateChanged " + newState);
        }

        @Override
        public void onTextFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            Log.i(TAG, "WebSocketListener onTextFrame");
        }

        @Override
        public void onBinaryFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            Log.i(TAG, "WebSocketListener onBinaryFrame");
        }

        @Override
        public void onSendingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            Log.i(TAG, "WebSocketListener onSendingFrame");
        }

        @Override
        public void onFrameSent(WebSocket websocket, WebSocketFrame frame) throws Exception {
            Log.i(TAG, "WebSocketListener onFrameSent");
        }

        @Override
        public void onFrameUnsent(WebSocket websocket, WebSocketFrame frame) throws Exception {
            Log.i(TAG, "WebSocketListener onFrameUnsent");
        }

        @Override
        public void onThreadCreated(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {
            Log.i(TAG, "WebSocketListener onThreadCreated");
        }

        @Override
        public void onThreadStarted(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {
            Log.i(TAG, "WebSocketListener onThreadStarted");
        }

        @Override
        public void onThreadStopping(WebSocket websocket, ThreadType threadType, Thread thread) throws Exception {
            Log.i(TAG, "WebSocketListener onThreadStopping");
        }

        @Override
        public void onError(WebSocket websocket, WebSocketException cause) throws Exception {
            Log.i(TAG, "WebSocketListener onError: " + cause.getLocalizedMessage());
        }

        @Override
        public void onFrameError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) throws Exception {
            Log.i(TAG, "WebSocketListener onFrameError: " + cause.getLocalizedMessage());
        }

        @Override
        public void onMessageError(WebSocket websocket, WebSocketException cause, List<WebSocketFrame> frames) throws Exception {
            Log.i(TAG, "WebSocketListener onMessageError: " + cause.getLocalizedMessage());
        }

        @Override
        public void onMessageDecompressionError(WebSocket websocket, WebSocketException cause, byte[] compressed) throws Exception {
            Log.i(TAG, "WebSocketListener onMessageDecrompressionError: " + cause.getLocalizedMessage());
        }

        @Override
        public void onTextMessageError(WebSocket websocket, WebSocketException cause, byte[] data) throws Exception {
            Log.i(TAG, "WebSocketListener onTextMessageError: " + cause.getLocalizedMessage());
        }

        @Override
        public void onSendError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame) throws Exception {
            Log.i(TAG, "WebSocketListener onSendError: " + cause.getLocalizedMessage());
        }

        @Override
        public void onUnexpectedError(WebSocket websocket, WebSocketException cause) throws Exception {
            Log.i(TAG, "WebSocketListener onUnexpectedError: " + cause.getLocalizedMessage());
        }

        @Override
        public void handleCallbackError(WebSocket websocket, Throwable cause) throws Exception {
            Log.i(TAG, "WebSocketListener handleCallbackError: " + cause.getLocalizedMessage());
        }

        @Override
        public void onSendingHandshake(WebSocket websocket, String requestLine, List<String[]> headers) throws Exception {
            Log.i(TAG, "WebSocketListener onSendingHandshake");
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            Log.i(TAG, "WebSocketListener onDisconnected");
            // Fires for client- and server-initiated closes alike; webSocketDidClose tells them
            // apart by mState, not by closedByServer.
            webSocketDidClose();
        }

        @Override
        public void onPingFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            Log.i(TAG, "WebSocketListener onPingFrame");
        }

        @Override
        public void onPongFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            Log.i(TAG, "WebSocketListener onPongFrame");
        }

        @Override
        public void onFrame(WebSocket websocket, WebSocketFrame frame) throws Exception {
            Log.i(TAG, "WebSocketListener onFrame");
        }

        @Override
        public void onConnectError(WebSocket websocket, WebSocketException exception) throws Exception {
            Log.i(TAG, "WebSocketListener onConnectError");
            // webSocketDidFail fails the pending connect callback but leaves mState as it is.
            webSocketDidFail(exception.getLocalizedMessage());
        }
    }

    private void webSocketDidClose() {
        Log.i(TAG, "WebSocket closed");

        //If device was disconnecting check if there is a callback for that, if so call it
        if (mState == VueWebsocketState.VueWebsocketStateDisconnecting) {
            mState = VueWebsocketState.VueWebsocketStateDisconnected;
            if (mDisconnectionCallback != null) {
                mDisconnectionCallback.onSuccess(null);
                mDisconnectionCallback = null;
                return;
            }
        }

        //If connection was lost while connected, try to reconnect
        if (mState == VueWebsocketState.VueWebsocketStateConnected) {
            mState = VueWebsocketState.VueWebsocketStateLostConnection;
            connectToAddress(mAddress, mPort, new VueCallback<VueResponse>() {
                @Override
                public void onSuccessAction(VueResponse response) {
                    Log.i(TAG, "Websocket Lost Connection, reconnect succeeded");
                }

                @Override
                public void onFailedAction(VueErrorResponse error) {
                    Log.e(TAG, "Websocket Lost Connection, reconnect failed");
                }
            });
        }
    }

    private void webSocketDidFail(String errorString) {
        Log.e(TAG, "WebSocket failed with error: " + errorString);

        // With no connect callback waiting, the error is only logged.
        if (mConnectionCallback != null) {
            mConnectionCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, errorString));
            mConnectionCallback = null;
        }
    }

    private void webSocketDidOpen() {
        Log.i(TAG, "WebSocket opened");
        // A disconnect asked for while connecting closes the socket now; webSocketDidClose then
        // answers it.
        if (mState == VueWebsocketState.VueWebsocketStateDisconnecting) {
            mWebSocket.disconnect();
            return;
        }
        // From Connecting, this is where a connect or reconnect completes.
        mState = VueWebsocketState.VueWebsocketStateConnected;

        //Run connection callback for connectToAddress
        if (mConnectionCallback != null) {
            mConnectionCallback.onSuccess(null);
            mConnectionCallback = null;
        }
    }

    private void webSocketDidReceiveMessage(String message) {
        // Text messages are logged and not parsed or dispatched further.
        Log.i(TAG, new StringBuilder().append("Websocket received String message: ").append(message == null ? "NULL" : message).toString());
    }

    public void connectToAddress(String address, int port, final VueCallback<VueResponse> connectionCallback) {
        // Uses a default connection timeout of 5000 ms.
        connectToAddress(address, port, connectionCallback, 5000);
    }

    public void connectToAddress(String address, int port, final VueCallback<VueResponse> connectionCallback, int connectionTimeoutMillis) {
        mAddress = address;
        mPort = port;

        //If already connected no need to do anything
        if (mState == VueWebsocketState.VueWebsocketStateConnected) {
            // A connected socket answers success at once, even when the address or port differs
            // from the live connection; the new values are still stored above.
            connectionCallback.onSuccess(null);
            return;
        }

        //Set open callback, open is not complete till onOpen has been called
        mConnectionCallback = connectionCallback;

        //If device is already connecting don't have any reason to restart connecting
        if (mState == VueWebsocketState.VueWebsocketStateConnecting) {
            // The earlier attempt keeps running, and because mConnectionCallback was just
            // replaced, only this latest caller is answered when it opens or fails.
            Log.e(TAG, "VueWebsocketControl: Already connecting to device");
            return;
        }
        mState = VueWebsocketState.VueWebsocketStateConnecting;

        mFullAddress = new StringBuilder().append("ws://").append(mAddress).append(":").append(mPort).toString();
        // The system property babymonitor.server (e.g. http://127.0.0.1:8080) points the socket at
        // this machine; unset, the address stays as given.
        String server = System.getProperty("babymonitor.server");
        if (server != null) {
            // The pattern is anchored at the start, so http becomes ws and https becomes wss, and
            // the given address and port are not used.
            mFullAddress = server.replaceFirst("^http", "ws");
        }
        Log.i(TAG,new StringBuilder().append("Connect to address: ").append(mFullAddress).toString());

        // The timeout limits opening the connection and is in milliseconds.
        WebSocketFactory factory = new WebSocketFactory().setConnectionTimeout(connectionTimeoutMillis);
        try {
            mWebSocket = factory.createSocket(mFullAddress);
            // The listener is attached before connect() so that events raised while connecting are
            // delivered.
            mWebSocket.addListener(new WebSocketListener());
            // connect() blocks until the opening handshake completes or fails, and failures arrive
            // as the exceptions below.
            mWebSocket.connect();
        } catch (OpeningHandshakeException e) {
            // A violation against the WebSocket protocol was detected
            // during the opening handshake.

            // Status line.
            StatusLine sl = e.getStatusLine();
            // A rejected handshake prints the server's status line and headers to standard output
            // rather than to the Android log.
            System.out.println("=== Status Line ===");
            System.out.format("HTTP Version  = %s\n", sl.getHttpVersion());
            System.out.format("Status Code   = %d\n", sl.getStatusCode());
            System.out.format("Reason Phrase = %s\n", sl.getReasonPhrase());

            // HTTP headers.
            Map<String, List<String>> headers = e.getHeaders();
            System.out.println("=== HTTP Headers ===");
            for (Map.Entry<String, List<String>> entry : headers.entrySet())
            {
                // Header name.
                String name = entry.getKey();

                // Values of the header.
                List<String> values = entry.getValue();

                // A header with no values is printed by name alone.
                if (values == null || values.size() == 0)
                {
                    // Print the name only.
                    System.out.println(name);
                    continue;
                }

                for (String value : values)
                {
                    // Print the name and the value.
                    System.out.format("%s: %s\n", name, value);
                }
            }
            // Each failure path resets the state to Disconnected and fails the caller's callback
            // directly, without going through webSocketDidFail.
            mState = VueWebsocketState.VueWebsocketStateDisconnected;
            connectionCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "WebSocket handshake Exception"));
        } catch (HostnameUnverifiedException e) {
            // The certificate of the peer does not match the expected hostname.
            Log.e(TAG, new StringBuilder().append("WebSocket connect failed because SSL Certificate unverified: ").append(e.getLocalizedMessage()).toString());

            mState = VueWebsocketState.VueWebsocketStateDisconnected;
            connectionCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "WebSocket unverrified Exception"));
        } catch (WebSocketException e) {
            // Failed to establish a WebSocket connection.
            Log.e(TAG, new StringBuilder().append("WebSocket connect failed with WebSocket exception: ").append(e.getLocalizedMessage()).toString());

            // The handshake and hostname exceptions are subclasses of WebSocketException, so Java
            // requires them to be caught before this broader clause.
            mState = VueWebsocketState.VueWebsocketStateDisconnected;
            connectionCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "WebSocket Exception"));
        } catch (IOException e) {
            // Failed to establish a WebSocket connection.
            Log.e(TAG, new StringBuilder().append("WebSocket connect failed with IO exception: ").append(e.getLocalizedMessage()).toString());

            mState = VueWebsocketState.VueWebsocketStateDisconnected;
            // IOException also covers createSocket failing before any connection is tried.
            connectionCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "WebSocket IO Exception"));
        }
        // A disconnect asked for while a failed connect was under way is answered here, since
        // no socket opened.
        if (mState == VueWebsocketState.VueWebsocketStateDisconnected && mDisconnectionCallback != null) {
            mDisconnectionCallback.onSuccess(null);
            mDisconnectionCallback = null;
        }
    }

    public void disconnect(VueCallback<VueResponse> disconnectionCallback) {
        //If the connection was lost consider it disconnected
        if (mState == VueWebsocketState.VueWebsocketStateLostConnection) {
            mState = VueWebsocketState.VueWebsocketStateDisconnected;
        }

        //If already disconnected no need for further action in disconnecting
        if (mState == VueWebsocketState.VueWebsocketStateDisconnected) {
            disconnectionCallback.onSuccess(null);
            return;
        }

        //If device is trying to disconnect when it is already disconnecting
        if (mState == VueWebsocketState.VueWebsocketStateDisconnecting) {
            // A second disconnect while one is pending fails at once, and the first callback stays
            // the one answered on close.
            disconnectionCallback.onFailure(new VueErrorResponse(VueSDKConstants.VueErrorType.Other, "Websocket already disconnecting"));
            return;
        }

        //Set disconnection callback, disconnection is not confirmed till the websocket reports it has closed
        mDisconnectionCallback = disconnectionCallback;

        //Set state to disconnecting and call disconnect on websocket
        mState = VueWebsocketState.VueWebsocketStateDisconnecting;
        // Success is reported later, from webSocketDidClose, or from the end of connectToAddress
        // when a connect under way fails.
        mWebSocket.disconnect();
    }

    public void sendAudioData(byte[] data, int numBytes) {
        int offset = 0;
        // The header always declares unsigned 8-bit PCM, one channel and 16000 Hz, whatever the
        // bytes in data hold.
        int inputAudioFormat = WEBSOCKET_AUDIO_FORMAT_PCM_UNSIGNED_8_BIT;
        int inputChannels = 1;
        int inputSampleRate = 16000;
        //Audio data plus the header entries and their TLV framing
        int messageSize = numBytes + 26;
        byte[] message = new byte[messageSize];

        // Each putEntry result is added to offset, so every entry starts right after the previous
        // one and the order of these calls is the order on the wire.
        offset += TLVUtil.putEntry(WEBSOCKET_TYPE_CONTENT_TYPE, WEBSOCKET_TYPE_LENGTH,
                                   WEBSOCKET_TYPE_AUDIO, offset, message);
        offset += TLVUtil.putEntry(WEBSOCKET_AUDIO_FORMAT, WEBSOCKET_AUDIO_FORMAT_LENGTH,
                                   inputAudioFormat, offset, message);
        offset += TLVUtil.putEntry(WEBSOCKET_AUDIO_CHANNELS, WEBSOCKET_AUDIO_CHANNELS_LENGTH,
                                   inputChannels, offset, message);
        offset += TLVUtil.putEntry(WEBSOCKET_SAMPLE_RATE, WEBSOCKET_SAMPLE_RATE_LENGTH,
                inputSampleRate, offset, message);

        // The audio entry is written last with numBytes as its length, so its size is never added
        // to offset, and message must have room for it after the four header entries.
        TLVUtil.putEntry(WEBSOCKET_AUDIO_DATA, numBytes, data, offset, message);

        // The whole buffer goes out as one binary message on the socket opened by
        // connectToAddress.
        mWebSocket.sendBinary(message);
    }

    public enum  VueWebsocketState {
        VueWebsocketStateDisconnected,
        VueWebsocketStateDisconnecting,
        VueWebsocketStateConnected,
        VueWebsocketStateConnecting,
        VueWebsocketStateLostConnection,
    }
}
