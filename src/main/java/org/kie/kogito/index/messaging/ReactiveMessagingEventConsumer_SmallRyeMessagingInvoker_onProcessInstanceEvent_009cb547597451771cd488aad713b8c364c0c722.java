/*
 * Adapts SmallRye's generic Invoker interface to a direct call of onProcessInstanceEvent on the
 * consumer bean, casting the bean and the first argument to their concrete types.
 */
package org.kie.kogito.index.messaging;

import org.kie.kogito.index.event.KogitoProcessCloudEvent;

import io.smallrye.reactive.messaging.Invoker;

/** Calls the {@code @Incoming} method {@link ReactiveMessagingEventConsumer#onProcessInstanceEvent}, as Quarkus's build writes its invokers. */
public class ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onProcessInstanceEvent_009cb547597451771cd488aad713b8c364c0c722 implements Invoker {

    private final ReactiveMessagingEventConsumer beanInstance;

    public ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onProcessInstanceEvent_009cb547597451771cd488aad713b8c364c0c722(Object beanInstance) {
        this.beanInstance = (ReactiveMessagingEventConsumer) beanInstance;
    }

    @Override
    public Object invoke(Object... args) {
        // The payload is args[0]; since the target method is void, the invoker reports null as its
        // result.
        beanInstance.onProcessInstanceEvent((KogitoProcessCloudEvent) args[0]);
        return null;
    }
}
