package com.elvavan.Area52;

/**
 * Builds an EventDispatcherImpl, but every interface method here is a no-op, and willTrigger
 * always returns false.
 */
public class Dispatcher implements EventDispatcher
{
	public EventDispatcher _dispatcher;
	
	public Dispatcher() {
		_dispatcher = new EventDispatcherImpl(this);
	}
	
	
	@Override
	public void addEventListener(String eventType, EventListener listener) {
		
	}

	@Override
	public void removeEventlistener(String eventType, EventListener listener) {
		
	}

	@Override
	public void removeAllListeners() {
		
	}

	@Override
	public void dispatchEvent(Event event) {
		
	}

	@Override
	public boolean willTrigger(String eventType) {
		return false;
	}

}
