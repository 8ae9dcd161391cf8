// Stand-in for Forge's EventBus: a Class registers its static handlers, an instance its own ones.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.AbstractMap.SimpleImmutableEntry;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventBus {
    private final Set<Object> targets = new HashSet<>();
    private final List<Map.Entry<Object, Method>> handlers = new ArrayList<>();

    public void register(Object target) {
        if (!targets.add(target)) {
            return;
        }
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            // A handler without exactly one parameter is skipped here; Forge throws instead.
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass
                    && method.getParameterCount() == 1) {
                handlers.add(new SimpleImmutableEntry<>(isClass ? null : target, method));
            }
        }
    }

    public void post(Event event) {
        // Runs in registration order with no priority or cancellation; Forge sorts by
        // EventPriority.
        for (Map.Entry<Object, Method> handler : handlers) {
            Method method = handler.getValue();
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler.getKey(), event);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException("Exception posting " + event + " to " + method, e);
                }
            }
        }
    }
}
