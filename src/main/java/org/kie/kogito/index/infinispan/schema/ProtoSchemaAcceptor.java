package org.kie.kogito.index.infinispan.schema;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.persistence.api.schema.SchemaAcceptor;
import org.kie.kogito.persistence.api.schema.SchemaType;

@ApplicationScoped
public class ProtoSchemaAcceptor implements SchemaAcceptor {

    public static final String PROTO_SCHEMA_TYPE = "proto";

    @Inject
    @ConfigProperty(name = "kogito.persistence.type", defaultValue = "infinispan")
    String storageType;

    @Override
    public boolean accept(SchemaType type) {
        return "infinispan".equals(storageType) && PROTO_SCHEMA_TYPE.equals(type.getName());
    }
}
