package org.kie.kogito.persistence.infinispan.cache;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.quarkus.runtime.ShutdownEvent;

/** At shutdown, "clear" empties the caches this service opened, "remove" removes them from the server, "none" leaves them. */
@ApplicationScoped
public class InfinispanCacheShutdownObserver {

    @Inject
    InfinispanStorageService cacheService;

    @Inject
    @ConfigProperty(name = "kogito.persistence.infinispan.cache-shutdown-behaviour", defaultValue = "none")
    String shutdownBehaviour;

    void stop(@Observes ShutdownEvent ev) {
        // Matching ignores case. Any other value, including the default none, leaves the caches;
        // closeCaches(true) removes them, false clears them.
        if ("clear".equalsIgnoreCase(shutdownBehaviour) || "remove".equalsIgnoreCase(shutdownBehaviour)) {
            cacheService.closeCaches("remove".equalsIgnoreCase(shutdownBehaviour));
        }
    }
}
