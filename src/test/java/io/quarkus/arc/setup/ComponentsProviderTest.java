/*
 * Checks that the container running the service holds each bean the generated components provider
 * declares, found by identifier, and an observer of each class the provider declares, compared by
 * class name.
 */
package io.quarkus.arc.setup;

import java.util.Collection;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ArcContainerImpl;
import io.quarkus.runner.RunningService;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

@ExtendWith(RunningService.class)
class ComponentsProviderTest {

    @Test
    void arcStartsWithEveryBeanAndObserverTheProviderRegisters() {
        // the running service's container, started through the provider's service entry
        ArcContainerImpl container = (ArcContainerImpl) Arc.container();
        // A new provider call builds new component objects, so beans are matched by identifier and
        // observers by class, never by identity.
        Components components = new Default_ComponentsProvider().getComponents();
        for (InjectableBean<?> bean : components.getBeans()) {
            assertNotNull(container.bean(bean.getIdentifier()), bean.getClass().getName());
        }
        assertTrue(classes(container.getObservers()).containsAll(classes(components.getObservers())));
    }

    private static Set<String> classes(Collection<?> components) {
        // As a set, two observers of the same class count once.
        return components.stream().map(c -> c.getClass().getName()).collect(Collectors.toSet());
    }
}
