package io.quarkus.runner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.eclipse.microprofile.config.ConfigProvider;
import org.junit.jupiter.api.extension.BeforeAllCallback;
import org.junit.jupiter.api.extension.ExtensionContext;

/**
 * Starts the service from its application class once for all the tests of a run, against the stand-in servers,
 * and stops it when the run ends.
 */
public class RunningService implements BeforeAllCallback, ExtensionContext.Store.CloseableResource {

    /**
     * Static so one application serves every test class of the run.
     */
    private static ApplicationImpl application;

    /** The folder of the domain schemas, watched; it holds travels.proto at start. */
    public static final Path PROTOBUF_FOLDER = Paths.get("target", "protobuf");

    @Override
    public synchronized void beforeAll(ExtensionContext context) throws Exception {
        // Only the first call starts it, and synchronized keeps concurrent classes from starting
        // two.
        if (application == null) {
            Files.createDirectories(PROTOBUF_FOLDER);
            // Emptied so files left by an earlier run are not registered.
            try (Stream<Path> files = Files.list(PROTOBUF_FOLDER)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Files.delete(file);
                }
            }
            Files.copy(RunningService.class.getResourceAsStream("/travels.proto"), PROTOBUF_FOLDER.resolve("travels.proto"),
                    StandardCopyOption.REPLACE_EXISTING);
            // Set before start so the service's configuration reads them.
            System.setProperty("kogito.protobuf.folder", PROTOBUF_FOLDER.toString());
            System.setProperty("kogito.protobuf.watch", "true");
            application = new ApplicationImpl();
            application.start(new String[0]);
            // The root store closes this resource when the whole run ends, so the application
            // stops exactly once.
            context.getRoot().getStore(ExtensionContext.Namespace.GLOBAL).put(RunningService.class, this);
        }
    }

    @Override
    public void close() {
        application.stop();
    }

    public static String url(String path) {
        return "http://localhost:" + ConfigProvider.getConfig().getValue("quarkus.http.port", Integer.class) + path;
    }

    /** Sends a request with a JSON body (none when null) and answers the response. */
    public static HttpResponse<String> send(String method, String path, String body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url(path))).header("Content-Type", "application/json").header("Accept", "*/*")
                .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        return HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
    }
}
