/*
 * Checks sign-in: the shared in-process service accepts GraphQL without a token, while a second
 * service JVM started with OIDC on, against a separate sign-in server process, refuses GraphQL
 * without a valid bearer token, leaves liveness open and uses another tenant for a configured
 * path. Helpers launch java with output to a log, poll a log for a marker, and send GET or POST
 * requests.
 */
package io.quarkus.runner;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

/** OIDC off by default; on, against the sign-in stand-in stubs/oidc, with the service and the stand-in each in its own process. */
@ExtendWith(RunningService.class)
class OidcTest {

    /**
     * The running JDK's java, so child processes use the same runtime.
     */
    static final String JAVA = Paths.get(System.getProperty("java.home"), "bin", "java").toString();

    @Test
    void offByDefaultGraphqlNeedsNoToken() throws Exception {
        // Only 401 is ruled out; any other status passes, since the query itself is not under
        // test.
        assertNotEquals(401, RunningService.send("POST", "/graphql", "{\"query\":\"{__typename}\"}").statusCode());
    }

    @Test
    void graphqlNeedsABearerTokenHealthDoesNotAndTheResolverPicksTheTenant() throws Exception {
        // Seven and eight above the base test port, 8187 and 8188 with the default.
        int oidcPort = Integer.getInteger("quarkus.http.port", 8180) + 7, port = oidcPort + 1;
        File oidcLog = File.createTempFile("oidc", ".log"), log = File.createTempFile("data-index-oidc", ".log");
        // java runs the source file directly, with the port as its argument.
        Process stub = start(oidcLog, "stubs/oidc/OidcServer.java", "" + oidcPort);
        Process service = null;
        try {
            // waitFor gives up after about thirty seconds without failing; later requests then
            // fail instead.
            waitFor(oidcLog, "listening");
            // The default tenant and tenant other use the same sign-in server, but requests under
            // /graphql/other go to other, which expects a different issuer.
            service = start(log, "-Dquarkus.http.port=" + port, "-Dquarkus.oidc.tenant-enabled=true",
                    "-Dquarkus.oidc.auth-server-url=http://localhost:" + oidcPort, "-Dkogito.data-index.auth.web-app-path=/graphql/other",
                    "-Dkogito.data-index.auth.web-app-tenant=other", "-Dquarkus.oidc.other.auth-server-url=http://localhost:" + oidcPort,
                    "-Dquarkus.oidc.other.token.issuer=elsewhere", "-cp", System.getProperty("java.class.path"),
                    GeneratedMain.class.getName());
            waitFor(log, "Listening on");
            String base = "http://localhost:" + port, query = "{\"query\":\"{__typename}\"}";
            assertEquals(401, send(HttpRequest.newBuilder(URI.create(base + "/graphql")), query).statusCode(), Files.readString(log.toPath()));
            assertEquals(200, send(HttpRequest.newBuilder(URI.create(base + "/q/health/live")), null).statusCode());
            // The regex replaces the whole JSON answer with the access_token value, so
            // {"access_token":"abc","x":1} gives abc.
            String token = send(HttpRequest.newBuilder(URI.create("http://localhost:" + oidcPort + "/token"))
                    .header("Content-Type", "application/x-www-form-urlencoded"), "username=alice").body()
                    .replaceAll(".*\"access_token\":\"([^\"]+)\".*", "$1");
            int status = send(HttpRequest.newBuilder(URI.create(base + "/graphql")).header("Authorization", "Bearer " + token), query).statusCode();
            assertNotEquals(401, status, Files.readString(log.toPath()));
            assertNotEquals(403, status);
            // A leading x corrupts the token, so verification must fail.
            assertEquals(401, send(HttpRequest.newBuilder(URI.create(base + "/graphql")).header("Authorization", "Bearer x" + token), query).statusCode());
            // the resolver's tenant for its path: "other" expects another issuer, so the same token is refused there
            assertEquals(401, send(HttpRequest.newBuilder(URI.create(base + "/graphql/other")).header("Authorization", "Bearer " + token), query).statusCode());
        } finally {
            // service is still null if its start threw, and then only the sign-in server is
            // stopped; waitFor holds until the service JVM has exited.
            if (service != null) {
                service.destroy();
                service.waitFor();
            }
            stub.destroy();
        }
    }

    static Process start(File log, String... args) throws Exception {
        // The java executable goes first, followed by the given arguments unchanged.
        String[] command = new String[args.length + 1];
        command[0] = JAVA;
        System.arraycopy(args, 0, command, 1, args.length);
        return new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log).start();
    }

    static void waitFor(File log, String text) throws Exception {
        for (int i = 0; i < 300 && !Files.readString(log.toPath()).contains(text); i++) {
            Thread.sleep(100);
        }
    }

    static HttpResponse<String> send(HttpRequest.Builder request, String body) throws Exception {
        // A null body means a GET with no body, otherwise a POST of the string; any content type
        // is set by the caller.
        request.method(body == null ? "GET" : "POST", body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
