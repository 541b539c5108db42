/*
 * Answers whether schemas of the given type are taken.
 */
package org.kie.kogito.persistence.api.schema;

public interface SchemaAcceptor {

    boolean accept(SchemaType type);
}
