/*
 * Produces the DateTime scalar that GraphQLSchemaManager wires into the schema. The conversion is
 * done by whichever DateTimeCoercing bean is injected, such as DefaultDateTimeCoercing.
 */
package org.kie.kogito.index.graphql;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import graphql.schema.GraphQLScalarType;

@ApplicationScoped
public class GraphQLScalarTypeProducer {

    @Inject
    DateTimeCoercing dateTimeCoercing;

    @Produces
    public GraphQLScalarType dateTimeScalar() {
        return GraphQLScalarType.newScalar().name("DateTime").description("An ISO-8601 compliant DateTime Scalar")
                .coercing(dateTimeCoercing).build();
    }
}
