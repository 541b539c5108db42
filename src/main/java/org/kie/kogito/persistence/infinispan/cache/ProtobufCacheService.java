package org.kie.kogito.persistence.infinispan.cache;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

@ApplicationScoped
public class ProtobufCacheService {

    @Inject
    InfinispanStorageService storageService;
}
