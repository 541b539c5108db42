/*
 * Reports Infinispan readiness by asking the remote cache manager for its cache names, turning any
 * runtime failure into a down response.
 */
package org.kie.kogito.infinispan.health;

import javax.enterprise.inject.Instance;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.eclipse.microprofile.health.HealthCheckResponseBuilder;
import org.infinispan.client.hotrod.RemoteCacheManager;

public class InfinispanHealthCheck implements HealthCheck {

    /**
     * Resolved on each call, so a failure to obtain the manager is caught and reported as down as
     * well.
     */
    private final Instance<RemoteCacheManager> cacheManagerInstance;

    public InfinispanHealthCheck(Instance<RemoteCacheManager> cacheManagerInstance) {
        this.cacheManagerInstance = cacheManagerInstance;
    }

    /** Up when the server answers a round trip (the names of its caches); down with the reason otherwise. */
    @Override
    public HealthCheckResponse call() {
        HealthCheckResponseBuilder response = HealthCheckResponse.named("Infinispan");
        try {
            // The caches data is the count of names, for example 3 for three caches.
            return response.up().withData("caches", cacheManagerInstance.get().getCacheNames().size()).build();
        } catch (RuntimeException e) {
            // A null message becomes the text null.
            return response.down().withData("reason", String.valueOf(e.getMessage())).build();
        }
    }
}
