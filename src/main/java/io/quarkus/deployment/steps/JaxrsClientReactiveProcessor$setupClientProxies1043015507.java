package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.jaxrs.client.reactive.runtime.JaxrsClientReactiveRecorder;
import io.quarkus.resteasy.reactive.common.runtime.ResteasyReactiveCommonRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

public class JaxrsClientReactiveProcessor$setupClientProxies1043015507 implements StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("JaxrsClientReactiveProcessor.setupClientProxies");
		Object[] results = new Object[16];
		deploy_0(startupContext, results);
	}

	public void deploy_0(StartupContext startupContext, Object[] results) {
		results[0] = new JaxrsClientReactiveRecorder();
		startupContext.putValue("proxykey141", ((JaxrsClientReactiveRecorder)(JaxrsClientReactiveRecorder) results[0]).createSerializers());
		startupContext.putValue("proxykey145", ((ResteasyReactiveCommonRecorder)(JaxrsClientReactiveRecorder) results[0]).factory("io.quarkus.rest.client.reactive.jackson.runtime.serialisers.ClientJacksonMessageBodyWriter", (BeanContainer)startupContext.getValue("proxykey130")));
		results[2] = new ResourceWriter();
		((ResourceWriter)(ResourceWriter) results[2])
		.setMediaTypeStrings(Collections.singletonList("application/json"))
		.setFactory((BeanFactory)startupContext.getValue("proxykey145"))
		.setBuiltin(false)
		.setPriority(5000);
		results[3] = ((ResourceWriter)(ResourceWriter) results[2]);
		((ResteasyReactiveCommonRecorder)(JaxrsClientReactiveRecorder) results[0]).registerWriter((Serialisers)startupContext.getValue("proxykey141"), "java.lang.Object", (ResourceWriter)(ResourceWriter) results[3]);
		startupContext.putValue("proxykey147", ((ResteasyReactiveCommonRecorder)(JaxrsClientReactiveRecorder) results[0]).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyWriter", (BeanContainer)startupContext.getValue("proxykey130")));
		results[4] = new ResourceWriter();
		((ResourceWriter)(ResourceWriter) results[4])
		.setMediaTypeStrings(Collections.singletonList("application/json"))
		.setFactory((BeanFactory)startupContext.getValue("proxykey147"))
		.setBuiltin(false)
		.setPriority(5000);
		results[5] = ((ResourceWriter)(ResourceWriter) results[4]);
		((ResteasyReactiveCommonRecorder)(JaxrsClientReactiveRecorder) results[0]).registerWriter((Serialisers)startupContext.getValue("proxykey141"), "io.vertx.core.json.JsonArray", (ResourceWriter)(ResourceWriter) results[5]);
		startupContext.putValue("proxykey148", ((ResteasyReactiveCommonRecorder)(JaxrsClientReactiveRecorder) results[0]).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyWriter", (BeanContainer)startupContext.getValue("proxykey130")));
		results[6] = new ResourceWriter();
		((ResourceWriter)(ResourceWriter) results[6])
		.setMediaTypeStrings(Collections.singletonList("application/json"))
		.setFactory((BeanFactory)startupContext.getValue("proxykey148"))
		.setBuiltin(false)
		.setPriority(5000);
		results[7] = ((ResourceWriter)(ResourceWriter) results[6]);
		((ResteasyReactiveCommonRecorder)(JaxrsClientReactiveRecorder) results[0]).registerWriter((Serialisers)startupContext.getValue("proxykey141"), "io.vertx.core.json.JsonObject", (ResourceWriter)(ResourceWriter) results[7]);
		startupContext.putValue("proxykey149", ((ResteasyReactiveCommonRecorder)(JaxrsClientReactiveRecorder) results[0]).factory("org.jboss.resteasy.reactive.server.jackson.JacksonBasicMessageBodyReader", (BeanContainer)startupContext.getValue("proxykey130")));
		results[8] = new ResourceReader();
		((ResourceReader)(ResourceReader) results[8])
		.setMediaTypeStrings(Collections.singletonList("application/json"))
		.setFactory((BeanFactory)startupContext.getValue("proxykey149"))
		.setBuiltin(true)
		.setPriority(5000);
		results[9] = ((ResourceReader)(ResourceReader) results[8]);
		((ResteasyReactiveCommonRecorder)(JaxrsClientReactiveRecorder) results[0]).registerReader((Serialisers)startupContext.getValue("proxykey141"), "java.lang.Object", (ResourceReader)(ResourceReader) results[9]);
		startupContext.putValue("proxykey150", ((ResteasyReactiveCommonRecorder)(JaxrsClientReactiveRecorder) results[0]).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayBasicMessageBodyReader", (BeanContainer)startupContext.getValue("proxykey130")));
		results[10] = new ResourceReader();
		((ResourceReader)(ResourceReader) results[10])
		.setMediaTypeStrings(Collections.singletonList("application/json"))
		.setFactory((BeanFactory)startupContext.getValue("proxykey150"))
		.setBuiltin(true)
		.setPriority(5000);
		results[11] = ((ResourceReader)(ResourceReader) results[10]);
		((ResteasyReactiveCommonRecorder)(JaxrsClientReactiveRecorder) results[0]).registerReader((Serialisers)startupContext.getValue("proxykey141"), "io.vertx.core.json.JsonArray", (ResourceReader)(ResourceReader) results[11]);
		startupContext.putValue("proxykey151", ((ResteasyReactiveCommonRecorder)(JaxrsClientReactiveRecorder) results[0]).factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectBasicMessageBodyReader", (BeanContainer)startupContext.getValue("proxykey130")));
		results[12] = new ResourceReader();
		((ResourceReader)(ResourceReader) results[12])
		.setMediaTypeStrings(Collections.singletonList("application/json"))
		.setFactory((BeanFactory)startupContext.getValue("proxykey151"))
		.setBuiltin(true)
		.setPriority(5000);
		results[13] = ((ResourceReader)(ResourceReader) results[12]);
		((ResteasyReactiveCommonRecorder)(JaxrsClientReactiveRecorder) results[0]).registerReader((Serialisers)startupContext.getValue("proxykey141"), "io.vertx.core.json.JsonObject", (ResourceReader)(ResourceReader) results[13]);
		results[14] = new HashMap();
		results[15] = ((Map)(HashMap) results[14]);
		 ((JaxrsClientReactiveRecorder)(JaxrsClientReactiveRecorder) results[0]).setupClientProxies((Map) results[15], Collections.emptyMap());
	}
}
