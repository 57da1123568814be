package com.elvavan.Area52;

/**
 * Builds an EventDispatcherImpl and hands every interface method on to it, with this object as
 * the target of the events.
 */
public class Dispatcher implements EventDispatcher
{
	public EventDispatcher _dispatcher;
	
	public Dispatcher() {
		_dispatcher = new EventDispatcherImpl(this);
	}
	
	
	@Override
	public void addEventListener(String eventType, EventListener listener) {
		_dispatcher.addEventListener(eventType, listener);
	}

	@Override
	public void removeEventListener(String eventType, EventListener listener) {
		_dispatcher.removeEventListener(eventType, listener);
	}

	@Override
	public void removeAllListeners() {
		_dispatcher.removeAllListeners();
	}

	@Override
	public void dispatchEvent(Event event) {
		_dispatcher.dispatchEvent(event);
	}

	@Override
	public boolean willTrigger(String eventType) {
		return _dispatcher.willTrigger(eventType);
	}

}
