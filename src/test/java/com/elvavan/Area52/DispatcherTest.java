/*
 * Checks one dispatcher through a single scenario. Listeners run in the order they were added and
 * only for the dispatched type, and each event arrives with the dispatcher as its target. Removing
 * the last listener of a type makes willTrigger false for that type, and removeAllListeners clears
 * every type.
 */
package com.elvavan.Area52;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DispatcherTest {

	@Test
	void dispatchesToTheListenersOfTheEventsTypeWithTheTargetSet() {
		Dispatcher dispatcher = new Dispatcher();
		List<String> ran = new ArrayList<String>();
		EventListener first = e -> ran.add("first " + e.type);
		// The listener checks the target from inside the call, so a wrong target fails during the
		// dispatch itself.
		EventListener second = e -> { ran.add("second " + e.type); assertSame(dispatcher, e.target); };
		dispatcher.addEventListener("tap", first);
		dispatcher.addEventListener("tap", second);
		dispatcher.addEventListener("swipe", second);
		assertTrue(dispatcher.willTrigger("tap"));
		assertFalse(dispatcher.willTrigger("close"));

		dispatcher.dispatchEvent(new Event("tap"));
		assertEquals(List.of("first tap", "second tap"), ran);

		dispatcher.removeEventListener("tap", first);
		dispatcher.removeEventListener("swipe", second);
		assertTrue(dispatcher.willTrigger("tap"));
		assertFalse(dispatcher.willTrigger("swipe"));
		ran.clear();
		dispatcher.dispatchEvent(new Event("tap"));
		dispatcher.dispatchEvent(new Event("swipe"));
		// Dispatching a type that has no listeners has no effect.
		dispatcher.dispatchEvent(new Event("close"));
		assertEquals(List.of("second tap"), ran);

		dispatcher.removeAllListeners();
		assertFalse(dispatcher.willTrigger("tap"));
	}
}
