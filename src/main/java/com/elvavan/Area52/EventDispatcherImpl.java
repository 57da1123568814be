package com.elvavan.Area52;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the listeners of each event type in the order they were added. Every dispatched event gets
 * the target handed to the constructor, so listeners see the object that owns this dispatcher.
 */
public class EventDispatcherImpl implements EventDispatcher
{
	private final EventDispatcher target;
	private final HashMap<String, ArrayList<EventListener>> listeners = new HashMap<String, ArrayList<EventListener>>();

	public EventDispatcherImpl(EventDispatcher target) {
		this.target = target;
	}

	@Override
	public void addEventListener(String eventType, EventListener listener) {
		if (!listeners.containsKey(eventType))
			listeners.put(eventType, new ArrayList<EventListener>());
		listeners.get(eventType).add(listener);
	}

	@Override
	public void removeEventListener(String eventType, EventListener listener) {
		ArrayList<EventListener> list = listeners.get(eventType);
		if (list != null) {
			list.remove(listener);
			// Dropping the emptied list keeps willTrigger false once a type's last listener is
			// gone.
			if (list.isEmpty())
				listeners.remove(eventType);
		}
	}

	@Override
	public void removeAllListeners() {
		listeners.clear();
	}

	@Override
	public void dispatchEvent(Event event) {
		// A null event throws here, and a type with no listeners leaves the event's target as it
		// was.
		ArrayList<EventListener> list = listeners.get(event.type);
		if (list == null)
			return;
		event.target = target;
		// A copy, so a listener may add or remove listeners while the event runs.
		for (EventListener listener : new ArrayList<EventListener>(list))
			listener.run(event);
	}

	@Override
	public boolean willTrigger(String eventType) {
		return listeners.containsKey(eventType);
	}
}
