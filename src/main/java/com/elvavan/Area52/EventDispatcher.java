package com.elvavan.Area52;

/**
 * Something that keeps EventListeners per event type and runs them when an Event of that type is
 * dispatched.
 */
public interface EventDispatcher
{
	/**
	 * A listener added twice is kept twice, runs twice per dispatch, and each remove takes out one
	 * copy.
	 */
	public void addEventListener(String eventType, EventListener listener);
	public void removeEventListener(String eventType, EventListener listener);
	public void removeAllListeners();
	public void dispatchEvent(Event event);
	public boolean willTrigger(String eventType);
}
