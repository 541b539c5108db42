/*
 * Feeds the .proto files of a configured folder to ProtobufService, first those present at startup
 * in path order, then, when watching is on, those created or modified later, from a daemon thread.
 * Each file is registered under its file name with its whole text, and a failing file is logged
 * without stopping the others. The watch service is shared by the starting call, the watcher
 * thread and the shutdown observer, which closes it to end the thread.
 */
package org.kie.kogito.persistence.protobuf;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardWatchEventKinds;
import java.nio.file.WatchEvent;
import java.nio.file.WatchKey;
import java.nio.file.WatchService;
import java.util.Optional;
import java.util.stream.Stream;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import io.quarkus.runtime.ShutdownEvent;

/** The .proto files of the configured folder: those there at start, and, when watched, those added or changed later. */
@ApplicationScoped
public class ProtobufMonitorService {

    private static final Logger LOGGER = LoggerFactory.getLogger(ProtobufMonitorService.class);

    @Inject
    @ConfigProperty(name = "kogito.protobuf.watch", defaultValue = "false")
    Boolean monitor;

    @Inject
    @ConfigProperty(name = "kogito.protobuf.folder")
    Optional<String> protoFolder;

    @Inject
    ProtobufService protobufService;

    private volatile WatchService watchService;

    public void startMonitoring() throws IOException {
        // With no folder configured, no schema is loaded and nothing is watched.
        if (protoFolder.isEmpty()) {
            return;
        }
        Path folder = Paths.get(protoFolder.get());
        try (Stream<Path> files = Files.list(folder)) {
            // Sorting makes the registration order stable, for example a.proto before b.proto.
            files.filter(file -> file.toString().endsWith(".proto")).sorted().forEach(this::register);
        }
        if (Boolean.TRUE.equals(monitor)) {
            // Kept in a volatile field so the watcher thread and the shutdown observer see the
            // service created here.
            watchService = folder.getFileSystem().newWatchService();
            folder.register(watchService, StandardWatchEventKinds.ENTRY_CREATE, StandardWatchEventKinds.ENTRY_MODIFY);
            // Daemon, so the thread never keeps the JVM alive by itself.
            Thread watcher = new Thread(() -> watch(folder), "kogito-protobuf-monitor");
            watcher.setDaemon(true);
            watcher.start();
        }
    }

    private void watch(Path folder) {
        try {
            // The loop ends when reset returns false because the key is no longer valid, or when
            // take throws because the service was closed.
            for (WatchKey key = watchService.take(); key.reset(); key = watchService.take()) {
                for (WatchEvent<?> event : key.pollEvents()) {
                    // An overflow event means events were lost and carries no file name to
                    // resolve.
                    if (event.kind() == StandardWatchEventKinds.OVERFLOW) {
                        continue;
                    }
                    Path file = folder.resolve((Path) event.context());
                    // An empty file is skipped because a create event can arrive before any
                    // content is written; the modify event that follows registers it.
                    if (file.toString().endsWith(".proto") && file.toFile().length() > 0) {
                        register(file);
                    }
                }
            }
        } catch (Exception e) {
            // the watch service is closed at shutdown
        }
    }

    private void register(Path file) {
        try {
            // The file name, not the full path, becomes the schema name.
            protobufService.registerProtoBufferType(file.getFileName().toString(), Files.readString(file));
        } catch (Exception e) {
            LOGGER.error("Could not register the domain schema {}: {}", file, e.getMessage());
        }
    }

    void onStop(@Observes ShutdownEvent ev) throws IOException {
        if (watchService != null) {
            // Closing makes a pending take throw, which ends the watcher loop.
            watchService.close();
        }
    }
}
