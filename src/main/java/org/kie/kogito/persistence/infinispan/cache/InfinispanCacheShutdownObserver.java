package org.kie.kogito.persistence.infinispan.cache;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.quarkus.runtime.ShutdownEvent;

@ApplicationScoped
public class InfinispanCacheShutdownObserver {

    @Inject
    InfinispanStorageService cacheService;

    @Inject
    @ConfigProperty(name = "kogito.persistence.infinispan.cache-shutdown-behaviour", defaultValue = "none")
    String shutdownBehaviour;

    void stop(@Observes ShutdownEvent ev) {
    }
}
