package org.eclipse.dirigible.components.data.structures.domain;

/**
 * The Enum ViewLifecycle.
 */
public enum ViewLifecycle {

	/** The create. */
	CREATE,

	/** The update. */
	UPDATE,

	/** The drop. */
	DROP;
}
