/*
 * Reacts to each schema-registered event. When the acceptor takes the schema, it is stored in
 * Infinispan's Protobuf metadata cache and checked for server-side errors. A per-process domain
 * cache is then created from a Qute XML template, and finally the process id is mapped to its root
 * type.
 */
package org.kie.kogito.index.infinispan.schema;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.commons.configuration.XMLStringConfiguration;
import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.schema.SchemaRegisteredEvent;
import org.kie.kogito.persistence.infinispan.cache.ProtobufCacheService;

import io.quarkus.qute.Location;
import io.quarkus.qute.Template;

@ApplicationScoped
public class ProtoSchemaManager {

    @Inject
    DataIndexStorageService cacheService;

    @Inject
    @Location("kogito-cache-default.xml")
    Template cacheTemplate;

    @Inject
    RemoteCacheManager manager;

    @Inject
    ProtobufCacheService protobufCacheService;

    @Inject
    ProtoSchemaAcceptor schemaAcceptor;

    /** Registers the schema with Infinispan and creates the process's domain cache from the template. */
    public void onSchemaRegisteredEvent(@Observes SchemaRegisteredEvent event) {
        if (!schemaAcceptor.accept(event.getSchemaType())) {
            return;
        }
        Storage<String, String> protobufCache = protobufCacheService.getProtobufCache();
        // The server validates each schema it receives and records any problem under the key
        // <name>.errors, which is read back next.
        protobufCache.put(event.getName(), event.getSchema());
        String errors = protobufCache.get(event.getName() + ".errors");
        if (errors != null) {
            throw new IllegalArgumentException("Infinispan refused the schema " + event.getName() + ": " + errors);
        }
        // For process id travels the cache is named travels_domain; getOrCreateCache keeps an
        // existing cache of that name rather than replacing it.
        String cacheName = event.getProcessId() + "_domain";
        manager.administration().getOrCreateCache(cacheName, new XMLStringConfiguration(cacheTemplate.data("cache_name", cacheName).render()));
        // Reached only when no errors were reported, so a rejected schema never gets a model
        // mapping.
        cacheService.getProcessIdModelCache().put(event.getProcessId(), event.getRootType());
    }
}
