package org.kie.kogito.infinispan.health;

import javax.enterprise.inject.Instance;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.HealthCheckResponse;
import org.infinispan.client.hotrod.RemoteCacheManager;

public class InfinispanHealthCheck implements HealthCheck {

    private final Instance<RemoteCacheManager> cacheManagerInstance;

    public InfinispanHealthCheck(Instance<RemoteCacheManager> cacheManagerInstance) {
        this.cacheManagerInstance = cacheManagerInstance;
    }

    @Override
    public HealthCheckResponse call() {
        boolean up = cacheManagerInstance.isResolvable() && cacheManagerInstance.get().isStarted();
        return HealthCheckResponse.named("Infinispan").status(up).build();
    }
}
