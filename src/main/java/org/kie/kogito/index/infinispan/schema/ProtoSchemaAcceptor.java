/*
 * Decides whether a registered schema belongs to this storage. It accepts only Protobuf schemas,
 * and only while kogito.persistence.type is infinispan, the value assumed when the property is
 * unset; both comparisons are case-sensitive.
 */
package org.kie.kogito.index.infinispan.schema;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.persistence.api.schema.SchemaAcceptor;
import org.kie.kogito.persistence.api.schema.SchemaType;
import org.kie.kogito.persistence.protobuf.ProtobufService;

@ApplicationScoped
public class ProtoSchemaAcceptor implements SchemaAcceptor {

    @Inject
    @ConfigProperty(name = "kogito.persistence.type", defaultValue = "infinispan")
    String storageType;

    @Override
    public boolean accept(SchemaType type) {
        return "infinispan".equals(storageType) && ProtobufService.PROTO_SCHEMA_TYPE.equals(type.getName());
    }
}
