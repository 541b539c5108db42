package org.kie.kogito.index.api;

public interface KogitoRuntimeClient {
}
