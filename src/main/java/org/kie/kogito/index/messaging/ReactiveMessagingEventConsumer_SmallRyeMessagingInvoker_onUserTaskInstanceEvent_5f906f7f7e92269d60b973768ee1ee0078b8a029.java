/*
 * Adapts the consumer bean to the messaging invoker contract. The bean arrives as a plain Object,
 * and each invocation passes its first argument on as a user task cloud event.
 */
package org.kie.kogito.index.messaging;

import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;

import io.smallrye.reactive.messaging.Invoker;

/** Calls the {@code @Incoming} method {@link ReactiveMessagingEventConsumer#onUserTaskInstanceEvent}, as Quarkus's build writes its invokers. */
public class ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onUserTaskInstanceEvent_5f906f7f7e92269d60b973768ee1ee0078b8a029 implements Invoker {

    private final ReactiveMessagingEventConsumer beanInstance;

    public ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onUserTaskInstanceEvent_5f906f7f7e92269d60b973768ee1ee0078b8a029(Object beanInstance) {
        // The cast happens once, here, so a bean of another type fails at construction with a
        // ClassCastException.
        this.beanInstance = (ReactiveMessagingEventConsumer) beanInstance;
    }

    @Override
    public Object invoke(Object... args) {
        // Only args[0] is read. The target method is void, so the invocation's result is null.
        beanInstance.onUserTaskInstanceEvent((KogitoUserTaskCloudEvent) args[0]);
        return null;
    }
}
