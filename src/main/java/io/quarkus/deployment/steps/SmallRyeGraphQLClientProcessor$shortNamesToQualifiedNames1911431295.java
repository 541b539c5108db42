/*
 * Creates the GraphQL client support from an empty short-name map, so no short name maps to a
 * qualified name, and stores the result under "proxykey82" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class SmallRyeGraphQLClientProcessor$shortNamesToQualifiedNames1911431295 implements StartupTask {

    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeGraphQLClientProcessor.shortNamesToQualifiedNames");
        deploy_0(context, new Object[1]);
    }

    public void deploy_0(StartupContext context, Object[] _steps) {
        _steps[0] = new io.quarkus.smallrye.graphql.client.runtime.SmallRyeGraphQLClientRecorder();
        context.putValue("proxykey82", ((io.quarkus.smallrye.graphql.client.runtime.SmallRyeGraphQLClientRecorder) _steps[0]).clientSupport(new java.util.HashMap()));
    }
}
