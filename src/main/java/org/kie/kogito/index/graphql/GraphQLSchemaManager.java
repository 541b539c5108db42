package org.kie.kogito.index.graphql;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.api.KogitoRuntimeClient;

import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;

@ApplicationScoped
public class GraphQLSchemaManager {

    @Inject
    DataIndexStorageService cacheService;

    @Inject
    KogitoRuntimeClient dataIndexApiExecutor;

    @Inject
    GraphQLScalarType dateTimeScalarType;

    private GraphQLSchema schema;

    public GraphQLSchema getGraphQLSchema() {
        return schema;
    }
}
