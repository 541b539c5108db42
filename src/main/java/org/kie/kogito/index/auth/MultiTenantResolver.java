/*
 * Picks the OIDC tenant for each request. Paths starting with the configured web-app path,
 * "/graphiql" by default, get the configured web-app tenant; every other path gets null, which
 * Quarkus OIDC takes as the default tenant.
 */
package org.kie.kogito.index.auth;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.quarkus.oidc.TenantResolver;
import io.vertx.ext.web.RoutingContext;

@ApplicationScoped
public class MultiTenantResolver implements TenantResolver {

    @Inject
    @ConfigProperty(name = "kogito.data-index.auth.web-app-path", defaultValue = "/graphiql")
    String webAppPath;

    @Inject
    @ConfigProperty(name = "kogito.data-index.auth.web-app-tenant", defaultValue = "web-app-tenant")
    String webAppTenant;

    @Override
    public String resolve(RoutingContext context) {
        // This is a plain prefix test on the normalized path, so "/graphiql2" also matches.
        return context.normalizedPath().startsWith(webAppPath) ? webAppTenant : null;
    }
}
