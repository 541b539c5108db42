package org.kie.kogito.persistence.infinispan.cache;

import java.util.Optional;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.kie.kogito.persistence.api.StorageService;

@ApplicationScoped
public class InfinispanStorageService implements StorageService {

    @Inject
    @ConfigProperty(name = "kogito.persistence.infinispan.template")
    Optional<String> cacheTemplateName;

    @Inject
    RemoteCacheManager manager;

    @Inject
    JsonDataFormatMarshaller marshaller;
}
