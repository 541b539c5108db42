package org.kie.kogito.persistence.infinispan.cache;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.infinispan.query.remote.client.ProtobufMetadataManagerConstants;
import org.kie.kogito.persistence.api.Storage;

/** The server's protobuf schemas, by file name (a file's errors under its name with ".errors"). */
@ApplicationScoped
public class ProtobufCacheService {

    @Inject
    InfinispanStorageService storageService;

    /**
     * The server's own cache, opened without a root type and never created or removed by this
     * service.
     */
    public Storage<String, String> getProtobufCache() {
        return storageService.getServerCache(ProtobufMetadataManagerConstants.PROTOBUF_METADATA_CACHE_NAME);
    }
}
