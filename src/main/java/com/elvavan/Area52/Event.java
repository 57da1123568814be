/*
 * Holds an event's type name; target stays null until set.
 */
package com.elvavan.Area52;

public class Event
{
	public String type;
	public EventDispatcher target;

	public Event(String t)
	{
		type = t;
	}
}
