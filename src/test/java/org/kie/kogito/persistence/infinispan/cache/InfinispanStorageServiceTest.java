/*
 * Checks that InfinispanStorageService hands out a working cache again after closeCaches(true).
 * The service is built by hand with no cache template and uses the running service's
 * RemoteCacheManager bean.
 */
package org.kie.kogito.persistence.infinispan.cache;

import java.util.Optional;
import java.util.UUID;

import org.infinispan.client.hotrod.RemoteCacheManager;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.kie.kogito.persistence.api.Storage;

import io.quarkus.arc.Arc;
import io.quarkus.runner.RunningService;

import static org.junit.jupiter.api.Assertions.assertEquals;

@ExtendWith(RunningService.class)
class InfinispanStorageServiceTest {

    /** A service of its own, so that removing its caches leaves the running service's alone. */
    @Test
    void aCacheRemovedFromTheServerIsCreatedAgainWhenAskedForLater() {
        InfinispanStorageService service = new InfinispanStorageService();
        service.cacheTemplateName = Optional.empty();
        service.manager = Arc.container().instance(RemoteCacheManager.class).get();
        // A random name keeps this cache apart from any other on the server.
        String name = UUID.randomUUID().toString();
        service.getCache(name, String.class).put("key", "before");
        service.closeCaches(true);
        try {
            Storage<String, String> cache = service.getCache(name, String.class);
            cache.put("key", "after");
            assertEquals("after", cache.get("key"));
        } finally {
            // Runs the same close whether or not the assertions pass.
            service.closeCaches(true);
        }
    }
}
