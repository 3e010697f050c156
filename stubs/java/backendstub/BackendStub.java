// Stand-in for the app's backend (the API on the *.example hosts, the object storage the OSS
// client uploads to, the shower devices' WebSocket). Not part of the app; see stubs/backend/README.md.
package backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * One port on 127.0.0.1 for everything: a connection whose first request asks for a WebSocket
 * upgrade is relayed to the WebSocket server, any other to the HTTP server (both listen on
 * internal loopback ports).
 */
public class BackendStub {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final InetAddress LOOPBACK = InetAddress.getLoopbackAddress();

    final Store store;
    final Engine engine;
    /** stubs/backend/files: files served by their name (3D models, documents). */
    private final File files;
    /** Uploaded objects by request path. */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backendstub");
        t.setDaemon(true);
        return t;
    });
    private ServerSocket front;
    private HttpServer http;
    private Showers showers;

    private BackendStub(File dir) throws IOException {
        store = new Store(dir);
        engine = new Engine(store);
        files = new File(dir, "files");
    }

    /** Starts on 127.0.0.1:port (0 = a free port), data from stubs/backend. */
    public static BackendStub start(int port) throws IOException {
        BackendStub stub = new BackendStub(dataDir());
        stub.http = HttpServer.create(new InetSocketAddress(LOOPBACK, 0), 0);
        stub.http.createContext("/", stub::serve);
        stub.http.setExecutor(stub.pool);
        stub.http.start();
        stub.showers = stub.new Showers();
        stub.showers.setReuseAddr(true);
        stub.showers.start();
        try {
            stub.showers.started.await();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        stub.front = new ServerSocket();
        stub.front.bind(new InetSocketAddress(LOOPBACK, port));
        stub.pool.execute(stub::accept);
        return stub;
    }

    public int port() {
        return front.getLocalPort();
    }

    /** The code tcapp/sendCode last sent to this phone (what the SMS would have shown). */
    public String smsCode(String phone) {
        synchronized (engine) {
            return engine.smsCodes.get(phone);
        }
    }

    public void stop() {
        try {
            front.close();
            showers.stop(1000);
        } catch (IOException | InterruptedException e) {
            // already closed
        }
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[backendstub] listening on http://127.0.0.1:" + stub.port()
                + " (run the app with -Dbuchou.backend=http://127.0.0.1:" + stub.port() + ")");
        Thread.sleep(Long.MAX_VALUE);
    }

    /** stubs/backend: the setting buchou.backend.dir, or found from the working directory up. */
    private static File dataDir() throws IOException {
        String set = System.getProperty("buchou.backend.dir");
        if (set != null) {
            return new File(set);
        }
        for (File d = new File(System.getProperty("user.dir")).getAbsoluteFile(); d != null; d = d.getParentFile()) {
            if (new File(d, "stubs/backend/routes").isDirectory()) {
                return new File(d, "stubs/backend");
            }
        }
        throw new IOException("stubs/backend not found from " + System.getProperty("user.dir"));
    }

    // ---- the one port ----------------------------------------------------------------------

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket s = front.accept();
                pool.execute(() -> relay(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void relay(Socket client) {
        try {
            InputStream in = new BufferedInputStream(client.getInputStream());
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int c;
            while (head.size() < 65536 && (c = in.read()) >= 0) {
                head.write(c);
                byte[] b = head.toByteArray();
                int n = b.length;
                if (n >= 4 && b[n - 4] == '\r' && b[n - 3] == '\n' && b[n - 2] == '\r' && b[n - 1] == '\n') {
                    break;
                }
            }
            boolean ws = new String(head.toByteArray(), StandardCharsets.ISO_8859_1).toLowerCase().contains("upgrade: websocket");
            Socket target = new Socket(LOOPBACK, ws ? showers.getPort() : http.getAddress().getPort());
            target.getOutputStream().write(head.toByteArray());
            pool.execute(() -> pump(target, client, target));
            pump(client, target, in);
        } catch (IOException e) {
            close(client);
        }
    }

    private static void pump(Socket from, Socket to, Object inOrSocket) {
        try {
            InputStream in = inOrSocket instanceof InputStream ? (InputStream) inOrSocket : from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) >= 0) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // one side closed
        }
        close(from);
        close(to);
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException e) {
            // already closed
        }
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        byte[] body = readAll(ex.getRequestBody());
        Store.Route route = store.route(path);
        // Every PUT is stored and answered 200 with no check of the Authorization header or of any
        // signature, whereas OSS rejects an unsigned or wrongly signed upload unless the bucket
        // allows anonymous writes.
        if (method.equals("PUT")) {
            objects.put(path, body);
            ex.getResponseHeaders().add("ETag", "\"" + md5(body) + "\"");
            ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
            log(method, path, "object " + body.length + " bytes");
            send(ex, 200, null, new byte[0]);
            return;
        }
        if (route == null) {
            byte[] object = object(path);
            if (method.equals("GET") && object != null) {
                // An uploaded object whose path ends in jpg, jpeg, gif or webp is served here as
                // image/png, whereas OSS answers a GET with the Content-Type stored at upload.
                send(ex, 200, path.matches("(?i).*\\.(png|jpe?g|gif|webp)$") ? "image/png" : "application/octet-stream", object);
                return;
            }
            log(method, path, "no route");
            send(ex, 404, "application/json;charset=utf-8",
                    GSON.toJson(Engine.result(404, "no route for " + path)).getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject params = new JsonObject();
        addForm(params, ex.getRequestURI().getRawQuery());
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                params.add(e.getKey(), e.getValue());
            }
        } else if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).contains("x-www-form-urlencoded")) {
            addForm(params, text);
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        Object answer;
        try {
            answer = engine.handle(route, params, token);
        } catch (RuntimeException e) {
            e.printStackTrace();
            answer = Engine.result(500, "backendstub: " + e);
        }
        if (answer instanceof String) {
            log(method, path, route.op);
            send(ex, 200, "text/html;charset=utf-8", ((String) answer).getBytes(StandardCharsets.UTF_8));
        } else {
            log(method, path, route.op + " " + route.collection + " -> " + ((JsonObject) answer).get("code"));
            send(ex, 200, "application/json;charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** An uploaded object (also when asked by the path without its bucket, or with it), a file of
     * stubs/backend/files by the path's last segment, or a small generated PNG for any other image
     * path the records name. */
    private byte[] object(String path) throws IOException {
        for (Map.Entry<String, byte[]> e : objects.entrySet()) {
            if (e.getKey().equals(path) || e.getKey().endsWith(path) || path.endsWith(e.getKey())) {
                return e.getValue();
            }
        }
        File file = new File(files, path.substring(path.lastIndexOf('/') + 1));
        if (file.isFile()) {
            return Files.readAllBytes(file.toPath());
        }
        if (!path.matches("(?i).*\\.(png|jpe?g|gif|webp)$")) {
            return null;
        }
        BufferedImage img = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.6f, 0.9f);
        for (int i = 0; i < 64; i++) {
            img.setRGB(i % 8, i / 8, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            return null;
        }
        return png.toByteArray();
    }

    private static void addForm(JsonObject params, String form) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String kv : form.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) {
                params.addProperty(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        if (type != null) {
            ex.getResponseHeaders().set("Content-Type", type);
        }
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) >= 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void log(String method, String path, String what) {
        System.out.println("[backendstub] " + method + " " + path + " : " + what);
    }

    // ---- WebSocket: the shower devices' states ---------------------------------------------

    /** Pushes every record of collection washDevice, one JSON text each, when a client connects
     * and again on each message it sends (the app's heartbeat). */
    private class Showers extends WebSocketServer {
        final CountDownLatch started = new CountDownLatch(1);

        Showers() {
            super(new InetSocketAddress(LOOPBACK, 0));
        }

        private void push(WebSocket conn) {
            synchronized (engine) {
                for (JsonObject device : store.get("washDevice")) {
                    conn.send(GSON.toJson(device));
                }
            }
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
            log("WS", handshake.getResourceDescriptor(), "open");
            push(conn);
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            push(conn);
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onError(WebSocket conn, Exception ex) {
            started.countDown();
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }
}
