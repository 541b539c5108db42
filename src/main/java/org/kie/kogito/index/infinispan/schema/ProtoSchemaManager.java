package org.kie.kogito.index.infinispan.schema;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.infinispan.client.hotrod.RemoteCacheManager;
import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.persistence.api.schema.SchemaRegisteredEvent;
import org.kie.kogito.persistence.infinispan.cache.ProtobufCacheService;

import io.quarkus.qute.Location;
import io.quarkus.qute.Template;

@ApplicationScoped
public class ProtoSchemaManager {

    @Inject
    DataIndexStorageService cacheService;

    @Inject
    @Location("kogito-cache-default")
    Template cacheTemplate;

    @Inject
    RemoteCacheManager manager;

    @Inject
    ProtobufCacheService protobufCacheService;

    @Inject
    ProtoSchemaAcceptor schemaAcceptor;

    public void onSchemaRegisteredEvent(@Observes SchemaRegisteredEvent event) {
    }
}
