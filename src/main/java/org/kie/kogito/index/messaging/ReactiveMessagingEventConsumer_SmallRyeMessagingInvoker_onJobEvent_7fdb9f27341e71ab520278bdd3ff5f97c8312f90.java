/*
 * Adapts SmallRye's generic Invoker interface to a direct call of onJobEvent on the consumer bean,
 * casting the bean and the first argument to their concrete types.
 */
package org.kie.kogito.index.messaging;

import org.kie.kogito.index.event.KogitoJobCloudEvent;

import io.smallrye.reactive.messaging.Invoker;

/** Calls the {@code @Incoming} method {@link ReactiveMessagingEventConsumer#onJobEvent}, as Quarkus's build writes its invokers. */
public class ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onJobEvent_7fdb9f27341e71ab520278bdd3ff5f97c8312f90 implements Invoker {

    private final ReactiveMessagingEventConsumer beanInstance;

    public ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onJobEvent_7fdb9f27341e71ab520278bdd3ff5f97c8312f90(Object beanInstance) {
        // A bean of any other type makes this cast throw ClassCastException when the invoker is
        // constructed.
        this.beanInstance = (ReactiveMessagingEventConsumer) beanInstance;
    }

    @Override
    public Object invoke(Object... args) {
        beanInstance.onJobEvent((KogitoJobCloudEvent) args[0]);
        return null;
    }
}
