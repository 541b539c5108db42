/*
 * Keyed storage of values of one type, with created and updated listeners, a query builder and the
 * name of the values' root type.
 */
package org.kie.kogito.persistence.api;

import java.util.function.Consumer;

import org.kie.kogito.persistence.api.query.Query;

public interface Storage<K, V> {

    void addObjectCreatedListener(Consumer<V> consumer);

    void addObjectUpdatedListener(Consumer<V> consumer);

    Query<V> query();

    V get(K key);

    V put(K key, V value);

    V remove(K key);

    String getRootType();
}
