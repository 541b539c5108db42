package org.kie.kogito.persistence.api;

import com.fasterxml.jackson.databind.node.ObjectNode;

/** Named storages, each holding values of one type by their string key. */
public interface StorageService {

    /** A storage of JSON documents, for example the domain entries of a process. */
    Storage<String, ObjectNode> getCache(String name);

    <T> Storage<String, T> getCache(String name, Class<T> type);

    /** A storage whose values are read and written as the protobuf message type {@code rootType}. */
    <T> Storage<String, T> getCache(String name, Class<T> type, String rootType);
}
