/*
 * Stands in for the app's backend, which cannot be had here: the account service (DorelService),
 * the camera cloud (TekService and the camera SDK's RestClient / VueWebsocketControl), the log
 * collector (ElasticService) and the video downloads (VideoService). One server on a free port of
 * 127.0.0.1 serves them all by path; state is kept in memory. Start: BackendServer.start() in a
 * test, or `java ... com.dratano.babymonitor.server.BackendServer [port]`, then point the app at
 * it with -Dbabymonitor.server=http://127.0.0.1:PORT.
 */
package com.dratano.babymonitor.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer implements Closeable {

    /** The key the app's utils/DecriptionUtils.kt decrypts the access keys with. */
    static final String ACCESS_KEY_PASSWORD = "AES_KEY_PLACEHOLDER";

    // ---- state ----
    static final class User {
        String id, email, password, fullName = "", tekId, tekPassword, pendingEmail, role = "USER";
        boolean verified, consented, passwordChanged;
        int failedAttempts;
        final Map<String, String> codes = new HashMap<>();          // code type -> code
        final Map<String, Boolean> privacy = new LinkedHashMap<>();  // type -> agree
        final Map<String, String> deviceTokens = new LinkedHashMap<>(); // token id -> token
    }

    static final class Camera {
        String serial, ownerId, productCode, name, image, wifi, authKey, tekId, tekPassword;
        String fw = "1.0.0", fwState = "NA", fwTarget;
        String tekName; // the name the camera cloud lists it under: its serial, unless renamed there
        boolean online = true, asleep;
        long since;
        JsonElement settings;
        final List<Apu> apus = new ArrayList<>();
        final List<String> pairedApus = new ArrayList<>(); // APUs paired with the camera, added to the account or not
        final Map<String, JsonObject> properties = new LinkedHashMap<>();
    }

    static final class Apu {
        String serial, parentSerial, parentId, productCode, ownerId, pairedId;
        JsonElement settings;
    }

    /** One person's access to one camera: the owner's own, or an invitation. */
    static final class Link {
        String email, serial, role, status, pairedId, createdBy;
        long since;
    }

    static final class Event {
        long id, utc, added;
        String serial, type, subType;
        int sensitivity, duration;
        byte[] clip;
    }

    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    final AtomicLong ids = new AtomicLong(1000);
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> accessTokens = new HashMap<>();   // token -> user id
    final Map<String, String> refreshTokens = new HashMap<>();  // token -> user id
    final Map<String, String> tekTokens = new HashMap<>();      // token -> "U:"+user id or "C:"+serial
    final Map<String, Map<String, String>> tekUserProperties = new HashMap<>();
    final Map<String, List<String>> notificationTokens = new HashMap<>();
    final Map<String, Camera> cameras = new LinkedHashMap<>();
    final List<Link> links = new ArrayList<>();
    final List<Event> events = new ArrayList<>();
    final Map<String, String> mail = new HashMap<>();           // e-mail address -> last code sent
    final Map<String, String> firmware = new LinkedHashMap<>(); // published version -> severity
    final Map<String, String> support = new LinkedHashMap<>();
    final Map<String, String> minFirmware = new HashMap<>();   // camera serial -> the oldest firmware it may run
    final String dorelClientId = token(), dorelClientSecret = token();
    final String tekClientId = token(), tekClientSecret = token();
    final String rtspUser = "rtsp-" + ids.incrementAndGet(), rtspPassword = token();
    int loggedDocuments, bulkRequests;
    long talkBytes;

    // ---- transport ----
    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-server");
        t.setDaemon(true);
        return t;
    });
    private final List<Route> routes = new ArrayList<>();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }
    }

    /** A raw reply; handlers may also return any object Gson writes as a JSON body with 200. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** Thrown by a handler to end the call with the given status and JSON body. */
    static final class Fail extends RuntimeException {
        final int status;
        final Object body;

        Fail(int status, Object body) {
            super(String.valueOf(body), null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    final class Req {
        final String method, path;
        final Map<String, String> headers, query = new HashMap<>(), params = new HashMap<>();
        final byte[] body;
        private JsonObject json;

        Req(String method, String target, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.headers = headers;
            this.body = body;
            int q = target.indexOf('?');
            this.path = (q < 0 ? target : target.substring(0, q)).replaceAll("^/+|/+$", "");
            if (q >= 0) parseForm(target.substring(q + 1), query);
        }

        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }

        String q(String name) {
            return query.get(name);
        }

        String p(String name) {
            return params.get(name);
        }

        String text() {
            return new String(body, StandardCharsets.UTF_8);
        }

        JsonObject json() {
            if (json == null) json = body.length == 0 ? new JsonObject() : JsonParser.parseString(text()).getAsJsonObject();
            return json;
        }

        /** A string member of the JSON body, "" when absent. */
        String s(String key) {
            JsonElement e = json().get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        Map<String, String> form() {
            Map<String, String> m = new HashMap<>();
            parseForm(text(), m);
            return m;
        }

        String base() {
            return "http://" + header("host");
        }
    }

    private BackendServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        for (String k : new String[]{"faqlink", "troubleshoot", "sendmessage", "callus"}) support.put(k, "");
        Accounts.register(this);
        Cameras.register(this);
        Cloud.register(this);
        pool.execute(this::acceptLoop);
    }

    /** Starts the server on a free port of 127.0.0.1. */
    public static BackendServer start() throws IOException {
        return start(0);
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public int port() {
        return socket.getLocalPort();
    }

    /** The value for the system property babymonitor.server. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The last verification code "mailed" to this address (registration, reset, e-mail change). */
    public synchronized String lastCode(String email) {
        return mail.get(email.toLowerCase(Locale.ROOT));
    }

    /** Log documents received through _bulk. */
    public synchronized int loggedDocuments() {
        return loggedDocuments;
    }

    /** Audio bytes received from the talk WebSocket. */
    public synchronized long talkBytes() {
        return talkBytes;
    }

    /** Stands in for the camera: it reports an event (times in seconds) with a clip. Returns its id. */
    public synchronized long cameraEvent(String serial, String type, String subType, long utcSec, int durationSec) {
        Event e = new Event();
        e.id = ids.incrementAndGet();
        e.serial = serial;
        e.type = type;
        e.subType = subType;
        e.utc = utcSec;
        e.added = System.currentTimeMillis() / 1000;
        e.duration = durationSec;
        e.sensitivity = 1;
        e.clip = (serial + ":" + type + ":" + subType + ":" + utcSec + ":" + e.id).getBytes(StandardCharsets.UTF_8);
        events.add(e);
        return e.id;
    }

    /** Publishes a firmware version the cameras may update to; severity low, medium or high. */
    public synchronized void publishFirmware(String version, String severity) {
        firmware.put(version, severity);
    }

    /** The oldest firmware the camera may run; one set up below it starts updating to the newest published by itself. */
    public synchronized void requireFirmware(String serial, String version) {
        minFirmware.put(serial, version);
    }

    /** Stands in for an APU paired with the camera (pairing buttons): the camera cloud lists it under the camera. */
    public synchronized void pairApu(String cameraSerial, String apuSerial) {
        cameras.get(cameraSerial).pairedApus.add(apuSerial);
    }

    /** Stands in for the camera's connection to the cloud. */
    public synchronized void setOnline(String serial, boolean online) {
        cameras.get(serial).online = online;
    }

    /** The customer-support fields (faqlink, troubleshoot, sendmessage, callus). */
    public synchronized void setSupport(String key, String value) {
        support.put(key, value);
    }

    public String dorelClientId() {
        return dorelClientId;
    }

    public String dorelClientSecret() {
        return dorelClientSecret;
    }

    public String tekClientId() {
        return tekClientId;
    }

    public String tekClientSecret() {
        return tekClientSecret;
    }

    @Override
    public void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("babymonitor.server=" + server.url());
        Thread.currentThread().join();
    }

    // ---- routing ----
    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private synchronized Reply dispatch(Req r) {
        String[] segs = r.path.split("/");
        for (Route route : routes) {
            if (!route.method.equals(r.method) || route.parts.length != segs.length) continue;
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < segs.length && match; i++) {
                String part = route.parts[i], seg = decodePath(segs[i]);
                if (part.startsWith("{")) params.put(part.substring(1, part.length() - 1), seg);
                else match = part.equals(seg);
            }
            if (!match) continue;
            r.params.putAll(params);
            try {
                Object out = route.handler.handle(r);
                return out instanceof Reply ? (Reply) out : json(200, out);
            } catch (Fail f) {
                return json(f.status, f.body);
            } catch (Exception e) {
                return json(500, map("error", "server_error", "error_description", String.valueOf(e)));
            }
        }
        return json(404, map("error", "not_found", "error_description", "No such call: " + r.method + " /" + r.path,
            "data", map("code", 404, "description", "Not found")));
    }

    Reply json(int status, Object body) {
        return new Reply(status, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private void acceptLoop() {
        while (!socket.isClosed()) {
            try {
                Socket c = socket.accept();
                pool.execute(() -> serve(c));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket c) {
        try (c) {
            InputStream in = new BufferedInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            String line = readLine(in);
            if (line == null || line.isEmpty()) return;
            String[] request = line.split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
                int i = h.indexOf(':');
                if (i > 0) headers.put(h.substring(0, i).trim().toLowerCase(Locale.ROOT), h.substring(i + 1).trim());
            }
            if ("websocket".equalsIgnoreCase(headers.get("upgrade"))) {
                webSocket(in, out, headers);
                return;
            }
            if ("100-continue".equalsIgnoreCase(headers.get("expect"))) {
                out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
            }
            Reply reply = dispatch(new Req(request[0], request[1], headers, readBody(in, headers)));
            String head = "HTTP/1.1 " + reply.status + " " + (reply.status < 400 ? "OK" : "Error") + "\r\nContent-Type: "
                + reply.type + "\r\nContent-Length: " + reply.body.length + "\r\nConnection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.US_ASCII));
            if (!"HEAD".equals(request[0])) out.write(reply.body);
            out.flush();
        } catch (IOException | RuntimeException ignored) {
            // the client went away
        }
    }

    /** The talk channel (VueWebsocketControl): takes the audio frames and counts them. */
    private void webSocket(InputStream in, OutputStream out, Map<String, String> headers) throws IOException {
        String accept;
        try {
            byte[] sha = MessageDigest.getInstance("SHA-1").digest((headers.get("sec-websocket-key")
                + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII));
            accept = Base64.getEncoder().encodeToString(sha);
        } catch (Exception e) {
            throw new IOException(e);
        }
        out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
            + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.flush();
        while (true) {
            int b0 = in.read(), b1 = in.read();
            if (b0 < 0 || b1 < 0) return;
            long len = b1 & 0x7f;
            if (len == 126) len = (in.read() << 8) | in.read();
            else if (len == 127) {
                len = 0;
                for (int i = 0; i < 8; i++) len = (len << 8) | in.read();
            }
            byte[] mask = (b1 & 0x80) != 0 ? in.readNBytes(4) : null;
            byte[] payload = in.readNBytes((int) len);
            if (mask != null) for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
            int opcode = b0 & 0x0f;
            if (opcode == 0x8) { // close: answer it and end
                out.write(new byte[]{(byte) 0x88, 0});
                out.flush();
                return;
            } else if (opcode == 0x9) { // ping -> pong
                out.write(new byte[]{(byte) 0x8A, (byte) payload.length});
                out.write(payload);
                out.flush();
            } else if (opcode == 0x2 || opcode == 0x0) {
                synchronized (this) {
                    talkBytes += payload.length;
                }
            }
        }
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0 && c != '\n') if (c != '\r') b.write(c);
        return c < 0 && b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            for (int n; (n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) b.write(in.readNBytes(n));
            readLine(in);
            return b.toByteArray();
        }
        String length = headers.get("content-length");
        return length == null ? new byte[0] : in.readNBytes(Integer.parseInt(length));
    }

    static void parseForm(String s, Map<String, String> into) {
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static String decodePath(String seg) {
        return URLDecoder.decode(seg.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    // ---- helpers for the handlers ----
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The account service's usual reply (ApiResponse.ResponseWithMessage). */
    static Map<String, Object> msg(int code, String message) {
        return map("messageCode", code, "message", message);
    }

    String token() {
        byte[] b = new byte[18];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    String code() {
        return String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
    }

    /** Issues a verification code of the given type and "mails" it to the address. */
    String sendCode(User u, String type, String address) {
        String c = code();
        u.codes.put(type, c);
        mail.put(address.toLowerCase(Locale.ROOT), c);
        return c;
    }

    User userByEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    /** The account of the bearer token in the Authorization header, else 401. */
    User auth(Req r) {
        String h = r.header("authorization");
        String id = h == null ? null : accessTokens.get(h.replaceFirst("(?i)^bearer\\s+", ""));
        if (id == null) throw new Fail(401, map("error", "invalid_token", "error_description", "Invalid access token",
            "messageCode", 401, "message", "Unauthorized"));
        return users.get(id);
    }

    /** Calls with a basic client key in the Authorization header. */
    void basic(Req r) {
        String h = r.header("authorization");
        if (h == null || h.isBlank()) throw new Fail(401, map("error", "unauthorized", "error_description",
            "Full authentication is required", "messageCode", 401, "message", "Unauthorized"));
    }

    /** Encrypts as the app's AESCrypt expects: SHA-256 of the password as key, AES/CBC, zero IV, Base64. */
    static String encrypt(String plain) {
        try {
            byte[] key = MessageDigest.getInstance("SHA-256").digest(ACCESS_KEY_PASSWORD.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(new byte[16]));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    Link link(String email, String serial) {
        for (Link l : links) if (l.email.equalsIgnoreCase(email) && l.serial.equals(serial)) return l;
        return null;
    }

    Link linkByPaired(String pairedId) {
        for (Link l : links) if (l.pairedId.equals(pairedId)) return l;
        return null;
    }

    /** The camera the account may reach (owner or accepted member), else the reply the app reads. */
    Camera camera(User u, String serial) {
        Camera c = cameras.get(serial);
        Link l = c == null ? null : link(u.email, serial);
        if (l == null || !"Active".equals(l.status)) throw new Fail(200, msg(404, "Camera not found: " + serial));
        return c;
    }

    Camera owned(User u, String serial) {
        Camera c = camera(u, serial);
        if (!c.ownerId.equals(u.id)) throw new Fail(200, msg(403, "Only the camera's owner may do this"));
        return c;
    }
}
