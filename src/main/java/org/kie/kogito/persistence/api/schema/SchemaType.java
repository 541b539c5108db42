/*
 * Names a kind of schema. Instances compare by identity, not by name.
 */
package org.kie.kogito.persistence.api.schema;

public class SchemaType {

    private final String name;

    public SchemaType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
