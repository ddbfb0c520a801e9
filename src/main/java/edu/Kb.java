package edu;

/**
 * What an ad show is given: the callback to run when the ad is done (a rewarded video completed).
 */
public class Kb {
	private final Cb done;

	public Kb(Cb done) {
		this.done = done;
	}

	public Cb getDoneCallback() {
		return done;
	}
}
