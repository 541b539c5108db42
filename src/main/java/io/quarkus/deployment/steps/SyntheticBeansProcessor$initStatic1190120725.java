/*
 * Registers the values of three synthetic beans with ArcRecorder through initStaticSupplierBeans.
 * deploy sets the step name and passes a four-slot array to deploy_0. deploy_0 reads proxykey111,
 * proxykey114 and proxykey97 from the StartupContext, stores each under its bean identifier in a
 * HashMap, and hands that map to the recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        // In the array, slot 0 holds the recorder and slots 2 and 3 hold the bean map.
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(final StartupContext context, final Object[] objects) {
        // ArcRecorder
        objects[0] = new ArcRecorder();

        // io.quarkus.arc.runtime.ArcRecorder.initStaticSupplierBeans()
        // synthetic bean identifiers mapped to their static values
        objects[2] = new HashMap<>();
        // io.quarkus.arc.runtime.ArcRecorder.initStaticSupplierBeans()
        final Object proxy111 = context.getValue("proxykey111");

        ((HashMap<java.lang.String, java.lang.Object>) objects[2]).put(
                "io_quarkus_smallrye_reactivemessaging_runtime_SmallRyeReactiveMessagingRecorder$SmallRyeReactiveMessagingContext_97d170e1550eee4afc0af065b78cda302a97674c",
                proxy111);
        // io.quarkus.arc.runtime.ArcRecorder.initStaticSupplierBeans()
        final Object proxy114 = context.getValue("proxykey114");

        ((HashMap<java.lang.String, java.lang.Object>) objects[2]).put(
                "io_quarkus_qute_runtime_QuteRecorder$QuteContext_97d170e1550eee4afc0af065b78cda302a97674c",
                proxy114);
        // io.quarkus.arc.runtime.ArcRecorder.initStaticSupplierBeans()
        final Object proxy97 = context.getValue("proxykey97");

        ((HashMap<java.lang.String, java.lang.Object>) objects[2]).put(
                "io_quarkus_qute_runtime_MessageBundleRecorder$BundleContext_97d170e1550eee4afc0af065b78cda302a97674c",
                proxy97);
        // Slot 3 aliases the same map as slot 2, so the recorder gets all three entries put above,
        // and only after they are all stored.
        objects[3] = objects[2];

        // io.quarkus.arc.runtime.ArcRecorder.initStaticSupplierBeans()
        ((ArcRecorder) objects[0]).initStaticSupplierBeans(
                (Map) objects[3]);
    }

}
