package org.eclipse.dirigible.components.data.structures.domain;

/**
 * The Enum SchemaLifecycle.
 */
public enum SchemaLifecycle {
	
	/** The create. */
	CREATE,
	
	/** The update. */
	UPDATE,
	
	/** The drop. */
	DROP;
}
