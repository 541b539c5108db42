/*
 * Builds the client-side message body registry at startup. One recorder creates a serialisers
 * container, then three JSON writers and three JSON readers each get a bean factory and are
 * registered into it under a Java type name, and finally client proxies are set up. Each factory
 * is made from a class name plus the BeanContainer stored under proxykey130, so an earlier task
 * must have put that container there. Results go to the StartupContext under proxykey141 and
 * proxykey145 to proxykey151, and later steps of this task read them back, so the order of steps
 * matters.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ws.rs.Priorities;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

public class JaxrsClientReactiveProcessor$setupClientProxies1043015507 implements StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		// Sets the context's current step name before any work, so it reflects this task while
		// deploy_0 runs.
		startupContext.setCurrentBuildStepName("JaxrsClientReactiveProcessor.setupClientProxies");
		// Scratch array for intermediate objects; deploy_0 writes only the even slots 0 to 14, so
		// a size of 16 covers every index used.
		Object[] results = new Object[16];
		deploy_0(startupContext, results);
	}

	public void deploy_0(StartupContext startupContext, Object[] results) {
		results[0] = new JaxrsClientReactiveRecorder();
		// The serialisers container is stored under proxykey141 before any registration, because
		// each registerWriter and registerReader call below reads it back from the context rather
		// than from a local variable.
		startupContext.putValue("proxykey141", ((JaxrsClientReactiveRecorder) results[0]).createSerializers());
		startupContext.putValue("proxykey145", ((JaxrsClientReactiveRecorder) results[0]).factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter", (BeanContainer)startupContext.getValue("proxykey130")));
		// Writer for any java.lang.Object as application/json; it is not marked builtin and uses
		// Priorities.USER (5000), the same priority given to all six entries in this task.
		results[2] = new ResourceWriter();
		((ResourceWriter) results[2])
		.setMediaTypeStrings(Collections.singletonList("application/json"))
		.setFactory((BeanFactory)startupContext.getValue("proxykey145"))
		.setBuiltin(false)
		.setPriority(Priorities.USER);
		((JaxrsClientReactiveRecorder) results[0]).registerWriter((Serialisers)startupContext.getValue("proxykey141"), "java.lang.Object", (ResourceWriter) results[2]);
		// The JsonArray and JsonObject writers follow the same pattern as the Object writer and
		// differ only in factory class, context key and registered type name.
		startupContext.putValue("proxykey147", ((JaxrsClientReactiveRecorder) results[0]).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyWriter", (BeanContainer)startupContext.getValue("proxykey130")));
		results[4] = new ResourceWriter();
		((ResourceWriter) results[4])
		.setMediaTypeStrings(Collections.singletonList("application/json"))
		.setFactory((BeanFactory)startupContext.getValue("proxykey147"))
		.setBuiltin(false)
		.setPriority(Priorities.USER);
		((JaxrsClientReactiveRecorder) results[0]).registerWriter((Serialisers)startupContext.getValue("proxykey141"), "io.vertx.core.json.JsonArray", (ResourceWriter) results[4]);
		startupContext.putValue("proxykey148", ((JaxrsClientReactiveRecorder) results[0]).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyWriter", (BeanContainer)startupContext.getValue("proxykey130")));
		results[6] = new ResourceWriter();
		((ResourceWriter) results[6])
		.setMediaTypeStrings(Collections.singletonList("application/json"))
		.setFactory((BeanFactory)startupContext.getValue("proxykey148"))
		.setBuiltin(false)
		.setPriority(Priorities.USER);
		((JaxrsClientReactiveRecorder) results[0]).registerWriter((Serialisers)startupContext.getValue("proxykey141"), "io.vertx.core.json.JsonObject", (ResourceWriter) results[6]);
		startupContext.putValue("proxykey149", ((JaxrsClientReactiveRecorder) results[0]).factory("org.jboss.resteasy.reactive.server.jackson.JacksonBasicMessageBodyReader", (BeanContainer)startupContext.getValue("proxykey130")));
		// Readers mirror the writers except that setBuiltin is true; each reader is paired with
		// its own factory, here the one stored under proxykey149 just above.
		results[8] = new ResourceReader();
		((ResourceReader) results[8])
		.setMediaTypeStrings(Collections.singletonList("application/json"))
		.setFactory((BeanFactory)startupContext.getValue("proxykey149"))
		.setBuiltin(true)
		.setPriority(Priorities.USER);
		((JaxrsClientReactiveRecorder) results[0]).registerReader((Serialisers)startupContext.getValue("proxykey141"), "java.lang.Object", (ResourceReader) results[8]);
		startupContext.putValue("proxykey150", ((JaxrsClientReactiveRecorder) results[0]).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyReader", (BeanContainer)startupContext.getValue("proxykey130")));
		results[10] = new ResourceReader();
		((ResourceReader) results[10])
		.setMediaTypeStrings(Collections.singletonList("application/json"))
		.setFactory((BeanFactory)startupContext.getValue("proxykey150"))
		.setBuiltin(true)
		.setPriority(Priorities.USER);
		((JaxrsClientReactiveRecorder) results[0]).registerReader((Serialisers)startupContext.getValue("proxykey141"), "io.vertx.core.json.JsonArray", (ResourceReader) results[10]);
		startupContext.putValue("proxykey151", ((JaxrsClientReactiveRecorder) results[0]).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyReader", (BeanContainer)startupContext.getValue("proxykey130")));
		results[12] = new ResourceReader();
		((ResourceReader) results[12])
		.setMediaTypeStrings(Collections.singletonList("application/json"))
		.setFactory((BeanFactory)startupContext.getValue("proxykey151"))
		.setBuiltin(true)
		.setPriority(Priorities.USER);
		((JaxrsClientReactiveRecorder) results[0]).registerReader((Serialisers)startupContext.getValue("proxykey141"), "io.vertx.core.json.JsonObject", (ResourceReader) results[12]);
		// Client proxies are set up with a fresh empty HashMap and an immutable empty map, so this
		// task passes in no proxy entries.
		results[14] = new HashMap();
		((JaxrsClientReactiveRecorder) results[0]).setupClientProxies((Map) results[14], Collections.emptyMap());
	}
}
