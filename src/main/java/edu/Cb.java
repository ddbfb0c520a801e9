package edu;

/**
 * A callback with no arguments: the ad tasks that Comm.createTask builds, and the done callback of
 * a Kb. An interface, so the game's Unity scripts can implement it through a proxy.
 */
public interface Cb {
	void callback();
}
