package org.kie.kogito.persistence.api;

/** Named storages, each holding values of one type by their string key. */
public interface StorageService {

    <T> Storage<String, T> getCache(String name, Class<T> type);

    /** A storage whose values are read and written as the protobuf message type {@code rootType}. */
    <T> Storage<String, T> getCache(String name, Class<T> type, String rootType);
}
