package org.kie.kogito.index.api;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import io.quarkus.security.identity.SecurityIdentity;
import io.vertx.core.Vertx;

@ApplicationScoped
public class KogitoRuntimeClientImpl implements KogitoRuntimeClient {

    private Vertx vertx;
    private SecurityIdentity identity;

    KogitoRuntimeClientImpl() {
    }

    @Inject
    public KogitoRuntimeClientImpl(Vertx vertx, SecurityIdentity identity) {
        this.vertx = vertx;
        this.identity = identity;
    }
}
