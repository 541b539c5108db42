package org.kie.kogito.persistence.api.schema;

/** A schema of a process's domain model, to be registered with the storage that accepts its type. */
public class SchemaRegisteredEvent {

    private final SchemaType schemaType;
    private final String name;
    private final String schema;
    private final String processId;
    private final String rootType;

    /**
     * All five values are fixed here and held as given, null included.
     */
    public SchemaRegisteredEvent(SchemaType schemaType, String name, String schema, String processId, String rootType) {
        this.schemaType = schemaType;
        this.name = name;
        this.schema = schema;
        this.processId = processId;
        this.rootType = rootType;
    }

    public SchemaType getSchemaType() {
        return schemaType;
    }

    public String getName() {
        return name;
    }

    /**
     * The schema text itself; getName is the name it goes under.
     */
    public String getSchema() {
        return schema;
    }

    public String getProcessId() {
        return processId;
    }

    /** The full name of the domain model's root message. */
    public String getRootType() {
        return rootType;
    }
}
