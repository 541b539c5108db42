package org.kie.kogito.index.infinispan;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.DataIndexStorageService;

import io.quarkus.runtime.Startup;

/** Creates the caches at start; the Infinispan client registers the model's schema on the server as it connects. */
@Startup
@ApplicationScoped
public class InfinispanCacheStartup {

    @Inject
    DataIndexStorageService cacheService;

    @PostConstruct
    void init() {
        // The getters are called only for their side effect at boot; the returned caches are
        // discarded.
        cacheService.getProcessInstancesCache();
        cacheService.getUserTaskInstancesCache();
        cacheService.getJobsCache();
        cacheService.getProcessIdModelCache();
    }
}
