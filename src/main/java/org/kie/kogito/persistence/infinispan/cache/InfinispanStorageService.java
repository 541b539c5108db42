/*
 * Hands out key-value storages over Hot Rod remote caches. Each named cache is created on the
 * server on first request and kept in a map, so later requests and closeCaches reuse the same
 * handle. A new cache comes from the configured server template when one is set, otherwise from an
 * inline local-cache definition encoded as protostream. Requests for ObjectNode values get a view
 * of the same cache whose values travel as JSON through JsonDataFormatMarshaller. Server-owned
 * caches are fetched directly and never enter the map, so closeCaches leaves them alone.
 */
package org.kie.kogito.persistence.infinispan.cache;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.infinispan.client.hotrod.DataFormat;
import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.RemoteCacheManager;
import org.infinispan.commons.configuration.XMLStringConfiguration;
import org.infinispan.commons.dataconversion.MediaType;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.StorageService;

import com.fasterxml.jackson.databind.node.ObjectNode;

@ApplicationScoped
public class InfinispanStorageService implements StorageService {

    /**
     * The %s is filled with the cache name, so each cache is defined under its own name.
     */
    static final String CACHE_XML = "<local-cache name=\"%s\"><encoding media-type=\"application/x-protostream\"/></local-cache>";

    @Inject
    @ConfigProperty(name = "kogito.persistence.infinispan.template")
    Optional<String> cacheTemplateName;

    @Inject
    RemoteCacheManager manager;

    @Inject
    JsonDataFormatMarshaller marshaller;

    /**
     * Keyed by cache name, holding the caches as created, before any JSON view; computeIfAbsent on
     * this concurrent map runs the creation at most once per name even under concurrent calls.
     */
    final Map<String, RemoteCache<String, ?>> caches = new ConcurrentHashMap<>();

    @Override
    public <T> Storage<String, T> getCache(String name, Class<T> type) {
        // The root type defaults to the value class's fully qualified name.
        return getCache(name, type, type.getName());
    }

    /** The cache, created if missing; of {@link ObjectNode} values, a JSON view of its protobuf entries. */
    @Override
    @SuppressWarnings("unchecked")
    public <T> Storage<String, T> getCache(String name, Class<T> type, String rootType) {
        // The map returns the same server cache whatever type is asked for, which is why the cast
        // is unchecked.
        RemoteCache<String, T> cache = (RemoteCache<String, T>) caches.computeIfAbsent(name, n -> cacheTemplateName.isPresent()
                ? manager.administration().getOrCreateCache(n, cacheTemplateName.get())
                : manager.administration().getOrCreateCache(n, new XMLStringConfiguration(String.format(CACHE_XML, n))));
        if (ObjectNode.class.equals(type)) {
            // withDataFormat yields a separate view; the map entry keeps the protostream cache, so
            // callers asking for other types are unaffected.
            cache = cache.withDataFormat(DataFormat.builder().valueType(MediaType.APPLICATION_JSON).valueMarshaller(marshaller).build());
        }
        return new InfinispanStorage<>(cache, rootType);
    }

    /** A cache of the server's own, such as the protobuf metadata cache: neither created nor closed here. */
    public <T> Storage<String, T> getServerCache(String name) {
        // No root type is passed for a server cache.
        return new InfinispanStorage<>(manager.getCache(name), null);
    }

    /** Clears, or removes from the server, each cache this service opened. */
    public void closeCaches(boolean remove) {
        // A concurrent map tolerates removal while forEach walks it, so with remove set the map
        // ends empty and the next getCache recreates the cache on the server.
        caches.forEach((name, cache) -> {
            if (remove) {
                manager.administration().removeCache(name);
                caches.remove(name);
            } else {
                cache.clear();
            }
        });
    }
}
