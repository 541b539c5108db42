/*
 * Produces the GraphQL engine from the schema as it is at production time, together with the
 * instrumentation. The instrumentation swaps in the current schema on each execution, so domain
 * types added later can be reached.
 */
package org.kie.kogito.index.graphql;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import graphql.GraphQL;

@ApplicationScoped
public class GraphQLProducer {

    @Inject
    GraphQLInstrumentation graphQLInstrumentation;

    @Inject
    GraphQLSchemaManager manager;

    @Produces
    public GraphQL createGraphQL() {
        return GraphQL.newGraphQL(manager.getGraphQLSchema()).instrumentation(graphQLInstrumentation).build();
    }
}
