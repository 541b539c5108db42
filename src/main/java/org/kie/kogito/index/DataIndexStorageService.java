package org.kie.kogito.index;

public interface DataIndexStorageService {
}
