/*
 * Registers runtime values for synthetic beans with ArcRecorder at startup. deploy names the step
 * and hands a four-slot scratch array to deploy_0. deploy_0 first wraps the RuntimeValues under
 * proxykey70, proxykey71 and proxykey82 into suppliers and publishes them as proxykey116 to
 * proxykey118. It then collects these and other values already in the StartupContext into a map
 * keyed by bean identifier. The map goes to initRuntimeSupplierBeans last, so every entry is in
 * place before the recorder sees it. Keys such as proxykey50, proxykey55 and proxykey56 are
 * written by VertxCoreProcessor's build task, which must therefore run earlier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    /**
     * Records the build step name on the context before any recorder call. It then runs the work
     * with a fresh array in which slot 0 holds the recorder and slots 2 and 3 hold the bean map.
     */
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, new Object[4]);
    }

    /**
     * Every value here is read from the context by key, so each key must be written by an earlier
     * task, or earlier in this method, before it is read.
     */
    public void deploy_0(final StartupContext context, final Object[] objects) {
        // ArcRecorder
        objects[0] = new ArcRecorder();

        // io.quarkus.arc.runtime.ArcRecorder.createSupplier()
        final Object proxy70 = context.getValue("proxykey70");

        // io.quarkus.arc.runtime.ArcRecorder.createSupplier()
        final Object supplier116 = ((ArcRecorder) objects[0]).createSupplier(
                (RuntimeValue) proxy70);
        // The supplier is published under a new key so the map-building steps below can read it
        // back. Moving this put after the getValue for proxykey116 would hand the map a value that
        // is not yet stored.
        context.putValue("proxykey116", supplier116);

        // io.quarkus.arc.runtime.ArcRecorder.createSupplier()
        final Object proxy71 = context.getValue("proxykey71");

        // io.quarkus.arc.runtime.ArcRecorder.createSupplier()
        final Object supplier117 = ((ArcRecorder) objects[0]).createSupplier(
                (RuntimeValue) proxy71);
        // proxykey71 is wrapped the same way; proxykey117 later fills the
        // io_vertx_mutiny_ext_web_Router entry.
        context.putValue("proxykey117", supplier117);

        // io.quarkus.arc.runtime.ArcRecorder.createSupplier()
        final Object proxy82 = context.getValue("proxykey82");

        // io.quarkus.arc.runtime.ArcRecorder.createSupplier()
        final Object supplier118 = ((ArcRecorder) objects[0]).createSupplier(
                (RuntimeValue) proxy82);
        // proxykey118 is the last supplier created here and later fills the GraphQLClientSupport
        // entry.
        context.putValue("proxykey118", supplier118);

        // io.quarkus.arc.runtime.ArcRecorder.initRuntimeSupplierBeans()
        // synthetic bean identifiers mapped to their runtime values
        objects[2] = new HashMap<>();
        // io.quarkus.arc.runtime.ArcRecorder.initRuntimeSupplierBeans()
        final Object proxy56 = context.getValue("proxykey56");

        ((HashMap<java.lang.String, java.lang.Object>) objects[2]).put(
                "io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d",
                proxy56);
        // io.quarkus.arc.runtime.ArcRecorder.initRuntimeSupplierBeans()
        final Object proxy50 = context.getValue("proxykey50");

        ((HashMap<java.lang.String, java.lang.Object>) objects[2]).put(
                "io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c",
                proxy50);
        // io.quarkus.arc.runtime.ArcRecorder.initRuntimeSupplierBeans()
        final Object proxy117 = context.getValue("proxykey117");

        ((HashMap<java.lang.String, java.lang.Object>) objects[2]).put(
                "io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                proxy117);
        // io.quarkus.arc.runtime.ArcRecorder.initRuntimeSupplierBeans()
        final Object proxy54 = context.getValue("proxykey54");

        ((HashMap<java.lang.String, java.lang.Object>) objects[2]).put(
                "io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c",
                proxy54);
        // io.quarkus.arc.runtime.ArcRecorder.initRuntimeSupplierBeans()
        final Object proxy116 = context.getValue("proxykey116");

        ((HashMap<java.lang.String, java.lang.Object>) objects[2]).put(
                "io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c",
                proxy116);
        // io.quarkus.arc.runtime.ArcRecorder.initRuntimeSupplierBeans()
        final Object proxy52 = context.getValue("proxykey52");

        ((HashMap<java.lang.String, java.lang.Object>) objects[2]).put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c",
                proxy52);
        // io.quarkus.arc.runtime.ArcRecorder.initRuntimeSupplierBeans()
        final Object proxy118 = context.getValue("proxykey118");

        ((HashMap<java.lang.String, java.lang.Object>) objects[2]).put(
                "io_quarkus_smallrye_graphql_client_runtime_GraphQLClientSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                proxy118);
        // io.quarkus.arc.runtime.ArcRecorder.initRuntimeSupplierBeans()
        final Object rawCommandLineArgs = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");

        ((HashMap<java.lang.String, java.lang.Object>) objects[2]).put(
                "java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707",
                rawCommandLineArgs);
        // io.quarkus.arc.runtime.ArcRecorder.initRuntimeSupplierBeans()
        final Object proxy55 = context.getValue("proxykey55");

        ((HashMap<java.lang.String, java.lang.Object>) objects[2]).put(
                "io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0",
                proxy55);
        // io.quarkus.arc.runtime.ArcRecorder.initRuntimeSupplierBeans()
        final Object proxy65 = context.getValue("proxykey65");

        ((HashMap<java.lang.String, java.lang.Object>) objects[2]).put(
                "io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c",
                proxy65);
        // io.quarkus.arc.runtime.ArcRecorder.initRuntimeSupplierBeans()
        final Object proxy63 = context.getValue("proxykey63");

        ((HashMap<java.lang.String, java.lang.Object>) objects[2]).put(
                "io_quarkus_oidc_runtime_DefaultTokenIntrospectionUserInfoCache_97d170e1550eee4afc0af065b78cda302a97674c",
                proxy63);
        // Slot 3 refers to the same HashMap as slot 2, not a copy, so the recorder receives
        // exactly the eleven distinct entries put above.
        objects[3] = objects[2];

        // io.quarkus.arc.runtime.ArcRecorder.initRuntimeSupplierBeans()
        ((ArcRecorder) objects[0]).initRuntimeSupplierBeans(
                (Map) objects[3]);
    }

}
