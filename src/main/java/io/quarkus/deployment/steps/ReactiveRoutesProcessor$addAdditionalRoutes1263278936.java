/*
 * Registers two routes on /graphql at startup. Each one pairs a handler created from a class name
 * with a route function built from a RouteMatcher and the Handler stored under proxykey69.
 * Handlers are stored under proxykey122 and proxykey125, and route functions under proxykey124 and
 * proxykey126.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.web.runtime.RouteMatcher;
import io.quarkus.vertx.web.runtime.VertxWebRecorder;
import io.vertx.core.Handler;

public class ReactiveRoutesProcessor$addAdditionalRoutes1263278936 implements StartupTask {

	@Override
	public void deploy(StartupContext startupContext) {
		startupContext.setCurrentBuildStepName("ReactiveRoutesProcessor.addAdditionalRoutes");
		Object[] results = new Object[12];
		deploy_0(startupContext, results);
	}

	public void deploy_0(StartupContext startupContext, Object[] results) {
		results[0] = new VertxWebRecorder();
		startupContext.putValue("proxykey122", ((VertxWebRecorder) results[0]).createHandler("org.kie.kogito.index.vertx.ReactiveGraphqlRouterProducer_RouteHandler_apolloWSHandler_3cc71fae961a9a12f769f79a30d514bb38e4ac54"));
		// Three empty String arrays are passed for the matcher's array parameters, along with null
		// for its second argument.
		results[2] = new String[]{};
		results[3] = new String[]{};
		results[4] = new String[]{};
		results[5] = new RouteMatcher("/graphql", null, (String[]) results[3], (String[]) results[4], (String[]) results[2], 1);
		startupContext.putValue("proxykey124", ((VertxWebRecorder) results[0]).createRouteFunction((RouteMatcher) results[5], (Handler)startupContext.getValue("proxykey69")));
		startupContext.putValue("proxykey125", ((VertxWebRecorder) results[0]).createHandler("org.kie.kogito.index.vertx.ReactiveGraphqlRouterProducer_RouteHandler_graphQLHandler_034cb31bd975343875f35d49853f5fa273e4711e"));
		results[7] = new String[]{};
		results[8] = new String[]{};
		results[9] = new String[]{};
		// This matcher differs from the first only in its final int argument, 2 instead of 1, and
		// in using its own set of empty arrays.
		results[10] = new RouteMatcher("/graphql", null, (String[]) results[8], (String[]) results[9], (String[]) results[7], 2);
		startupContext.putValue("proxykey126", ((VertxWebRecorder) results[0]).createRouteFunction((RouteMatcher) results[10], (Handler)startupContext.getValue("proxykey69")));
	}
}
