package io.quarkus.rest.client.reactive.runtime;

import javax.inject.Singleton;

/** The providers registered by annotations on REST clients: the application declares none. */
@Singleton
public class AnnotationRegisteredProvidersImplementation extends AnnotationRegisteredProviders {
}
