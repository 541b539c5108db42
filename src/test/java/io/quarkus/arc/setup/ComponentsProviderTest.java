package io.quarkus.arc.setup;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ArcContainerImpl;
import io.quarkus.deployment.steps.MessageBundleProcessor$initBundleContext87446725;
import io.quarkus.deployment.steps.QuteProcessor$initialize2124382597;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.runtime.StartupContext;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ComponentsProviderTest {

    @Test
    void arcStartsWithEveryBeanAndObserverTheProviderRegisters() {
        // the static-init values that the container's start reads
        StartupContext context = new StartupContext();
        new MessageBundleProcessor$initBundleContext87446725().deploy(context);
        new QuteProcessor$initialize2124382597().deploy(context);
        context.putValue("proxykey111", new SmallRyeReactiveMessagingRecorder().createContext(List.of(), List.of(), List.of(), List.of()));
        new SyntheticBeansProcessor$initStatic1190120725().deploy(context);

        Components components = new Default_ComponentsProvider().getComponents();
        ArcContainerImpl container = (ArcContainerImpl) Arc.initialize();
        try {
            for (InjectableBean<?> bean : components.getBeans()) {
                assertNotNull(container.bean(bean.getIdentifier()), bean.getClass().getName());
            }
            assertTrue(classes(container.getObservers()).containsAll(classes(components.getObservers())));
        } finally {
            Arc.shutdown();
        }
    }

    private static Set<String> classes(Collection<?> components) {
        return components.stream().map(c -> c.getClass().getName()).collect(Collectors.toSet());
    }
}
