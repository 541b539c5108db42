/*
 * Adds the GraphiQL UI to the application's router when the router is made available, unless
 * configuration turns it off.
 */
package org.kie.kogito.index.vertx;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.handler.graphql.GraphiQLHandler;
import io.vertx.ext.web.handler.graphql.GraphiQLHandlerOptions;

@ApplicationScoped
public class VertxRouterSetup {

    @Inject
    @ConfigProperty(name = "kogito.data-index.vertx-graphql.ui.enabled", defaultValue = "true")
    Boolean graphUIEnabled;

    @Inject
    @ConfigProperty(name = "kogito.data-index.vertx-graphql.ui.path", defaultValue = "/graphiql")
    String graphUIPath;

    @Inject
    Vertx vertx;

    void setupRouter(@Observes Router router) {
        // A null flag counts as disabled.
        if (Boolean.TRUE.equals(graphUIEnabled)) {
            router.route(graphUIPath + "/*").handler(GraphiQLHandler.create(new GraphiQLHandlerOptions().setEnabled(true)));
            router.route("/").handler(context -> context.redirect(graphUIPath + "/"));
        }
    }
}
