// Stand-in for Bukkit's PluginManager (an interface there): registers the listeners' @EventHandler
// methods and hands each event to those whose parameter type it fits.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager
{
    private record Handler(Listener listener, Method method) {}

    private final List<Handler> handlers = new ArrayList<Handler>();

    public void registerEvents(Listener listener, JavaPlugin plugin)
    {
        for (Method method : listener.getClass().getMethods())
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1)
                handlers.add(new Handler(listener, method));
    }

    public void callEvent(Event event)
    {
        for (Handler handler : handlers)
        {
            if (!handler.method().getParameterTypes()[0].isInstance(event)) continue;
            try
            {
                handler.method().invoke(handler.listener(), event);
            }
            catch (ReflectiveOperationException e)
            {
                // Bukkit logs a listener's exception and goes on to the next one; this stub
                // rethrows the cause, which stops the event.
                throw new RuntimeException(e.getCause());
            }
        }
    }
}
