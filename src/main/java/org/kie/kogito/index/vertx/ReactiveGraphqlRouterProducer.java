/*
 * Serves GraphQL on /graphql through two handlers built from the injected GraphQL engine, one for
 * the Apollo WebSocket protocol and one for plain HTTP.
 */
package org.kie.kogito.index.vertx;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import graphql.GraphQL;
import io.quarkus.vertx.web.Route;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.graphql.ApolloWSHandler;
import io.vertx.ext.web.handler.graphql.GraphQLHandler;

@ApplicationScoped
public class ReactiveGraphqlRouterProducer {

    @Inject
    GraphQL graphQL;

    private ApolloWSHandler apolloWSHandler;
    private GraphQLHandler graphQLHandler;

    /**
     * Runs after injection, so graphQL is set. The handlers are built once and reused for every
     * request.
     */
    @PostConstruct
    void init() {
        apolloWSHandler = ApolloWSHandler.create(graphQL);
        graphQLHandler = GraphQLHandler.create(graphQL);
    }

    /**
     * Order 1 places this ahead of the order-2 HTTP handler on the same path.
     */
    @Route(path = "/graphql", order = 1)
    public void apolloWSHandler(RoutingContext context) {
        apolloWSHandler.handle(context);
    }

    @Route(path = "/graphql", order = 2)
    public void graphQLHandler(RoutingContext context) {
        graphQLHandler.handle(context);
    }
}
