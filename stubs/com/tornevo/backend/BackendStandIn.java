/*
 * Stand-in for the app's REST backend, which cannot be had here: a small HTTP server on
 * localhost that answers each request path from JSON files in a data folder and records
 * what it was sent; it decides nothing of its own.
 */
package com.tornevo.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BackendStandIn {

    private static final byte[] NOT_FOUND =
            "{\"status\":404,\"message\":\"Not found\"}".getBytes(StandardCharsets.UTF_8);

    /** One request as the server received it. */
    public static final class Recorded {
        public final String method, path, query, body;
        public final Map<String, List<String>> headers;

        Recorded(String method, String path, String query, String body,
                 Map<String, List<String>> headers) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
        }
    }

    private final File dataDir;
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    /** Creates a stand-in that answers from the JSON files under {@code dataDir}. */
    public BackendStandIn(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts listening on 127.0.0.1 at {@code port} (0 picks any free port). */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Returns the port actually bound. */
    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Returns the base URL, for example "http://127.0.0.1:8080/". */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** Stops the server at once. */
    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Returns a copy of all requests recorded so far, oldest first. */
    public List<Recorded> getRequests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** Returns the newest request recorded for {@code path}, or null if there is none. */
    public Recorded lastRequest(String path) {
        synchronized (requests) {
            for (int i = requests.size() - 1; i >= 0; i--) {
                if (requests.get(i).path.equals(path)) {
                    return requests.get(i);
                }
            }
        }
        return null;
    }

    /** Forgets all recorded requests. */
    public void clearRequests() {
        requests.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Map<String, List<String>> headers = new HashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k, List.copyOf(v)));
            requests.add(new Recorded(method, path, query, body, Collections.unmodifiableMap(headers)));
            System.out.println(method + " " + path + (query != null ? "?" + query : "") + " " + body);

            int status = 404;
            byte[] answer = NOT_FOUND;
            File json = dataFile(path, ".json");
            if (json != null && json.isFile()) {
                status = 200;
                answer = Files.readAllBytes(json.toPath());
                File statusFile = dataFile(path, ".status");
                if (statusFile != null && statusFile.isFile()) {
                    status = Integer.parseInt(Files.readString(statusFile.toPath()).trim());
                }
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            boolean noBody = answer.length == 0 || method.equals("HEAD");
            exchange.sendResponseHeaders(status, noBody ? -1 : answer.length);
            if (!noBody) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            }
        }
    }

    /** Maps a request path to a file in the data folder; null if it would lead outside it. */
    private File dataFile(String path, String suffix) throws IOException {
        String relative = path.replaceAll("^/+|/+$", "");
        if (relative.isEmpty()) {
            return null;
        }
        File file = new File(dataDir, relative + suffix).getCanonicalFile();
        String root = dataDir.getCanonicalPath() + File.separator;
        return file.getPath().startsWith(root) ? file : null;
    }

    /** Runs the stand-in: args[0] is the data folder, args[1] the port (default 8080). */
    public static void main(String[] args) throws IOException {
        File folder = new File(args[0]);
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8080;
        BackendStandIn standIn = new BackendStandIn(folder);
        standIn.start(port);
        System.out.println("Backend stand-in on " + standIn.getBaseUrl() + " serving " + folder);
    }
}
