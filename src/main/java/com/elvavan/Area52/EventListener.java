package com.elvavan.Area52;

/**
 * A callback that receives each dispatched Event.
 */
public abstract interface EventListener
{
	public abstract void run(Event event);
}
