/*
 * Checks that the resolver returns the configured tenant for a request whose normalized path lies
 * under the configured web app path, and null for a path outside it.
 */
package org.kie.kogito.index.auth;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

import io.vertx.ext.web.RoutingContext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class MultiTenantResolverTest {

    @Test
    void picksTheTenantItsSettingsNameOnItsPathElseTheDefault() {
        MultiTenantResolver resolver = new MultiTenantResolver();
        resolver.webAppPath = "/console";
        resolver.webAppTenant = "web";
        assertEquals("web", resolver.resolve(request("/console/index.html")));
        assertNull(resolver.resolve(request("/graphql"))); // null: OIDC's default tenant
    }

    /**
     * Builds a RoutingContext whose normalizedPath returns the given path and whose every other
     * method returns null, so the path is the only request data the resolver gets.
     */
    static RoutingContext request(String path) {
        return (RoutingContext) Proxy.newProxyInstance(RoutingContext.class.getClassLoader(), new Class<?>[] { RoutingContext.class },
                (proxy, method, args) -> method.getName().equals("normalizedPath") ? path : null);
    }
}
