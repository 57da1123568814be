/*
 * Callback interface; run receives each Event dispatched to it.
 */
package com.elvavan.Area52;

public interface EventListener
{
	public void run(Event event);
}
