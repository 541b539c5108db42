/*
 * The coercing contract GraphQLScalarTypeProducer injects: any Java value in, text out.
 */
package org.kie.kogito.index.graphql;

import graphql.schema.Coercing;

public interface DateTimeCoercing extends Coercing<Object, String> {
}
