package org.kie.kogito.persistence.api.schema;

public class SchemaRegisteredEvent {

    private final SchemaType schemaType;

    public SchemaRegisteredEvent(SchemaType schemaType) {
        this.schemaType = schemaType;
    }

    public SchemaType getSchemaType() {
        return schemaType;
    }
}
