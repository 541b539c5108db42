package org.kie.kogito.index.infinispan;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.DataIndexStorageService;

import io.quarkus.runtime.Startup;

@Startup
@ApplicationScoped
public class InfinispanCacheStartup {

    @Inject
    DataIndexStorageService cacheService;
}
