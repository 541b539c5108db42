// Stand-in for a Kogito service (a runtime with the process management add-on, and a jobs service), for trying and
// testing the Data Index's runtime actions (GraphQL mutations) on this machine. Serves on 127.0.0.1:
//   DELETE /management/processes/{processId}/instances/{id}                        abort
//   POST   /management/processes/{processId}/instances/{id}/retrigger|skip         retry, skip
//   POST   /management/processes/{processId}/instances/{id}/nodes/{nodeId}         trigger a node
//   POST   /management/processes/{processId}/instances/{id}/nodeInstances/{niId}   retrigger a node instance
//   DELETE /management/processes/{processId}/instances/{id}/nodeInstances/{niId}   cancel a node instance
//   PUT    /{processId}/{id}                                                       update the variables (JSON body)
//   DELETE|PATCH /jobs/{jobId}                                                     cancel, reschedule a job (JSON body)
// each answered 200 with a JSON echo of what was acted on, or 500 when a path segment starts with "fail"; others 404.
//   GET /received   what it received, one "METHOD path body" line a call (" | Authorization: …" when sent)
//   DELETE /received   the same, then forgets it
// Usage: java KogitoRuntimeServer.java [PORT]   (default 8080)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class KogitoRuntimeServer {

    static final String INSTANCE = "/management/processes/[^/]+/instances/[^/]+";
    static final String CALLS = "DELETE " + INSTANCE + "(/nodeInstances/[^/]+)?|POST " + INSTANCE + "/(retrigger|skip|nodes/[^/]+|nodeInstances/[^/]+)"
            + "|PUT /[^/]+/[^/]+|(DELETE|PATCH) /jobs/[^/]+";

    public static void main(String[] args) throws Exception {
        int port = Integer.parseInt(args.length > 0 ? args[0] : "8080");
        List<String> received = new CopyOnWriteArrayList<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", ex -> {
            String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath(), call = method + " " + path;
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).replaceAll("\\s*\\n\\s*", " ").trim();
            if (path.equals("/received")) {
                String text = String.join("\n", received);
                if (method.equals("DELETE")) {
                    received.clear();
                }
                send(ex, 200, "text/plain", text);
                return;
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            received.add(call + (body.isEmpty() ? "" : " " + body) + (auth == null ? "" : " | Authorization: " + auth));
            // Any process or job id matching the pattern is answered. A real Kogito service acts
            // only on instances, nodes and jobs it holds.
            if (!call.matches(CALLS)) {
                send(ex, 404, "application/json", "{\"message\":\"no such call: " + escape(call) + "\"}");
            } else if (path.matches(".*/fail[^/]*(/.*)?")) {
                send(ex, 500, "application/json", "{\"message\":\"failed: " + escape(call) + "\"}");
            } else {
                send(ex, 200, "application/json", "{\"method\":\"" + method + "\",\"path\":\"" + escape(path) + "\""
                        + (body.isEmpty() ? "" : ",\"body\":\"" + escape(body) + "\"") + "}");
            }
        });
        server.start();
        System.out.println("Kogito runtime stand-in listening on http://localhost:" + port);
    }

    static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    static void send(HttpExchange ex, int status, String type, String text) throws java.io.IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
