package com.elvavan.Area52;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class U {
	/**
	 * Flips a y position into scene graph space, offset by the actor's height.
	 * 
	 * @param actor The actor to position
	 * @param y The y position to flip
	 * @return The flipped y position
	 */
	public static float flipY(Actor actor, float y) {
		// Example: an actor 100 tall placed at y 20 ends at -120, so y grows downward from the
		// top.
		return -y - actor.getHeight();
	}	
}
