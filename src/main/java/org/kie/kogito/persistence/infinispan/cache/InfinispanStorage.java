/*
 * Adapts a Hot Rod remote cache to Storage. get, put and remove go straight to the cache, and
 * query wraps it with the root type in a new InfinispanQuery. Each listener method registers a
 * client listener that forwards either created or modified entries to a consumer.
 */
package org.kie.kogito.persistence.infinispan.cache;

import java.util.function.Consumer;

import org.infinispan.client.hotrod.RemoteCache;
import org.infinispan.client.hotrod.annotation.ClientCacheEntryCreated;
import org.infinispan.client.hotrod.annotation.ClientCacheEntryModified;
import org.infinispan.client.hotrod.annotation.ClientListener;
import org.infinispan.client.hotrod.event.ClientCacheEntryCreatedEvent;
import org.infinispan.client.hotrod.event.ClientCacheEntryModifiedEvent;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.query.Query;

public class InfinispanStorage<V> implements Storage<String, V> {

    private final RemoteCache<String, V> cache;
    private final String rootType;

    public InfinispanStorage(RemoteCache<String, V> cache, String rootType) {
        this.cache = cache;
        this.rootType = rootType;
    }

    @Override
    public void addObjectCreatedListener(Consumer<V> consumer) {
        // Each call registers a further listener on the cache.
        cache.addClientListener(new ObjectListener<>(cache, true, consumer));
    }

    @Override
    public void addObjectUpdatedListener(Consumer<V> consumer) {
        cache.addClientListener(new ObjectListener<>(cache, false, consumer));
    }

    @Override
    public Query<V> query() {
        // A new query per call, so filters and limits set on one query are never shared.
        return new InfinispanQuery<>(cache, rootType);
    }

    @Override
    public V get(String key) {
        return cache.get(key);
    }

    @Override
    public V put(String key, V value) {
        return cache.put(key, value);
    }

    @Override
    public V remove(String key) {
        return cache.remove(key);
    }

    @Override
    public String getRootType() {
        return rootType;
    }

    /** Hands the entries created, or else updated, in a cache to a consumer (the events carry keys: values are read back). */
    @ClientListener
    public static class ObjectListener<V> {

        private final RemoteCache<String, V> cache;
        /**
         * True forwards only creations and false only modifications, so one listener never reports
         * both.
         */
        private final boolean created;
        private final Consumer<V> consumer;

        public ObjectListener(RemoteCache<String, V> cache, boolean created, Consumer<V> consumer) {
            this.cache = cache;
            this.created = created;
            this.consumer = consumer;
        }

        @ClientCacheEntryCreated
        public void onCreated(ClientCacheEntryCreatedEvent<String> event) {
            if (created) {
                accept(event.getKey());
            }
        }

        @ClientCacheEntryModified
        public void onModified(ClientCacheEntryModifiedEvent<String> event) {
            if (!created) {
                accept(event.getKey());
            }
        }

        private void accept(String key) {
            // The value is read asynchronously, so the consumer runs when the read completes. An
            // entry already gone by then yields null and is skipped.
            cache.getAsync(key).thenAccept(value -> {
                if (value != null) {
                    consumer.accept(value);
                }
            });
        }
    }
}
